package unnamed;

/**
 * Interface for entities that report errors (i.e. unexpected situations).
 */
public interface ErrorReporter {

  boolean isEnabled();

  /**
   * Reports an error.
   *
   * @param message a detailed error message.
   * @param origin  the error that triggered the reported situation, if any.
   */
  void report(String message, Throwable origin);

}
