package com.mopub.adwidget;

class s45737 implements Runnable {
        final FullAdListener owner;

        s45737(FullAdListener listener) {
            owner = listener;
        }
        
        @Override
        public void run() {
            d.$b$_s3(owner.owner);
        }
    }
