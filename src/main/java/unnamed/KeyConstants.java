/*
 * Holds string tag constants resolved through StringHelper when the class loads. It also holds a
 * static array that storeCounts fills with the quantity of each item in an ItemList. The array is
 * shared mutable state, and each call replaces it with a new one sized to the list.
 */
package unnamed;

import com.evronia.tikit.StringHelper;
import com.calleto.android.DebugLog;

import java.util.ArrayList;

public class KeyConstants {

    public final static String TAG_SHAPE = StringHelper.lookupString("");
    public final static String TAG_FILL = StringHelper.lookupString("");
    public final static String TAG_STROKE = StringHelper.lookupString("");
    public final static String TAG_GROUP = StringHelper.lookupString("");
    public final static String TAG_WIDTH = StringHelper.lookupString("");
    public final static String TAG_HEIGHT = StringHelper.lookupString("");
    public final static String TAG_COLOR = StringHelper.lookupString("");
    public final static String TAG_OPACITY = StringHelper.lookupString("");
    public final static String TAG_OFFSET = StringHelper.lookupString("");
    public final static String TAG_ROTATION = StringHelper.lookupString("");
    public final static String TAG_SCALE = StringHelper.lookupString("");
    public final static String TAG_POSITION = StringHelper.lookupString("");
    public final static String TAG_ANCHOR = StringHelper.lookupString("");
    public final static String TAG_MASK = StringHelper.lookupString("");
    public final static String TAG_MATTE = StringHelper.lookupString("");
    public final static String TAG_BLEND = StringHelper.lookupString("");
    public final static String TAG_EFFECT = StringHelper.lookupString("");
    public final static String TAG_TRIM = StringHelper.lookupString("");

    /**
     * Null until storeCounts first runs. After that, index i holds the quantity of the i-th item
     * from the most recent call.
     */
    public static int[] shapeIndices;

    /**
     * Needs a non-null list whose items field is non-null; an empty list produces a zero-length
     * array. For example, items with quantities 3 and 7 give [3, 7]. The message is built and
     * logged per element only when DebugLog is enabled.
     */
    public static void storeCounts(ItemList itemList) {
        ArrayList<ProductItem> dots = itemList.items;
        int count = dots.size();
        shapeIndices = new int[count];
        for (int i = 0; i < count; i++) {
            ProductItem dot = dots.get(i);
            shapeIndices[i] = dot.quantity;

            if (DebugLog.isEnabled()) {
                DebugLog.log(TAG_SHAPE, StringHelper.lookupString("") + shapeIndices[i] + StringHelper.lookupString("") + i);
            }
        }
    }
}
