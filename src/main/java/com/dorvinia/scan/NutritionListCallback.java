package com.dorvinia.scan;

import com.dorvinia.scan.entity.NutritionRes;

import java.util.List;

import unnamed.BaseResultTask;

/**
 * Fixes the BaseResultTask result type to a list of NutritionRes.
 */
public final class NutritionListCallback extends BaseResultTask<List<NutritionRes>> {
}
