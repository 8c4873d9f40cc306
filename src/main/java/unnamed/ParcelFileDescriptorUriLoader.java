/*
 * Adapts Glide's UriLoader to produce ParcelFileDescriptors. The base class picks the fetcher for
 * each Uri and calls one of the two factories here for local and asset-path URIs. URIs that are
 * neither go to the wrapped GlideUrl loader.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Loads {@link ParcelFileDescriptor}s from {@link Uri}s and from asset paths.
 */
public class ParcelFileDescriptorUriLoader extends UriLoader<ParcelFileDescriptor> implements UriStreamModelLoader<Uri> {

  /**
   * The wrapped loader handles the GlideUrl models that the base class builds from remote URIs.
   */
  public ParcelFileDescriptorUriLoader(Context context, ModelLoader<GlideUrl, ParcelFileDescriptor> uriLoader) {
    super(context, uriLoader);
  }

  @Override protected DataFetcher<ParcelFileDescriptor> getLocalUriFetcher(Context context, Uri uri) {
    return new FileDescriptorLocalUriFetcher(context, uri);
  }

  @Override protected DataFetcher<ParcelFileDescriptor> getAssetPathFetcher(Context context, String model) {
    // Uses the application context's AssetManager, so the fetcher keeps no reference to the passed
    // context, such as an Activity.
    AssetManager assetManager = context.getApplicationContext().getAssets();
    return new FileDescriptorAssetPathFetcher(assetManager, model);
  }
}
