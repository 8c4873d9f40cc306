// Stand-in for Google Fit's Field: the named fields of the data types used here.
package com.google.android.gms.fitness.data;

/**
 * Fields carry only a name and compare by identity, while real fields also carry a value format
 * and whether they are optional.
 */
public final class Field {

    public static final String NUTRIENT_CALORIES = "calories";

    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_HEIGHT = new Field("height");
    public static final Field FIELD_WEIGHT = new Field("weight");
    public static final Field FIELD_BPM = new Field("bpm");
    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_ACTIVITY = new Field("activity");
    public static final Field FIELD_FOOD_ITEM = new Field("food_item");
    public static final Field FIELD_MEAL_TYPE = new Field("meal_type");
    public static final Field FIELD_NUTRIENTS = new Field("nutrients");
    public static final Field FIELD_WATTS = new Field("watts");
    public static final Field FIELD_VOLUME = new Field("volume");
    public static final Field FIELD_DISTANCE = new Field("distance");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
