/*
 * Fallback ad view that picks one of three looping Lottie animations at random each time it is
 * built. Draws 0 and 1 share layoutItem23 with different assets, while 2 uses layoutItem03; both
 * layouts must contain idItem13 for the lookup to succeed. The style set by BaseAdView is never
 * read here.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.core.R;
import com.core.StringTransformer;

import java.util.Random;

public class RandomLottieView extends BaseAdView {
    public RandomLottieView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        String jsonAssets;
        Random random = new Random();
        // nextInt(3) returns 0, 1 or 2, each equally likely.
        int idx = random.nextInt(3);
        int layoutId;
        if (idx == 0) {
            layoutId = R.layout.layoutItem23;
            jsonAssets = StringTransformer.transform("");
        } else if (idx == 1) {
            layoutId = R.layout.layoutItem23;
            jsonAssets = StringTransformer.transform("");
        } else {
            layoutId = R.layout.layoutItem03;
            jsonAssets = StringTransformer.transform("");
        }

        addView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.idItem13);
        lottieAnimationView.setAnimation(jsonAssets);
        // Unlike the other views, this animation loops and has no progress listener attached.
        lottieAnimationView.loop(true);
        lottieAnimationView.playAnimation();
    }
}
