/*
 * Builds a countdown-style ad view whose layout and opening sequence depend on the inherited style
 * value. init inflates the layout for that style, binds its views and click listeners, then either
 * plays a one-shot Lottie animation (styles 1 and 2) or starts three steps together: a delayed
 * reveal over five icons, a countdown timer and a slide-in of the moving icon. Helper objects
 * built with this instance reach its private state through the static accessors at the end, such
 * as the reveal flag and index, the timer text and the wobble animator. The countdown timer is
 * cancelled when the view detaches from its window.
 */
package com.mopub.adwidget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringTransformer;
import com.calleto.android.DebugLog;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BaseNotifier;

public class k extends BaseAdView {
    private RelativeLayout animationLayout;
    private LottieAnimationView lottieView;
    private RelativeLayout mainLayout;
    private RelativeLayout expandLayout;
    ImageView movingIcon;
    ImageView progressIcon;

    private ImageView glowIcon;
    private ImageView shimmerIcon;
    private ImageView pulseIcon;
    private ImageView checkIcon;
    private ImageView badgeIcon;
    
    ArrayList<View> revealIcons;
    private TextView timerText;
    private CountDownTimer countDownTimer;
    private AnimatorSet wobbleAnimator;
    private int areaWidth;
    int areaHeight;
    /**
     * Stays null until startIconReveal runs, which happens only on the non-Lottie path, so
     * getRevealRunning returns null for styles 1 and 2.
     */
    private AtomicBoolean revealRunning;
    /**
     * Starts at 0; this class never changes it and only hands it out through getRevealIndex.
     */
    private AtomicInteger revealIndex = new AtomicInteger(0);
    boolean finished = false;
    int progressCount = 0;

    public k(Context context) { super(context); }

