/*
 * Glide stream loader for Uri models. UriLoader chooses between a local-URI fetcher and an
 * asset-path fetcher, and this subclass supplies the stream-based version of each. Any URI that is
 * neither goes to the GlideUrl loader passed to the constructor.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class AssetUriLoaderFactory extends UriLoader<InputStream> implements StreamModelLoader<Uri> {
    public AssetUriLoaderFactory(Context context, ModelLoader<GlideUrl, InputStream> urlMcordLoader) {
        super(context, urlMcordLoader);
    }

    @Override
    protected DataFetcher<InputStream> getLocalUriFetcher(Context context, Uri uri) {
        return new StreamLocalUriFetcher(context, uri);
    }

    @Override
    protected DataFetcher<InputStream> getAssetPathFetcher(Context context, String assetPath) {
        // Opens assets through the application-wide AssetManager rather than one taken from the
        // given context.
        return new StreamAssetPathFetcher(context.getApplicationContext().getAssets(), assetPath);
    }
}
