package com.raltania.diet;

import com.raltania.diet.entity.res.DietRes;

import java.util.List;

import unnamed.BaseResultTask;

/**
 * Empty subclass that keeps the List<DietRes> type argument readable at runtime through its
 * generic superclass.
 */
public final class DietListTypeToken extends BaseResultTask<List<DietRes>> {
}
