/*
 * Screen for one course: the course id from the launching intent is looked up in
 * BackgroundHolder's repository and its name, description, day count, progress, banner and day
 * list are bound into the views, finishing the screen if no course is found. The course's type
 * becomes entranceType, which then picks the analytics event, the ad request code and the guide
 * variant shown after training. Day views call back into the listener methods to pick, start,
 * unlock or buy a day; training starts for result with code 71. While registered with EventBus,
 * events 1 and 3 rebind the current course.
 */
package com.quadavel.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadavel.base.ProxyActivity;
import com.quadavel.course.view.CourseBottomListener;
import com.quadavel.course.view.CourseDayBottomView;
import com.quadavel.course.view.CourseDayView;
import com.quadavel.course.view.CourseViewListener;
import com.raltania.custom.CustomPlanActivity1;
import com.zenrevo.main.MainActivity1;
import com.cytarel.rate.RateFrom;
import com.cytarel.rate.RateManager;
import com.galdedor.subs.SubsActivity1;
import com.galdedor.subs.SubsGuideManager;
import com.galdedor.subs.SubsGuideUtilsKt;
import com.galdedor.training.TrainingActivity1;
import com.galdedor.view.HorizontalProgressBar1;

import health.male.female.care.fitness.R;

import java.util.Locale;

import unnamed.AccountManager;
import unnamed.AdManager;
import unnamed.AnalyticsEvents;
import unnamed.AppDataManager;
import unnamed.Course;
import unnamed.CourseImageResolver;
import unnamed.CourseSchedule;
import unnamed.EventBus;
import unnamed.ImageLoader;
import unnamed.ShapeDataHolder;
import unnamed.TrainingItem;

public class CourseActivity1 extends ProxyActivity implements View.OnClickListener,CourseViewListener,CourseBottomListener,ShapeDataHolder {
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private ImageView topBanner;
    private HorizontalProgressBar1 progressBar;
    private TextView progressText;
    private TextView titleView;
    private TextView descriptionView;
    private ImageView topVipIcon;
    private ImageView modifyButton;
    private CourseDayView dayView;
    private CourseDayBottomView bottomView;
    /**
     * Chosen in showAd from entranceType: -1 means no ad, 1011 and 1012 belong to types 1 and 2;
     * it is reused when a day is confirmed.
     */
    private int requestCode = -1;
    /**
     * Read from the intent extra keyed by BackgroundHolder.getExtraKey(), defaulting to 0 when
     * absent.
     */
    private int courseId;
    /**
     * Set from course.getType() in bindCourse, not from the COURSE_ENTRANCE extra; keeps its
     * previous value when the course has no plan.
     */
    private int entranceType;

    /**
     * Defers the launch until ImageLoader runs the callback; StartCourseCallback then opens the
     * course with entrance 0 whatever flag it gets.
     */
    public static void startCourseWhenReady(Context context,  int courseId) {
       ImageLoader.getInstance().runWhenReady(new StartCourseCallback(context, courseId));
    }

    public static void launch(Context context, int courseId) {
        startCourse(context, courseId, 0);
    }

