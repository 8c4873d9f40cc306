/*
 * Receives a VIP flag and posts a HideProgressRunnable holding it and this callback to the
 * activity's UI thread.
 */
package com.galdedor.subs

import unnamed.Mapper

internal class CreateVipCourseCallback(val activity: SubsActivity1) : Mapper<Boolean, Unit> {

    override fun invoke(isVip: Boolean) {
        activity.runOnUiThread(HideProgressRunnable(this, isVip))
    }

}
