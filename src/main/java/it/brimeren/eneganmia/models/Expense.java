package it.brimeren.eneganmia.models;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONObject;

/**
 * Rappresenta una spesa effettuata con il proprio cellulare
 */
public class Expense {

    private Type type;
    private String unitOfMeasure = null;
    private Double quantity = null;
    private Double amount = null;
    private Date date;

    /**
     * Tipi di costi
     */
    public enum Type {
        DATA,
        VOICE,
        SMS
    }

    /**
     * Crea una nuova spesa
     * @param type tipo di spesa
     * @param jsonObject contente i dati della spesa
     */
    public Expense(Type type, JSONObject jsonObject) {
        this.type = type;
        if (jsonObject != null) {
            // optString gives "" rather than null for a missing key, so parsing is always tried.
            // An unparseable value leaves date null.
            String dateStr = jsonObject.optString("date");
            if (dateStr != null) {
                try {
                    // Only this exact year-month-day hour:minute:second pattern is accepted.
                    this.date = DateUtils.parseDate(dateStr, "yyyy-MM-dd HH:mm:ss");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            unitOfMeasure = jsonObject.optString("um");
            // optDouble returns NaN for a missing or non-numeric value. Quantity and amount are
            // null only when jsonObject is null.
            quantity = jsonObject.optDouble("qty");
            amount = jsonObject.optDouble("cost");
        }
    }

    /**
     * Ritorna il tipo di spesa
     * @return tipo di spesa
     */
    public Type getType() {
        return type;
    }

    /**
     * Unità di misura associata alla quantità
     * @return stringa con l'unità di misura
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Quantità associata al costo
     * @return quantita
     */
    public Double getQuantity() {
        return quantity;
    }

    /**
     * Costo
     * @return costo
     */
    public Double getAmount() {
        return amount;
    }


    /**
     * Data spesa
     * @return data
     */
    public Date getDate() { return date; }
}
