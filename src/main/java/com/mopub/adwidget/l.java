/*
 * Builds a menu-style ad view. init inflates one of three layouts chosen by style, adds it as a
 * child, then binds four click listeners and fills the inherited actionView and adContainer
 * fields.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.core.R;

public class l extends BaseAdView {

    public l(Context context) { super(context); }
    
    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false));
        bindViews();
    }

    protected int getLayoutId() {
        int layoutRes;
        // Only 1 and 2 have their own layouts; any other value uses the default menu layout.
        switch (style) {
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

    private void bindViews() {
        // Every layout that getLayoutId can choose must contain these ids, because each
        // findViewById result is used directly and a missing view throws here.
        findViewById(R.id.okButton).setOnClickListener(new MenuOpenClickListener(this));
        findViewById(R.id.secondaryButton).setOnClickListener(new MenuPanelActionClickListener(this));
        findViewById(R.id.tertiaryButton).setOnClickListener(new MenuCloseClickListener(this));
        actionView = findViewById(R.id.menuActionButton);
        actionView.setOnClickListener(new MenuActionClickListener(this));
        adContainer = (ViewGroup) findViewById(R.id.adContainer);
    }
}
