/*
 * Base FrameLayout for the ad views, rotating through three style values kept per concrete class.
 * The constructor calls init, which subclasses override and extend after super.init, so style and
 * handler are set before any subclass inflation runs. On detach, pending handler work is dropped
 * and the next style index is saved.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calleto.android.PreferencesCache;

public class BaseAdView extends FrameLayout {
    protected final int STYLE_NONE = 0;
    protected final int STYLE_FIRST = 1;
    protected final int STYLE_SECOND = 2;
    public int style = STYLE_NONE;
    protected AdViewListener listener;

    protected View actionView;
    protected Handler handler;
    protected ViewGroup adContainer;
    private int viewIndex = -1;

    public BaseAdView(Context context) {
        super(context);
        // Subclass field initializers run only after this constructor returns, so they are not yet
        // applied while init runs.
        init();
    }

    public interface AdViewListener {
        public void onClose();
        public void onShow();
    }

    // Picks one of three styles, stored per view class
    private void loadStyle() {
        // Stored values 0 to 2 are used as is; 3 or more starts over at 0, e.g. stored 3 gives
        // style 0.
        viewIndex = PreferencesCache.getSystemPreferences(getContext()).getInt(getKey(), 0);

        if (viewIndex >= 3) {
            viewIndex = 0;
        }
        this.style = viewIndex;
    }

    /**
     * Keying by the runtime class name gives each subclass its own rotation.
     */
    protected String getKey() {
        return getClass().getName();
    }

    protected void init() {
        loadStyle();
        handler = new Handler();
    }

    public ViewGroup getAdViewContainer() {
        return adContainer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Advance to the next style for the next time this view is shown
        viewIndex++;
        // Clearing all callbacks drops the delayed ShowActionViewTask as well as any tasks
        // subclasses posted on this handler.
        handler.removeCallbacksAndMessages(null);
        PreferencesCache.getSystemPreferences(getContext()).setInt(getKey(), viewIndex);
    }

    public void setCloseViewVisiable(long delay) {
        handler.postDelayed(new ShowActionViewTask(this), delay);
    }

    public void setListerner(AdViewListener listener) {
        this.listener = listener;
    }
}
