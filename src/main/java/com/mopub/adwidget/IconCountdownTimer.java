package com.mopub.adwidget;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.core.R;
import com.core.StringTransformer;

class IconCountdownTimer extends CountDownTimer {
    final k owner;

    IconCountdownTimer(k view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = view;
    }

    @Override
    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    public void onFinish() {
        k.setProgressCount(owner, 0);
        k.setRandomCount(owner);
        owner.startIconFly();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Update the text with the current number
        k.setProgressCount(owner, owner.progressCount + 1);
        k.getTimerText(owner).setText(owner.getResources().getString(R.string.progressLabel) + " "
                        + owner.progressCount + StringTransformer.transform("TQ=="));
    }
}
