/*
 * Parses a traffic summary from a server JSON object: a total amount and one Expense each for
 * voice, data and SMS, taken from the "consumi" object.
 */
package it.brimeren.eneganmia.models;

import org.json.JSONObject;

public class TrafficDetails {

  // Modello dati dettaglio traffico
  private Double totalAmount;
  private Expense voiceTraffic;
  private Expense dataTraffic;
  private Expense smsTraffic;

  public TrafficDetails(JSONObject json){
    this.totalAmount = null;
    this.voiceTraffic = null;
    this.dataTraffic = null;
    this.smsTraffic = null;

    // With null json everything stays null; a missing total becomes NaN.
    if(json != null) {
      this.totalAmount = json.optDouble("totale");

      JSONObject jsonExpenses = json.optJSONObject("consumi");
      // The three Expense objects exist only when "consumi" is present, and each may receive null
      // if its own sub-object is absent.
      if(jsonExpenses != null) {
        this.voiceTraffic = new Expense(Expense.Type.VOICE, jsonExpenses.optJSONObject("voce"));
        this.dataTraffic = new Expense(Expense.Type.DATA, jsonExpenses.optJSONObject("dati"));
        this.smsTraffic = new Expense(Expense.Type.SMS, jsonExpenses.optJSONObject("sms"));
      }
    }
  }

  public Double getTotalAmount() {
    return totalAmount;
  }

  public Expense getVoiceTraffic() {
    return voiceTraffic;
  }

  public Expense getDataTraffic() {
    return dataTraffic;
  }

  public Expense getSmsTraffic() {
    return smsTraffic;
  }
}
