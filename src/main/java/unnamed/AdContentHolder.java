/*
 * Base holder pairing a typed value with an ad style; subclasses supply render.
 */
package unnamed;

import com.skrr.ness.data.AdStyle;

public abstract class AdContentHolder<T> implements Supplier {
  public T value;
  public AdStyle adStyle;

  public boolean isEnabled() {
    return true;
  }

  public abstract void render();
}
