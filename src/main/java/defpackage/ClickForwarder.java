package defpackage;

import unnamed.AppLovinNativeAdWrapper;

/**
 * 将视图点击转发给原生广告对象
 */
class ClickForwarder implements android.view.View.OnClickListener {

    // 持有广告绑定器和原生广告对象的引用
    final AppLovinAdBinder owner;
    final AppLovinNativeAdWrapper action;

    /**
     * 构造函数
     * @param appLovinAdBinder 广告绑定器
     * @param nativeAdWrapper AppLovin原生广告包装器
     */
    ClickForwarder(AppLovinAdBinder appLovinAdBinder, AppLovinNativeAdWrapper nativeAdWrapper) {
        owner = appLovinAdBinder;
        action = nativeAdWrapper;
    }

    // android.view.View.OnClickListener
    @Override
    public void onClick(android.view.View view) {
        action.performClick();
    }
}
