package defpackage;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.NativeAdData;

/**
 * 广告绑定器类
 * 将原生广告数据绑定到广告容器视图，
 * 显示图标、标题、正文、按钮文本以及主图
 */
public class AdBinder {
    
    // 持有广告容器视图的引用
    private AdContainerView holder;
    
    /**
     * 获取持有者视图
     * @param binder AdBinder实例
     * @return 广告容器视图
     */
    static AdContainerView getHolder(AdBinder binder) {
        return binder.holder;
    }
    
    /**
     * 构造函数
     * @param adContainer 广告容器视图
     */
    public AdBinder(AdContainerView adContainer) {
        holder = adContainer;
    }
    
    /**
     * 绑定原生广告
     * 将广告数据绑定到UI组件，并设置主图加载和点击事件
     * @param nativeAdData 原生广告数据
     * @param titleBodyButtonIcon 广告容器视图组
     */
    public void bindNativeAd(NativeAdData nativeAdData, ViewGroup titleBodyButtonIcon) {
        // 加载icon图片
        com.bumptech.glide.Glide.with(holder.getContext())
                .load(nativeAdData.getImpressionUrl())
                .asBitmap()
                .into(holder.iconView);
        
        // 设置标题和内容文本
        holder.titleView.setText(nativeAdData.getTitle());
        holder.bodyView.setText(nativeAdData.getBody());
        holder.ctaView.setText(nativeAdData.getCallToAction());
        
        // 主图视图存在时，在其布局完成后加载主图
        if (holder.imageView != null) {
            holder.imageView.addOnLayoutChangeListener(new ImageLayoutListener2(this, nativeAdData));
        }
        
        // 注册可点击的视图（整个广告容器）
        List<View> nativeAdViews = new ArrayList<>();
        View icon = titleBodyButtonIcon;
        nativeAdViews.add(icon);
        nativeAdData.registerClickableViews(holder.getContext(), nativeAdViews);
        
        // 添加广告容器到目标布局
        titleBodyButtonIcon.addView(holder);
    }
}
