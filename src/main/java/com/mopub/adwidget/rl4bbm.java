package com.mopub.adwidget;

class rl4bbm implements Runnable {
        final d owner;

        rl4bbm(d activity) {
            this.owner = activity;
        }
        
        @Override
        public void run() {
            d.$b$_s3(this.owner);
        }
    }
