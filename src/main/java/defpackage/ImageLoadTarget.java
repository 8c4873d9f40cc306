package defpackage;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;


/**
 * 图像加载目标类，用于接收Glide加载的图像资源
 * 继承自Glide的目标基类，用于处理图像加载完成后的回调
 */
class ImageLoadTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    // 持有广告布局监听器的引用，用于访问holder资源
    final NativeAdLayoutListener holder;

    /**
     * 构造函数
     * @param adLayoutHandler 广告布局监听器
     */
    ImageLoadTarget(NativeAdLayoutListener adLayoutHandler) {
        holder = adLayoutHandler;
    }

    /**
     * 图像资源加载完成回调
     * @param imageBitmap 加载的图像Bitmap
     * @param resourceTransition 资源过渡动画（可为null）
     */
    @Override
    public void onResourceReady(Bitmap imageBitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> resourceTransition) {
        showBitmap(imageBitmap, resourceTransition);
    }

    /**
     * 显示图像Bitmap到原生广告视图中
     * @param imageBitmap 要显示的图像Bitmap
     * @param resourceTransition 资源过渡动画（可为null）
     */
    public void showBitmap(Bitmap imageBitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> resourceTransition) {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
        }

        // 设置图像到ImageView
        AppLovinAdBinder.getHolder(holder.owner).imageView.setImageBitmap(imageBitmap);
        
        // 调整图片视图的布局参数
        AdContainerView adHolder = AppLovinAdBinder.getHolder(holder.owner);
        int viewWidth = adHolder.imageView.getWidth();
        
        // 计算新的布局参数（根据图片尺寸调整）
        ViewGroup.LayoutParams layoutParams = adHolder.adjustLayoutParams(
                adHolder.imageView, viewWidth, imageBitmap.getWidth(), imageBitmap.getHeight());
        adHolder.imageView.setLayoutParams(layoutParams);
    }
}
