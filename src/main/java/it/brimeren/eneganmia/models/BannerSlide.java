/*
 * Holds one banner slide parsed from a JSON object: two image sizes from a nested "image" object
 * plus three Android link strings. The base class receives the same JSON first.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class BannerSlide extends ServerBaseModel {


    private String image960;
    private String image2560;
    private String url_android;
    private String fallback_url_android;
    private String package_url_android;


    public BannerSlide(JSONObject json_object){
        super(json_object);
        // Without an "image" object both image fields stay null, whereas the link fields below
        // become empty strings when their keys are absent, because optString returns "".
        JSONObject imageObj = json_object.optJSONObject("image");
        if (imageObj != null){
            image960 = imageObj.optString("960");
            image2560 = imageObj.optString("2560");
        }
        url_android = json_object.optString("url_android");
        fallback_url_android = json_object.optString("fallback_url_android");
        package_url_android = json_object.optString("package_url_android");
    }


    public String getImage960() {
        return image960;
    }

    public String getImage2560() {
        return image2560;
    }

    public String getUrl_android() {
        return url_android;
    }

    public String getFallback_url_android() {
        return fallback_url_android;
    }

    public String getPackage_url_android() {
        return package_url_android;
    }
}
