package unnamed;

import android.support.annotation.RestrictTo;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Allows objects to resolve {@link KeyPath KeyPaths} and to register value callbacks.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface KeyPathElement {
  void resolve(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
  <T> void addCallback(T property, LottieValueCallback<T> callback);
}
