// Stand-in for Google Fit's FitnessActivities: the activity names used here.
package com.google.android.gms.fitness;

public final class FitnessActivities {

    public static final String AEROBICS = "aerobics";

    private FitnessActivities() {
    }
}
