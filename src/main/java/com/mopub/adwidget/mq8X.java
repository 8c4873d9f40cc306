package com.mopub.adwidget;

class mq8X implements Runnable {
        final d X$m$;

        mq8X(d activity) {
            this.X$m$ = activity;
        }
        
        @Override
        public void run() {
            d.__$6qb(this.X$m$);
        }
    }
