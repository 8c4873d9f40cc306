package com.mopub.adwidget;

import static com.core.StringCodec.transform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.core.R;

import unnamed.BatteryLevelNotifier;

public class a extends BaseAdView {
    private String $b$_s3;
    protected TextView n_m$1J;
    protected TextView X$m$;

    public a(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.counter_panel, this, false));
        this.adContainer = (ViewGroup) findViewById(R.id.ad_container);
        this.X$m$ = (TextView) findViewById(R.id.title);
        this.X$m$.setText(getResources().getString(R.string.counter_title));
        this.n_m$1J = (TextView) findViewById(R.id.count_text);
        this.$b$_s3 = getResources().getString(R.string.count_template);
        int level = BatteryLevelNotifier.getInstance().getLevel();
        this.$b$_s3 = this.$b$_s3.replace(transform("WA=="), String.valueOf(level));
        this.n_m$1J.setText(this.$b$_s3);
        this.actionView = findViewById(R.id.action_button);
        this.actionView.setOnClickListener(new CounterActionClickListener(this));
    }
}
