package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class AssetUriLoaderFactory extends BaseUriLoaderFactory<InputStream> implements ModelLoaderFactory<Uri> {
    public AssetUriLoaderFactory(Context context, ModelLoader<ModelKey, InputStream> urlMcordLoader) {
        super(context, urlMcordLoader);
    }

    @Override
    protected DataFetcher<InputStream> buildUriFetcher(Context context, Uri uri) {
        return new AssetUriFetcher(context, uri);
    }

    @Override
    protected DataFetcher<InputStream> buildAssetFetcher(Context context, String assetPath) {
        return new AssetPathFetcher(context.getApplicationContext().getAssets(), assetPath);
    }
}
