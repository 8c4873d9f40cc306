/*
 * Contract for a store of LifecycleComponent objects that are fetched and removed by string key;
 * put takes no key.
 */
package unnamed;

public interface KeyValueStore {

    LifecycleComponent get(String key);

    void put(LifecycleComponent component);

    LifecycleComponent remove(String key);

}
