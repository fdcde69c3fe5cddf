/*
 * A Point that also carries a POD code read from the "pod" key, exposed as a bindable property and
 * notified once it has been set.
 */
package it.brimeren.eneganmia.models;

import androidx.databinding.Bindable;

import it.brimeren.eneganmia.BR;

import org.json.JSONObject;

public class POD extends Point {

    private final String codePOD;

    public POD(JSONObject json_object){
        super(json_object);
        codePOD = json_object.optString("pod");
        notifyPropertyChanged(BR.codePOD);
    }

    @Bindable
    public String getCodePOD() {
        return codePOD;
    }
}
