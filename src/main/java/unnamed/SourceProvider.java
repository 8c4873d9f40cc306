/*
 * Supplies a DataSource for a given integer index.
 */
package unnamed;

public interface SourceProvider {
    com.google.android.exoplayer2.upstream.DataSource getSource(int index);
}
