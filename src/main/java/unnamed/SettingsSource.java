package unnamed;

/**
 * Where SyncSettings come from.
 */
public interface SettingsSource {
}