    /**
     * The entrance value travels only as the COURSE_ENTRANCE extra, which handleEntrance reads
     * just for type 2 courses.
     */
    public static void startCourse(Context context,  int courseId, int entranceType) {
        Intent intent = new Intent(context, CourseActivity1.class);
        intent.putExtra("COURSE_ENTRANCE",entranceType);
        intent.putExtra(BackgroundHolder.getExtraKey(), courseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupStatusBar returns the block flag set by super.onCreate; when blocked, no layout is
        // set and every view field stays null, so nothing below may run.
        if (setupStatusBar()) {
            return;
        }
        setContentView(R.layout.ac);
        // Views must exist before handleIntent because bindCourse writes into them; handleIntent
        // must precede handleEntrance and showAd, which read the entranceType it sets.
        initViews();
        handleIntent(getIntent());
        EventBus.INSTANCE.register(this);
        handleEntrance(getIntent());
        showAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same block check as onCreate: a blocked instance has no views to rebind.
        if (setupStatusBar()) {
            return;
        }
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        courseId = intent.getIntExtra(BackgroundHolder.getExtraKey(), 0);
        loadCourse();
    }

    private void loadCourse() {
        // A missing course closes the screen; this can also happen on a later event reload.
        Course course=BackgroundHolder.getCourseRepository().findCourse(courseId);
        if (course == null) {
            finish();
            return;
        }
        bindCourse(course);
    }

    private void initViews() {
        setupToolbar();
        appBarLayout = (AppBarLayout) findViewById(R.id.course_appbar_layout);
        topBanner = (ImageView) findViewById(R.id.schedule_top_banner);
        progressBar = (HorizontalProgressBar1) findViewById(R.id.progressbar_main);
        progressText = (TextView) findViewById(R.id.schedule_txt_progress);
        titleView = (TextView) findViewById(R.id.schedule_top_title);
        descriptionView = (TextView) findViewById(R.id.schedule_top_desc);
        topVipIcon = (ImageView) findViewById(R.id.schedule_top_vip);
        modifyButton = (ImageView) findViewById(R.id.img_modify);
        modifyButton.setOnClickListener(this);
        dayView = (CourseDayView) findViewById(R.id.course_day_view);
        bottomView = (CourseDayBottomView) findViewById(R.id.course_day_bottom);
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));
    }

    private void bindCourse(Course course) {
        // Without a plan nothing is bound and entranceType keeps its old value.
        if ((course != null ? course.getPlan() : null) == null) {
            return;
        }
        entranceType = course.getType();
        if (course.canModify()) {
            modifyButton.setVisibility(View.VISIBLE);
            // VIP users get an empty tag, which onClick reads as opening the custom plan editor;
            // others get close, which leaves for the main screen.
            if (AccountManager.getInstance().isVip()) {
                modifyButton.setImageResource(R.drawable.nw);
                topVipIcon.setVisibility(View.GONE);
                modifyButton.setTag("");
            } else {
                topVipIcon.setVisibility(View.VISIBLE);
                modifyButton.setImageResource(R.drawable.nr);
                modifyButton.setTag("close");
            }
        } else {
            topVipIcon.setVisibility(View.GONE);
            modifyButton.setVisibility(View.GONE);
        }
        titleView.setText(course.getName());
        descriptionView.setText(course.getDescription());
        trackProgress(entranceType);
        getSupportActionBar().setTitle(course.getName());
        // Example: 7 schedules show the day-count text formatted with 7 and subscribe
        // ProgressCallback to fill the bar; a single schedule hides both the text and the bar.
        int totalDays = course.getSchedules().size();
        if (totalDays > 1) {
            progressText.setVisibility(View.VISIBLE);
            String progressStr = String.format(Locale.getDefault(), getString(R.string.hi), totalDays);
            progressText.setText(progressStr);
            course.observeProgress(new ProgressCallback(this));
        } else {
            progressText.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        dayView.bind(getSupportFragmentManager(), course, this);
        topBanner.setImageResource(CourseImageResolver.resolveImage(CourseActivity1.this, course, 1));
    }

    private void handleEntrance(Intent intent) {
        // Types 0 and 1 log fixed events; type 2 also logs the COURSE_ENTRANCE extra, 0 if
        // missing; other types log nothing.
        int courseEntrance = entranceType;
        if (courseEntrance == 0) {
            AnalyticsEvents.openCourseFreeFragment();
        } else if (courseEntrance == 1) {
            AnalyticsEvents.openCourseSpecialFragment();
        } else if (courseEntrance == 2) {
            AnalyticsEvents.openCourseDiyFragment(intent.getIntExtra("COURSE_ENTRANCE", 0));
        }
    }

    private void showAd() {
        // Type 0 resets the code to -1 and shows no ad; for any type other than 0, 1 or 2,
        // requestCode keeps its earlier value.
        if (entranceType == 0) {
            requestCode = -1;
            return;
        }
        if (entranceType == 1) {
            requestCode = 1011;
        } else if (entranceType == 2) {
            requestCode = 1012;
        }
        if (requestCode != -1) {
            AdManager.getInstance().show(requestCode, (Activity) this);
        }
    }

    private void trackProgress(int entrance) {
        SubsGuideUtilsKt.recordEnterTimes(entrance);
    }

    private void startTraining(CourseSchedule item) {
        if (item == null) {
            return;
        }
        // Only the first item of the day is trained, and it must be a TrainingItem for the cast to
        // succeed. Code 71 is matched in onActivityResult.
        TrainingItem trainingItem = (TrainingItem) item.getItems().get(0);
        Intent intent = TrainingActivity1.createIntent(this, trainingItem);
        ActivityCompat.startActivityForResult(this, intent, 71, null);
        AnalyticsEvents.openTrainingStartCard(trainingItem, 1);
    }

    private void requestSubscription(CourseSchedule entry) {
        // Shows the ad for the current requestCode; CourseLoadCallback saves and rebinds the day
        // when the result arrives.
        AdManager.getInstance().show(requestCode, this,new CourseLoadCallback(this, entry));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After training, guide variant 1 is asked for type 0 courses and 2 otherwise; the rate
        // dialog opens only when shouldShowGuide returns false.
        if (requestCode == 71) {
            if (!SubsGuideManager.INSTANCE.shouldShowGuide(this, entranceType == 0 ? 1 : 2)) {
                RateManager.INSTANCE.showRateDialog(this, RateFrom.TRAINBACK, 0L);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blocked instances never registered with EventBus in onCreate, so they skip
        // unregistering.
        if (setupStatusBar()) {
            return;
        }
        EventBus.INSTANCE.unregister(this);
    }

    @Override
    public void onEvent(int type, Object... args) {
        // Both event types reload the course by courseId and rebind every view; the arguments are
        // ignored.
        if (type == 1) {
            loadCourse();
        } else if (type == 3) {
            loadCourse();
        }
    }

    @Override
    public int[] getEventTypes() {
        // Must list the same types onEvent handles.
        return new int[] {1, 3};
    }

    @Override
    public void onClick(View view) {
        if (view == modifyButton) {
            if (TextUtils.isEmpty(view.getTag().toString())) {
                CustomPlanActivity1.start(this, 4);
                AnalyticsEvents.openReviseCard();
            } else {
                this.finish();
                MainActivity1.start(this,0);
                AnalyticsEvents.openSubClose();
            }
        }
    }

    @Override
    public void onScheduleSelected(CourseSchedule entry, boolean isLock) {
        bottomView.bind(entry, this);
        // Locked days hide the bottom start bar; the app bar is expanded on every selection.
        bottomView.setVisibility(isLock ? View.GONE : View.VISIBLE);
        appBarLayout.setExpanded(true);
        AnalyticsEvents.openTrainingListFragment(entry, isLock, bottomView.getTrackingSource());
    }

    @Override
    public void onScheduleStart(CourseSchedule entry) {
        AppDataManager.getInstance().saveSchedule(entry);
        startTraining(entry);
    }

    @Override
    public void onSubscriptionChoice(CourseSchedule entry, int type) {
        // 0 buys the monthly subscription, 1 the annual one, 2 opens the subscription screen; any
        // other value does nothing.
        switch (type) {
            case 0:
                AnalyticsEvents.openSubCard("b_monthly", "f_question");
                AccountManager.getInstance().purchase(this, "b_monthly", "subs", "f_question");
                break;

            case 1:
                AnalyticsEvents.openSubCard("b_annual", "f_question");
                AccountManager.getInstance().purchase(this, "b_annual", "subs", "f_question");
                break;

            case 2:
                SubsActivity1.start(this, "f_ad_unlock");
                AnalyticsEvents.openVideoSubCard();
                break;

            default:
                break;
        }
    }

    @Override
    public void onScheduleConfirmed(CourseSchedule entry) {
        requestSubscription(entry);

        trackBottomView();
    }

    private void trackBottomView() {
        // Logs 0 for type 1 and 2 for type 2; type 0 logs nothing.
        if (entranceType == 1) {
            AnalyticsEvents.openVideoLookCard(0);
        } else if (entranceType == 2) {
            AnalyticsEvents.openVideoLookCard(2);
        }
    }

    @Override
    public boolean isPlanLocked() {
        // This screen always reports the plan as unlocked.
        return false;
    }

    /**
     * Package-level accessors let ProgressCallback and CourseLoadCallback reach private views.
     */
    static HorizontalProgressBar1 getProgressBar(CourseActivity1 activity) {
        return activity.progressBar;
    }

    static CourseDayView getDayView(CourseActivity1 activity) {
        return activity.dayView;
    }

    static CourseDayBottomView getBottomView(CourseActivity1 activity) {
        return activity.bottomView;
    }
}
