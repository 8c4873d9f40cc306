package unnamed;

/** Scene module switched by the config key "xj"; it has no system event of its own. */
public class AdRouter extends BaseNotifier {
    private static AdRouter instance;

    public static synchronized AdRouter getInstance() {
        if (instance == null) {
            instance = new AdRouter();
        }
        return instance;
    }
}
