/*
 * Builds a bill from the server's Italian-keyed JSON, deriving a month name from the month number,
 * and carries two UI-side values that do not come from the JSON. showExpanded defaults to false
 * and typePoint is left for callers to set. Equality and hashing use only the document number and
 * document id.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;
import it.brimeren.eneganmia.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Bill extends ServerBaseModel {

    /**
     * View state only: toggled by callers through setShowExpanded and never read from JSON.
     */
    private boolean showExpanded = false;
    private String monthString;
    private String file;
    private Integer month;
    private String dateRelease;
    private String dateExpiration;
    private String dateStartConsumption;
    private String dateEndConsumption;
    private String total;
    private String numberBill;
    private Integer year;
    private String idBill;
    /**
     * Codes from the "siti" array, kept in array order.
     */
    private ArrayList<String> pointsCode;
    private Integer numberPoints;
    /**
     * Never filled by the constructor; stays null until setTypePoint is called.
     */
    private String typePoint;


    public Bill(JSONObject json_object) {
        super(json_object);
        // "mese" and "anno" must hold integer text; otherwise Integer.valueOf throws
        // NumberFormatException and no Bill is created.
        month = Integer.valueOf(json_object.optString("mese"));
        // The month name is computed once here; later calls to setMonthString can override it
        // independently of month.
        monthString = Utils.monthStringFromNumber(month);
        year = Integer.valueOf(json_object.optString("anno"));
        file = json_object.optString("file");
        dateRelease = json_object.optString("data_emissione");
        dateExpiration = json_object.optString("data_scadenza");
        dateStartConsumption = json_object.optString("consumi_dal");
        dateEndConsumption = json_object.optString("consumi_al");
        total = json_object.optString("totale");
        numberBill = json_object.optString("numero_documento");
        idBill = json_object.optString("id_documento");
        pointsCode = new ArrayList<>();
        JSONArray jsonPointsCodeArray = json_object.optJSONArray("siti");
        for (int i = 0; i < jsonPointsCodeArray.length(); i++) {
            pointsCode.add(jsonPointsCodeArray.optString(i));
        }
        // optInt gives 0 when "tot_siti" is absent, so the count may differ from
        // pointsCode.size().
        numberPoints = json_object.optInt("tot_siti");
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getYear() {
        return year;
    }

    public String getFile() {
        return file;
    }

    public String getDateRelease() {
        return dateRelease;
    }

    public String getDateExpiration() {
        return dateExpiration;
    }

    public String getDateStartConsumption() {
        return dateStartConsumption;
    }

    public String getDateEndConsumption() {
        return dateEndConsumption;
    }

    public String getTotal() {
        return total;
    }

    public String getNumberBill() {
        return numberBill;
    }

    public String getIdBill() {
        return idBill;
    }

    public ArrayList<String> getPointsCode() {
        return pointsCode;
    }

    public Integer getNumberPoints() {
        return numberPoints;
    }

    public String getTypePoint() {
        return typePoint;
    }

    public void setTypePoint(String typePoint) {
        this.typePoint = typePoint;
    }

    public boolean getShowExpanded() {
        return showExpanded;
    }

    public void setShowExpanded(boolean expanded) {
        this.showExpanded = expanded;
    }

    public String getMonthString() {
        return monthString;
    }

    public void setMonthString(String monthString) {
        this.monthString = monthString;
    }

    /**
     * Two bills with the same numero_documento and id_documento are equal even if their totals or
     * dates differ; a null field only matches another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Bill bill = (Bill) o;

        if (numberBill != null ? !numberBill.equals(bill.numberBill) : bill.numberBill != null)
            return false;
        return idBill != null ? idBill.equals(bill.idBill) : bill.idBill == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same two fields equals uses, so equal bills
        // always hash alike.
        int result = numberBill != null ? numberBill.hashCode() : 0;
        result = 31 * result + (idBill != null ? idBill.hashCode() : 0);
        return result;
    }
}
