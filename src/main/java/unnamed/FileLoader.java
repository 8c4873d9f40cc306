package unnamed;

import android.net.Uri;

import java.io.File;

public class FileLoader<T> implements ModelLoader<File, T> {
    private final ModelLoader<Uri, T> uriLoader;
    public FileLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> buildLoadData(File file, int width, int height) {
        // The File becomes a file Uri. Width and height pass through unchanged to the Uri loader.
        return uriLoader.buildLoadData(Uri.fromFile(file), width, height);
    }
}
