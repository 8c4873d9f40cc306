/*
 * Builds a counter panel on top of BaseAdView and fills it once, when init runs. The count line
 * comes from a string-resource template: the token returned by transform is replaced with the
 * current level from the BatteryLevelNotifier singleton. The level is read only during init, so
 * the shown count stays as it was then.
 */
package com.mopub.adwidget;

import static com.core.StringCodec.transform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.R;

import unnamed.BatteryLevelNotifier;

public class a extends BaseAdView {
    private String countText;
    protected TextView countView;
    protected TextView titleView;

    public a(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        // The layout is inflated without attaching and then added explicitly, so it joins this
        // view exactly once.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.counter_panel, this, false));
        this.adContainer = (ViewGroup) findViewById(R.id.ad_container);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(getResources().getString(R.string.counter_title));
        this.countView = (TextView) findViewById(R.id.count_text);
        this.countText = getResources().getString(R.string.count_template);
        int level = BatteryLevelNotifier.getInstance().getLevel();
        // Every occurrence of the token is replaced, and the level is written as a plain decimal;
        // for example, level 42 yields "42".
        this.countText = this.countText.replace(transform("WA=="), String.valueOf(level));
        this.countView.setText(this.countText);
        this.actionView = findViewById(R.id.action_button);
        this.actionView.setOnClickListener(new CounterActionClickListener(this));
    }
}
