/*
 * Holds the app's package name and builds the path of a Fitness folder inside the app's OBB
 * directory.
 */
package com.veltanex;

import com.quadavel.base.MainApp;

import java.io.File;

public class FitnessPaths {
    public static final String packageName = MainApp.getApp().getPackageName();

    public static String getFitnessDir() {
        return MainApp.getApp().getObbDir() + File.separator + "Fitness";
    }
}
