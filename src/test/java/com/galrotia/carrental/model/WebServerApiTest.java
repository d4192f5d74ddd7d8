/*
 * Checks how WebServerApi handles replies against a MockWebServer: each test queues one canned
 * response, calls loginInBackground through login(), and inspects both the recorded request and
 * what reached the listener. setUp points the singleton at the mock server's base URL after
 * Settings.init, so the token and user id the client saves can be read back from Settings. Server
 * refusals keep their code and message, while HTTP failures and non-JSON bodies both come back as
 * code 999 with no data.
 */
package com.galrotia.carrental.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The client's rules that every job rests on: the envelope, the token header, HTTP errors. */
@RunWith(RobolectricTestRunner.class)
public class WebServerApiTest {
    private MockWebServer server;
    private BaseResponse response;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.init(app);
        // Points the singleton client at the mock server, after Settings.init so the client can
        // save the token and user id there.
        WebServerApi.getInstance().init(app, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void login() throws Exception {
        WebServerApi.getInstance().loginInBackground("ann@mail.test", "secret1", null, new ResponseListener<User>() {
            @Override
            public void onResponse(BaseResponse baseResponse, User data) {
                response = baseResponse;
                user = data;
            }
        });
        // The listener is called back asynchronously; idling the main looper runs what has been
        // posted to it, for up to 500 rounds of 10 ms, about five seconds.
        for (int i = 0; i < 500 && response == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer reached the listener", response);
    }

    @Test
    public void loginParsesTheUserAndKeepsTheToken() throws Exception {
        // The token comes in the access-token response header, not in the body.
        server.enqueue(new MockResponse().setHeader("access-token", "tok-42").setBody(
                "{\"code\":0,\"msg\":\"ok\",\"data\":{\"uuid\":\"u-7\",\"email\":\"ann@mail.test\","
                        + "\"first_name\":\"Ann\",\"last_name\":\"Lee\"}}"));
        login();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/index/login", request.getPath());
        // The login goes as a form body, so the @ in the email is encoded as %40.
        assertTrue(request.getBody().readUtf8().contains("email=ann%40mail.test"));
        assertTrue(response.isSuccess());
        assertEquals("u-7", user.getId());
        assertEquals("Ann", user.getFirstName());
        // Login stores the header's token under Token_Bearer and the user's uuid under User_id.
        assertEquals("tok-42", Settings.getString("Token_Bearer"));
        assertEquals("u-7", Settings.getString("User_id"));
    }

    @Test
    public void aRefusalKeepsTheServersReason() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"wrong password\",\"data\":null}"));
        login();

        assertEquals(1, response.getCode());
        assertEquals("wrong password", response.getMsg());
        // A non-zero code gives the listener no user, even though the body parsed.
        assertNull(user);
    }

    @Test
    public void anHttpErrorReachesTheListenerAsCode999() throws Exception {
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 500 Internal Server Error"));
        login();

        assertEquals(999, response.getCode());
        // The message is the exception's toString: its class name and the status reason.
        assertEquals("com.galrotia.carrental.model.base.Web.cloud.BaseException: Internal Server Error",
                response.getMsg());
        assertNull(user);
    }

    @Test
    public void aBodyThatIsNotJsonReachesTheListenerAsCode999() throws Exception {
        // An HTML body fails JSON parsing and is reported like an HTTP error.
        server.enqueue(new MockResponse().setBody("<html><body>Bad gateway</body></html>"));
        login();

        assertEquals(999, response.getCode());
        assertNull(user);
    }
}
