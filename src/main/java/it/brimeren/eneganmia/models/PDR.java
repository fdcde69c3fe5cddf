/*
 * A Point that also carries a PDR code and a "remi" value read from the same JSON; the code is
 * exposed as a bindable property.
 */
package it.brimeren.eneganmia.models;

import androidx.databinding.Bindable;

import it.brimeren.eneganmia.BR;

import org.json.JSONObject;

public class PDR extends Point {

    private final String codePDR;
    private final String remi;

    /**
     * Notifies the codePDR binding after both fields are set.
     */
    public PDR(JSONObject json_object){
        super(json_object);
        codePDR = json_object.optString("pdr");
        remi = json_object.optString("remi");
        notifyPropertyChanged(BR.codePDR);
    }

    @Bindable
    public String getCodePDR() {
        return codePDR;
    }

    public String getRemi() {
        return remi;
    }
}
