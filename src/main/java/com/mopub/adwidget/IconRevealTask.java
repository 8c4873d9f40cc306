package com.mopub.adwidget;

/** Shows the icons of the countdown page one by one, a second apart, while the sequence runs. */
class IconRevealTask implements Runnable {
    final k owner;

    IconRevealTask(k view) {
        owner = view;
    }

    @Override
    public void run() {
        if (!k.getRevealRunning(owner).get()) {
            return;
        }
        int index = k.getRevealIndex(owner).getAndIncrement();
        if (index < owner.revealIcons.size()) {
            owner.revealIcons.get(index).setVisibility(android.view.View.VISIBLE);
            owner.handler.postDelayed(this, 1000L);
        }
    }
}
