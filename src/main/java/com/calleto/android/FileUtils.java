/*
 * readStream drains a stream into memory and decodes it with the named charset; writeStream copies
 * a stream into a file. Both read in 4096-byte chunks and close the input in a finally block, so
 * the caller must not reuse the stream afterwards.
 */
package com.calleto.android;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers; both close the input stream.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static String readStream(InputStream in, String charset) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // An unknown charset name throws UnsupportedEncodingException, which is an
            // IOException, and the stream is still closed.
            return out.toString(charset);
        } finally {
            in.close();
        }
    }

    /** Copies the stream into the file at path (creating its folder); false on an IO error. */
    public static boolean writeStream(InputStream in, String path) {
        OutputStream out = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                // The mkdirs result is not checked; if the folder can't be made, the
                // FileOutputStream below throws and the method returns false.
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // A partly written file can stay on disk when the copy fails midway.
            return false;
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
