/*
 * Top-level helper that hands TextView font binding to the given AppFont.
 */
package com.galdedor.typeface

import android.widget.TextView

fun bind(appFont: AppFont, view: TextView) {appFont.binding(view)}
