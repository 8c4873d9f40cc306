package com.mopub.adwidget;

class m$51I4 implements Runnable {
        final d X$m$;

        m$51I4(d activity) {
            this.X$m$ = activity;
        }
        
        @Override
        public void run() {
            d.$b$_s3(this.X$m$);
        }
    }
