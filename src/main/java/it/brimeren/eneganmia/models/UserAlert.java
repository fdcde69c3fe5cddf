/*
 * Builds an alert from a server JSON object: title, message, severity level, an image URL and
 * whether an app update is required.
 */
package it.brimeren.eneganmia.models;

import it.brimeren.eneganmia.network.models.ServerBaseModel;

import org.json.JSONObject;

public class UserAlert extends ServerBaseModel {

  public enum Severity {
    NONE(0),
    INFO(1),
    SEVERE(2);

    int value;

    Severity(int value) {
      this.value = value;
    }

    /**
     * Scans every constant for a matching code, so 2 returns SEVERE, while 5 throws
     * IllegalArgumentException and aborts construction of the alert.
     */
    public static Severity fromValue(int value) {
      for (Severity severity : values()) {
        if (severity.value == value) {
          return severity;
        }
      }
      throw new IllegalArgumentException("Value " + value + " in not a valid severity value!");
    }

    public int value() {
      return value;
    }
  }

  private String title;
  private String message;
  private Severity severity;
  private String imageURL = null;
  private boolean updateRequired = false;

  public UserAlert(JSONObject json) {
    super(json);

    this.title = json.optString("title");
    this.message = json.optString("message");
    // A missing severity reads as 0 and so maps to NONE.
    this.severity = Severity.fromValue(json.optInt("severity"));
    // The constructor always replaces the field defaults: a missing url becomes an empty string
    // and a missing app_update false.
    this.imageURL = json.optString("url");
    this.updateRequired = json.optBoolean("app_update");
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public Severity getSeverity() {
    return severity;
  }

  public boolean isUpdateRequired() {
    return updateRequired;
  }

  public String getImageURL() {
    return imageURL;
  }
}
