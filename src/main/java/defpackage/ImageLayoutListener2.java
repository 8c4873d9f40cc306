package defpackage;

import unnamed.NativeAdData;

/**
 * 主图视图布局监听器
 * 在图片视图完成布局后，通过 Glide 加载主图，并移除自身监听
 */
class ImageLayoutListener2 implements android.view.View.OnLayoutChangeListener {

    // 持有广告绑定器和原生广告数据的引用
    final AdBinder owner;
    final NativeAdData ad;

    /**
     * 构造函数
     * @param adBinder 广告绑定器
     * @param adData 原生广告数据
     */
    ImageLayoutListener2(AdBinder adBinder, NativeAdData adData) {
        owner = adBinder;
        ad = adData;
    }

    // android.view.View.OnLayoutChangeListener
    @Override
    public void onLayoutChange(android.view.View view, int left, int top, int right, int bottom, 
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 视图布局完成后以位图方式加载主图
        com.bumptech.glide.Glide.with(AdBinder.getHolder(owner).getContext())
                .load(ad.getIconUrl())
                .asBitmap()
                .into(new GlideBitmapTarget(this));

        // 只需处理一次布局变化，移除监听
        AdBinder.getHolder(owner).imageView.removeOnLayoutChangeListener(this);
    }
}
