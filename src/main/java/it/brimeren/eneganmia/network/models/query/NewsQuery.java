/*
 * Builds the query parameters for news: the filters by their keys, plus the requested page number.
 */
package it.brimeren.eneganmia.network.models.query;

import java.util.ArrayList;
import java.util.Map;

public class NewsQuery {

    private final ArrayList<Filter> filters;
    private final Pagination pagination;

    public NewsQuery(ArrayList<Filter> filters, Pagination pagination) {
        this.filters = filters;
        this.pagination = pagination;
    }

    public Map<String, String> parametersForQuery() {
        Map<String, String> parameters = Filter.parametersForQuery(filters);
        // For example, a Limit of "10" with page 2 gives limit=10 and page=2.
        parameters.put("page", String.valueOf(pagination.getPage()));
        return parameters;
    }
}
