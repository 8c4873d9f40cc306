/*
 * Binds a Glide RequestTracker to a support Fragment's lifecycle. Requests pause on stop, resume
 * on start and are cleared on destroy. The fragment also holds an Engine that callers set and
 * read.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.manager.RequestTracker;

public class RequestManagerFragment extends Fragment {
    private RequestTracker requestTracker;
    private Engine engine;

    public RequestManagerFragment() {
        this(new RequestTracker());
    }

    /**
     * Android re-creates fragments through the no-argument constructor, so after recreation a
     * fresh tracker replaces the one passed here.
     */
    @SuppressLint("ValidFragment")
    public RequestManagerFragment(RequestTracker requestTracker) {
        this.requestTracker = requestTracker;
    }

    public RequestTracker getRequestTracker() {
        return requestTracker;
    }

    public Engine getEngine() {
        return engine;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (requestTracker != null) {
            requestTracker.pauseRequests();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (requestTracker != null) {
            requestTracker.resumeRequests();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestTracker != null) {
            requestTracker.clearRequests();
            // After the tracker is nulled, later lifecycle callbacks skip it and getRequestTracker
            // returns null.
            requestTracker = null;
        }
    }
}
