package unnamed;

/**
 * A component kept in a KeyValueStore.
 */
public interface LifecycleComponent {
}
