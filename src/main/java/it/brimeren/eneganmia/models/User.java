/*
 * Reads a customer profile from a server JSON object into final fields: client code, company name,
 * address parts and business unit.
 */
package it.brimeren.eneganmia.models;

import androidx.databinding.Bindable;

import it.brimeren.eneganmia.BR;
import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class User extends ServerBaseModel {

  private final String codeClient;
  private final String name;
  private final String address;
  private final String cap;
  private final String city;
  private final String province;
  private final String businessUnit;

  public User(JSONObject json) {
    super(json);

    // Missing keys other than business_unit become empty strings, never null.
    this.codeClient = json.optString("cod_cliente");
    this.name = json.optString("ragione_sociale");
    // Signals BR.name to data binding, matching the @Bindable getName; no other field has a
    // bindable getter, so no other notification is sent.
    this.notifyPropertyChanged(BR.name);

    this.address = json.optString("indirizzo");
    this.cap = json.optString("cap");
    this.city = json.optString("comune");
    this.province = json.optString("provincia");
    // A missing or null "business_unit" falls back to "brimeren".
    this.businessUnit = json.optString("business_unit", "brimeren");
  }

  public String getCodeClient() {
    return codeClient;
  }

  @Bindable
  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public String getCap() {
    return cap;
  }

  public String getCity() {
    return city;
  }

  public String getProvince() {
    return province;
  }

  /**
   * Never null, given the constructor's fallback.
   */
  public String getBusinessUnit() { return businessUnit; }
}
