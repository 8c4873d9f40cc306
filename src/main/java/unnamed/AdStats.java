package unnamed;

/**
 * Sends one named ad stat event, as the request gates report a passed check.
 */
public final class AdStats {
    private AdStats() {
    }

    public static void report(String name) {
        StatController.getInstance().newEvent(name).send();
    }
}
