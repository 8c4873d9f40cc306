/*
 * Glide ModelLoader for any model type that yields a ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;

public interface UriStreamModelLoader<T> extends ModelLoader<T, ParcelFileDescriptor> {
}
