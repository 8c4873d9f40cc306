package com.bumptech.glide.request.target;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The ad layer's modal loading dialog (kept under a Glide package name): a spinner shown while
 * an ad click is being redirected.
 */
public class AdLoadingDialog extends Dialog {

    public AdLoadingDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        setContentView(new ProgressBar(context));
    }
}
