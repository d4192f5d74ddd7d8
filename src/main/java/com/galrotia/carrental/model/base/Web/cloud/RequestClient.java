/*
 * Sends HTTP requests to the configured application host through one shared OkHttp client and
 * returns each OkHttp Call wrapped in an HttpTask. Each public method builds a Request (URL from a
 * buildUrl overload, then a body, then default and caller headers from addHeaders) and passes it
 * to CRHttpClient.execute with a handler that wraps the caller's GenericObjectCallback. isSync
 * picks between running the call on the calling thread and enqueuing it. A static in-memory
 * CookieJar keyed by host is shared by every request. Upload progress comes from wrapping the
 * request body, and download progress comes from a per-call interceptor that wraps the response
 * body; both report bytes through ProgressListener.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galrotia.carrental.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealConnection;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class RequestClient {

    private static final String TAG = RequestClient.class.getSimpleName();

    private static final String API_VERSION = "1.0";

    /**
     * Timeouts here are in seconds and are applied to the shared OkHttp client: 60 s to connect,
     * 180 s for each read and each write.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 60;

    private static final int DEFAULT_READ_TIMEOUT = 180;

    private static final int DEFAULT_WRITE_TIMEOUT = 180;

    /**
     * Sent as Content-Type on every request by addHeaders, and also parsed into the media type
     * used for the raw string bodies of postForm and putObject.
     */
    private static final String DEFAULT_CONTENT_TYPE = "application/x-www-form-urlencoded;charset=utf-8";

    private static final String DEFAULT_ENCODING = "UTF-8";

    private static final String SDK_VERSION = "v0.0.0.1";

    /**
     * Static and shared by all instances; each successful constructor run overwrites it with
     * "<packageName> <versionName>".
     */
    private static String USER_AGENT = "Redwood Cloud android " + SDK_VERSION + " SDK";

    /**
     * Created lazily by getClient.
     */
    private volatile CRHttpClient mHttpClient;

    private static RequestClient sRequestClient = null;

    /**
     * Cookies live only in this map, so they last as long as the process and are shared by every
     * RequestClient; the key is the host plus "/", so all paths on one host share one list.
     */
    private static CookieJar sCookieJar = new CookieJar() {

        private final HashMap<String, List<Cookie>> _cookieStore = new HashMap<>();

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Merges into the stored list for the host; a cookie with the same name, domain and
            // path replaces the stored one, and cookies not resent by the server are kept.
            List<Cookie> merged = new ArrayList<>(cookies);
            List<Cookie> previous = _cookieStore.get(url.host() + '/');
            if (previous != null) {
                for (Cookie old : previous) {
                    boolean replaced = false;
                    for (Cookie c : cookies) {
                        // An old cookie is dropped if any new cookie matches it on name, domain
                        // and path. For example, stored [a, b] and incoming [a'] with a' matching
                        // a gives [a', b].
                        replaced |= c.name().equals(old.name()) && c.domain().equals(old.domain())
                                && c.path().equals(old.path());
                    }
                    if (!replaced) merged.add(old);
                }
            }
            _cookieStore.put(url.host() + '/', merged);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {

            List<Cookie> cookies = _cookieStore.get(url.host() + '/');

            // With nothing stored for the host, an empty list is returned, so the caller never
            // receives null.
            if (cookies == null) {
                cookies = new ArrayList<>();
            }

            return cookies;
        }

    };

    /**
     * CloudConfig.sContext must be set before the first construction; otherwise this throws
     * IllegalStateException and getInstance fails the same way.
     */
    public RequestClient() {
        if (CloudConfig.sContext == null) {
            throw new IllegalStateException("PulsewaveCloud has not been initialized.");
        }
        initUserAgent();
    }

    private void initUserAgent() {
        try {
            PackageInfo packageInfo = CloudConfig.sContext.getPackageManager().getPackageInfo(CloudConfig.sContext.getPackageName(), 0);
            // On NameNotFoundException the stack trace is printed and USER_AGENT keeps its
            // previous value.
            USER_AGENT = packageInfo.packageName + " " + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazy singleton: the first call constructs the client, so the context check in the
     * constructor runs then.
     */
    public static RequestClient getInstance() {
        if (sRequestClient == null) {
            sRequestClient = new RequestClient();
        }
        return sRequestClient;
    }

    /**
     * Synchronized so concurrent first calls create only one CRHttpClient per RequestClient.
     */
    private synchronized CRHttpClient getClient() {
        if (mHttpClient == null) {
            mHttpClient = new CRHttpClient();
        }
        return mHttpClient;
    }

    static String getBaseUrl() {
        return CloudConfig.sApplicationHost;
    }

    /**
     * Sends a form-encoded POST to the base URL plus endpoint. A null map gives an empty form, and
     * entries whose value is null are left out rather than sent.
     */
    HttpTask postForm(String endpoint, Map<String, String> action,
                      boolean isSync, Map<String, String> headers, GenericObjectCallback callback) {

        HttpPostResponseHandler responseHandler = new HttpPostResponseHandler(callback);

        Request.Builder requestBuilder = new Request.Builder();
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (action != null) {
            Set<String> keySet = action.keySet();
            Iterator<String> it = keySet.iterator();
            String key;
            while (it.hasNext()) {
                key = it.next();
                if (action.get(key) == null) continue;
                formBuilder.add(key, action.get(key));
            }
        }

        requestBuilder.url(buildUrl(endpoint)).post(formBuilder.build());

        addHeaders(requestBuilder, headers);

        // In sync mode the handler has already run by the time this returns; in async mode the
        // Call is still in flight and HttpTask holds it.
        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandler);
        return new HttpTask(newCall);
    }

    /**
     * Unlike the POST and PUT methods, the endpoint is not joined to the base URL here, so it must
     * already be an absolute http or https URL for Request.Builder to accept it.
     */
    public HttpTask getObject(String endpoint, RequestParams params, boolean isSync, Map<String, String> headers, GenericObjectCallback responseHandler) {
        HttpGetResponseHandler responseHandlerInterface = new HttpGetResponseHandler(responseHandler);

        Request.Builder requestBuilder = new Request.Builder();

        requestBuilder.url(buildUrl(endpoint, params)).get();

        addHeaders(requestBuilder, headers);

        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandlerInterface);
        return new HttpTask(newCall);
    }

    /**
     * The string is sent as is under the default form content type, so it must already be encoded
     * to match that type.
     */
    public HttpTask postForm(String endpoint, String action, boolean isSync, Map<String, String> headers, GenericObjectCallback responseHandler) {
        HttpPostResponseHandler responseHandlerInterface = new HttpPostResponseHandler(responseHandler);

        Request.Builder requestBuilder = new Request.Builder();

        requestBuilder.url(buildUrl(endpoint)).post(RequestBody.create(CRHttpClient.mediaType, action));

        addHeaders(requestBuilder, headers);

        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandlerInterface);
        return new HttpTask(newCall);
    }

    /**
     * Same as the string postForm but with PUT: the raw string body goes to the base URL plus
     * endpoint.
     */
    public HttpTask putObject(String endpoint, String action, boolean isSync, Map<String, String> headers, GenericObjectCallback responseHandler) {
        HttpPostResponseHandler responseHandlerInterface = new HttpPostResponseHandler(responseHandler);

        Request.Builder requestBuilder = new Request.Builder();

        requestBuilder.url(buildUrl(endpoint)).put(RequestBody.create(CRHttpClient.mediaType, action));

        addHeaders(requestBuilder, headers);

        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandlerInterface);
        return new HttpTask(newCall);
    }

    /**
     * DELETE with the same URL rules as getObject: an absolute endpoint, plus query parameters
     * when params has any.
     */
    public HttpTask deleteObject(String endpoint, RequestParams params, boolean isSync, Map<String, String> headers, GenericObjectCallback responseHandler) {
        HttpGetResponseHandler responseHandlerInterface = new HttpGetResponseHandler(responseHandler);

        Request.Builder requestBuilder = new Request.Builder();

        requestBuilder.url(buildUrl(endpoint, params)).delete();

        addHeaders(requestBuilder, headers);

        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandlerInterface);
        return new HttpTask(newCall);
    }

    /**
     * GETs webUrl/fileCategory/fileId through the progress-tracking execute overload and writes
     * the whole body to filePath.
     */
    public HttpTask localDownload(final String filePath, String webUrl, String fileCategory, String fileId,
                                  boolean isSync, final GenericObjectCallback callback) {
        HttpResponseHandler responseHandlerInterface = new HttpResponseHandler(callback) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] body) {
                // Only a 200 status saves the file and reports 100 then success; any other status
                // delivered to onSuccess triggers no callback here.
                if (statusCode == HttpsURLConnection.HTTP_OK) {
                    CloudUtils.saveContentToFile(body, new File(filePath));
                    getCallback().onProgress(100);
                    getCallback().onSuccess(null, null, null);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable error) {
                // The status, body and original error are not passed on; the callback receives a
                // new empty Throwable.
                getCallback().onFailure(null, new java.lang.Throwable());
            }
        };
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(buildUrl(webUrl, fileCategory, fileId)).get();
        // Null passes no extra headers, so only the default Content-Type and User-Agent are set.
        addHeaders(requestBuilder, null);
        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandlerInterface, new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
                // Integer percent, e.g. 512 of 2048 bytes gives 25. An unknown (-1) or zero length
                // reports nothing here.
                if (total <= 0) return;
                int tempProgress = (int) (100 * progress / total);
                callback.onProgress(tempProgress);
            }
        });
        return new HttpTask(newCall);
    }

    public HttpTask localUpload(final String filePath, String webUrl, String fileCategory, String fileId,
                                boolean isSync, final GenericObjectCallback callback) {
        File f = new File(filePath);
        HttpPostResponseHandler responseHandlerInterface = new HttpPostResponseHandler(callback);
        // Multipart form with a single part named "file" that carries the file's bytes under its
        // own file name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(),
                        RequestBody.create(MultipartBody.FORM, f)).build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(buildUrl(webUrl, fileCategory, fileId));
        // The multipart body is wrapped so each chunk written to the socket reports progress.
        requestBuilder.post(new UploadProgressBody(body, new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {
                // Integer percent of bytes sent, e.g. 1024 of 4096 gives 25.
                int temp = (int) (100 * progress / total);
                callback.onProgress(temp);
            }
        }));
        addHeaders(requestBuilder, null);
        Call newCall = getClient().execute(requestBuilder.build(), isSync, responseHandlerInterface);
        return new HttpTask(newCall);
    }

    /**
     * Joins the host and endpoint with one slash, e.g. endpoint "users" gives host + "/users".
     */
    public String buildUrl(String endpoint) {
        return getBaseUrl() + "/" + endpoint;
    }

    /**
     * With null or empty params the endpoint comes back unchanged; otherwise
     * RequestParams.getWholeUrl builds the full URL from it.
     */
    private String buildUrl(String endpoint, RequestParams params) {
        if (params != null) {
            if (!params.isEmpty()) {
                return params.getWholeUrl(endpoint);
            }
            return endpoint;
        }
        return endpoint;
    }

    private String buildUrl(String webUrl, String fileCategory, String fileId) {

        // A blank webUrl falls back to the base URL plus "/file". For example, category "img" and
        // id "42" give host/file/img/42.
        if (CloudUtils.isBlankString(webUrl)) {
            webUrl = getBaseUrl() + "/file";
        }

        return String.format("%s/%s/%s", webUrl, fileCategory, fileId);
    }

    /**
     * header() replaces any earlier value, and the defaults are set first, so a caller header
     * named Content-Type or User-Agent overrides the default.
     */
    protected void addHeaders(Request.Builder requestBuilder, Map<String, String> requestHeaders) {

        requestBuilder.header("Content-Type", DEFAULT_CONTENT_TYPE);

        requestBuilder.header("User-Agent", USER_AGENT);

        Map<String, String> headers = requestHeaders;

        if (headers != null) {

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Logs the local socket address and URL before sending, then the response URL and the elapsed
     * time. It is added as a network interceptor, which is where OkHttp supplies a non-null
     * chain.connection().
     */
    static class LoggingInterceptor implements Interceptor {
        String tag;

        LoggingInterceptor(String tag) {
            this.tag = tag;
        }

        @SuppressLint("DefaultLocale")
        @Override
        public Response intercept(Chain chain) throws IOException {
            long t1 = System.nanoTime();
            Request request = chain.request();

            String localAddress = ((RealConnection) chain.connection()).socket().getLocalAddress().toString();

            String url = request.url().toString();

            Logger.i("Request " + tag, String.format("Sending request from [%s] to [%s]", localAddress, url));
            Response response = chain.proceed(request);

            long t2 = System.nanoTime();

            String responseUrl = response.request().url().toString();
            // The nanosecond difference is divided by 1e6 to get milliseconds, e.g. 2,500,000 ns
            // prints as 2.5ms.
            Logger.i("Response" + tag, String.format("Received response from [%s] in %.1fms",
                    responseUrl, (t2 - t1) / 1e6d));

            return response;
        }
    }

    /**
     * The OkHttp client is static, so every CRHttpClient instance shares its timeouts, cookie jar,
     * logging interceptor and connection pool.
     */
    private static class CRHttpClient {
        static MediaType mediaType = MediaType.parse(DEFAULT_CONTENT_TYPE);

        static OkHttpClient _okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(new LoggingInterceptor("Info"))
                .cookieJar(sCookieJar)
                .build();

        private Call execute(Request request, boolean isSync, HttpResponseHandler responseHandlerInterface) {
            Call call = _okHttpClient.newCall(request);
            if (isSync) {
                try {
                    // Sync mode runs on the calling thread; an IOException is passed to the
                    // handler's failure path.
                    responseHandlerInterface.onResponse(call.execute());
                } catch (IOException e) {
                    responseHandlerInterface.onFailure(call, e);
                }
            } else {
                call.enqueue(responseHandlerInterface);
            }
            return call;
        }

        /**
         * Builds a derived client with newBuilder, which shares the base client's pool and
         * settings, and adds the download interceptor for this call only, so other requests get no
         * progress wrapping.
         */
        private Call execute(Request request, boolean isSync, HttpResponseHandler responseHandlerInterface, ProgressListener progressListener) {
            DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(progressListener);
            OkHttpClient clone = _okHttpClient.newBuilder().addInterceptor(interceptor).build();
            Call call = clone.newCall(request);
            if (isSync) {
                try {
                    responseHandlerInterface.onResponse(call.execute());
                } catch (IOException e) {
                    responseHandlerInterface.onFailure(call, e);
                }
            } else {
                call.enqueue(responseHandlerInterface);
            }
            return call;
        }
    }

    /**
     * progress is the number of bytes moved so far, total is the expected length (the download
     * path passes contentLength as is, which can be -1 when unknown), and done marks completion.
     */
    private interface ProgressListener {
        void onProgress(long progress, long total, boolean done);
    }

    /**
     * Delegates type and length to the wrapped body and counts each write to report upload
     * progress.
     */
    private static class UploadProgressBody extends RequestBody {

        private final ProgressListener _progressListener;
        private final RequestBody      _requestBody;
        private       BufferedSink     _bufferedSink;

        public UploadProgressBody(RequestBody requestBody, ProgressListener progressListener) {
            _requestBody = requestBody;
            _progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return _requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return _requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {

            if (_bufferedSink == null) {
                _bufferedSink = Okio.buffer(sink(sink));
            }

            _requestBody.writeTo(_bufferedSink);
            // Flushing pushes the bytes held in the wrapper's buffer into the real sink before
            // writeTo returns; without it the tail of the body could stay unsent.
            _bufferedSink.flush();
        }

        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                // bytes written
                long bytesWritten = 0L;
                // bytes content length

                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {

                    super.write(source, byteCount);

                    // The length is read on the first write and cached. Done becomes true when the
                    // count reaches it, e.g. after three 2048-byte writes against 6144.
                    if (contentLength == 0) {
                        contentLength = contentLength();
                    }

                    bytesWritten += byteCount;
                    _progressListener.onProgress(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            };
        }
    }

    /**
     * Delegates type and length to the wrapped body and counts bytes as they are read, so progress
     * advances while the handler consumes the body.
     */
    private static class DownloadProgressBody extends ResponseBody {

        private final ResponseBody _responseBody;
        private final ProgressListener _progressListener;

        private BufferedSource _bufferedSource;

        DownloadProgressBody(ResponseBody responseBody, ProgressListener progressListener) {
            _responseBody = responseBody;
            _progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return _responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return _responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is built once, so repeated source() calls share one running
            // total instead of each starting from zero.
            if (_bufferedSource == null) {
                _bufferedSource = Okio.buffer(source(_responseBody.source()));
            }
            return _bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);

                    // -1 marks the end of the stream and adds nothing
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                    // Progress is reported on every read, including the final read that returns -1
                    // with done set to true.
                    _progressListener.onProgress(totalBytesRead, _responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }

    /**
     * Swaps the response body for a counting wrapper; status and headers are carried over by
     * newBuilder.
     */
    private static class DownloadProgressInterceptor implements Interceptor {

        private ProgressListener _progressListener;

        public DownloadProgressInterceptor(ProgressListener progressListener) {
            _progressListener = progressListener;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            return response.newBuilder().body(new DownloadProgressBody(response.body(), _progressListener)).build();
        }
    }

}
