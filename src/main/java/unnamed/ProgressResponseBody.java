/*
 * Request body that sends bytes already held in an okio Buffer, reporting their size as the
 * content length and the wrapped body's media type as its type. writeTo writes a snapshot of the
 * buffer, so the buffer is not consumed and the body can be written more than once.
 */
package unnamed;

import com.calleto.android.DebugLog;

import java.io.IOException;

class ProgressResponseBody extends okhttp3.RequestBody
{
    @Override
    public long contentLength() {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(StatController.TAG,
                    "zipLength:" + this.source.size());
        }
        return this.source.size();
    }

    @Override
    public okhttp3.MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        sink.write(this.source.snapshot());

    }

    final GzipRequestInterceptor      listener;

    final okhttp3.RequestBody delegate;

    final okio.Buffer                  source;

    ProgressResponseBody(GzipRequestInterceptor gzipRequestInterceptor,
            okhttp3.RequestBody requestBody,
            okio.Buffer buffer) {
        this.listener = gzipRequestInterceptor;
        this.delegate = requestBody;
        this.source = buffer;
    }
}
