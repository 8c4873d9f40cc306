package com.mopub.adwidget;

import android.view.View;

class $__1Y implements View.OnClickListener {
    final LottieTextView X$m$;

    $__1Y(LottieTextView owner) {
        this.X$m$ = owner;
    }

    public void onClick(View view) {
        if (this.X$m$.listener != null) {
            this.X$m$.listener.onShow();
        }

    }
}
