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
    private RelativeLayout n_m$1J;
    private LottieAnimationView $b$_s3;
    private RelativeLayout mq8X;
    private RelativeLayout $__1Y;
    ImageView _Xtl_;
    ImageView _14_37_2;

    private ImageView __$6qb;
    private ImageView $1Z_WX;
    private ImageView m87YK$;
    private ImageView _r3oHb;
    private ImageView Y$H33$;
    
    ArrayList<View> Wm7aq6;
    private TextView __1n68;
    private CountDownTimer YI_l__;
    private AnimatorSet Ylb$_;
    private int ps8723;
    int sZ$I6W;
    private AtomicBoolean Xr66Jt;
    private AtomicInteger Ys31Bq = new AtomicInteger(0);
    boolean X$m$ = false;
    int IbY = 0;

    public k(Context context) { super(context); }

    @Override
    protected void init() {
        super.init();
        DebugLog.debug(BaseNotifier.TAG, StringTransformer.transform("") + style);
        addView(LayoutInflater.from(getContext()).inflate(n_m$1J(), this, false));
        HXta3J();
        m$51I4();
    }

    protected int n_m$1J() {
        int layout;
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

    private void HXta3J() {
        n_m$1J = (RelativeLayout) findViewById(R.id.animationLayout);
        $b$_s3 = (LottieAnimationView) findViewById(R.id.lottieView);
        mq8X = (RelativeLayout) findViewById(R.id.mainLayout);
        $__1Y = (RelativeLayout) findViewById(R.id.expandLayout);
        _Xtl_ = (ImageView) findViewById(R.id.movingIcon);
        _14_37_2 = (ImageView) findViewById(R.id.progressIcon);
        __$6qb = (ImageView) findViewById(R.id.glowIcon);
        $1Z_WX = (ImageView) findViewById(R.id.shimmerIcon);
        m87YK$ = (ImageView) findViewById(R.id.pulseIcon);
        _r3oHb = (ImageView) findViewById(R.id.checkIcon);
        Y$H33$ = (ImageView) findViewById(R.id.badgeIcon);
        __1n68 = (TextView) findViewById(R.id.timerText);

        $__1Y.setOnClickListener(new IconCountdownDetailOpenClickListener(this));
        findViewById(R.id.detailPanel).setOnClickListener(new IconCountdownPanelActionClickListener(this));
        findViewById(R.id.dismissButton).setOnClickListener(new IconCountdownCloseClickListener(this));
        actionView = findViewById(R.id.actionButton);
        actionView.setOnClickListener(new IconCountdownActionClickListener(this));
        adContainer = (ViewGroup) findViewById(R.id.adContainer);
        
        if (style == 0) {
            mq8X.setVisibility(View.VISIBLE);
            n_m$1J.setVisibility(View.GONE);
        } else {
            mq8X.setVisibility(View.GONE);
            n_m$1J.setVisibility(View.VISIBLE);
        }
    }

    private void m$51I4() {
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
                r$Bm3l(); return;
        }
        X$m$(animation, StringTransformer.transform(text));
    }

    private void X$m$(String nameOrUrl, String text) {
        if (n_m$1J.getVisibility() != View.VISIBLE) {
            n_m$1J.setVisibility(View.VISIBLE);
            mq8X.setVisibility(View.GONE);
        }
        $b$_s3.setAnimation(nameOrUrl);
        $b$_s3.loop(false);
        $b$_s3.setImageAssetsFolder(text);
        $b$_s3.playAnimation();
        $b$_s3.addAnimatorUpdateListener(new IconCountdownProgressUpdateListener(this));
    }

    private void r$Bm3l() {
        if (mq8X.getVisibility() != View.VISIBLE) {
            mq8X.setVisibility(View.VISIBLE);
            n_m$1J.setVisibility(View.GONE);
        }
        W747();
        rl4bbm();
        s45737();
    }

    private void mq8X() {
        Random random = new Random();
        __1n68.setText(String.format(getResources().getString(
                R.string.countFormat), random.nextInt(20) + 10) + StringTransformer.transform(""));
    }

    private void rl4bbm() {
        YI_l__ = new IconCountdownTimer(this, 6000L, 60L);
        if (YI_l__ != null) YI_l__.start();
    }

    private void W747() {
        Wm7aq6 = new ArrayList<>();
        Wm7aq6.add(Y$H33$);
        Wm7aq6.add(__$6qb);
        Wm7aq6.add($1Z_WX);
        Wm7aq6.add(m87YK$);
        Wm7aq6.add(_r3oHb);
        Xr66Jt = new AtomicBoolean(true);
        handler.postDelayed(new IconRevealTask(this), 1000L);
    }

    private void s45737() {
        _Xtl_.setVisibility(View.VISIBLE);

        ps8723 = getResources().getDisplayMetrics().widthPixels - com.mopub.mobileads.f.a(getContext(), 32.0F);
        sZ$I6W = com.mopub.mobileads.f.a(getContext(), 204.0F);

        AnimatorSet animatorSet = new AnimatorSet();

        int initialX = ps8723 / 2 - com.mopub.mobileads.f.a(getContext(), 32.0F);
        int initialY = sZ$I6W / 2 - com.mopub.mobileads.f.a(getContext(), 32.0F);
        int width = ps8723 / 2 - com.mopub.mobileads.f.a(getContext(), 32.0F) - sZ$I6W / 2;

        animatorSet.setDuration(500L);
        animatorSet.play(ObjectAnimator.ofFloat(_Xtl_, StringTransformer.transform(""), new float[]{width, initialX}))
                .with(ObjectAnimator.ofFloat(_Xtl_, StringTransformer.transform(""), new float[]{sZ$I6W, initialY}));
        animatorSet.start();
        animatorSet.addListener(new MovingIconWobbleListener(this));
    }

    final void sWl3n$() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator moveLeft = ObjectAnimator.ofFloat(_Xtl_, StringTransformer.transform(""),
                new float[]{_Xtl_.getX(), _Xtl_.getX() - 50.0F});
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(_Xtl_, StringTransformer.transform(""),
                new float[]{_Xtl_.getY(), _Xtl_.getY() + 50.0F});

        animatorSet.setDuration(600L);
        animatorSet.play(moveLeft).with(moveDown);
        animatorSet.start();
        animatorSet.addListener(new MovingIconFlyListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (YI_l__ != null) YI_l__.cancel();
    }

    // Range from just off the left edge to past the given width plus padding
    private int[] X$m$(View element, int parentWidth, int padding) {
        int[] range = new int[2];
        int adjustedWidth = element.getMeasuredWidth() + padding + parentWidth;
        range[0] = -element.getMeasuredWidth();
        range[1] = adjustedWidth;
        return range;
    }

    static TextView $b$_s3(k owner) {
        return owner.__1n68;
    }

    static int X$m$(k owner) {
        return owner.ps8723;
    }

    static int X$m$(k owner, int tickCount) {
        owner.IbY = tickCount;
        return tickCount;
    }

    static AnimatorSet X$m$(k owner, AnimatorSet animatorSet) {
        owner.Ylb$_ = animatorSet;
        return animatorSet;
    }

    static int[] X$m$(k owner, View element, int parentWidth, int padding) {
        return owner.X$m$(element, parentWidth, padding);
    }

    static AtomicBoolean m$51I4(k owner) {
        return owner.Xr66Jt;
    }

    static void n_m$1J(k owner) {
        owner.mq8X();
    }

    static AtomicInteger r$Bm3l(k owner) {
        return owner.Ys31Bq;
    }

    static AnimatorSet sWl3n$(k owner) {
        return owner.Ylb$_;
    }
}
