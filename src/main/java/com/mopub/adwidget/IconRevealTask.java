package com.mopub.adwidget;

/** Shows the icons of the countdown page one by one, a second apart, while the sequence runs. */
class IconRevealTask implements Runnable {
    final k owner;

    IconRevealTask(k view) {
        owner = view;
    }

    @Override
    public void run() {
        if (!k.m$51I4(owner).get()) {
            return;
        }
        int index = k.r$Bm3l(owner).getAndIncrement();
        if (index < owner.Wm7aq6.size()) {
            owner.Wm7aq6.get(index).setVisibility(android.view.View.VISIBLE);
            owner.handler.postDelayed(this, 1000L);
        }
    }
}
