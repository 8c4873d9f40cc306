package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes log data to a stream through writeEncrypted.
 */
public abstract class TransformOutputStream {
    public TransformOutputStream(String tag) {
    }

    public abstract void release();

    public abstract void writeEncrypted(OutputStream os, byte[] data, int offset, int length) throws IOException;
}
