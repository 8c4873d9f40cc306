package defpackage;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.dradetia.ads.ResourceKeys;
import com.calleto.android.DebugLog;

import java.util.List;

/**
 * AdMob广告渲染器
 * 用于渲染和绑定AdMob广告数据（包括横幅广告、应用安装广告和内容广告）
 */
public class NativeAdRenderer {

    // 原生广告视图容器，包含各种子视图
    private AdContainerView holder;

    // 获取holder的便捷方法
    static AdContainerView getHolder(NativeAdRenderer nativeAdRenderer) {
        return nativeAdRenderer.holder;
    }

    /**
     构造函数
     */
    public NativeAdRenderer(AdContainerView adContainerView) {
        holder = adContainerView;
    }

    /**
     * 显示AdView（横幅广告）
     * @param adView AdMob横幅广告视图
     * @param placeholder 用于显示广告的占位容器
     */
    public void showAdView(AdView adView, ViewGroup placeholder) {
        AdSize adSize = adView.getAdSize();
        holder.removeAllViews();
        holder.detachFromParent(adView);
        holder.setGravity(Gravity.CENTER);
        holder.addView(adView);
        placeholder.addView(holder, new ViewGroup.LayoutParams(
                adSize.getWidthInPixels(holder.getContext()),
                adSize.getHeightInPixels(holder.getContext())));
    }

    /**
     * 显示PublisherAdView
     */
    public void showPublisherAdView(PublisherAdView adView, ViewGroup placeholder) {
        AdSize adSize = adView.getAdSize();
        holder.removeAllViews();
        holder.detachFromParent(adView);
        holder.setGravity(Gravity.CENTER);
        holder.addView(adView);
        placeholder.addView(holder, new ViewGroup.LayoutParams(
                adSize.getWidthInPixels(holder.getContext()),
                adSize.getHeightInPixels(holder.getContext())));
    }

    /**
     * 填充原生安装类型广告（NativeAppInstallAd）
     * @param adData 原生安装类广告数据
     * @param placeholderId 占位图资源ID
     * @param container 广告容器
     * @param adType 广告样式类型
     */
    public void populateInstallAd(NativeAppInstallAd adData, int placeholderId, ViewGroup container, int adType) {
        // 设置标题、内容、行动按钮文本
        holder.titleView.setText(adData.getHeadline());
        holder.bodyView.setText(adData.getBody());
        holder.ctaView.setText(adData.getCallToAction());

        // 加载图标图片
        loadImage(adData.getIcon(), holder.iconView);
        updateMediaVisibility();

        // 配置原生广告视图，绑定各组件到AdView
        NativeAppInstallAdView titleBodyButtonIconWrapper = holder.installAdView != null ?
                holder.installAdView : new NativeAppInstallAdView(holder.getContext());
        holder.installAdView = titleBodyButtonIconWrapper;
        AdContainerView.removeFromParent(titleBodyButtonIconWrapper);
        titleBodyButtonIconWrapper.setHeadlineView(holder.titleView);
        titleBodyButtonIconWrapper.setBodyView(holder.bodyView);
        titleBodyButtonIconWrapper.setIconView(holder.iconView);
        titleBodyButtonIconWrapper.setCallToActionView(adType == 3 ? holder.rootView : holder.ctaView);

        if (holder.isVisible(holder.mediaViewGms)) {
            holder.installAdView.setMediaView(holder.mediaViewGms);
            loadImageOnLayout(adData, null, placeholderId);
        } else if (holder.isVisible(holder.imageView)) {
            holder.installAdView.setImageView(holder.imageView);
            loadMainImage(adData, null, placeholderId);
        }

        // 设置原生AdData并将包装器添加到容器
        titleBodyButtonIconWrapper.setNativeAd(adData);
        titleBodyButtonIconWrapper.addView(holder);
        container.addView(titleBodyButtonIconWrapper);
        setClickListeners(adType);
    }

