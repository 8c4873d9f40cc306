/*
 * Wraps an OkHttp request body so that its bytes are gzip-compressed as they are written.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * The request body of GzipRequestInterceptor: writes the wrapped body gzip-compressed; its length
 * is unknown until written.
 */
final class GzipRequestBody extends RequestBody {

    final GzipRequestInterceptor interceptor;
    final RequestBody body;

    GzipRequestBody(GzipRequestInterceptor interceptor, RequestBody body) {
        this.interceptor = interceptor;
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        // The media type of the wrapped body is kept; only the encoding of its bytes changes.
        return body.contentType();
    }

    @Override
    public long contentLength() {
        // The compressed size is not known before writing, and -1 tells OkHttp the length is
        // unknown.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        body.writeTo(gzipSink);
        // Closing the gzip sink writes the gzip trailer; without it the server gets a truncated
        // stream.
        gzipSink.close();
    }
}
