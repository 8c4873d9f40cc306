package com.mopub.adwidget;

/** Shows the icons of the countdown page one by one, a second apart, while the sequence runs. */
class oan1K5 implements Runnable {
    final k X$m$;

    oan1K5(k view) {
        X$m$ = view;
    }

    @Override
    public void run() {
        if (!k.m$51I4(X$m$).get()) {
            return;
        }
        int index = k.r$Bm3l(X$m$).getAndIncrement();
        if (index < X$m$.Wm7aq6.size()) {
            X$m$.Wm7aq6.get(index).setVisibility(android.view.View.VISIBLE);
            X$m$.handler.postDelayed(this, 1000L);
        }
    }
}
