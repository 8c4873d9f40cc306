package unnamed;

/**
 * The app session the events belong to.
 */
public interface Session {
    String getId();
}
