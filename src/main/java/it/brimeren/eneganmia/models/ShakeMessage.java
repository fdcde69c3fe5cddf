/*
 * Reads a message id and suggestion text from a server JSON object; a missing id becomes 0 and a
 * missing suggestion an empty string.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class ShakeMessage extends ServerBaseModel {

  private long id;
  private String suggestion;
  private boolean isActive;

  public ShakeMessage(JSONObject json) {
    super(json);

    this.id = json.optLong("id");
    this.suggestion = json.optString("suggestion");
  }

  public long getId() {
    return id;
  }

  public String getSuggestion() {
    return suggestion;
  }

  public boolean isActive() {
    return isActive;
  }
}
