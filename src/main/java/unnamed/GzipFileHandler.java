package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileHandler extends BaseFileHandler {
    public GzipFileHandler(Context context, File file, String path, String extension) throws IOException{
        super(context, file, path, extension);
    }

    @Override
    public OutputStream createOutputStream(File file) throws IOException {
        return new GZIPOutputStream(new FileOutputStream(file));
    }
}
