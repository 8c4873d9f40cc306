package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A log file handler; subclasses say how its file is written.
 */
public abstract class BaseFileHandler {
    public BaseFileHandler(Context context, File file, String path, String extension) throws IOException {
    }

    public abstract OutputStream createOutputStream(File file) throws IOException;
}
