/*
 * Animator update listener that drives a moving gradient on MainNoAdView1. Each frame, it scales
 * the animated fraction by the view's width and height, stores both values on the view, and
 * translates the shader matrix by them. It then applies the matrix to the gradient and redraws.
 * Example: fraction 0.5 on a 400×100 view translates by (200, 50).
 */
package com.galdedor.view;

import android.animation.ValueAnimator;

class MatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MainNoAdView1 owner;

    MatrixUpdateListener(MainNoAdView1 view) {
        this.owner = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails.
        float translate = (Float) valueAnimator.getAnimatedValue();

        // 根据当前的动画进度更新矩阵的平移距离
        MainNoAdView1.setAnimationProgress(owner, MainNoAdView1.getViewWidth(owner) * translate);
        MainNoAdView1.setShimmerOffset(owner, MainNoAdView1.getViewHeight(owner) * translate);
        if (MainNoAdView1.getShaderMatrix(owner) != null)
            MainNoAdView1.getShaderMatrix(owner).setTranslate(MainNoAdView1.getAnimationProgress(owner), MainNoAdView1.getShimmerOffset(owner));

        // 设置矩阵给渐变 & 重绘
        if (owner.shimmerGradient != null)
            owner.shimmerGradient.setLocalMatrix(MainNoAdView1.getShaderMatrix(owner));
        // The redraw is requested even when the matrix or gradient is null.
        owner.invalidate();
    }
}
