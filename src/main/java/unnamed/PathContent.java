package unnamed;

import android.graphics.Path;

/**
 * Interface for combinable path content.
 */
interface PathContent extends Combinable {
  Path createPath();
}
