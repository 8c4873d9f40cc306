// Stand-in for the zhy highlight guide's position callback (not served): works out where a tip goes
// from the space right of and below the highlighted view.
package unnamed;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class BaseMarginCalculator {
    protected float margin;

    public BaseMarginCalculator(float margin) {
        this.margin = margin;
    }

    public abstract void calculateMargin(float rightSpace, float bottomSpace, RectF rectF, HighLight.MarginInfo marginInfo);
}
