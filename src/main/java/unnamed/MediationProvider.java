package unnamed;

/**
 * Supplies the ad request a mediation request goes out with.
 */
public interface MediationProvider {
    AdRequestConfig getRequestConfig();
}
