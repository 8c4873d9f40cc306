/*
 * Adapts a Uri-based Glide model loader so it accepts File models. Each file is turned into a file
 * URI, and the wrapped loader builds the fetcher with the same width and height.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import android.net.Uri;

import java.io.File;

public class FileLoader<T> implements ModelLoader<File, T> {
    private final ModelLoader<Uri, T> uriLoader;
    public FileLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> getResourceFetcher(File file, int width, int height) {
        return uriLoader.getResourceFetcher(Uri.fromFile(file), width, height);
    }
}
