/*
 * Converts an object of type T to a byte array and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteSerializer<T>
{
    byte[] toBytes(T obj) throws IOException;
}
