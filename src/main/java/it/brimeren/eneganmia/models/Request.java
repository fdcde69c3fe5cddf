/*
 * Builds a read-only request record from a server JSON object: point type and code, request text,
 * comments, request type and a parsed date. The numeric status is turned into an Italian label,
 * and values are only read back through getters.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;
import it.brimeren.eneganmia.utils.DateJSONParser;

import org.json.JSONObject;

public class Request extends ServerBaseModel {

  private String typePoint;
  private String codePoint;
  private String request;
  private String statusRequest;
  private String msg;
  private String date;
  private String typeRequest;

  public Request(JSONObject json) {
    super(json);

    typePoint = json.optString("tipo");
    codePoint = json.optString("sito");
    request = json.optString("segnalazione");

    // A missing status key yields an empty string, so parseInt throws NumberFormatException and
    // construction fails.
    int stato = Integer.parseInt(json.optString("stato_richiesta"));
    // Codes 0, 1 and 2 map to labels; any other code leaves statusRequest null.
    switch (stato) {
      case 0:
        this.statusRequest = "in attesa";
        break;
      case 1:
        this.statusRequest = "in elaborazione";
        break;
      case 2:
        this.statusRequest = "evasa";
        break;
    }

    msg = json.optString("commenti");
    date = DateJSONParser.parse(json.optString("data"));
    typeRequest = json.optString("tipo_richiesta");
  }

  public String getTypePoint() {
    return typePoint;
  }

  public String getCodePoint() {
    return codePoint;
  }

  public String getRequest() {
    return request;
  }

  public String getStatusRequest() {
    return statusRequest;
  }

  public String getMsg() {
    return msg;
  }

  public String getDate() {
    return date;
  }

  public String getTypeRequest() {
    return typeRequest;
  }
}
