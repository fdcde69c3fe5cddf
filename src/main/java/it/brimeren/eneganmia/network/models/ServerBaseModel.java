/*
 * Observable, serializable base for models; both constructors do nothing, and the JSON argument is
 * ignored.
 */
package it.brimeren.eneganmia.network.models;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import org.json.JSONObject;

public class ServerBaseModel extends BaseObservable implements Serializable {
    public ServerBaseModel() {
    }

    public ServerBaseModel(JSONObject json) {
    }
}
