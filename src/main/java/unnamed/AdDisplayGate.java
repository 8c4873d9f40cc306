package unnamed;

/** Scene module switched by the config key "hj"; it has no system event of its own. */
public class AdDisplayGate extends BaseNotifier {
    private static AdDisplayGate instance;

    public static synchronized AdDisplayGate getInstance() {
        if (instance == null) {
            instance = new AdDisplayGate();
        }
        return instance;
    }
}
