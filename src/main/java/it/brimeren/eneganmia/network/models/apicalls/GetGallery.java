/*
 * GET call to "gallery" that collects banner slides from "output", which may hold either one slide
 * object or an array of them.
 */
package it.brimeren.eneganmia.network.models.apicalls;

import it.brimeren.eneganmia.models.BannerSlide;
import it.brimeren.eneganmia.network.models.APICall;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetGallery extends APICall {
    private ArrayList<BannerSlide> bannerSlides;

    public GetGallery() {
        super("gallery");
    }

    @Override
    public void parseResponse(JSONObject response) throws JSONException {
        super.parseResponse(response);
        // A fresh list is made on each parse, so slides from an earlier response are dropped; if
        // "output" is missing or of another type, the list stays empty.
        bannerSlides = new ArrayList<>();
        if (response.optJSONObject("output") != null) {
            BannerSlide bannerSlide = new BannerSlide(response.optJSONObject("output"));
            bannerSlides.add(bannerSlide);
        }
        if (response.optJSONArray("output") != null) {
            JSONArray slides = response.optJSONArray("output");
            for (int i = 0; i < slides.length(); i++) {
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed to BannerSlide unchanged.
                BannerSlide bannerSlide = new BannerSlide(slides.optJSONObject(i));
                bannerSlides.add(bannerSlide);
            }
        }
    }

    public ArrayList<BannerSlide> getBannerSlides() {
        return bannerSlides;
    }
}
