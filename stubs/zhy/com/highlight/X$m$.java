// Stand-in for the zhy highlight guide (not served): the position record of one highlighted view.
package zhy.com.highlight;

public class X$m$ {
    public static class Bm3l {
        /** The highlighted view's bounds in the root. */
        public android.graphics.RectF n_m$1J;
        public int layoutId;
        public X$m$$X$m$ shape;
        public HighLight.MarginInfo margins = new HighLight.MarginInfo();
    }
}
