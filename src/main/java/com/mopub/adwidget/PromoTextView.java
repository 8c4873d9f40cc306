/*
 * Ad view that inflates one of three layouts by style, attaches four click listeners and, 100 ms
 * later, runs PromoDeviceStatusTask on the shared handler. Because the task runs after
 * construction has finished, field initializers such as the DecimalFormat are in place by then;
 * detaching before it fires removes it through BaseAdView.
 */
package com.mopub.adwidget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.R;
import com.core.StringTransformer;

import java.text.DecimalFormat;

public class PromoTextView extends BaseAdView {
    TextView subtitleView;
    TextView titleView;
    /**
     * The pattern text is passed through StringTransformer before the format is built.
     */
    DecimalFormat format = new DecimalFormat(StringTransformer.transform("WFU="));
    TextView countView;

    public PromoTextView(Context context) {
        super(context);
    }

    @Override protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false));
        bindViews();
    }

    private int getLayoutId() {
        // Style 1 maps to layoutItem01, 2 to layoutItem13 and any other value to layoutItem15.
        switch (this.style) {
            case STYLE_FIRST:
                return R.layout.layoutItem01;
            case STYLE_SECOND:
                return R.layout.layoutItem13;
            default:
                return R.layout.layoutItem15;
        }
    }

    private void bindViews() {
        findViewById(R.id.idItem03).setOnClickListener(new PromoOpenClickListener(this));
        findViewById(R.id.idItem61).setOnClickListener(new PromoCloseClickListener(this));
        findViewById(R.id.idItem33).setOnClickListener(new PromoPanelActionClickListener(this));

        actionView = findViewById(R.id.idItem51);
        actionView.setOnClickListener(new PromoActionClickListener(this));
        adContainer = (ViewGroup) findViewById(R.id.idItem50);
        subtitleView = (TextView) findViewById(R.id.idItem49);
        countView = (TextView) findViewById(R.id.idItem29);
        titleView = (TextView) findViewById(R.id.idItem07);
        // Posting rather than running now lets the field initializers finish first, since this
        // runs inside the base constructor's init call.
        handler.postDelayed(new PromoDeviceStatusTask(this), 100);
    }

}