    /**
     * 填充内容类型原生广告（NativeContentAd）
     * @param adData 原生内容广告数据
     * @param placeholderId 占位图资源ID
     * @param container 广告容器
     * @param adType 广告样式类型
     */
    public void populateContentAd(NativeContentAd adData, int placeholderId, ViewGroup container, int adType) {
        // 设置标题、内容、行动按钮文本
        holder.titleView.setText(adData.getHeadline());
        holder.bodyView.setText(adData.getBody());
        holder.ctaView.setText(adData.getCallToAction());

        // 加载logo图片
        loadImage(adData.getLogo(), holder.iconView);

        // 配置内容广告视图
        NativeContentAdView contentAdViewWrapper = holder.contentAdView != null ?
                holder.contentAdView : new NativeContentAdView(holder.getContext());
        holder.contentAdView = contentAdViewWrapper;
        AdContainerView.removeFromParent(contentAdViewWrapper);
        updateMediaVisibility();

        if (holder.isVisible(holder.mediaViewGms)) {
            holder.contentAdView.setMediaView(holder.mediaViewGms);
            loadImageOnLayout(null, adData, placeholderId);
        } else if (holder.isVisible(holder.imageView)) {
            holder.contentAdView.setImageView(holder.imageView);
            loadMainImage(null, adData, placeholderId);
        }

        // 绑定各组件到内容广告视图
        contentAdViewWrapper.setHeadlineView(holder.titleView);
        contentAdViewWrapper.setBodyView(holder.bodyView);
        contentAdViewWrapper.setLogoView(holder.iconView);
        contentAdViewWrapper.setCallToActionView(adType == 3 ? holder.rootView : holder.ctaView);
        contentAdViewWrapper.setImageView(holder.imageView);

        // 设置原生AdData并将包装器添加到容器
        contentAdViewWrapper.setNativeAd(adData);
        contentAdViewWrapper.addView(holder);
        container.addView(contentAdViewWrapper);
        setClickListeners(adType);
    }

    /**
     * 加载图片并设置到ImageView
     * @param imageData NativeAd.Image对象
     * @param imageView 目标ImageView
     */
    private void loadImage(NativeAd.Image imageData, ImageView imageView) {
        if (imageData != null) {
            Drawable drawable = imageData.getDrawable();
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else {
                if (imageData.getUri() != null) {
                    com.bumptech.glide.Glide.with(holder.getContext())
                            .load(imageData.getUri())
                            .asBitmap()
                            .into(imageView);
                } else if (DebugLog.isEnabled()) {
                    DebugLog.debug(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
                }
            }
        } else if (DebugLog.isEnabled()) {
            DebugLog.debug(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
        }
    }

    /**
     * 加载主图片到ImageView
     * @param adData 原生安装广告数据
     * @param contentData 原生内容广告数据
     * @param placeholderId 占位图资源ID
     */
    protected void loadMainImage(NativeAppInstallAd adData, NativeContentAd contentData, int placeholderId) {
        if (holder.imageView != null) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            
            List<NativeAd.Image> images = null;
            if (adData != null) {
                images = adData.getImages();
            } else if (contentData != null) {
                images = contentData.getImages();
            }
            
            if (images != null && !images.isEmpty() && images.get(0) != null) {
                Drawable imageDrawable = images.get(0).getDrawable();
                if (imageDrawable != null) {
                    // 使用 View.OnLayoutChangeListener 来获取正确的 ImageView 大小
                    holder.imageView.addOnLayoutChangeListener(new DrawableLayoutListener(this, imageDrawable));
                } else {
                    if (placeholderId != 0) {
                        holder.imageView.setImageResource(placeholderId);
                    }
                }
            } else if (placeholderId != 0) {
                holder.imageView.setImageResource(placeholderId);
            }
        }
    }

    /**
     * 更新媒体视图的可见性
     */
    private void updateMediaVisibility() {
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(View.GONE);
        }

        if (holder.mediaViewGms != null) {
            holder.mediaViewGms.setVisibility(View.VISIBLE);
            if (holder.imageView != null) {
                holder.imageView.setVisibility(View.GONE);
            }
            if (DebugLog.isEnabled()) {
                DebugLog.debug(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
            }
        } else {
            if (holder.imageView != null) {
                holder.imageView.setVisibility(View.VISIBLE);
                if (DebugLog.isEnabled()) {
                    DebugLog.debug(ResourceKeys.resolve(""), ResourceKeys.resolve(""));
                }
            }
        }
    }

    /**
     * 设置点击监听器
     * @param adType 广告样式类型
     */
    private void setClickListeners(int adType) {
        if (adType == 4) {
            HolderClickListener clickListener = new HolderClickListener(this);
            holder.titleView.setOnClickListener(clickListener);
            holder.bodyView.setOnClickListener(clickListener);
            holder.iconView.setOnClickListener(clickListener);
        }
    }

    /**
     * 在媒体视图布局完成后加载主图片
     * @param adData 原生安装广告数据
     * @param contentData 原生内容广告数据
     * @param placeholderId 占位图资源ID
     */
    protected void loadImageOnLayout(NativeAppInstallAd adData, NativeContentAd contentData, int placeholderId) {
        List<NativeAd.Image> images = null;
        if (adData != null) {
            images = adData.getImages();
        } else if (contentData != null) {
            images = contentData.getImages();
        }
        
        if (images != null && !images.isEmpty() && images.get(0) != null) {
            Drawable imageDrawable = images.get(0).getDrawable();
            if (imageDrawable != null) {
                // 使用 View.OnLayoutChangeListener 来获取正确的媒体视图大小
                holder.mediaViewGms.addOnLayoutChangeListener(new BitmapLayoutListener(this, imageDrawable));
            }
        }
    }
}
