package defpackage;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import unnamed.BitmapUtils;

/**
 * 根据媒体视图宽度和图片尺寸调整其布局参数，
 * 并在有占位资源时设置缩放到该尺寸的背景图
 */
class BackgroundScaleTask implements Runnable {

    final ImageLayoutListener listener;

    BackgroundScaleTask(ImageLayoutListener imageLayoutListener) {
        listener = imageLayoutListener;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = FacebookAdBinder.getHolder(listener.owner).adjustLayoutParams(FacebookAdBinder.getHolder(listener.owner).mediaView, FacebookAdBinder.getHolder(listener.owner).mediaView.getWidth(), listener.image.getWidth(), listener.image.getHeight());
        FacebookAdBinder.getHolder(listener.owner).mediaView.setLayoutParams(layoutParams);
        if (listener.index != 0) {
            Bitmap drawableToBitmap = BitmapUtils.drawableToBitmap(FacebookAdBinder.getHolder(listener.owner).getResources().getDrawable(listener.index), 1.0F);
            if (!(drawableToBitmap == null || layoutParams.height <= 0 || layoutParams.width <= 0)) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(drawableToBitmap, layoutParams.width, layoutParams.height, true);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(scaledBitmap);
                FacebookAdBinder.getHolder(listener.owner).mediaView.setBackgroundDrawable(bitmapDrawable);
            }
        }
    }
}
