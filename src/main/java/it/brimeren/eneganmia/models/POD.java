package it.brimeren.eneganmia.models;

import androidx.databinding.Bindable;

import org.json.JSONObject;

public class POD extends Point {

    private final String codePOD;

    /**
     * The number must stay equal to the data binding id of codePOD, or the wrong property is
     * refreshed.
     */
    public POD(JSONObject json_object){
        super(json_object);
        codePOD = json_object.optString("pod");
        // binding id of codePOD
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getCodePOD() {
        return codePOD;
    }
}
