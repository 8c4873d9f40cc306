package com.mopub.adwidget;

import static com.core.StringCodec.transform;

import java.text.DecimalFormat;

class PromoDeviceStatusTask implements Runnable {
    final PromoTextView owner;

    PromoDeviceStatusTask(PromoTextView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long currentTime = com.airbnb.lottie.BatteryInfo.millisSinceBoot();
        // Hours, minutes and seconds of the value
        this.owner.subtitleView.setText(this.owner.format.format((int) (currentTime / 3600000)) + transform("") + this.owner.format.format((int) ((currentTime % 3600000) / 60000)) + transform("") + this.owner.format.format((int) ((currentTime % 60000) / 1000)));
        this.owner.countView.setText(com.airbnb.lottie.BatteryInfo.level() + transform(""));
        DecimalFormat mFormat = new DecimalFormat(transform(""));
        // Reading converted with * 1.8 + 32 (Celsius to Fahrenheit)
        if (com.airbnb.lottie.BatteryInfo.temperature() != 0.0f) {
            this.owner.titleView.setText(mFormat.format((((double) com.airbnb.lottie.BatteryInfo.temperature()) * 1.8d) + 32.0d) + transform(""));
            return;
        }
        this.owner.titleView.setText((((double) com.airbnb.lottie.BatteryInfo.temperature()) * 1.8d) + 32.0d + transform(""));
    }
}
