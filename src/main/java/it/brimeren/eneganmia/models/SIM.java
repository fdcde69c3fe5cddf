/*
 * Holds one SIM line's data and its three usage counters, built empty, from a phone number or from
 * a server JSON object. Both non-default constructors first run the no-arg one, so the data, voice
 * and SMS Credit objects always exist before JSON values are written into them, and text fields
 * not set stay null. Being Serializable, it also serializes the Credit and TopupPackage objects it
 * holds.
 */
package it.brimeren.eneganmia.models;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONObject;

public class SIM implements Serializable {

  // Modello dati SIM
  private String phoneNumber;
  private String alias;
  private String offerName;
  private String creditAmount;
  private Date creditExpiryDate;
  private Credit creditData;
  private Credit creditVoice;
  private Credit creditSms;
  private String puk;
  private boolean master;

  private TopupPackage topupPackage;

  /**
   * Sets the defaults the other constructors rely on; puk is not assigned here and so starts as
   * null.
   */
  public SIM() {
    this.phoneNumber = null;
    this.alias = null;
    this.offerName = null;
    this.creditAmount = null;
    this.creditExpiryDate = null;

    this.creditData = new Credit(Credit.Type.DATA);
    this.creditVoice = new Credit(Credit.Type.VOICE);
    this.creditSms = new Credit(Credit.Type.SMS);

    this.master = false;

    this.topupPackage = null;
  }

  public SIM(String phoneNumber) {
    this();
    this.phoneNumber = phoneNumber;
  }

  public SIM(JSONObject json) {
    this();

    // A null json leaves the object exactly as the no-arg constructor built it.
    if (json != null) {
      this.phoneNumber = json.optString("numero");
      this.alias = json.optString("nome_custom");
      this.offerName = json.optString("nome_offerta");
      this.creditAmount = json.optString("credito");
      // A missing date key gives an empty string, which parseDate rejects with ParseException; the
      // catch only prints the trace, so creditExpiryDate keeps its null default.
      try {
        this.creditExpiryDate =
            json.optString("scadenza_offerta") != null
                ? DateUtils.parseDate(json.optString("scadenza_offerta"), "yyyy-MM-dd")
                : null;
      } catch (ParseException e) {
        e.printStackTrace();
      }

      // optDouble returns NaN for a missing or non-numeric key, and that NaN is passed to the
      // Credit setters as is.
      this.creditData.setAvailable(json.optDouble("giga_disponibili"));
      this.creditData.setUsed(json.optDouble("giga_utilizzati"));

      this.creditVoice.setAvailable(json.optDouble("minuti_disponibili"));
      this.creditVoice.setUsed(json.optDouble("minuti_utilizzati"));

      this.creditSms.setAvailable(json.optDouble("sms_disponibili"));
      this.creditSms.setUsed(json.optDouble("sms_utilizzati"));

      // Only the integer 1 marks the line as master; a missing flag defaults to 0, and any other
      // value means false.
      this.master = json.optInt("flg_master", 0) == 1;

      // TopupPackage is built even when "pacchetti" is absent: it then receives null and holds
      // empty item lists.
      this.topupPackage = new TopupPackage(json.optJSONObject("pacchetti"));

      this.puk = json.optString("puk");
    }
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getOfferName() {
    return offerName;
  }

  public void setOfferName(String offerName) {
    this.offerName = offerName;
  }

  public String getCreditAmount() {
    return creditAmount;
  }

  public void setCreditAmount(String creditAmount) {
    this.creditAmount = creditAmount;
  }

  public Date getCreditExpiryDate() {
    return creditExpiryDate;
  }

  public void setCreditExpiryDate(Date creditExpiryDate) {
    this.creditExpiryDate = creditExpiryDate;
  }

  public boolean isMaster() {
    return master;
  }

  public void setMaster(boolean master) {
    this.master = master;
  }

  public TopupPackage getTopupPackage() {
    return topupPackage;
  }

  public void setTopupPackage(TopupPackage topupPackage) {
    this.topupPackage = topupPackage;
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public Credit getCreditData() {
    return creditData;
  }

  public void setCreditData(Credit creditData) {
    this.creditData = creditData;
  }

  public Credit getCreditVoice() {
    return creditVoice;
  }

  public void setCreditVoice(Credit creditVoice) {
    this.creditVoice = creditVoice;
  }

  public Credit getCreditSms() {
    return creditSms;
  }

  public void setCreditSms(Credit creditSms) {
    this.creditSms = creditSms;
  }

  public String getPuk() {
    return puk;
  }
}
