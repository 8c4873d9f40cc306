/*
 * Declares scan outcome callbacks: success delivers NutritionRes items, and error delivers a code,
 * a message and NutritionItem data.
 */
package com.dorvinia.scan;

import com.dorvinia.scan.entity.NutritionRes;

import java.util.List;

import unnamed.NutritionItem;

/**
 * 扫描结果监听器.
 */
public interface ScanResultListener {

    void onSuccess(List<NutritionRes> data);

    void onError(int errorCode, String errorMsg, List<? extends NutritionItem> data);
}
