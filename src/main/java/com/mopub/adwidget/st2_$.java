package com.mopub.adwidget;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.core.R;
import com.core.StringTransformer;

class st2_$ extends CountDownTimer {
    final k X$m$;

    st2_$(k view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        X$m$ = view;
    }

    @Override
    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    public void onFinish() {
        k.X$m$(X$m$, 0);
        k.n_m$1J(X$m$);
        X$m$.sWl3n$();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Update the text with the current number
        k.X$m$(X$m$, X$m$.IbY + 1);
        k.$b$_s3(X$m$).setText(X$m$.getResources().getString(R.string.progressLabel) + " "
                        + X$m$.IbY + StringTransformer.transform("TQ=="));
    }
}
