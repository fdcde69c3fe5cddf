package it.brimeren.eneganmia.models;

import androidx.databinding.Bindable;

import org.json.JSONObject;

public class PDR extends Point {

    private final String codePDR;
    private final String remi;

    /**
     * Notifies the codePDR binding after both fields are set. The number must stay equal to that
     * property's data binding id, or the wrong property is refreshed.
     */
    public PDR(JSONObject json_object){
        super(json_object);
        codePDR = json_object.optString("pdr");
        remi = json_object.optString("remi");
        // binding id of codePDR
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getCodePDR() {
        return codePDR;
    }

    public String getRemi() {
        return remi;
    }
}
