package com.galdedor.widget;

import android.widget.FrameLayout;
import android.widget.ImageView;

import health.male.female.care.fitness.R;

/**
 * Adds one star to the layer and starts its fall, then queues the next one until the layer has
 * been spawning for SPAWN_MILLIS.
 */
class StarSpawner implements Runnable {
    private static final long SPAWN_MILLIS = 2000;
    private static final long INTERVAL_MILLIS = 100;

    final HealthSignInStarAnimView1 starView;

    StarSpawner(HealthSignInStarAnimView1 starView) {
        this.starView = starView;
    }

    @Override
    public void run() {
        ImageView star = new ImageView(HealthSignInStarAnimView1.getViewContext(starView));
        star.setImageResource(R.drawable.sign_in_star);
        starView.addView(star, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        HealthSignInStarAnimView1.spawnStar(starView, star);
        if (System.currentTimeMillis() - HealthSignInStarAnimView1.getStartTime(starView) < SPAWN_MILLIS) {
            HealthSignInStarAnimView1.getSpawnHandler(starView).postDelayed(
                    HealthSignInStarAnimView1.getSpawnRunnable(starView), INTERVAL_MILLIS);
        }
    }
}
