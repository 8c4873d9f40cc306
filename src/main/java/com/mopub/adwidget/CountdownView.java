/*
 * Ad view whose content depends on the inherited style. Style 0 runs a 6-second countdown in the
 * primary panel, with a CountDownTimer ticking every 500 ms and a CountdownEndTask posted on the
 * shared handler for the same delay; styles 1 and 2 show the secondary panel and play a
 * non-looping Lottie animation whose progress a listener receives. Package-private members such as
 * fadeOutPulse, setRandomCount and playFinalAnimation are open to the listener and task classes
 * given this view. Detaching cancels the timer, while the base class clears handler callbacks.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringTransformer;
import com.calleto.android.DebugLog;

import java.util.Random;

import unnamed.BaseNotifier;

public class CountdownView extends BaseAdView {
    ImageView pulseImage;
    ImageView arrowImage;
    AnimationSet animationSet;
    private LottieAnimationView lottieView;
    private RelativeLayout clickArea;
    TextView titleView;
    private RelativeLayout primaryPanel;
    private RelativeLayout secondaryPanel;
    private AlphaAnimation fadeIn;
    private Animation slideIn;
    private CountDownTimer countDownTimer;
    TextView countdownText;
    /**
     * This initializer is applied only after the base constructor, and so init, has finished.
     */
    boolean finished = false;

    public CountdownView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        DebugLog.log(BaseNotifier.TAG, StringTransformer.transform("") + this.style);
        // Inflation must come first, or the findViewById lookups in initViews would return null.
        addView(LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false));
        initViews();
        // Runs last because both branches switch the panels that initViews has just looked up.
        showInitialState();
    }

    private void showInitialState() {
        String jsonAsset, imageAsset;
        // Styles 1 and 2 pick their own assets; style 0, and any other value, skips Lottie and
        // starts the countdown instead.
        switch (this.style) {
            case STYLE_FIRST:
                jsonAsset = StringTransformer.transform("");
                imageAsset = "";
                break;
            case STYLE_SECOND:
                jsonAsset = StringTransformer.transform("");
                imageAsset = "";
                break;
            default:
                startCountdown();
                return;
        }

        // Only the image folder name is transformed here; the json names were already transformed
        // above.
        playLottie(jsonAsset, StringTransformer.transform(imageAsset));
    }

    protected int getLayoutId() {
        // Style 1 maps to layoutItem20, 2 to layoutItem14 and any other value to layoutItem25,
        // using the same style that showInitialState reads.
        switch (this.style) {
            case STYLE_FIRST:
                return R.layout.layoutItem20;
            case STYLE_SECOND:
                return R.layout.layoutItem14;
            default:
                return R.layout.layoutItem25;
        }
    }

    private void initViews() {
        secondaryPanel = (RelativeLayout) findViewById(R.id.idItem09);
        lottieView = (LottieAnimationView) findViewById(R.id.idItem15);

        primaryPanel = (RelativeLayout) findViewById(R.id.idItem17);
        clickArea = (RelativeLayout) findViewById(R.id.idItem06);

        // Each click target gets its own listener class, and each listener is handed this view.
        clickArea.setOnClickListener(new CountdownOverlayOpenClickListener(this));
        findViewById(R.id.idItem43).setOnClickListener(new CountdownOverlayActionClickListener(this));
        findViewById(R.id.idItem11).setOnClickListener(new CountdownCloseClickListener(this));

        actionView = findViewById(R.id.idItem60);
        actionView.setOnClickListener(new CountdownActionClickListener(this));

        arrowImage = (ImageView) findViewById(R.id.idItem16);
        pulseImage = (ImageView) findViewById(R.id.idItem59);
        countdownText = (TextView) findViewById(R.id.idItem40);
        titleView = (TextView) findViewById(R.id.idItem01);

        fadeIn = (AlphaAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.animItem01);
        // The pulse image starts fading in at once; fadeOutPulse later cancels this animation and
        // starts a fade-out.
        pulseImage.startAnimation(fadeIn);

        // Passing true makes the children share the set's interpolator; playFinalAnimation later
        // adds to this same set and restarts it.
        animationSet = new AnimationSet(true);
        LinearInterpolator interpolator = new LinearInterpolator();
        slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.animItem05);

        animationSet.setInterpolator(interpolator);
        animationSet.addAnimation(slideIn);
        arrowImage.startAnimation(animationSet);

        countdownText.setText(getResources().getString(R.string.stringItem11));
        adContainer = (ViewGroup) findViewById(R.id.idItem50);

        // Starting visibility follows the style; startCountdown and playLottie check it again and
        // switch only when needed.
        if (this.style == STYLE_NONE) {
            primaryPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setVisibility(View.GONE);
        } else {
            primaryPanel.setVisibility(View.GONE);
            secondaryPanel.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        if (primaryPanel.getVisibility() != View.VISIBLE) {
            primaryPanel.setVisibility(View.VISIBLE);
            secondaryPanel.setVisibility(View.GONE);
        }
        // 6000 ms at 500 ms per tick gives about 12 ticks; the end task shares the 6000 ms delay,
        // so a detach before then removes it through BaseAdView.
        countDownTimer = new CountdownTitleTimer(this, 6000, 500).start();
        handler.postDelayed(new CountdownEndTask(this), 6000);
    }

    private void playLottie(final String jsonName, String imageName) {
        if (secondaryPanel.getVisibility() != View.VISIBLE) {
            secondaryPanel.setVisibility(View.VISIBLE);
            primaryPanel.setVisibility(View.GONE);
        }

        lottieView.setAnimation(jsonName);
        lottieView.loop(false);
        lottieView.setImageAssetsFolder(imageName);
        lottieView.playAnimation();
        // The listener is added after the animation starts and gets progress updates from then on.
        lottieView.addAnimatorUpdateListener(new CountdownProgressUpdateListener(this));
    }

    void fadeOutPulse() {
        fadeIn.cancel();
        AlphaAnimation fadeOut = (AlphaAnimation) AnimationUtils
                .loadAnimation(getContext(), R.anim.animItem04);
        pulseImage.startAnimation(fadeOut);
        fadeOut.setAnimationListener(new PulseFadeOutListener(this));
    }

    void setRandomCount() {
        Random random = new Random();
        // nextInt(40) gives 0 to 39, so count ranges from 20 to 59 before it is formatted into
        // stringItem02.
        int count = random.nextInt(40) + 20;
        countdownText
                .setText(String.format(getResources().getString(R.string.stringItem02), count));
    }

    void playFinalAnimation() {
        AlphaAnimation rotate = (AlphaAnimation) AnimationUtils
                .loadAnimation(getContext(), R.anim.animItem03);
        // Restarting the set replays slideIn together with the added animation on the arrow image.
        animationSet.addAnimation(rotate);
        arrowImage.startAnimation(animationSet);
        rotate.setAnimationListener(new ArrowHideAnimationListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer stays null for styles 1 and 2, which never call startCountdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
