/*
 * Holds a request type's id and label, built either directly or from a server JSON object with
 * "id" and "label" keys.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class TypeRequest extends ServerBaseModel {

    private long id;
    private String typeRequest;

    /**
     * Relies on ServerBaseModel's no-argument constructor, which Java calls implicitly here.
     */
    public TypeRequest(long id, String typeRequest){
        this.id = id;
        this.typeRequest = typeRequest;
    }

    public TypeRequest(JSONObject json) {
        super(json);

        id = json.optLong("id");
        typeRequest = json.optString("label");
    }

    public long getId() {
        return id;
    }

    public String getTypeRequest() {
        return typeRequest;
    }

    @Override
    public String toString(){
        return typeRequest;
    }
}
