package unnamed;

import com.calleto.android.DebugLog;

import java.io.IOException;

class ProgressResponseBody extends okhttp3.$8Hpb
{
    @Override
    public long n_m$1J() {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(StatController.TAG,
                    "zipLength:" + this.source.n_m$1J());
        }
        return this.source.n_m$1J();
    }

    @Override
    public okhttp3.IbY X$m$() {
        return this.delegate.X$m$();
    }

    @Override
    public void X$m$(okio.rl4bbm sink) throws IOException {
        sink.n_m$1J(this.source.Ys31Bq());

    }

    final GzipRequestInterceptor      listener;

    final okhttp3.$8Hpb delegate;

    final okio.r$Bm3l                  source;

    ProgressResponseBody(GzipRequestInterceptor gzipRequestInterceptor,
            okhttp3.$8Hpb requestBody,
            okio.r$Bm3l buffer) {
        this.listener = gzipRequestInterceptor;
        this.delegate = requestBody;
        this.source = buffer;
    }
}
