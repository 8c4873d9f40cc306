package unnamed;

import android.view.View;

/**
 * Click on an item of a BaseRecyclerAdapter (a day of the course strip).
 */
public interface OnDayClickListener {
    void selectCurrentDay(View view, int position);
}
