package unnamed;

import android.support.annotation.RestrictTo;

import java.util.List;

/**
 * Allows objects to resolve {@link KeyPath KeyPaths} and to register value callbacks.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathElement {
  void resolve(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
  <T> void addCallback(T property, ValueCallback<T> callback);
}
