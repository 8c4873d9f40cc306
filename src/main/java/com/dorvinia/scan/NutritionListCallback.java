package com.dorvinia.scan;

import com.dorvinia.scan.entity.NutritionRes;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes the Gson TypeToken type to a list of NutritionRes.
 */
public final class NutritionListCallback extends TypeToken<List<NutritionRes>> {
}
