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
        k.X$m$(owner, 0);
        k.n_m$1J(owner);
        owner.sWl3n$();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Update the text with the current number
        k.X$m$(owner, owner.IbY + 1);
        k.$b$_s3(owner).setText(owner.getResources().getString(R.string.progressLabel) + " "
                        + owner.IbY + StringTransformer.transform("TQ=="));
    }
}
