/*
 * Reads the scan-guide flag from app preferences, treating an absent key as true.
 */
@file:JvmName("ScanGuideState")

package com.dorvinia.scan.view

import unnamed.AppDataManager

fun isScanGuideShown(): Boolean {
    val prefs = AppDataManager.getInstance().preferences
    return prefs.getBoolean("IS_SHOW_SCAN_GUIDE", true)
}
