/*
 * GET call to "news" whose query parameters come from an optional NewsQuery; each object in the
 * "output" array becomes a News item.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.News;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.query.NewsQuery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNews extends APICall {
    private NewsQuery newsQuery;
    private ArrayList<News> newsArrayList;

    public GetNews(NewsQuery newsQuery) {
        super("news");
        this.newsQuery = newsQuery;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // A null query sends the request with no parameters instead of failing.
        if (newsQuery != null) {
            this.parameters.putAll(newsQuery.parametersForQuery());
        }
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // The list is replaced on every parse, so it holds only the latest response. getJSONArray
        // and getJSONObject throw if "output" or one of its elements has the wrong type.
        newsArrayList = new ArrayList<>();
        JSONArray jsonArray = response.getJSONArray("output");
        for (int i = 0; i < jsonArray.length(); i++) {
            News news = new News(jsonArray.getJSONObject(i));
            newsArrayList.add(news);
        }
    }

    public ArrayList<News> getNewsArrayList() {
        return newsArrayList;
    }
}
