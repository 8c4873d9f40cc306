package unnamed;

/**
 * Builds a {@link CacheKey} from the default settings.
 */
public final class AnimationConfigBuilder {

  private int priority = 2;

  private boolean enabled = true;

  private boolean visible = true;

  /**
   * Creates a new {@link CacheKey}.
   *
   * @return the new instance
   */
  public final CacheKey build() {


    return new CacheKey( priority, enabled, visible );
  }
}
