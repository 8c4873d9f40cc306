package com.mopub.adwidget;

class s45737 implements Runnable {
        final sWl3n$ owner;

        s45737(sWl3n$ listener) {
            owner = listener;
        }
        
        @Override
        public void run() {
            d.$b$_s3(owner.owner);
        }
    }
