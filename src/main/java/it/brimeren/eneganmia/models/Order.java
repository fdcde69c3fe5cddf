/*
 * A serializable top-up order that callers either fill through its setters or build from server
 * JSON. getDescription joins the names of the package's voice items and then its data items with "
 * + ". The nested Status type is not filled by the JSON constructor.
 */
package it.brimeren.eneganmia.models;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.json.JSONObject;

public class Order implements Serializable {

    private Long id = null;
    private Date date = null;
    private String source = null;
    private Double amount = null;
    private String phoneNumber = null;
    private Status status = null;
    private TopupPackage topupPackage = null;

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Date getDate() {
        return date;
    }
    public void setDate(Date date) {
        this.date = date;
    }
    public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public Double getAmount() {
        return amount;
    }
    public void setAmount(Double amount) {
        this.amount = amount;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Order() {

    }

    public Order(JSONObject json ) {
        if (json != null) {
            // optLong gives 0 when "id_ordine" is absent.
            id = json.optLong("id_ordine");
            try {
                // Expects "yyyy-MM-dd"; if parsing fails, the stack trace is printed and date
                // stays null.
                date = (json.optString("data") != null) ?
                        DateUtils.parseDate(json.optString("data"), "yyyy-MM-dd") : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            source = json.optString("sorgente");
            // optDouble yields NaN, not null, when "importo" is missing.
            amount = json.optDouble("importo");
            phoneNumber = json.optString("sim");
            // A TopupPackage is always created, even when "pacchetti" is absent and the argument
            // is null.
            topupPackage = new TopupPackage(json.optJSONObject("pacchetti"));
        }

    }

    public TopupPackage getTopupPackage() {
        return topupPackage;
    }

    public void setTopupPackage(TopupPackage topupPackage) {
        this.topupPackage = topupPackage;
    }

    /**
     * Example: voice items "A" and "B" and data item "C" give "A + B + C". The separator is added
     * only when the text built so far is non-empty, so an item with an empty name adds no
     * separator before the next one. Returns "" when there is no package.
     */
    public String getDescription() {
        String itemsDescription = "";
        if(topupPackage != null) {
            for (TopupPackage.Item voiceItem : topupPackage.getVoiceItems()) {
                if (!"".equals(itemsDescription)) {
                    itemsDescription += " + ";
                }
                itemsDescription += voiceItem.getName();
            }
            for (TopupPackage.Item dataItem : topupPackage.getDataItems()) {
                if (!"".equals(itemsDescription)) {
                    itemsDescription += " + ";
                }
                itemsDescription += dataItem.getName();
            }
        }
        return itemsDescription;
    }

    /**
     * Order state parsed from "id_stato" and "descrizione"; optInt gives 0 when the id is missing.
     */
    private static class Status implements Serializable {

        private Integer id = null;
        private String name = null;

        public Status() {

        }
        public Status(JSONObject json) {
            if (json != null) {
                id = json.optInt("id_stato");
                name = json.optString("descrizione");
            }
        }
        public Integer getId() {
            return id;
        }
        public void setId(Integer id) {
            this.id = id;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }

    }
}
