/*
 * Mutable holder of layout sizes, spacing, grid dimensions and layout states; only count and
 * offset have getters, and positions starts null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemBuffer
{
    int maxSize;

    int minSize;

    int[] positions = null;

    int offset = 0;

    int count = 0;

    int spacing;

    int padding;

    int gap;

    int rowCount;

    int columnCount;

    LayoutState layout;

    boolean dirty;

    List<LayoutState> layouts = new ArrayList<LayoutState>();

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }
}
