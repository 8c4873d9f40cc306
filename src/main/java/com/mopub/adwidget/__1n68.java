package com.mopub.adwidget;

import static com.core.StringCodec.transform;

import java.text.DecimalFormat;

class __1n68 implements Runnable {
    final PromoTextView X$m$;

    __1n68(PromoTextView owner) {
        this.X$m$ = owner;
    }

    @Override
    public void run() {
        long currentTime = com.airbnb.lottie.BatteryInfo.millisSinceBoot();
        // Hours, minutes and seconds of the value
        this.X$m$.subtitleView.setText(this.X$m$.format.format((int) (currentTime / 3600000)) + transform("") + this.X$m$.format.format((int) ((currentTime % 3600000) / 60000)) + transform("") + this.X$m$.format.format((int) ((currentTime % 60000) / 1000)));
        this.X$m$.countView.setText(com.airbnb.lottie.BatteryInfo.level() + transform(""));
        DecimalFormat mFormat = new DecimalFormat(transform(""));
        // Reading converted with * 1.8 + 32 (Celsius to Fahrenheit)
        if (com.airbnb.lottie.BatteryInfo.temperature() != 0.0f) {
            this.X$m$.titleView.setText(mFormat.format((((double) com.airbnb.lottie.BatteryInfo.temperature()) * 1.8d) + 32.0d) + transform(""));
            return;
        }
        this.X$m$.titleView.setText((((double) com.airbnb.lottie.BatteryInfo.temperature()) * 1.8d) + 32.0d + transform(""));
    }
}
