package com.mopub.adwidget;

import android.view.View;

class $b$_s3 implements View.OnSystemUiVisibilityChangeListener {
    final d owner;

    $b$_s3(d owner) {
        this.owner = owner;
    }

    public void onSystemUiVisibilityChange(int visibility) {
        com.mopub.mobileads.f.a(d.X$m$(this.owner), visibility == 0);
    }
}
