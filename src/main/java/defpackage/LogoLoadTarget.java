package defpackage;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;


/**
 * 图片加载目标回调类
 * 用于处理Glide图片加载完成后的回调，设置图片到ImageView
 */
class LogoLoadTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    // 持有Campaign布局监听器的引用，用于获取holder和owner
    final CampaignLayoutListener holder;

    /**
     * 构造函数
     * @param mintegralAdBinder Campaign布局监听器
     */
    LogoLoadTarget(CampaignLayoutListener mintegralAdBinder) {
        holder = mintegralAdBinder;
    }

    /**
     * 资源加载完成回调
     * 当Glide成功加载图片后，将图片设置到ImageView
     * @param resource 加载完成的图片资源
     * @param glideAnimation Glide动画（可为null）
     */
    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
        showBitmap(resource, glideAnimation);
    }

    /**
     * 显示Bitmap到ImageView
     * 设置图片并调整ImageView的尺寸
     * @param bitmap 要显示的图片
     * @param resourceTransition 资源过渡动画（可为null）
     */
    public void showBitmap(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> resourceTransition) {
        if (DebugLog.isEnabled()) {
            DebugLog.debug(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
        }

        // 设置图片到ImageView
        MintegralAdBinder.getHolder(holder.owner).imageView.setImageBitmap(bitmap);

        // 获取容器和ImageView宽度
        AdContainerView adContainerView = MintegralAdBinder.getHolder(holder.owner);
        int logoImageWidth = MintegralAdBinder.getHolder(holder.owner).imageView.getWidth();

        // 根据图片尺寸调整ImageView大小
        ViewGroup.LayoutParams adjustedLayoutParams = adContainerView.adjustLayoutParams(
                MintegralAdBinder.getHolder(holder.owner).imageView,
                logoImageWidth,
                bitmap.getWidth(),
                bitmap.getHeight()
        );
        MintegralAdBinder.getHolder(holder.owner).imageView.setLayoutParams(adjustedLayoutParams);
    }
}
