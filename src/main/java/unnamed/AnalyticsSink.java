package unnamed;

/**
 * The analytics connector a FirebaseAnalyticsWrapper stands behind.
 */
public interface AnalyticsSink {
}
