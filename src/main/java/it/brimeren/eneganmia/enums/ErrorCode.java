/*
 * Enum that pairs each failure kind with a fixed number and turns that number into an Italian
 * message for the user. getErrorMessage picks the text by switching on the number and stores it in
 * a field held by the constant, so every caller using the same constant shares that field.
 */
package it.brimeren.eneganmia.enums;

public enum ErrorCode {
    ErrorGenericError(0),
    ErrorEmptyRequest(1),
    ErrorNetworkError(2),
    ErrorNetworkOffline(3),
    ErrorJSONParsing(4),
    ErrorExpiredToken(5),
    ErrorEmptyResponse(6),
    ErrorVolleryError(7);

    private ErrorCode(Integer _errorCode)
    {
        this.errorCode = _errorCode;
    }

    private Integer errorCode;

    /**
     * Filled only by getErrorMessage and overwritten on each call, so it holds nothing before the
     * first call.
     */
    private String errorMessage;

    public String getErrorMessage() {
        // The switch uses the stored number, not the constant. Code 7 has no case and falls to
        // default, so it gets the same generic text as codes 0 and 6.
        switch (this.errorCode)
        {
            case 0:
                errorMessage = "C'è stato un errore, quando abbiamo cercato di elaborare la tua richiesta.";
                break;
            case 1:
                errorMessage = "La richiesta sembra vuota";
                break;
            case 2:
                errorMessage = "Errore di rete";
                break;
            case 3:
                errorMessage = "Connessione internet non disponibile";
                break;
            case 4:
                errorMessage = "Errore nel parsing del JSON";
                break;
            case 5:
                errorMessage = "Token scaduto";
                break;
            case 6:
                errorMessage = "C'è stato un errore, quando abbiamo cercato di elaborare la tua richiesta.";
                break;
            default:
                errorMessage = "C'è stato un errore, quando abbiamo cercato di elaborare la tua richiesta.";
        }
        return errorMessage;
    }

    public Integer getErrorCode(){
        return this.errorCode;

    }
}
