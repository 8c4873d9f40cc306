/*
 * Checks whether optional SDK classes are on the classpath by loading them with Class.forName.
 * Each check returns true only if every named class loads, and the first missing class ends it
 * with false. The lettered sets get their class names from ResourceKeys.resolve, while
 * hasMintegral uses a literal class name.
 */
package unnamed;

import com.dradetia.ads.ResourceKeys;

public class SdkClassChecker {
    public static boolean hasClassSetA() {
        try {
            // Class.forName also initializes each class it finds, so a passing check runs those
            // classes' static initializers.
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            // A missing class is printed as a stack trace before the set is reported absent.
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasClassSetB() {
        try {
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Set C requires four classes, one fewer than sets A and B.
     */
    public static boolean hasClassSetC() {
        try {
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets D through G each depend on a single class.
     */
    public static boolean hasClassSetD() {
        try {
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasClassSetE() {
        try {
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasClassSetF() {
        try {
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasClassSetG() {
        try {
            Class.forName(ResourceKeys.resolve(""));
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }



    public static boolean hasMintegral() {
        try {
            // Tests only for the MtgNativeHandler class.
            Class.forName("com.mintegral.msdk.out.MtgNativeHandler");
            return true;
        } catch (ClassNotFoundException e) {
            // Unlike the lettered checks, a missing class here is reported without printing a
            // stack trace.
            return false;
        }
    }
}
