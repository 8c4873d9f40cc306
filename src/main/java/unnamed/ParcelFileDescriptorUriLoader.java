package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Loads {@link ParcelFileDescriptor}s from {@link Uri}s and from asset paths.
 */
public class ParcelFileDescriptorUriLoader extends UriLoaderBase<ParcelFileDescriptor> implements UriStreamModelLoader<Uri> {

  public ParcelFileDescriptorUriLoader(Context context, ModelLoader<UrlModel, ParcelFileDescriptor> uriLoader) {
    super(context, uriLoader);
  }

  /**
   * Uri models open through LocalUriFetcher with the context given here.
   */
  @Override protected DataFetcher<ParcelFileDescriptor> buildUriFetcher(Context context, Uri uri) {
    return new LocalUriFetcher(context, uri);
  }

  /**
   * String models are treated as asset paths and opened through the application context's
   * AssetManager, not the passed context.
   */
  @Override protected DataFetcher<ParcelFileDescriptor> buildStringFetcher(Context context, String model) {
    AssetManager assetManager = context.getApplicationContext().getAssets();
    return new AssetPathFetcher(assetManager, model);
  }
}
