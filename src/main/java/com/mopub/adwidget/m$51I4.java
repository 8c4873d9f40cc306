package com.mopub.adwidget;

class m$51I4 implements Runnable {
        final d owner;

        m$51I4(d activity) {
            this.owner = activity;
        }
        
        @Override
        public void run() {
            d.$b$_s3(this.owner);
        }
    }
