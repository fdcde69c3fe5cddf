/*
 * Base point record shared by POD and PDR: a start date converted by DateJSONParser from
 * "data_da", a company name, and two separate address sets. The first set is the invoice address
 * and the second is the site address. Every field is final and set once in the constructor from
 * the matching Italian key. Because optString returns "" for absent keys, missing address parts
 * come back as empty strings rather than null.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;
import it.brimeren.eneganmia.utils.DateJSONParser;

import org.json.JSONObject;

public class Point extends ServerBaseModel {

    private final String date;
    private final String name;
    private final String addressInvoice;
    private final String capInvoice;
    private final String cityInvoice;
    private final String provinceInvoice;
    private final String addressPoint;
    private final String capPoint;
    private final String cityPoint;
    private final String provincePoint;


    public Point(JSONObject json_object) {
        super(json_object);
        date = DateJSONParser.parse(json_object.optString("data_da"));
        name = json_object.optString("ragione_sociale");
        addressInvoice = json_object.optString("indirizzo_fatt");
        capInvoice = json_object.optString("cap_fatt");
        cityInvoice = json_object.optString("comune_fatt");
        provinceInvoice = json_object.optString("provincia_fatt");
        addressPoint = json_object.optString("indirizzo_sito");
        capPoint = json_object.optString("cap_sito");
        cityPoint = json_object.optString("comune_sito");
        provincePoint = json_object.optString("provincia_sito");
    }


    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getAddressInvoice() {
        return addressInvoice;
    }

    public String getCapInvoice() {
        return capInvoice;
    }

    public String getCityInvoice() {
        return cityInvoice;
    }

    public String getProvinceInvoice() {
        return provinceInvoice;
    }

    public String getAddressPoint() {
        return addressPoint;
    }

    public String getCapPoint() {
        return capPoint;
    }

    public String getCityPoint() {
        return cityPoint;
    }

    public String getProvincePoint() {
        return provincePoint;
    }
}
