/*
 * When the ad closes, removes itself from the AdManager's listeners under 1008 and clears the
 * activity's ad-showing flag.
 */
package com.galdedor.training

import unnamed.AdManager
import unnamed.AdRequestConfig
import unnamed.CachedAd
import unnamed.NoOpAdListener

internal class TrainingAdListener constructor(private val activity: TrainingActivity1) : NoOpAdListener()  {

    override fun onAdClose(config: AdRequestConfig, ad: CachedAd) {
        AdManager.getInstance().removeListener(1008, this)
        activity.isAdShowing = false
    }
}
