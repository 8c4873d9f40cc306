package com.dorvinia.scan.view

/** Marks the activity that hosts the scan fragments (BaseScanFragment requires its host to be one). */
interface ScanCallback
