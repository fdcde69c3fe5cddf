/*
 * Pairs a filter type with its value, and turns a list of filters into query parameters keyed by
 * each type's key.
 */
package it.brimeren.eneganmia.network.models.query;

import java.util.HashMap;
import java.util.List;

public class Filter {

    private final FilterType type;
    private final String value;

    public Filter(FilterType type, String value) {
        this.type = type;
        this.value = value;
    }

    static HashMap<String, String> parametersForQuery(List<Filter> filters) {
        HashMap<String, String> parameters = new HashMap<>();
        for (Filter filter : filters) {
            // A later filter of the same type overwrites an earlier one; two Limit filters leave
            // only the last limit value.
            parameters.put(filter.type.getKey(), filter.value);
        }
        return parameters;
    }
}
