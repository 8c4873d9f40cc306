// Stand-in for the zhy highlight guide (zhy.com.highlight, not served): dims the activity, cuts the
// shape of each highlighted view out of the mask and places its tip layout at the computed margins.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMarginCalculator;
import unnamed.GuideListeners;
import zhy.com.highlight.view.HightLightView;

public class HighLight {
    /** Where a tip goes: n_m$1J is its left margin, m$51I4 its bottom margin (pixels, in the root). */
    public static class MarginInfo {
        public float n_m$1J;
        public float m$51I4;
    }

    private final Context context;
    private final List<X$m$.Bm3l> infos = new ArrayList<>();
    private GuideListeners.OnShowListener showListener;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight addHighLight(View view, int tipLayoutId, BaseMarginCalculator calculator, X$m$$X$m$ shape) {
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        X$m$.Bm3l info = new X$m$.Bm3l();
        float left = at[0] - rootAt[0];
        float top = at[1] - rootAt[1];
        info.n_m$1J = new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        info.layoutId = tipLayoutId;
        info.shape = shape;
        calculator.calculateMargin(root.getWidth() - info.n_m$1J.right, root.getHeight() - info.n_m$1J.bottom,
                info.n_m$1J, info.margins);
        infos.add(info);
        return this;
    }

    public HighLight setOnShowCallback(GuideListeners.OnShowListener listener) {
        this.showListener = listener;
        return this;
    }

    /** Shows the guide over the activity; a tap removes it. */
    public void m$51I4() {
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        HightLightView view = new HightLightView(context, infos);
        view.setOnClickListener(v -> root.removeView(v));
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (showListener != null) {
            showListener.onShow(view);
        }
    }
}
