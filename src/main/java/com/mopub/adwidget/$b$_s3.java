package com.mopub.adwidget;

import android.view.View;

class $b$_s3 implements View.OnSystemUiVisibilityChangeListener {
    final d X$m$;

    $b$_s3(d owner) {
        this.X$m$ = owner;
    }

    public void onSystemUiVisibilityChange(int visibility) {
        com.mopub.mobileads.f.a(d.X$m$(this.X$m$), visibility == 0);
    }
}
