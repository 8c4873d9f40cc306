package com.mopub.adwidget;

class rl4bbm implements Runnable {
        final d X$m$;

        rl4bbm(d activity) {
            this.X$m$ = activity;
        }
        
        @Override
        public void run() {
            d.$b$_s3(this.X$m$);
        }
    }
