package com.dorvinia.scan.view

import unnamed.AppDataManger

fun isScanGuideShown(): Boolean {
    val prefs = AppDataManger.getInstance().preferences
    // A missing key reads as true.
    return prefs.getBoolean("IS_SHOW_SCAN_GUIDE", true)
}
