package unnamed;

import android.support.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Specifies a hierarchy of Lottie animation layers that should be resolved to a
 * specific value callback.
 */
public class KeyPath {

  private final List<String> keys;

  private KeyPathElement resolved;

  public KeyPath(String... keys) {
    this.keys = Arrays.asList(keys);
  }

  private KeyPath(KeyPath keyPath) {
    keys = new ArrayList<>(keyPath.keys);
    resolved = keyPath.resolved;
  }

  /**
   * Returns a copy of this {@link KeyPath} with {@code key} appended to its keys.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPath addKey(String key) {
    KeyPath newKeyPath = new KeyPath(this);
    newKeyPath.keys.add(key);
    return newKeyPath;
  }

  /**
   * Returns a copy of this {@link KeyPath} with {@code element} set as the resolved element.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPath withResolved(KeyPathElement element) {
    KeyPath newKeyPath = new KeyPath(this);
    newKeyPath.resolved = element;
    return newKeyPath;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPathElement getResolved() {
    return resolved;
  }

  /**
   * Returns true if {@code key} is a container or the key at {@code depth} is {@code key},
   * {@code *} or {@code **}.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean matches(String key, int depth) {
    if (isContainer(key)) {
      return true;
    }
    if (depth >= keys.size()) {
      return false;
    }
    return keys.get(depth).equals(key)
        || keys.get(depth).equals("**")
        || keys.get(depth).equals("*");
  }

  /**
   * Returns how many keys to advance past {@code depth} for {@code key}: 1 for a key that is not
   * {@code **}, 2 when {@code **} is followed by {@code key}, else 0.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int matchDepth(String key, int depth) {
    if (isContainer(key)) {
      return 0;
    }
    if (!keys.get(depth).equals("**")) {
      return 1;
    }
    if (depth == keys.size() - 1) {
      // We are on the globstar and it is the last key.
      return 0;
    }
    if (keys.get(depth + 1).equals(key)) {
      return 2;
    }
    return 0;
  }

  /**
   * Returns true if the current key fully matches the key at {@code depth}.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean fullyMatches(String key, int depth) {
    if (depth >= keys.size()) {
      return false;
    }
    boolean isLastDepth = depth == keys.size() - 1;
    String keyAtDepth = keys.get(depth);
    if (!keyAtDepth.equals("**")) {
      // Case 1: The keys match and it's this keyAtDepth path's last element.
      boolean isCurrentDepthOrGlobStarAtLastDepth = isLastDepth
          || (depth == keys.size() - 2 && endsWithGlobStar());
      boolean isCurrentElementMatch =
          keyAtDepth.equals(key) || keyAtDepth.equals("*");
      return isCurrentDepthOrGlobStarAtLastDepth && isCurrentElementMatch;
    }
    // Case 2: A globstar matches everything so check if the next (depth + 1) element matches.
    boolean nextMatches = !isLastDepth && keys.get(depth + 1).equals(key);
    if (nextMatches) {
      return depth == keys.size() - 2
          || (depth == keys.size() - 3 && endsWithGlobStar());
    }
    if (isLastDepth) {
      return true;
    }
    boolean nextDepthsMatch = depth + 1 < keys.size() - 1;
    if (nextDepthsMatch) {
      return false;
    }
    return keys.get(depth + 1).equals(key);
  }

  /**
   * Check if we should bother searching deeper.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean shouldPropagate(String key, int depth) {
    // Always propagate root containers.
    if (key.equals("__container")) {
      return true;
    }
    return depth < keys.size() - 1 || keys.get(depth).equals("**");
  }

  private boolean isContainer(String key) {
    return key.equals("__container");
  }

  private boolean endsWithGlobStar() {
    return keys.get(keys.size() - 1).equals("**");
  }

  @Override
  public String toString() {
    return "KeyPath{" +
        "keys=" + keys +
        ",resolved=" + (resolved != null) +
        '}';
  }
}
