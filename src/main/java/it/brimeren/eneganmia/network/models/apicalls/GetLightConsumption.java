/*
 * GET call to "consumi" whose query parameters are the POD code plus whatever the
 * LightConsumptionQuery supplies. The "output" array is split into three lists by each detection's
 * range value.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.SimpleRangeConsumptionDectection;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.query.LightConsumptionQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLightConsumption extends APICall {
    private POD pod;
    private LightConsumptionQuery lightConsumptionQuery;
    private List<SimpleRangeConsumptionDectection> rangeF1;
    private List<SimpleRangeConsumptionDectection> rangeF2;
    private List<SimpleRangeConsumptionDectection> rangeF3;

    public GetLightConsumption(POD pod, LightConsumptionQuery lightConsumptionQuery) {
        super("consumi");
        this.pod = pod;
        this.lightConsumptionQuery = lightConsumptionQuery;
    }

    @Override
    public void prepareRequest() throws JSONException {
        super.prepareRequest();
        // Uses the plain string map, not the JSON body, because this call keeps the default GET
        // method. The query's entries are added after "pod", so a "pod" key in the query would
        // replace it.
        this.parameters.put("pod", pod.getCodePOD());
        this.parameters.putAll(lightConsumptionQuery.parametersForQuery());
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        JSONArray jsonArray = response.getJSONArray("output");
        // All three lists are recreated before the loop, so each parse starts empty, and an empty
        // array leaves three empty lists.
        rangeF1 = new ArrayList<>();
        rangeF2 = new ArrayList<>();
        rangeF3 = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            SimpleRangeConsumptionDectection consumptionDectection = new SimpleRangeConsumptionDectection(jsonArray.getJSONObject(i));
            // Ranges 1, 2 and 3 go to F1, F2 and F3; any other value matches no case and the
            // detection is dropped. For example, ranges 1, 3, 3 and 4 give F1 one entry, F3 two
            // and F2 none, and the 4 is lost.
            switch (consumptionDectection.getRange()) {
                case 1:
                    rangeF1.add(consumptionDectection);
                    break;
                case 2:
                    rangeF2.add(consumptionDectection);
                    break;
                case 3:
                    rangeF3.add(consumptionDectection);
                    break;
            }
        }
    }

    public List<SimpleRangeConsumptionDectection> getRangeF1() {
        return rangeF1;
    }

    public List<SimpleRangeConsumptionDectection> getRangeF2() {
        return rangeF2;
    }

    public List<SimpleRangeConsumptionDectection> getRangeF3() {
        return rangeF3;
    }
}
