package unnamed;

/** The scene placements: primary ones open from the app's own triggers, secondary ones from system events. */
public final class AdPlacementIds {
    private AdPlacementIds() {
    }

    public static boolean isPrimaryId(int id) {
        return id == 22003 || id == 22005 || id == 22007;
    }

    public static boolean isSecondaryId(int id) {
        return id == 22012 || id == 22014 || id == 22016;
    }
}
