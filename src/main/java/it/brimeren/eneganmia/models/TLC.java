/*
 * Extends Point with a code read from the "tlc" key, announced to data binding through BR.codeTLC
 * for the bindable getter.
 */
package it.brimeren.eneganmia.models;

import androidx.databinding.Bindable;

import it.brimeren.eneganmia.BR;

import org.json.JSONObject;

public class TLC extends Point {

  // Modello dati TLC
  private final String codeTLC;

  public TLC(JSONObject json) {
    super(json);

    this.codeTLC = json.optString("tlc");

    this.notifyPropertyChanged(BR.codeTLC);
  }

  @Bindable
  public String getCodeTLC() {
    return codeTLC;
  }
}
