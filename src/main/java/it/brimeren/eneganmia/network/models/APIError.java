/*
 * Error that carries a description and a numeric code, where a null for either one is replaced by
 * the generic error values from ErrorCode.
 */
package it.brimeren.eneganmia.network.models;

import it.brimeren.eneganmia.enums.ErrorCode;

public class APIError extends Throwable {
    private String errorDescription = null;
    private Integer errorCode = null;

    public APIError(final String errorDescription, final Integer errorCode) {
        // The Throwable message keeps the argument as passed, so getMessage may be null while
        // getErrorDescription holds the fallback text.
        super(errorDescription);
        if (errorDescription != null) {
            this.errorDescription = errorDescription;
        } else {
            this.errorDescription = ErrorCode.ErrorGenericError.getErrorMessage();
        }

        if (errorCode != null) {
            this.errorCode = errorCode;
        } else {
            this.errorCode = ErrorCode.ErrorGenericError.getErrorCode();
        }
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
