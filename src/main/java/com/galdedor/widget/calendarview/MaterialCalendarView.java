package com.galdedor.widget.calendarview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrevo.history.CalendarEventProvider;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

/**
 * A month calendar: a title with previous/next arrows over a pager of months, from two years back
 * to the current month. Days the event provider marks get a dot.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Told when the shown month changes.
     */
    public interface OnMonthChangedListener {
        void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
    }

    private static final CalendarEventProvider NO_EVENTS = new CalendarEventProvider() {
        @Override
        public boolean shouldDecorate(LocalDate date, List<? extends Object> events) {
            return false;
        }

        @Override
        public List<Object> getEventsForDay(CalendarDay day) {
            return Collections.emptyList();
        }
    };

    private final TextView title;
    private final TextView buttonPast;
    private final TextView buttonFuture;
    private final ViewPager pager;
    private final DateTextAnimator titleAnimator;
    final MonthPagerAdapter adapter;
    private CalendarDay currentMonth;
    private CalendarEventProvider eventProvider = NO_EVENTS;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        buttonPast = arrow(context, "\u2039");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        buttonFuture = arrow(context, "\u203A");
        topBar.addView(buttonPast);
        topBar.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(buttonFuture);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        titleAnimator = new DateTextAnimator(title);
        NavigationClickListener navigation = new NavigationClickListener(this);
        buttonPast.setOnClickListener(navigation);
        buttonFuture.setOnClickListener(navigation);

        adapter = new MonthPagerAdapter(this, CalendarDay.today());
        pager.setAdapter(adapter);
        pager.setPageTransformer(false, new FadePageTransformer(this));
        pager.addOnPageChangeListener(new CalendarPageChangeListener(this));
        currentMonth = adapter.getItem(adapter.getCount() - 1);
        pager.setCurrentItem(adapter.getCount() - 1, false);
        updateUi();
    }

    private static TextView arrow(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(24);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    static DateTextAnimator getTitleAnimator(MaterialCalendarView view) {
        return view.titleAnimator;
    }

    static CalendarDay getCurrentMonth(MaterialCalendarView view) {
        return view.currentMonth;
    }

    static void setCurrentMonth(MaterialCalendarView view, CalendarDay month) {
        view.currentMonth = month;
    }

    static View getNextButton(MaterialCalendarView view) {
        return view.buttonFuture;
    }

    static View getPreviousButton(MaterialCalendarView view) {
        return view.buttonPast;
    }

    static ViewPager getPager(MaterialCalendarView view) {
        return view.pager;
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public CalendarEventProvider getEventProvider() {
        return eventProvider;
    }

    /**
     * The months are built again so the new provider marks their days.
     */
    public void setEventProvider(CalendarEventProvider provider) {
        eventProvider = provider == null ? NO_EVENTS : provider;
        adapter.notifyDataSetChanged();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    void dispatchOnMonthChanged(CalendarDay day) {
        if (monthListener != null) monthListener.onMonthChanged(this, day);
    }

    /**
     * Title of the shown month; an arrow shows only where there is a month to go to.
     */
    void updateUi() {
        titleAnimator.setDate(currentMonth);
        int index = pager.getCurrentItem();
        buttonPast.setEnabled(index > 0);
        buttonPast.setAlpha(index > 0 ? 1f : 0.1f);
        buttonFuture.setEnabled(index < adapter.getCount() - 1);
        buttonFuture.setAlpha(index < adapter.getCount() - 1 ? 1f : 0.1f);
    }

    /**
     * The months from two years before the given month up to it.
     */
    static class MonthPagerAdapter extends PagerAdapter implements DatePagerSource {
        private static final int MONTHS = 25;
        private final MaterialCalendarView calendarView;
        private final LocalDate first;

        MonthPagerAdapter(MaterialCalendarView calendarView, CalendarDay last) {
            this.calendarView = calendarView;
            this.first = last.getDate().withDayOfMonth(1).minusMonths(MONTHS - 1);
        }

        @Override
        public int getCount() {
            return MONTHS;
        }

        @Override
        public int getIndexOf(CalendarDay day) {
            return (day.getYear() - first.getYear()) * 12 + day.getMonth() - first.getMonthValue();
        }

        @Override
        public CalendarDay getDayAt(int position) {
            return CalendarDay.from(first.plusMonths(position));
        }

        CalendarDay getItem(int position) {
            return getDayAt(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView view = new MonthView(calendarView, getItem(position), DayOfWeek.SUNDAY, true);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
