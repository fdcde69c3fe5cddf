/*
 * Names the query filters and the parameter key each one is sent under: start, end or limit.
 */
package it.brimeren.eneganmia.network.models.query;

public enum FilterType {
    StartMonthYear("start"),
    EndMonthYear("end"),
    Limit("limit");

    private final String key;

    FilterType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
