/*
 * Holds a news item parsed from JSON: title, text, a tags string split into characters, and an
 * optional nested "image" object with two sizes. The base class receives the same JSON first.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class News extends ServerBaseModel {


    private String title;
    private String text;
    private char[] tags;
    private String image960;
    private String image2560;


    public News(JSONObject json_object){
        super(json_object);
        title = json_object.optString("title");
        text = json_object.optString("text");
        String tagsString = json_object.optString("abc");
        // Each character of the "abc" string becomes one array element; a missing key gives an
        // empty string and therefore an empty array.
        if (tagsString != null) {
            tags = tagsString.toCharArray();
        }
        JSONObject imageObj = json_object.optJSONObject("image");
        // Without an "image" object both image fields stay null.
        if (imageObj != null){
            image960 = imageObj.optString("960");
            image2560 = imageObj.optString("2560");
        }
    }



    public char[] getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage960() {
        return image960;
    }

    public String getImage2560() {
        return image2560;
    }
}
