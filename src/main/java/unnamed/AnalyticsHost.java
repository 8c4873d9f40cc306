package unnamed;

/**
 * The analytics owner a Facebook app-event log task runs for.
 */
interface AnalyticsHost {
}
