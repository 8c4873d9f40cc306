/*
 * OkHttp interceptor that sets Content-Encoding to gzip on outgoing requests and replaces the body
 * with a GzipRequestBody wrapped in a ProgressResponseBody. Requests with no body, or that already
 * carry a Content-Encoding header, pass through unchanged.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

class GzipRequestInterceptor implements Interceptor {

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }
        return chain.proceed(originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), compressBody(wrapBody(originalRequest.body())))
                .build());
    }

    private RequestBody compressBody(RequestBody body) throws IOException {
        Buffer sample = new Buffer();
        // The wrapped body is written in full into a Buffer before the request proceeds, and that
        // buffer goes into ProgressResponseBody along with the body.
        body.writeTo(sample);
        return new ProgressResponseBody(this, body, sample);
    }


    private RequestBody wrapBody(RequestBody body) {

        return new GzipRequestBody(this, body);

    }
}
