package com.mopub.adwidget;

class s45737 implements Runnable {
        final sWl3n$ X$m$;

        s45737(sWl3n$ listener) {
            X$m$ = listener;
        }
        
        @Override
        public void run() {
            d.$b$_s3(X$m$.X$m$);
        }
    }
