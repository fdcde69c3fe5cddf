/*
 * Checks how ErrorManager.getErrorFromResponse reads four reply shapes. A reply with
 * "return":false gives its message and status_code. An empty object gives the ErrorEmptyResponse
 * code. A reply with "return":true gives null. For a validation reply, the description comes from
 * the first message under extra.messages.
 */
package it.brimeren.eneganmia.network.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.brimeren.eneganmia.enums.ErrorCode;
import it.brimeren.eneganmia.network.models.APIError;

@RunWith(RobolectricTestRunner.class)
public class ErrorManagerTest {

    @Test
    public void failedReplyGivesItsMessageAndStatus() throws Exception {
        APIError error = ErrorManager.getErrorFromResponse(
                new JSONObject("{\"return\":false,\"message\":\"x\",\"status_code\":401}"));
        assertEquals("x", error.getErrorDescription());
        assertEquals(Integer.valueOf(401), error.getErrorCode());
    }

    @Test
    public void emptyReplyIsAnError() throws Exception {
        APIError error = ErrorManager.getErrorFromResponse(new JSONObject("{}"));
        assertEquals(ErrorCode.ErrorEmptyResponse.getErrorCode(), error.getErrorCode());
    }

    @Test
    public void successfulReplyGivesNoError() throws Exception {
        assertNull(ErrorManager.getErrorFromResponse(new JSONObject("{\"return\":true}")));
    }

    @Test
    public void firstValidationMessageOfExtraIsTaken() throws Exception {
        // The email array holds two messages, and only the first, "email non valida", is expected,
        // so "y" must be ignored.
        APIError error = ErrorManager.getErrorFromResponse(new JSONObject(
                "{\"return\":false,\"status_code\":422,\"extra\":{\"messages\":{\"email\":[\"email non valida\",\"y\"]}}}"));
        assertEquals("email non valida", error.getErrorDescription());
    }
}
