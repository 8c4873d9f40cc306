package com.mopub.adwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringTransformer;

public class m extends BaseAdView {
    protected LottieAnimationView $b$_s3;
    protected TextView X$m$;
    protected TextView n_m$1J;
    private String _14_37;
    private String _Xtl_;
    private String mq8X;

    public m(Context context) { super(context); }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.textPanelView, this, false));
        adContainer = (ViewGroup) findViewById(R.id.adContainer);
        X$m$ = (TextView) findViewById(R.id.titleText);
        X$m$.setText(getResources().getString(R.string.panelTitle));
        n_m$1J = (TextView) findViewById(R.id.descriptionText);
        boolean useVipContent = com.mopub.mobileads.f.h(getContext());
        _14_37 = getResources().getString(useVipContent ? R.string.panelMessageVip : R.string.panelMessageDefault);
        mq8X = getResources().getString(R.string.panelAction);
        $b$_s3 = (LottieAnimationView) findViewById(R.id.lottieView);
        String animationName;
        String fileName;
        if (useVipContent) {
            animationName = StringTransformer.transform("");
            fileName = "";
        } else {
            animationName = StringTransformer.transform("");
            fileName = "";
        }
        X$m$(animationName, StringTransformer.transform(fileName));
        actionView = findViewById(R.id.contentButton);
        actionView.setOnClickListener(new TextPanelActionClickListener(this));
    }

    protected void X$m$(String animationName, String fileName) {
        $b$_s3.setAnimation(animationName);
        $b$_s3.loop(false);
        $b$_s3.setImageAssetsFolder(fileName);
        $b$_s3.playAnimation();
        $b$_s3.addAnimatorUpdateListener(new TextPanelProgressUpdateListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if ($b$_s3 != null && $b$_s3.isAnimating()) {
            $b$_s3.cancelAnimation();
        }
    }

    static String $b$_s3(m owner) {
        return owner._Xtl_;
    }

    static String X$m$(m owner) {
        return owner._14_37;
    }

    static String X$m$(m owner, String text) {
        owner._Xtl_ = text;
        return text;
    }

    static String n_m$1J(m owner) {
        return owner.mq8X;
    }
}
