/*
 * Glide data fetcher for a local Uri. loadData opens the data through the application's
 * ContentResolver via the subclass's openData and keeps it, and cleanup later passes it to the
 * subclass's close. The Uri string serves as the fetcher id.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T>  implements DataFetcher<T> {
  private final Uri uri;
  private final Context context;
  private T data;

  public LocalUriFetcher(Context context, Uri uri) {
    // Keeps the application context, so the fetcher does not hold a shorter-lived context.
    this.context = context.getApplicationContext();
    this.uri = uri;
  }

  @Override
  public final T loadData(Priority priority) throws Exception {
    ContentResolver contentResolver = context.getContentResolver();
    // Stored so cleanup can close it; on a fresh fetcher, cleanup before a successful load closes
    // nothing.
    data = openData(uri, contentResolver);
    return data;
  }

  protected abstract T openData(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  protected abstract void close(T data) throws IOException;
  @Override
  public void cleanup() {
    if (data != null) {
      try {
        close(data);
      } catch (IOException e) {
        if (Log.isLoggable("LocalUriFetcher", Log.VERBOSE)) {
          Log.v("LocalUriFetcher", "failed to close data", e);
        }
      }
    }
  }

  @Override
  public String getId() {
    return uri.toString();
  }

  @Override
  public void cancel() {
    // Do nothing.
  }
}
