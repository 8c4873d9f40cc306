package unnamed;

/**
 * Sends one named stat event from the consent panel.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String name) {
        StatController controller = StatController.getInstance();
        if (controller != null) {
            controller.newEvent(name).send();
        }
    }
}
