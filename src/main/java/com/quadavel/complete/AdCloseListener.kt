/*
 * When an ad closes, this listener re-registers itself under key 1009, then has CompleteActivity1
 * finish the activity.
 */
package com.quadavel.complete

import unnamed.AdManager
import unnamed.AdRequestConfig
import unnamed.CachedAd
import unnamed.NoOpAdListener

/**
 * 广告关闭的时候完成.
 */
class AdCloseListener(
        private val activity: CompleteActivity1
) : NoOpAdListener() {

    override fun onAdClose(config: AdRequestConfig, ad: CachedAd) {
        AdManager.getInstance().registerRewardListener(1009, this)
        CompleteActivity1.finishAfterAd(activity)
    }
}
