/*
 * Runs the app's login flow against a local backend that is started on Host.BACKEND_PORT before
 * each test and stopped after it. The login helper puts the credentials on the shared LoginSession
 * singleton and starts the login through the shared API client. It then pumps until the handler
 * has stored one outcome object, so each test compares a single value. The tests cover the session
 * state after a good login, the server's message for a wrong password, and a GetUserInfo call that
 * succeeds while logged in but gets 401 after deleteLoginSession.
 */
package it.brimeren.eneganmia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import it.brimeren.eneganmia.AppTestRunner;
import it.brimeren.eneganmia.Host;
import it.brimeren.eneganmia.enums.LoginStatus;
import it.brimeren.eneganmia.network.interfaces.ManagerResponseHandler;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetUserInfo;
import it.brimeren.eneganmia.utils.Singletons;

@RunWith(AppTestRunner.class)
public class LoginSessionTest {

    /**
     * Each test starts its own server instance, so sessions or data changed by one test are not
     * seen by the next.
     */
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(Host.BACKEND_PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Returns Boolean.TRUE when onSuccess runs, or the APIError given to onFail. The
     * AtomicReference lets the anonymous handler hand its result back, since it can only capture
     * effectively final locals.
     */
    private Object login(String username, String password) throws InterruptedException {
        // This is the singleton, so the tests read the token, user and sites from the same object
        // after the helper returns.
        LoginSession session = Singletons.getInstance().loginSession();
        session.setUsername(username);
        session.setPassword(password);
        AtomicReference<Object> result = new AtomicReference<>();
        session.login(Singletons.getInstance().getApiClient(), new ManagerResponseHandler() {
            @Override
            public void onSuccess() {
                result.set(Boolean.TRUE);
            }

            @Override
            public void onFail(APIError error) {
                result.set(error);
            }
        }, RuntimeEnvironment.getApplication());
        // Both outcomes store a non-null value, so the wait ends on success or failure; a false
        // result from pumpUntil fails the test instead of returning null.
        assertTrue(Host.pumpUntil(() -> result.get() != null, 10000));
        return result.get();
    }

    @Test
    public void loginChainLoadsTokenUserPointsAndEnablement() throws Exception {
        assertEquals(Boolean.TRUE, login("C100001", "mario2024"));
        LoginSession session = Singletons.getInstance().loginSession();
        assertEquals(LoginStatus.Logged, session.getLoginStatus());
        assertNotNull(session.getToken());
        assertEquals("C100001", session.getUser().getCodeClient());
        // The expected counts of 2 POD and 1 PDR depend on the backend's data for client C100001.
        assertEquals(2, session.getPods().size());
        assertEquals(1, session.getPdrs().size());
        assertNotNull(session.getSelfReadingEnablement());
    }

    @Test
    public void wrongPasswordGivesTheServerMessage() throws Exception {
        Object result = login("C100001", "sbagliata");
        // If the login had succeeded, result would be Boolean.TRUE and this cast would throw a
        // ClassCastException instead of failing an assertion.
        assertEquals("Codice cliente o password errati", ((APIError) result).getErrorDescription());
        assertFalse(Singletons.getInstance().loginSession().isLogged());
    }

    @Test
    public void callsAfterLoginCarryTheTokenUntilLogout() throws Exception {
        // The login result is not checked here; if the login failed, the assertions below fail
        // instead.
        login("C100001", "mario2024");
        AtomicReference<Object> loggedIn = new AtomicReference<>();
        Singletons.getInstance().getApiClient().executeAPICall(new GetUserInfo(),
                (call, error) -> loggedIn.set(error == null ? call : error));
        assertTrue(Host.pumpUntil(() -> loggedIn.get() != null, 10000));
        assertTrue(loggedIn.get() instanceof GetUserInfo);

        // After the session is deleted, the same call is expected to reach the backend without a
        // valid token, which the backend answers with status code 401.
        Singletons.getInstance().deleteLoginSession();
        AtomicReference<APIError> loggedOut = new AtomicReference<>();
        Singletons.getInstance().getApiClient().executeAPICall(new GetUserInfo(), (call, error) -> loggedOut.set(error));
        assertTrue(Host.pumpUntil(() -> loggedOut.get() != null, 10000));
        assertEquals(Integer.valueOf(401), loggedOut.get().getErrorCode());
    }
}
