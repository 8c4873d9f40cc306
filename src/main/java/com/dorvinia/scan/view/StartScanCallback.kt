/*
 * Maps the codes produced by ScanPermissionMgr to actions and analytics events. Code 0 starts the
 * scan, 1 shows a toast, and 2 only logs an event. Codes 3 and 4 log which dialog button was
 * tapped. Any other value is ignored.
 */
package com.dorvinia.scan.view

import android.widget.Toast
import health.male.female.care.fitness.R
import unnamed.AnalyticsEvents.openScanOnFragment
import unnamed.AnalyticsEvents.openScanPerFragment

internal class StartScanCallback(private val fragment: ScanFragment1) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            0 -> {
                fragment.doScan()
                openScanPerFragment(0)
            }
            1 -> {
                Toast.makeText(fragment.context, R.string.cn, Toast.LENGTH_SHORT).show()
                openScanPerFragment(1)
            }
            2 -> {
                openScanPerFragment(2)
            }
            3 -> {
                openScanOnFragment("set")
            }
            4 -> {
                openScanOnFragment("later")
            }
        }
    }
}
