/*
 * Turns a server JSON object into a top-up catalogue: environment, key values, a terms URL and two
 * item lists, one from the "euro" array and one from "dati". Each array entry becomes an Item.
 * Both lists are created before any parsing, so after construction they exist even when the JSON
 * or its arrays are missing.
 */
package it.brimeren.eneganmia.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopupPackage implements Serializable {

  // Modello dati pacchetti di ricarica
  private String env;
  private String secretKey;
  private String alias;
  private String termCondURL;
  private List<Item> voiceItems;
  private List<Item> dataItems;

  /**
   * With a null json, every string field stays null and both lists stay empty.
   */
  public TopupPackage(JSONObject json){
    this.env = null;
    this.voiceItems = new ArrayList<>();
    this.dataItems = new ArrayList<>();

    // Once json is present, missing string keys become empty strings rather than null.
    if(json != null) {
      this.env = json.optString("env");
      this.secretKey = json.optString("secretKey");
      this.alias = json.optString("aliasKey");
      this.termCondURL = json.optString("termsUrl");

      JSONArray jsonsVoiceItems = json.optJSONArray("euro");
      if(jsonsVoiceItems != null) {
        // optJSONObject returns null for an entry that is not an object, and Item turns that into
        // an item with all fields null; such entries are still added, so list size equals array
        // length.
        for(int i = 0; i < jsonsVoiceItems.length(); i++)
          this.voiceItems.add(new Item(jsonsVoiceItems.optJSONObject(i)));
      }

      JSONArray jsonsDataItems = json.optJSONArray("dati");
      if(jsonsDataItems != null) {
        for(int i = 0; i < jsonsDataItems.length(); i++)
          this.dataItems.add(new Item(jsonsDataItems.optJSONObject(i)));
      }
    }
  }

  public List<Item> getVoiceItems() {
    return voiceItems;
  }

  public void setVoiceItems(List<Item> voiceItems) {
    this.voiceItems = voiceItems;
  }

  public List<Item> getDataItems() {
    return dataItems;
  }

  public void setDataItems(List<Item> dataItems) {
    this.dataItems = dataItems;
  }

  // Modello dati pacchetto
  public static class Item implements Serializable {

    private String partnumber;
    private String name;
    private Double amount;

    public Item(JSONObject json) {
      this.partnumber = null;
      this.name = null;
      this.amount = null;

      if(json != null) {
        this.partnumber = json.optString("codice");
        this.name = json.optString("descrizione");
        // A missing or non-numeric value yields NaN, not null.
        this.amount = json.optDouble("valore");
      }
    }

    public String getPartnumber() {
      return partnumber;
    }

    public void setPartnumber(String partnumber) {
      this.partnumber = partnumber;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public Double getAmount() {
      return amount;
    }

    public void setAmount(Double amount) {
      this.amount = amount;
    }
  }

  public String getEnv() {
    return env;
  }

  public String getSecretKey() {
    return secretKey;
  }

  public String getAlias() {
    return alias;
  }

  public String getTermCondURL() {
    return termCondURL;
  }
}
