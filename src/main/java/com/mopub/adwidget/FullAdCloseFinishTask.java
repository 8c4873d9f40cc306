package com.mopub.adwidget;

class FullAdCloseFinishTask implements Runnable {
        final FullAdListener owner;

        FullAdCloseFinishTask(FullAdListener listener) {
            owner = listener;
        }
        
        @Override
        public void run() {
            d.finishPage(owner.owner);
        }
    }
