/*
 * Lists handled event type ids and receives events with arbitrary arguments.
 */
package unnamed;

public interface ShapeDataHolder {

	int[] getEventTypes();

	void onEvent ( int i, Object... args );

}
