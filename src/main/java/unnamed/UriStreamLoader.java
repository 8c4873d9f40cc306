/*
 * Glide StreamModelLoader for File models. All loading is left to FileLoader, which is built with
 * the given Uri-to-InputStream loader.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class UriStreamLoader extends FileLoader<InputStream> implements StreamModelLoader<File> {
  public UriStreamLoader(ModelLoader<Uri, InputStream> concreteLoader) {
    super(concreteLoader);
  }

}
