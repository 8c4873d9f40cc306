package unnamed;

import android.net.Uri;

import java.io.InputStream;

public class StringUriStreamLoader extends StringLoader<InputStream> implements StreamModelLoader<String> {

    public StringUriStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
