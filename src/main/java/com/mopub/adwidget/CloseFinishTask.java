package com.mopub.adwidget;

class CloseFinishTask implements Runnable {
        final d owner;

        CloseFinishTask(d activity) {
            this.owner = activity;
        }
        
        @Override
        public void run() {
            d.finishPage(this.owner);
        }
    }
