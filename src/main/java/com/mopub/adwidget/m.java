/*
 * Builds a text panel ad view from one fixed layout. init sets the title, uses the result of f.h
 * to pick both the done message and the Lottie asset pair, loads the action template, starts a
 * one-shot animation and wires the content button. Other classes in the package read these
 * strings, and read or write the progress text, through the static accessors. A still-running
 * animation is cancelled on detach.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringTransformer;

public class m extends BaseAdView {
    protected LottieAnimationView lottieView;
    protected TextView titleView;
    protected TextView descriptionView;
    private String doneMessage;
    /**
     * Starts null and changes only through setProgressText.
     */
    private String progressText;
    private String progressTemplate;

    public m(Context context) { super(context); }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.textPanelView, this, false));
        adContainer = (ViewGroup) findViewById(R.id.adContainer);
        titleView = (TextView) findViewById(R.id.titleText);
        titleView.setText(getResources().getString(R.string.panelTitle));
        descriptionView = (TextView) findViewById(R.id.descriptionText);
        // The flag is read once and used for both the message and the animation choice, so the two
        // always match.
        boolean useVipContent = com.mopub.mobileads.f.h(getContext());
        doneMessage = getResources().getString(useVipContent ? R.string.panelMessageVip : R.string.panelMessageDefault);
        progressTemplate = getResources().getString(R.string.panelAction);
        lottieView = (LottieAnimationView) findViewById(R.id.lottieView);
        String animationName;
        String fileName;
        if (useVipContent) {
            animationName = StringTransformer.transform("");
            fileName = "";
        } else {
            animationName = StringTransformer.transform("");
            fileName = "";
        }
        playAnimation(animationName, StringTransformer.transform(fileName));
        actionView = findViewById(R.id.contentButton);
        actionView.setOnClickListener(new TextPanelActionClickListener(this));
    }

    protected void playAnimation(String animationName, String fileName) {
        lottieView.setAnimation(animationName);
        lottieView.loop(false);
        lottieView.setImageAssetsFolder(fileName);
        lottieView.playAnimation();
        // The update listener is added after playback starts; every call to playAnimation attaches
        // one more.
        lottieView.addAnimatorUpdateListener(new TextPanelProgressUpdateListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a still-running animation so its updates no longer reach the listener after the
        // view leaves the window.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
    }

    static String getProgressText(m owner) {
        return owner.progressText;
    }

    static String getDoneMessage(m owner) {
        return owner.doneMessage;
    }

    static String setProgressText(m owner, String text) {
        owner.progressText = text;
        return text;
    }

    static String getProgressTemplate(m owner) {
        return owner.progressTemplate;
    }
}
