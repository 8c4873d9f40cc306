package com.mopub.adwidget;

class mq8X implements Runnable {
        final d owner;

        mq8X(d activity) {
            this.owner = activity;
        }
        
        @Override
        public void run() {
            d.__$6qb(this.owner);
        }
    }
