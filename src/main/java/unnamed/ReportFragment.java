/*
 * Builds the report tab: today's totals, a history bar, a weight and BMI line chart, a body
 * monitor with BMI indicator and a calorie bar chart, both inflated from stubs only when first
 * needed, plus a share button, a plan banner and an ad. onCreateView binds every view, starts
 * background loads through BackgroundExecutor with tasks that are given this fragment, and
 * registers with EventBus until onDestroyView. Events 1, 3 and 5 then refresh totals and charts,
 * the banner and ad, or the weight data. The selected date in calendar and the hasLoaded flag are
 * shared between the date callback, the event handler and the ShapeDataHolder accessors.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.quadavel.base.BaseFragment;
import com.raltania.db.DurationFormat;
import com.raltania.db.TrainingReportManager;
import com.raltania.db.UserInfo;
import com.cytarel.report.bmi.BmiResultDialog;
import com.cytarel.report.histroybar.view.HistoryBarView1;
import com.cytarel.report.histroybar.view.HistoryBarView1.HistoryBarListener;
import com.dorvinia.share.ShareActivity1;
import com.galdedor.subs.SubsConfig;
import com.galdedor.subs.view.PersonalPlanBannerView1;
import com.galdedor.utils.AppUtils;
import com.galdedor.view.BmiIndicateView1;
import com.galdedor.view.BodyMonitorView1;
import com.galdedor.view.BodyMonitorView1.BodyMonitorListener;
import com.galdedor.view.MainToolBar1;

import health.male.female.care.fitness.R;

import java.util.Calendar;

import kotlin.Triple;

/**
 * The fragment is its own listener for clicks, history bar selection and body monitor edits, so
 * one instance routes all of these callbacks.
 */
