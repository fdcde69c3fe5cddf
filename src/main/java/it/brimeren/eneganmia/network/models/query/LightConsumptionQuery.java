/*
 * Wraps a list of filters and returns them as query parameters; for example, a Limit of "12" gives
 * limit=12.
 */
package it.brimeren.eneganmia.network.models.query;

import java.util.ArrayList;
import java.util.Map;

public class LightConsumptionQuery {

    private final ArrayList<Filter> filters;

    public LightConsumptionQuery(ArrayList<Filter> filters) {
        this.filters = filters;
    }

    public Map<String, String> parametersForQuery() {
        return Filter.parametersForQuery(filters);
    }
}
