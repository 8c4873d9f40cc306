package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.core.R;

public class l extends j {

    public l(Context context) { super(context); }
    
    @Override
    protected void X$m$() {
        super.X$m$();
        addView(LayoutInflater.from(getContext()).inflate(n_m$1J(), this, false));
        m$51I4();
    }

    protected int n_m$1J() {
        int layoutRes;
        switch (k) {
            case 1: {
                layoutRes = R.layout.menuViewStyle1;
                break;
            }
            case 2: {
                layoutRes = R.layout.menuViewStyle2;
                break;
            }
            default: {
                layoutRes = R.layout.menuViewDefault;
                break;
            }
        }
        return layoutRes;
    }

    private void m$51I4() {
        findViewById(R.id.okButton).setOnClickListener(new _$_$_1(this));
        findViewById(R.id.secondaryButton).setOnClickListener(new Y22p2_(this));
        findViewById(R.id.tertiaryButton).setOnClickListener(new _1_6pp(this));
        W747 = findViewById(R.id.menuActionButton);
        W747.setOnClickListener(new J74qsa(this));
        r$Bm3l = (ViewGroup) findViewById(R.id.adContainer);
    }
}
