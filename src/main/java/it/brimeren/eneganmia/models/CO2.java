/*
 * Reads CO2 figures from JSON: a running total plus the value, month and year nested under
 * "co2_last_month". Both CO2 values keep only the text before the first comma. getCo2LastMonthName
 * turns the stored month number into an Italian month name.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class CO2 extends ServerBaseModel{

    private String co2Total;
    private String co2Month;
    private String co2LastMonth;
    private String co2LastYear;

    public CO2(JSONObject json_object) {
        super(json_object);
        // With a null JSON object every field stays null.
        if (json_object != null) {
            if (json_object.optJSONObject("co2_last_month") != null) {
                co2Month = json_object.optJSONObject("co2_last_month").optString("co2");
                // Drops the decimal part of a comma-decimal value, e.g. "12,7" becomes "12".
                if (co2Month != null && StringUtils.contains(co2Month, ",")) {
                    co2Month = StringUtils.substringBefore(co2Month, ",");
                }
            }
            // String.valueOf on the raw value means a missing "co2_tot" is stored as the text
            // "null" rather than as null.
            co2Total = String.valueOf(json_object.opt("co2_tot"));
            if (co2Total != null && StringUtils.contains(co2Total, ",")) {
                co2Total = StringUtils.substringBefore(co2Total, ",");
            }
            if (json_object.optJSONObject("co2_last_month") != null) {
                co2LastMonth = json_object.optJSONObject("co2_last_month").optString("mese");
            }
            if (json_object.optJSONObject("co2_last_month") != null) {
                co2LastYear = json_object.optJSONObject("co2_last_month").optString("anno");
            }
        }
    }

    public String getCo2Total() {
        return co2Total;
    }

    public String getCo2Month() {
        return co2Month;
    }

    public String getCo2LastMonth() {
        return co2LastMonth;
    }

    public String getCo2LastYear() {
        return co2LastYear;
    }

    public String getCo2LastMonthName() {
        // isNumeric accepts only digit characters, so text such as "-1" or " 3" falls through to
        // "". Example: "03" parses to 3 and gives "Marzo", while "13" matches no case and also
        // returns "".
        if (co2LastMonth != null && StringUtils.isNumeric(co2LastMonth)){
            switch (Integer.parseInt(getCo2LastMonth())) {
                case 1:
                    return "Gennaio";
                case 2:
                    return "Febbraio";
                case 3:
                    return "Marzo";
                case 4:
                    return "Aprile";
                case 5:
                    return "Maggio";
                case 6:
                    return "Giugno";
                case 7:
                    return "Luglio";
                case 8:
                    return "Agosto";
                case 9:
                    return "Settembre";
                case 10:
                    return "Ottobre";
                case 11:
                    return "Novembre";
                case 12:
                    return "Dicembre";
            }
        }
        return "";
    }
}
