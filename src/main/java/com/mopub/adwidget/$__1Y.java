package com.mopub.adwidget;

import android.view.View;

class $__1Y implements View.OnClickListener {
    final LottieTextView owner;

    $__1Y(LottieTextView owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        if (this.owner.listener != null) {
            this.owner.listener.onShow();
        }

    }
}
