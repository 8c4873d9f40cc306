/*
 * A horizontally paged strip of week rows, plus a button that opens the calendar history screen.
 * setDateRange must run first to build the list of week anchor dates; refresh then binds that list
 * to a HistoryBarAdapter and jumps to the last page, which holds the newest week. Page callbacks
 * from ViewPagerLayoutManager reach the bound HistoryWeekView1 rows through the adapter's
 * position-to-view cache: a finished page change selects a day in the new row, and scrolling
 * clears the highlight in a row. The same HistoryBarListener is handed to every row, and its
 * loaded flag is reset before each page change.
 */
package com.cytarel.report.histroybar.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrevo.history.CalenderHistoryActivity1;
import com.cytarel.report.histroybar.viewpager.PageChangeListener;
import com.cytarel.report.histroybar.viewpager.ViewPagerLayoutManager;

import health.male.female.care.fitness.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Weeks;

import unnamed.AnalyticsEvents;
import unnamed.BaseRecyclerAdapter;
import unnamed.DateUtils;
import unnamed.ItemViewHolder;

/**
 * Description: 历史钟点View
 */

public class HistoryBarView1 extends FrameLayout implements View.OnClickListener, PageChangeListener {

    private RecyclerView recyclerView;

    private ImageView dateEnterButton;

    /**
     * Size of dates at the last refresh; scrollToLatest uses it to find the last row.
     */
    private int itemCount;

    /**
     * One anchor date per week, oldest first, rebuilt in place by setDateRange.
     */
    private List<DateTime> dates;

    private ViewPagerLayoutManager layoutManager;

    private HistoryBarAdapter adapter;

    private HistoryBarListener listener;

    /**
     * Adapter position of the page selected last; onPageSelected ignores callbacks for this
     * position.
     */
    private int selectedIndex;

    public HistoryBarView1(Context context) {
        this(context, null);
    }

    public HistoryBarView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryBarView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cr, this);
        dateEnterButton = (ImageView) view.findViewById(R.id.history_bar_txt_date_enter);
        dateEnterButton.setOnClickListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.history_bar_txt_rcv);
        layoutManager = new ViewPagerLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The layout manager reports page events back to this view through the PageChangeListener
        // methods below.
        layoutManager.setPageListener(this);
    }

    public void setDateRange(DateTime from, DateTime to) {
        // Joda weeks run Monday to Sunday, so moving a Sunday end to the next Monday makes the
        // anchor below fall in the following week rather than in the week that the Sunday ends.
        if (to.getDayOfWeek() == DateTimeConstants.SUNDAY) {
            to = to.plusDays(1);
        }
        // Counts whole weeks between the bounds after the Sunday shift; e.g. a from 14 days before
        // to gives 2, and the loop below adds three anchors. If from is after to, the count is
        // negative and the list stays empty.
        Weeks weeksBetween = Weeks.weeksBetween(from, to);
        int weeks = weeksBetween.getWeeks();
        // Every anchor is the Wednesday of to's week, stepped back a whole number of weeks.
        DateTime baseDate = to.withDayOfWeek(DateTimeConstants.WEDNESDAY);
        if (dates == null) {
            dates = new ArrayList<>();
        } else {
            dates.clear();
        }
        // Counts down to zero, so the list ends with baseDate itself and runs oldest first.
        while (weeks >= 0) {
            dates.add(baseDate.minusWeeks(weeks));
            weeks--;
        }
    }

    /**
     * Must follow setDateRange, since dates is null until then; the adapter is created on the
     * first call and refilled on later calls.
     */
    public void refresh() {
        int size = dates.size();
        if (adapter == null) {
            adapter = new HistoryBarAdapter(getContext(), dates);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(dates);
            adapter.notifyDataSetChanged();
        }
        // The newest week is selected and scrolled to; an empty list leaves selectedIndex at -1.
        selectedIndex = size - 1;
        itemCount = size;
        layoutManager.scrollToPosition(selectedIndex);
    }

    /**
     * Does not scroll: it asks the adapter to select a day in the last row, which only happens if
     * that row has been bound. It needs refresh first, because the adapter is created there.
     */
    public void scrollToLatest() {
        adapter.selectWeekView(itemCount - 1);
    }

    public void setListener(HistoryBarListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Repeated callbacks for the current page are ignored, so the listener is not reset or
        // notified twice.
        if (position == selectedIndex) {
            return;
        }
        // listener is used without a null check, so setListener must come before any paging.
        // Clearing its loaded flag also makes rows bound afterwards select a day by themselves in
        // populate.
        listener.setLoaded(false);
        if (adapter != null) {
            adapter.selectWeekView(position);
        }
        selectedIndex = position;
    }

    @Override
    public void onPageScrolled(boolean isBottom, int relativePosition) {
        // While scrolling, the row at relativePosition loses its highlighted day; a row missing
        // from the cache is skipped.
        if (adapter != null) {
            adapter.refreshWeekView(relativePosition);
        }
    }

    @Override
    public void onPageIdle() {
    }

    public class HistoryBarAdapter extends BaseRecyclerAdapter<DateTime> {

        /**
         * Bound rows keyed by adapter position, filled in bindItem; field initializers run after
         * the super constructor, so items is already set when this runs.
         */
        private SparseArray<HistoryWeekView1> weekViews = new SparseArray<>(items.size());

        public HistoryBarAdapter(Context context, List<DateTime> items) {
            super(context, items);
        }

        @Override
        public void setItems(List<DateTime> items) {
            super.setItems(items);
            // Replaced with a fresh cache sized to the new items, dropping the views recorded for
            // the old list.
            weekViews = new SparseArray<>(this.items.size());
        }

        @Override
        public void bindItem(ItemViewHolder holder, int position, DateTime item) {
            HistoryWeekView1 weekView = (HistoryWeekView1) holder.getItemView();
            // Must be set before populate, which reads listener.isLoaded() without a null check.
            weekView.setListener(HistoryBarView1.this.listener);
            // The anchor is cut to the start of its day, and the row's seven days run on from it.
            Date startOfDay = DateUtils.toStartOfDay(item.toDate());
            weekView.populate(new DateTime(startOfDay));
            // A recycled view is recorded under its new position; a key that is already present is
            // overwritten.
            weekViews.append(position, weekView);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.c9;
        }

        /**
         * Clears the highlight in the cached row at position, if there is one.
         */
        void refreshWeekView(int position) {
            HistoryWeekView1 weekView = weekViews.get(position);
            if (weekView == null) {
                return;
            }
            weekView.clearSelection();
        }

        /**
         * Makes the cached row at position pick its day through selectToday; rows not bound yet
         * are left alone.
         */
        void selectWeekView(int position) {
            HistoryWeekView1 weekView = weekViews.get(position);
            if (weekView == null) {
                return;
            }
            weekView.selectToday();
        }
    }

    /**
     * The report screen's listener for the week rows.
     */
    public interface HistoryBarListener extends HistoryWeekListener {
    }

    @Override
    public void onClick(View v) {
        // Only the date-enter button opens the calendar history screen, after which
        // AnalyticsEvents.openHistoryCard is called.
        if (v == dateEnterButton) {
            CalenderHistoryActivity1.launch(getContext());
            AnalyticsEvents.openHistoryCard();
        }
    }


}