@SuppressWarnings("WeakerAccess")
public class ReportFragment extends BaseFragment implements ShapeDataHolder, View.OnClickListener,
        HistoryBarListener, BodyMonitorListener {
    // Ui
    NestedScrollView scrollView;
    /**
     * Built in code rather than from the layout, and told apart from lineChartMask in onClick by
     * reference.
     */
    private ImageView shareButton;
    /**
     * Inflated at most once by inflateBodyMonitor; until then bodyMonitorView stays null, and
     * every method that touches the monitor checks for that.
     */
    ViewStub bodyMonitorStub;
    /**
     * Inflated by setupBarChart only while barChart is still null.
     */
    private ViewStub kcalChartStub;
    BodyMonitorView1 bodyMonitorView;
    private HistoryBarView1 historyBarView;

    private TextView exercisesValueText;
    private TextView durationValueText;
    private TextView kcalValueText;
    private LineChart lineChart;
    /**
     * Overlay on the line chart that takes taps; it is GONE whenever chartHelper has no data.
     */
    View lineChartMask;
    /**
     * Null until the body monitor stub is inflated, which is why updateBodyMonitor and
     * onDataUpdated check it.
     */
    private BmiIndicateView1 bmiIndicateView;
    /**
     * Null until setupBarChart runs for the first time.
     */
    BarChart barChart;

    // Data
    private Calendar calendar = Calendar.getInstance();
    /**
     * Created in setupLineChart during onCreateView; the event-5 handler uses it without a null
     * check.
     */
    private ChartHelper chartHelper;
    /**
     * Stays null if setupBarChart ran while the fragment had no context.
     */
    private BarMarkerView barMarkerView;
    private ViewGroup adContainer;

    /**
     * Bound to the main looper, so whatever is posted here runs on the UI thread whichever thread
     * posts it.
     */
    private Handler handler = new ReportHandler(this, Looper.getMainLooper());
    private View rootView;
    /**
     * False until a day is shown or event 1 or 5 is handled; while false, onDataUpdated also sets
     * the BMI indicator for the chosen day.
     */
    private boolean hasLoaded;

    public static ReportFragment newInstance() {
        return new ReportFragment();
    }

    /**
     * These static accessors let other classes in the package read private fields of a given
     * fragment.
     */
    static ChartHelper getChartHelper(ReportFragment fragment) {
        return fragment.chartHelper;
    }

    static Handler getHandler(ReportFragment fragment) {
        return fragment.handler;
    }

    static LineChart getLineChart(ReportFragment fragment) {
        return fragment.lineChart;
    }

    static HistoryBarView1 getHistoryBarView(ReportFragment fragment) {
        return fragment.historyBarView;
    }

    @Override
    public int getTabType() {
        return 2;
    }

    @Override
    public int[] getEventTypes() {
        // Each of these types has a branch in onEvent; any other type is ignored there.
        return new int[]{1, 3, 5};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.bz, container, false);
        bindViews();

        // Registered only after the views are bound, so a delivered event finds them set;
        // onDestroyView undoes this.
        EventBus.INSTANCE.register(this);
        return rootView;
    }

    @SuppressWarnings("ConstantConditions")
    private void bindViews() {
        setupToolbar(rootView);
        scrollView = rootView.findViewById(R.id.scroll_view);
        historyBarView = rootView.findViewById(R.id.report_history_bar_view);
        exercisesValueText = rootView.findViewById(R.id.tv_report_exercises_value);
        durationValueText = rootView.findViewById(R.id.tv_report_duration_value);
        kcalValueText = rootView.findViewById(R.id.tv_report_kcal_value);
        lineChart = rootView.findViewById(R.id.report_line_chart);
        lineChartMask = rootView.findViewById(R.id.report_line_chart_mask);
        // Taps on the mask reach onClick, which opens the body monitor only when the chart has
        // data.
        lineChartMask.setOnClickListener(this);

        // Both stubs are only located here; they stay uninflated until inflateBodyMonitor or
        // setupBarChart.
        bodyMonitorStub = rootView.findViewById(R.id.view_stub_fragment_report_body_monitor);
        kcalChartStub = rootView.findViewById(R.id.view_stub_fragment_report_kcal_chart);
        setupPlanBanner(rootView);
        updateSummary();
        setupHistoryBar();
        // Must run before any event 5 is handled, since that branch calls chartHelper directly.
        setupLineChart();
        setupAd(rootView);

    }

    private void setupToolbar(View root) {
        MainToolBar1 toolbar = root.findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.g_);
        toolbar.setTitle(getString(R.string.h8));
        shareButton = new ImageView(getContext());
        shareButton.setImageResource(R.drawable.kk);
        shareButton.setOnClickListener(this);
        toolbar.addRightView(shareButton);
    }

    @SuppressWarnings("ConstantConditions")
    private void updateSummary() {
        Calendar today = Calendar.getInstance();
        // The triple holds today's exercise count, duration and calories, in that order.
        Triple<Integer, Integer, Integer> summaryData = TrainingReportManager.instance.getDayTotals(today);
        int exercises = summaryData.getFirst();
        // With zero exercises the three text views keep the text they already show.
        if (exercises > 0) {
            int duration = summaryData.getSecond();
            int kcal = summaryData.getThird();
            exercisesValueText.setText(String.valueOf(exercises));
            durationValueText.setText(DurationFormat.formatDuration(duration));
            kcalValueText.setText(String.valueOf(kcal));
        }
    }

    /**
     * Inflates the body monitor stub once and binds the monitor and the BMI indicator in it.
     */
    final void inflateBodyMonitor() {
        // A ViewStub cannot be inflated a second time, so the null check limits inflation to the
        // first call.
        if (bodyMonitorView == null) {
            View monitor = bodyMonitorStub.inflate();
            bodyMonitorView = monitor.findViewById(R.id.report_body_monitor_view);
            bmiIndicateView = monitor.findViewById(R.id.report_bmi_indicate_view);
            // Edits in the monitor come back through onChartValueChanged.
            bodyMonitorView.setListener(this);
        }
        // Runs on every call, so later calls just refresh the data.
        updateBodyMonitor();
    }

    final void updateBodyMonitor() {
        if (bodyMonitorView == null || bmiIndicateView == null) {
            return;
        }
        // set initial data for bmi
        Calendar cal = Calendar.getInstance();
        // Today's record is tried first.
        UserInfo userInfo = TrainingReportManager.instance.getUserInfoForDay(cal);
        // get recent
        if (userInfo == null) {
            // Walks back up to ten days for the latest record; if today and yesterday have none
            // but two days ago has one, the loop stops at i = 1 with cal two days back. If none is
            // found, the views are left as they are.
            for (int i = 0; i < 10; i++) {
                cal.add(Calendar.DATE, -1);
                userInfo = TrainingReportManager.instance.getUserInfoForDay(cal);
                if (userInfo != null) {
                    break;
                }
            }
        }
        if (userInfo != null) {
            // cal.getTime() is the day the record came from, which may be earlier than today.
            bodyMonitorView.setData(cal.getTime(), userInfo.getBmi(), userInfo.getWeight(), userInfo.getHeight());
            bmiIndicateView.setBmi(userInfo.getBmi());
        }
    }

    private void setupAd(View rootView) {
        adContainer = rootView.findViewById(R.id.ad_container);
        // Slot 1005 is the same id that hideAd releases.
        AdManager.getInstance().showAd(1005, adContainer, R.anim.ad_translate);
    }

    private void hideAd() {
        // Called from both onDestroyView and event 3.
        AdManager.getInstance().releaseAd(1005, adContainer);
    }

    @Override
    public void onDataUpdated(DayItem day, boolean dateCard) {
        if (day == null) {
            return;
        }
        calendar.setTime(day.date);
        // Type 1 fills in the day's figures; any other type shows string j7 in all three fields.
        if (day.type == 1) {
            exercisesValueText.setText(String.valueOf(day.points));
            durationValueText.setText(DurationFormat.formatDuration(day.duration));
            kcalValueText.setText(String.valueOf(day.calories));
        } else {
            exercisesValueText.setText(R.string.j7);
            durationValueText.setText(R.string.j7);
            kcalValueText.setText(R.string.j7);
        }
        // After the first load the indicator is left alone here; with no record for the day it is
        // set to 0.
        if (!hasLoaded && bmiIndicateView != null) {
            UserInfo userInfo = TrainingReportManager.instance.getUserInfoForDay(calendar);
            if (userInfo != null) {
                bmiIndicateView.setBmi(userInfo.getBmi());
            } else {
                bmiIndicateView.setBmi(0f);
            }
        }
        // A date is chosen now, so week rows bound later leave the selection alone.
        hasLoaded = true;
        // The flag only picks which analytics event is sent.
        if (dateCard) {
            AnalyticsEvents.openReportDateCard();
        } else {
            AnalyticsEvents.openReportWeekSheet();
        }
    }

    final void setupBarChart() {
        // Only the first call inflates and styles the chart; later calls just queue another data
        // load.
        if (barChart == null) {
            // inflate kcal stub
            kcalChartStub.inflate();
            // The chart exists only after the stub is inflated, so it is looked up from rootView
            // afterwards.
            barChart = rootView.findViewById(R.id.report_bar_chart_view);
            barChart.setBackgroundColor(Color.WHITE);
            barChart.setTouchEnabled(true);
            barChart.setDrawGridBackground(false);
            barChart.setGridBackgroundColor(Color.WHITE);
            barChart.setScaleEnabled(false);
            barChart.setFitBars(true);
            barChart.setDragEnabled(true);
            barChart.getLegend().setEnabled(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.setDescription(null);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            // Granularity 1 keeps x labels on whole steps, with up to seven of them.
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setLabelCount(10, false);
            leftAxis.setSpaceTop(15f);
            leftAxis.setAxisLineColor(0);
            // The y range is fixed from 0 to 500 instead of following the data.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(500f);
            // Without a context no marker is made, and event 1 then skips attaching one.
            if (getContext() != null) {
                barMarkerView = new BarMarkerView(getContext());
            }
        }
        // Runs on every call, including the first.
        BackgroundExecutor.execute(new BarChartLoader(this));
    }

    private void setupHistoryBar() {
        historyBarView.setListener(this);
        // The loader is handed this fragment and runs off the UI thread.
        BackgroundExecutor.execute(new HistoryBarLoader(this));
    }

    private void setupLineChart() {
        // set background color
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setGridBackgroundColor(Color.WHITE);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setDescription(null);
        lineChart.setNoDataText(getResources().getString(R.string.iw));
        lineChart.setNoDataTextColor(getResources().getColor(R.color.by));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Passing true forces exactly seven evenly spaced labels.
        leftAxis.setLabelCount(7, true);
        leftAxis.setSpaceTop(15f);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setLabelCount(7, true);
        rightAxis.setSpaceTop(15f);
        // Created before SaveTimeTask is queued.
        chartHelper = new ChartHelper(getContext());

        BackgroundExecutor.execute(new SaveTimeTask(this));
    }

    @Override
    public void onChartValueChanged(Calendar calendar, float weight, float height) {
        // The edit is saved only when both height and weight are positive; otherwise nothing
        // changes.
        if (height > 0f && weight > 0f) {

            // Height is divided by 100 before calculateBmi, so 175 becomes 1.75.
            TrainingReportManager.instance.saveUserInfo(calendar, height, weight,
                    Float.valueOf(AppUtils.calculateBmi(weight, height / 100f)));
            // Type 5 is one of the types this fragment lists in getEventTypes.
            EventBus.INSTANCE.dispatchEvent(5);
            // Reads the saved record back so the views show what was stored.
            UserInfo info = TrainingReportManager.instance.getUserInfoForDay(calendar);
            if (info != null) {
                bodyMonitorView.setData(calendar.getTime(), info.getBmi(), info.getWeight(), info.getHeight());
                bmiIndicateView.setBmi(info.getBmi());
                chartHelper.update(lineChart, calendar, Float.valueOf(AppUtils.calculateBmi(weight, height / 100f)), weight, false);
                // The mask is hidden when the chart is empty, so the tap path is closed too.
                lineChartMask.setVisibility(chartHelper.isEmpty() ? View.GONE : View.VISIBLE);
                if (getActivity() != null) {
                    // The dialog needs an activity and is skipped while detached.
                    BmiResultDialog dialog = new BmiResultDialog(getActivity());
                    dialog.updateResult(new kotlin.Pair<>(info.getHeight(), info.getBmi()));
                    dialog.show();
                }
            } else {
                // If the record cannot be read back, the monitor and indicator show zeros.
                bodyMonitorView.setData(calendar.getTime(), 0f, 0f, 0f);
                bmiIndicateView.setBmi(0f);
            }
        }
    }

    private void setupPlanBanner(View rootView) {
        PersonalPlanBannerView1 planView = rootView.findViewById(R.id.view_personal_plan);
        planView.setSource("report");
        boolean isVip = AccountManager.getInstance().isVip();
        // VIP users never see the banner. Others see it only while its switch is open.
        if (isVip) {
            planView.setVisibility(View.GONE);
        } else {
            SubsConfig config = SubsConfig.getInstance();
            // The banner shows unless its switch reports off.
            boolean bannerOff = config.isSwitchOff(config.getBannerSwitch());
            planView.setVisibility(bannerOff ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == lineChartMask) {
            // A tap does nothing while the chart is empty or the monitor is not yet inflated.
            if (chartHelper != null && !chartHelper.isEmpty()) {
                if (bodyMonitorView != null) {
                    bodyMonitorView.expand();
                    AnalyticsEvents.openBmiFragment("report_chart");
                }
            }
        } else if (v == shareButton) {
            // Shares the date last chosen through onDataUpdated.
            ShareActivity1.start(getContext(), calendar, "report_share_c");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: the units may have been changed in the settings meanwhile.
        if (!hidden && bodyMonitorView != null) {
            bodyMonitorView.refreshUnits();
            updateBodyMonitor();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBus.INSTANCE.unregister(this);
        hideAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The charts are cleared here rather than in onDestroyView.
        if (barChart != null) {
            barChart.clearAnimation();
            barChart.clear();
        }
        if (lineChart != null) {
            lineChart.clearAnimation();
            lineChart.clear();
        }
        ViewUtils.resetLayout(null, 0f, 0f, null, null);
    }

    @Override
    public boolean isLoaded() {
        return hasLoaded;
    }

    @Override
    public void setLoaded(boolean loaded) {
        // Setting this back to false lets the next onDataUpdated set the BMI indicator again.
        hasLoaded = loaded;
    }

    @Override
    public void onEvent(int requestType, Object... varargs) {
        if (requestType == 1) {
            if (barMarkerView != null) {
                // Attaches only a marker that setupBarChart created.
                barMarkerView.setChart(barChart);
            }
            BackgroundExecutor.execute(new WorkerUpdateTask(this));
            updateSummary();
            hasLoaded = true;
        } else if (requestType == 5) {
            // Passes no date, zero values and true, unlike onChartValueChanged, which passes the
            // saved date, BMI and weight with false.
            chartHelper.update(lineChart, null, 0f, 0f, true);
            lineChartMask.setVisibility(chartHelper.isEmpty() ? View.GONE : View.VISIBLE);
            hasLoaded = true;
            updateBodyMonitor();
        } else if (requestType == 3) {
            // Re-checks the banner's visibility rules and releases the ad slot.
            setupPlanBanner(rootView);
            hideAd();
        }
    }
}
