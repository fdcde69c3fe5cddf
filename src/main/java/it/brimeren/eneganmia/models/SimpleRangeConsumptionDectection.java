/*
 * Parses one measurement record from a server JSON object into final fields: pod code, month,
 * year, range, measurement date and three values kept as text. The value getters convert that text
 * to Long on each call.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;
import it.brimeren.eneganmia.utils.DateJSONParser;

import org.json.JSONObject;

public class SimpleRangeConsumptionDectection extends ServerBaseModel {

    private final String podCode;

    private final Integer month;

    private final Integer year;

    private final Integer range;

    private final String measurementDate;

    private final String energyValue;

    private final String reactiveValue;

    private final String powerValue;

    public SimpleRangeConsumptionDectection(JSONObject json) {
        super(json);

        podCode = json.optString("pod");
        // Month and year must be numeric strings; a missing key gives an empty string, and
        // Integer.valueOf then throws NumberFormatException.
        month = Integer.valueOf(json.optString("mese"));
        year = Integer.valueOf(json.optString("anno"));
        // A missing range defaults to 0.
        range = json.optInt("fascia");
        measurementDate = DateJSONParser.parse(json.optString("data_misura"));
        energyValue = json.optString("val_energia");
        reactiveValue = json.optString("val_reattiva");
        powerValue = json.optString("val_potenza");
    }

    public String getPodCode() {
        return podCode;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getRange() {
        return range;
    }

    public String getMeasurementDate() {
        return measurementDate;
    }

    /**
     * Blank or whitespace-only text returns 0; otherwise the text must be a whole number, so "350"
     * gives 350 while "12.5" throws NumberFormatException.
     */
    public Long getEnergyValue() {
        return energyValue != null && !energyValue.trim().isEmpty() ? Long.valueOf(energyValue) : 0;
    }

    public Long getReactiveValue() {
        return reactiveValue != null && !reactiveValue.trim().isEmpty() ? Long.valueOf(reactiveValue) : 0;
    }

    public Long getPowerValue() {
        return powerValue != null && !powerValue.trim().isEmpty() ? Long.valueOf(powerValue) : 0;
    }
}
