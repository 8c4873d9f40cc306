package com.mopub.adwidget;

class FullAdCloseFinishTask implements Runnable {
        final FullAdListener owner;

        FullAdCloseFinishTask(FullAdListener listener) {
            owner = listener;
        }
        
        @Override
        public void run() {
            d.$b$_s3(owner.owner);
        }
    }
