/*
 * Holds one shared instance; the private constructor blocks others.
 */
package unnamed;

public final class NoOpHolder {
	private NoOpHolder() {
	}

	public static final NoOpHolder INSTANCE = new NoOpHolder();
}
