package com.mopub.adwidget;

class LeaveFinishTask implements Runnable {
        final d owner;

        LeaveFinishTask(d activity) {
            this.owner = activity;
        }
        
        @Override
        public void run() {
            d.finishPage(this.owner);
        }
    }
