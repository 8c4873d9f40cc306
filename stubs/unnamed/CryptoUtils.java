// Stand-in for the cipher of the ad config server's answers (no ad server is here, and the code does
// not show its cipher): decrypt hands the text on unchanged.
package unnamed;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
