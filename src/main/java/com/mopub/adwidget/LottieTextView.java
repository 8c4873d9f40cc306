/*
 * Ad view with one layout that shows a title, keeps title and hint strings from resources, plays a
 * non-looping Lottie animation and wires the action view to a click listener. Animation progress
 * goes to LottieTextProgressUpdateListener, and an animation still running at detach is cancelled.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringTransformer;

public class LottieTextView extends BaseAdView {
    protected TextView titleView;
    protected LottieAnimationView lottieView;
    protected TextView subtitleView;

    private String titleText;
    /**
     * Package-private so helper classes in this package can read them; message is not assigned in
     * this class.
     */
    String hintText;
    String message;

    public LottieTextView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layoutItem06, this, false));
        adContainer = (ViewGroup) findViewById(R.id.idItem50);
        titleView = (TextView) findViewById(R.id.idItem53);

        titleView.setText(getResources().getString(R.string.stringItem13));
        subtitleView = (TextView) findViewById(R.id.idItem42);

        titleText = getResources().getString(R.string.stringItem13);
        hintText = getResources().getString(R.string.stringItem03);

        lottieView = (LottieAnimationView) findViewById(R.id.idItem15);
        // lottieView must be looked up before this call, because playAnimation uses it directly.
        playAnimation(StringTransformer.transform(""), StringTransformer.transform(""));

        actionView = findViewById(R.id.idItem23);
        actionView.setOnClickListener(new LottieTextActionClickListener(this));
    }

    protected void playAnimation(final String jsonName, String imageName) {
        lottieView.setAnimation(jsonName);
        lottieView.loop(false);
        lottieView.setImageAssetsFolder(imageName);
        lottieView.playAnimation();
        // The listener is added after playback starts and is handed this view.
        lottieView.addAnimatorUpdateListener(new LottieTextProgressUpdateListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a running animation is cancelled; a non-looping one that has finished needs
        // nothing.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }

    }
}
