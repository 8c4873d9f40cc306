/*
 * Builds a detail panel on top of BaseAdView. Init inflates the layout and looks up its views,
 * then readLevel runs, then bindTexts. readLevel reads the current level and shows it as a
 * percentage. It maps the level to a priority and uses that priority to choose three pairs of
 * strings and an icon, which it stores in fields. bindTexts then formats each pair into its own
 * TextView and sets the icon. The fields carry state from the first step to the second, so the
 * order of calls matters: the views must exist before readLevel, and readLevel must run before
 * bindTexts. Values are read only once, in init.
 */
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
    private String firstSizedText;
    private String firstNormalText;
    private TextView firstTextView;
    private int iconRes;
    private ImageView iconView;
    private String secondSizedText;
    private String secondNormalText;
    private TextView secondTextView;
    private String thirdSizedText;
    private String thirdNormalText;
    private TextView thirdTextView;
    protected TextView titleView;
    private int priority;
    private TextView valueView;

    public b(Context context) {
        super(context);
    }

    /**
     * Needs valueView to be set already, since it writes the formatted level to it before choosing
     * the strings.
     */
    private void readLevel() {
        int level = BatteryLevelNotifier.getInstance().getLevel();
        this.valueView.setText(BatteryLevelNotifier.formatPercent(level));
        // The priority alone picks the switch branch below; values 1 to 4 have their own cases,
        // and any other value falls to the default.
        this.priority = BatteryLevelNotifier.levelToPriority(level);
        // The same drawable is set before the switch, so every priority shows the same icon.
        this.iconRes = R.drawable.detail_icon;
        // Each branch assigns all six strings and then returns, so no field keeps a value from an
        // earlier call or stays null once this method finishes.
        switch (this.priority) {
            case 1:
                this.firstSizedText = transform("WQ==");
                this.firstNormalText = transform("XFA=");
                this.secondSizedText = transform("WQ==");
                this.secondNormalText = transform("W1U=");
                this.thirdSizedText = transform("WA==");
                this.thirdNormalText = transform("XFU=");
                return;
            case 2:
                this.firstSizedText = transform("WQ==");
                this.firstNormalText = transform("WVA=");
                this.secondSizedText = transform("WQ==");
                this.secondNormalText = transform("XQ==");
                this.thirdSizedText = transform("WA==");
                this.thirdNormalText = transform("W1U=");
                return;
            case 3:
                this.firstSizedText = transform("WA==");
                this.firstNormalText = transform("XF0=");
                this.secondSizedText = transform("WA==");
                this.secondNormalText = transform("XFc=");
                this.thirdSizedText = transform("WA==");
                this.thirdNormalText = transform("WlU=");
                return;
            case 4:
                this.firstSizedText = transform("WA==");
                this.firstNormalText = transform("W1U=");
                this.secondSizedText = transform("WA==");
                this.secondNormalText = transform("W1U=");
                this.thirdSizedText = transform("WA==");
                this.thirdNormalText = transform("WVU=");
                return;
            default:
                this.firstSizedText = transform("WQ==");
                this.firstNormalText = transform("XVM=");
                this.secondSizedText = transform("WQ==");
                this.secondNormalText = transform("XVM=");
                this.thirdSizedText = transform("WQ==");
                this.thirdNormalText = transform("W1U=");
                return;
        }
    }

    /**
     * Each row passes its sized string first and its normal string second to formatSizedText. If
     * readLevel has not run, these fields are still null.
     */
    private void bindTexts() {
        this.firstTextView.setText(BatteryLevelNotifier.formatSizedText(this.firstSizedText, this.firstNormalText));
        this.secondTextView.setText(BatteryLevelNotifier.formatSizedText(this.secondSizedText, this.secondNormalText));
        this.thirdTextView.setText(BatteryLevelNotifier.formatSizedText(this.thirdSizedText, this.thirdNormalText));
        this.iconView.setImageResource(this.iconRes);
    }

    @Override
    protected void init() {
        super.init();
        addView(LayoutInflater.from(getContext()).inflate(R.layout.detail_panel, this, false));
        this.adContainer = (ViewGroup) findViewById(R.id.ad_container);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(getResources().getString(R.string.detail_title));
        this.valueView = (TextView) findViewById(R.id.value_text);
        this.firstTextView = (TextView) findViewById(R.id.first_text);
        this.secondTextView = (TextView) findViewById(R.id.second_text);
        this.thirdTextView = (TextView) findViewById(R.id.third_text);
        this.iconView = (ImageView) findViewById(R.id.icon);
        // These two calls must stay in this order and after the findViewById calls above them.
        readLevel();
        bindTexts();
        this.actionView = findViewById(R.id.action_button);
        this.actionView.setOnClickListener(new DetailActionClickListener(this));
    }
}
