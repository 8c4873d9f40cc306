/*
 * Loads InputStreams for string models by relying on StringLoader to turn each string into a Uri
 * and passing it to the given Uri stream loader.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import android.net.Uri;

import java.io.InputStream;

public class StringUriStreamLoader extends StringLoader<InputStream> implements StreamModelLoader<String> {

    public StringUriStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
