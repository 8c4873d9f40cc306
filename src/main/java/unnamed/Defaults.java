/*
 * Feature switch whose isEnabled check always returns true.
 */
package unnamed;

public class Defaults {
    public static boolean isEnabled() {
        return true;
    }
}
