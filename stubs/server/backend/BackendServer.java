/*
 * Stand-in for the app's own backend server, which can't be had here. A small working replacement:
 * it serves the POST form paths that WebServerApi calls, with real logic over an in-memory store,
 * on okhttp's MockWebServer in the same process as the tests and the start example. It sends no
 * SMS or mail: each verification code is printed and kept (see lastCode). It serves the stand-in
 * of the map web services (MapService) too, over the same store.
 */
package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer {

    /** The port of the app's server setting (server_url, http://127.0.0.1:18080). */
    public static final int PORT = 18080;

    private final MockWebServer mServer = new MockWebServer();
    private final Store mStore = new Store();
    private final Router mRouter = new Router();

    private BackendServer() {
        registerAll(mRouter, mStore);
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return mRouter.dispatch(request, mStore);
            }
        });
    }

    /** Each part of the stand-in registers its paths here. */
    private static void registerAll(Router router, Store store) {
        UserApi.register(router, store);
        RefData.register(router, store);
        CarApi.register(router, store);
        CarFinder.register(router, store);
        ShareCarApi.register(router, store);
        OrderApi.register(router, store);
        TripApi.register(router, store);
        HouseApi.register(router, store);
        MapService.register(router, store);
    }

    /** Starts an empty server on 127.0.0.1 at the port. */
    public static BackendServer start(int port) {
        BackendServer backend = new BackendServer();
        try {
            backend.mServer.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return backend;
    }

    public void shutdown() {
        try {
            mServer.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's data; a test that reads or changes it while a request may run holds its lock. */
    public Store store() {
        return mStore;
    }

    /** The verification code last sent to a mobile number or an email address, not yet used. */
    public String lastCode(String mobileOrEmail) {
        return mStore.lastCode(mobileOrEmail);
    }
}
