/*
 * Holds a points balance and a registration flag read from JSON. optInt and optBoolean make a
 * missing key read as 0 and false.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class Premium extends ServerBaseModel {


    private final int punti;
    private final Boolean registrato;


    public Premium(JSONObject json_object){
        super(json_object);
        punti = json_object.optInt("punti");
        registrato = json_object.optBoolean("registrato");
    }


    public int getPunti() {
        return punti;
    }

    public Boolean getRegistrato() {
        return registrato;
    }
}
