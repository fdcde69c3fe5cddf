/*
 * GET call to "siti" that reads the "output" object into three lists of points under the keys
 * "pod", "pdr" and "tlc". Each key may hold an array of entries or a single object, and both
 * shapes end up as a list.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import android.util.Log;

import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.TLC;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPoint extends APICall {
    /**
     * Each of these lists stays null, not empty, when its key is missing or holds neither an array
     * nor an object.
     */
    private List<POD> pods;
    private List<PDR> pdrs;
    private List<TLC> tlcs;

    public GetPoint() {
        super("siti");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // Writes the whole response to the debug log on every parse.
        Log.d("TLC resonse: ", response.toString());
        JSONObject output = response.getJSONObject("output");
        // The array check comes first. optJSONArray returns null for a single object, so that
        // shape falls through to the else branch and becomes a one-element list.
        if (output.has("pod") && output.optJSONArray("pod") != null) {
            pods = new ArrayList<>();
            JSONArray jsonArray = output.getJSONArray("pod");
            for (int i = 0; i < jsonArray.length(); i++) {
                POD pod = new POD(jsonArray.getJSONObject(i));
                pods.add(pod);
            }
        } else if (output.has("pod") && output.optJSONObject("pod") != null) {
            pods = new ArrayList<>();
            POD pod = new POD(output.getJSONObject("pod"));
            pods.add(pod);
        }

        // Handles the same two shapes as "pod": a single pdr object yields a list of size one, and
        // an empty array yields an empty list.
        if (output.has("pdr") && output.optJSONArray("pdr") != null) {
            pdrs = new ArrayList<>();
            JSONArray jsonArray = output.getJSONArray("pdr");
            for (int i = 0; i < jsonArray.length(); i++) {
                PDR pdr = new PDR(jsonArray.getJSONObject(i));
                pdrs.add(pdr);
            }
        } else if (output.has("pdr") && output.optJSONObject("pdr") != null) {
            pdrs = new ArrayList<>();
            PDR pdr = new PDR(output.getJSONObject("pdr"));
            pdrs.add(pdr);
        }
        // Repeats the same pattern for "tlc"; the three keys are read independently, so any of
        // them can be absent.
        if (output.has("tlc") && output.optJSONArray("tlc") != null) {
            tlcs = new ArrayList<>();
            JSONArray jsonArray = output.getJSONArray("tlc");
            for (int i = 0; i < jsonArray.length(); i++) {
                TLC tlc = new TLC(jsonArray.getJSONObject(i));
                tlcs.add(tlc);
            }
        } else if (output.has("tlc") && output.optJSONObject("tlc") != null) {
            tlcs = new ArrayList<>();
            TLC tlc = new TLC(output.getJSONObject("tlc"));
            tlcs.add(tlc);
        }
    }

    public List<POD> getPods() {
        return pods;
    }

    public List<PDR> getPdrs() {
        return pdrs;
    }

    public List<TLC> getTlcs() {
        return tlcs;
    }
}