    @Override
    protected void init() {
        super.init();
        DebugLog.debug(BaseNotifier.TAG, StringTransformer.transform("") + style);
        // The layout is inflated without attaching and then added as a child, and this must happen
        // before initViews because every findViewById there searches the inflated children.
        addView(LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false));
        initViews();
        showInitialState();
    }

    protected int getLayoutId() {
        int layout;
        // Only 1 and 2 have their own layouts; 0, negatives and any other value fall back to the
        // default layout.
        switch (style) {
            case 1:
                layout = R.layout.countdownViewStyle1;
                break;
            case 2:
                layout = R.layout.countdownViewStyle2;
                break;
            default:
                layout = R.layout.countdownViewDefault;
                break;
        }
        return layout;
    }

    private void initViews() {
        animationLayout = (RelativeLayout) findViewById(R.id.animationLayout);
        lottieView = (LottieAnimationView) findViewById(R.id.lottieView);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        expandLayout = (RelativeLayout) findViewById(R.id.expandLayout);
        movingIcon = (ImageView) findViewById(R.id.movingIcon);
        progressIcon = (ImageView) findViewById(R.id.progressIcon);
        glowIcon = (ImageView) findViewById(R.id.glowIcon);
        shimmerIcon = (ImageView) findViewById(R.id.shimmerIcon);
        pulseIcon = (ImageView) findViewById(R.id.pulseIcon);
        checkIcon = (ImageView) findViewById(R.id.checkIcon);
        badgeIcon = (ImageView) findViewById(R.id.badgeIcon);
        timerText = (TextView) findViewById(R.id.timerText);

        // Each listener receives this view so it can act on it when its control is tapped.
        expandLayout.setOnClickListener(new IconCountdownDetailOpenClickListener(this));
        findViewById(R.id.detailPanel).setOnClickListener(new IconCountdownPanelActionClickListener(this));
        findViewById(R.id.dismissButton).setOnClickListener(new IconCountdownCloseClickListener(this));
        actionView = findViewById(R.id.actionButton);
        actionView.setOnClickListener(new IconCountdownActionClickListener(this));
        adContainer = (ViewGroup) findViewById(R.id.adContainer);
        
        // Only style 0 starts with mainLayout shown. A style such as 3 starts with animationLayout
        // shown here, gets the default layout, then takes the default branch of showInitialState,
        // where startSequence switches back to mainLayout.
        if (style == 0) {
            mainLayout.setVisibility(View.VISIBLE);
            animationLayout.setVisibility(View.GONE);
        } else {
            mainLayout.setVisibility(View.GONE);
            animationLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showInitialState() {
        String animation;
        String text;
        switch (style) {
            case 1:
                animation = StringTransformer.transform(""); text = "";
                break;
            case 2:
                animation = StringTransformer.transform(""); text = "";
                break;
            default:
                // The early return keeps the two paths exclusive: the default style never reaches
                // playLottie, and styles 1 and 2 never start the countdown or icon steps.
                startSequence(); return;
        }
        playLottie(animation, StringTransformer.transform(text));
    }

    private void playLottie(String nameOrUrl, String text) {
        // Visibility is switched only when needed, so calling this on the Lottie path leaves an
        // already visible animation layout untouched.
        if (animationLayout.getVisibility() != View.VISIBLE) {
            animationLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
        lottieView.setAnimation(nameOrUrl);
        lottieView.loop(false);
        lottieView.setImageAssetsFolder(text);
        lottieView.playAnimation();
        // The update listener is added after playback starts; playLottie is called only from
        // showInitialState, so each view gets one such listener.
        lottieView.addAnimatorUpdateListener(new IconCountdownProgressUpdateListener(this));
    }

    private void startSequence() {
        if (mainLayout.getVisibility() != View.VISIBLE) {
            mainLayout.setVisibility(View.VISIBLE);
            animationLayout.setVisibility(View.GONE);
        }
        startIconReveal();
        startCountdown();
        startIconMove();
    }

    private void setRandomCount() {
        Random random = new Random();
        // nextInt(20) + 10 gives a whole number from 10 to 29 inclusive, which is put into the
        // countFormat string before the transformed suffix is appended.
        timerText.setText(String.format(getResources().getString(
                R.string.countFormat), random.nextInt(20) + 10) + StringTransformer.transform(""));
    }

    private void startCountdown() {
        // Runs for 6000 ms with a tick every 60 ms, so about 100 ticks before it finishes.
        countDownTimer = new IconCountdownTimer(this, 6000L, 60L);
        if (countDownTimer != null) countDownTimer.start();
    }

    private void startIconReveal() {
        revealIcons = new ArrayList<>();
        revealIcons.add(badgeIcon);
        revealIcons.add(glowIcon);
        revealIcons.add(shimmerIcon);
        revealIcons.add(pulseIcon);
        revealIcons.add(checkIcon);
        revealRunning = new AtomicBoolean(true);
        // The first reveal step runs one second after the sequence starts, on the inherited
        // handler.
        handler.postDelayed(new IconRevealTask(this), 1000L);
    }

    private void startIconMove() {
        movingIcon.setVisibility(View.VISIBLE);

        // Both sizes depend on what f.dipToPx returns for its arguments, so the start and end
        // values below depend on the device.
        areaWidth = getResources().getDisplayMetrics().widthPixels - com.mopub.mobileads.f.dipToPx(getContext(), 32.0F);
        areaHeight = com.mopub.mobileads.f.dipToPx(getContext(), 204.0F);

        AnimatorSet animatorSet = new AnimatorSet();

        // Example: with areaWidth 1000, areaHeight 600 and an offset of 100 from f.dipToPx,
        // initialX is 400, initialY is 200 and width is 500 − 100 − 300 = 100, so the first
        // animator runs from 100 to 400 and the second from 600 to 200.
        int initialX = areaWidth / 2 - com.mopub.mobileads.f.dipToPx(getContext(), 32.0F);
        int initialY = areaHeight / 2 - com.mopub.mobileads.f.dipToPx(getContext(), 32.0F);
        int width = areaWidth / 2 - com.mopub.mobileads.f.dipToPx(getContext(), 32.0F) - areaHeight / 2;

        animatorSet.setDuration(500L);
        animatorSet.play(ObjectAnimator.ofFloat(movingIcon, StringTransformer.transform(""), new float[]{width, initialX}))
                .with(ObjectAnimator.ofFloat(movingIcon, StringTransformer.transform(""), new float[]{areaHeight, initialY}));
        animatorSet.start();
        // The listener is attached after start(); it receives this view so it can act when the
        // slide-in finishes.
        animatorSet.addListener(new MovingIconWobbleListener(this));
    }

    /**
     * Not called within this file. Positions are read at call time, so the first animator runs
     * from the current getX() to 50 less and the second from the current getY() to 50 more, both
     * over 600 ms.
     */
    final void startIconFly() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator moveLeft = ObjectAnimator.ofFloat(movingIcon, StringTransformer.transform(""),
                new float[]{movingIcon.getX(), movingIcon.getX() - 50.0F});
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(movingIcon, StringTransformer.transform(""),
                new float[]{movingIcon.getY(), movingIcon.getY() + 50.0F});

        animatorSet.setDuration(600L);
        animatorSet.play(moveLeft).with(moveDown);
        animatorSet.start();
        animatorSet.addListener(new MovingIconFlyListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further ticks and the finish callback once the view is gone from the
        // window.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    // Range from just off the left edge to past the given width plus padding
    private int[] getSlideRange(View element, int parentWidth, int padding) {
        int[] range = new int[2];
        // Example: a measured width of 80, parentWidth 1000 and padding 20 give [-80, 1100].
        // Before measurement the width is 0, giving [0, parentWidth + padding].
        int adjustedWidth = element.getMeasuredWidth() + padding + parentWidth;
        range[0] = -element.getMeasuredWidth();
        range[1] = adjustedWidth;
        return range;
    }

    /**
     * These static methods take the owning view explicitly so that other classes in the package
     * can read or write its private fields.
     */
    static TextView getTimerText(k owner) {
        return owner.timerText;
    }

    static int getAreaWidth(k owner) {
        return owner.areaWidth;
    }

    /**
     * Setters return the value they store, so a caller can assign and use it in one expression.
     */
    static int setProgressCount(k owner, int tickCount) {
        owner.progressCount = tickCount;
        return tickCount;
    }

    static AnimatorSet setWobbleAnimator(k owner, AnimatorSet animatorSet) {
        owner.wobbleAnimator = animatorSet;
        return animatorSet;
    }

    static int[] getSlideRange(k owner, View element, int parentWidth, int padding) {
        return owner.getSlideRange(element, parentWidth, padding);
    }

    static AtomicBoolean getRevealRunning(k owner) {
        return owner.revealRunning;
    }

    static void setRandomCount(k owner) {
        owner.setRandomCount();
    }

    static AtomicInteger getRevealIndex(k owner) {
        return owner.revealIndex;
    }

    static AnimatorSet getWobbleAnimator(k owner) {
        return owner.wobbleAnimator;
    }
}
