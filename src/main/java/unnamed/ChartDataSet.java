/*
 * Declares what a chart renderer reads and changes on a typed set of entries: styling such as line
 * width, colors, value text, legend form and circle sizes; visibility and highlight flags; axis
 * dependency; lookup of entries by index, by x value or by an x/y pair; and removal by index. The
 * type parameter ties every entry lookup and position query to one Entry subtype.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry> {

	void setLineWidth ( float f );

	ValueTextFormatter getValueFormatter();

	void setRange ( float start, float end );

	void setValueFormatter ( ValueTextFormatter f );

	boolean isDashedLine();

	Typeface getValueTypeface();

	Point2D getIconOffset();

	YAxis.AxisDependency getAxisDependency();

	float getYMax();

	boolean isDrawIcons();

	int getEntryPosition ( T t );

	Legend.LegendForm getForm();

	List<ChartColor> getColors();

	float getLineWidth();

	boolean isVisible();

	ChartColor getColor ( int i );

	String getLabel();

	float getCircleHoleRadius();

	boolean isHighlightEnabled();

	ChartColor getColor();

	int getHighlightIndex ( int idx );

	T getEntryByXY ( float xValue, float yValue );

	boolean isDrawValuesEnabled();

	T getEntryForIndex ( int index );

	float getFormSize();

	int getEntryCount();

	int getEntryIndex ( int index );

	int getFillAlpha();

	T getEntryForXValue ( float xValue, float closestToY, DataSet.Rounding rounding );

	List<T> getEntriesForXValue ( float x );

	float getFormLineWidth();

	void removeEntry ( int index );

	List<Integer> getCircleColors();

	float getCircleRadius();

	DashPathEffect getFormLineDashEffect();

	float getValueTextSize();

}
