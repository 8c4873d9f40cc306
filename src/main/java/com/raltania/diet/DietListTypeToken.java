/*
 * Captures the generic type List<DietRes> so Gson can deserialize JSON arrays into it.
 */
package com.raltania.diet;

import com.raltania.diet.entity.res.DietRes;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class DietListTypeToken extends TypeToken<List<DietRes>> {
}
