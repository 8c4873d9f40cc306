package unnamed;

/**
 * Sends one named stat event for a consent choice.
 */
public final class ActionLogger {
    private ActionLogger() {
    }

    public static void log(String name) {
        EventReporter.report(name);
    }
}
