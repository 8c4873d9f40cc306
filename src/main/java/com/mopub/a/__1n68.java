package com.mopub.a;

import static com.core.StringCodec.transform;

import java.text.DecimalFormat;

class __1n68 implements Runnable {
    final f X$m$;

    __1n68(f owner) {
        this.X$m$ = owner;
    }

    @Override
    public void run() {
        long currentTime = com.airbnb.lottie.$B7X$5.r$Bm3l();
        // Hours, minutes and seconds of the value
        f.n_m$1J(this.X$m$).setText(f.X$m$(this.X$m$).format((int) (currentTime / 3600000)) + transform("") + f.X$m$(this.X$m$).format((int) ((currentTime % 3600000) / 60000)) + transform("") + f.X$m$(this.X$m$).format((int) ((currentTime % 60000) / 1000)));
        f.$b$_s3(this.X$m$).setText(com.airbnb.lottie.$B7X$5.$b$_s3() + transform(""));
        DecimalFormat mFormat = new DecimalFormat(transform(""));
        // Reading converted with * 1.8 + 32 (Celsius to Fahrenheit)
        if (com.airbnb.lottie.$B7X$5.m$51I4() != 0.0f) {
            f.m$51I4(this.X$m$).setText(mFormat.format((((double) com.airbnb.lottie.$B7X$5.m$51I4()) * 1.8d) + 32.0d) + transform(""));
            return;
        }
        f.m$51I4(this.X$m$).setText((((double) com.airbnb.lottie.$B7X$5.m$51I4()) * 1.8d) + 32.0d + transform(""));
    }
}
