package com.mopub.adwidget;

import static com.core.StringCodec.transform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.core.R;

import unnamed.BatteryLevelNotifier;

public class b extends BaseAdView {
    private String __$6qb;
    private String $1Z_WX;
    private TextView $b$_s3;
    private int $__1Y;
    private ImageView YI_l__;
    private String m87YK$;
    private String _r3oHb;
    private TextView mq8X;
    private String Y$H33$;
    private String __1n68;
    private TextView _Xtl_;
    protected TextView X$m$;
    private int _14_37;
    private TextView n_m$1J;

    public b(Context context) {
        super(context);
    }

    private void m$51I4() {
        int level = BatteryLevelNotifier.getInstance().getLevel();
        this.n_m$1J.setText(BatteryLevelNotifier.formatPercent(level));
        this._14_37 = BatteryLevelNotifier.levelToPriority(level);
        this.$__1Y = R.drawable.detail_icon;
        switch (this._14_37) {
            case 1:
                this.__$6qb = transform("WQ==");
                this.$1Z_WX = transform("XFA=");
                this.m87YK$ = transform("WQ==");
                this._r3oHb = transform("W1U=");
                this.Y$H33$ = transform("WA==");
                this.__1n68 = transform("XFU=");
                return;
            case 2:
                this.__$6qb = transform("WQ==");
                this.$1Z_WX = transform("WVA=");
                this.m87YK$ = transform("WQ==");
                this._r3oHb = transform("XQ==");
                this.Y$H33$ = transform("WA==");
                this.__1n68 = transform("W1U=");
                return;
            case 3:
                this.__$6qb = transform("WA==");
                this.$1Z_WX = transform("XF0=");
                this.m87YK$ = transform("WA==");
                this._r3oHb = transform("XFc=");
                this.Y$H33$ = transform("WA==");
                this.__1n68 = transform("WlU=");
                return;
            case 4:
                this.__$6qb = transform("WA==");
                this.$1Z_WX = transform("W1U=");
                this.m87YK$ = transform("WA==");
                this._r3oHb = transform("W1U=");
                this.Y$H33$ = transform("WA==");
                this.__1n68 = transform("WVU=");
                return;
            default:
                this.__$6qb = transform("WQ==");
                this.$1Z_WX = transform("XVM=");
                this.m87YK$ = transform("WQ==");
                this._r3oHb = transform("XVM=");
                this.Y$H33$ = transform("WQ==");
                this.__1n68 = transform("W1U=");
                return;
        }
    }

    private void n_m$1J() {
        this.$b$_s3.setText(BatteryLevelNotifier.formatSizedText(this.__$6qb, this.$1Z_WX));
        this.mq8X.setText(BatteryLevelNotifier.formatSizedText(this.m87YK$, this._r3oHb));
        this._Xtl_.setText(BatteryLevelNotifier.formatSizedText(this.Y$H33$, this.__1n68));
        this.YI_l__.setImageResource(this.$__1Y);
    }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.detail_panel, this, false));
        this.adContainer = (ViewGroup) findViewById(R.id.ad_container);
        this.X$m$ = (TextView) findViewById(R.id.title);
        this.X$m$.setText(getResources().getString(R.string.detail_title));
        this.n_m$1J = (TextView) findViewById(R.id.value_text);
        this.$b$_s3 = (TextView) findViewById(R.id.first_text);
        this.mq8X = (TextView) findViewById(R.id.second_text);
        this._Xtl_ = (TextView) findViewById(R.id.third_text);
        this.YI_l__ = (ImageView) findViewById(R.id.icon);
        m$51I4();
        n_m$1J();
        this.actionView = findViewById(R.id.action_button);
        this.actionView.setOnClickListener(new DetailActionClickListener(this));
    }
}
