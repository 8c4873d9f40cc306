/*
 * Receives events and errors by category, name and label, plus bare codes.
 */
package unnamed;

public interface EventLogger {


    void logEvent(String category, String event, String label);
    void logError(String category, String event, String label);
    void logCode(int code);
}
