package com.mopub.adwidget;

class ShowFullAdTask implements Runnable {
        final d owner;

        ShowFullAdTask(d activity) {
            this.owner = activity;
        }
        
        @Override
        public void run() {
            d.showFullAd(this.owner);
        }
    }
