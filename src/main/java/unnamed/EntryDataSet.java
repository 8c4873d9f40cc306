/*
 * Adds color, fill and line-width accessors for drawing a chart data set of entries.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends EntryDataSetBase<T> {

    public Drawable getFillDrawable();

    public int getColor();

    public int getFillColor();

    public float getLineWidth();

    public boolean isDrawFilled();
}
