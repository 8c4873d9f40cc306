/*
 * Detail screen for one training of a course day. It resolves the schedule from the ids in its
 * intent, and the views are filled by loadData through work posted after onCreate. The arrow
 * listeners call adjustItem, which reloads only when the new position is inside the day. The start
 * button's listener is rebuilt on each load for the shown training. When that listener clears
 * redirecting, finish returns RESULT_OK, which the player screen reads for request 72.
 */
package com.galdedor.training;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadavel.base.BaseActivity;
import com.quadavel.course.BackgroundHolder;

import health.male.female.care.fitness.R;

import unnamed.AnalyticsEvents;
import unnamed.CourseSchedule;
import unnamed.ImageLoader;
import unnamed.TrainingItem;

/**
 * Shows one training of a day: name, repeats or time, description and preview; the arrows step
 * through the day's trainings and the start button starts the player at the shown one.
 */
public class TrainingDetailActivity1 extends BaseActivity {
    /**
     * Its own extra keys, separate from the player's, so the two screens' intents are not
     * interchangeable.
     */
    private static final String KEY_COURSE_ID = "detail_course_id";
    private static final String KEY_SCHEDULE_ID = "detail_schedule_id";
    private static final String KEY_POSITION = "detail_position";

    private CourseSchedule schedule;
    private int position;
    /**
     * True until the start button hands over to the player; then the screen under this one is told
     * by RESULT_OK that a new player took over.
     */
    private boolean redirecting = true;
    private View loadingView;
    private TextView indexView;
    private TextView nameView;
    private TextView repeatView;
    private TextView descView;
    private ImageView imageView;
    private View startButton;

    /**
     * Only ids and the position travel in the intent; onCreate looks the schedule up again.
     */
    public static Intent createIntent(Context context, CourseSchedule schedule, int position) {
        Intent intent = new Intent(context, TrainingDetailActivity1.class);
        intent.putExtra(KEY_COURSE_ID, schedule.getCourseId());
        intent.putExtra(KEY_SCHEDULE_ID, schedule.getId());
        intent.putExtra(KEY_POSITION, position);
        return intent;
    }

    public static void start(Context context, CourseSchedule schedule, int position) {
        context.startActivity(createIntent(context, schedule, position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        schedule = BackgroundHolder.getCourseRepository().findSchedule(
                getIntent().getIntExtra(KEY_COURSE_ID, 0), getIntent().getIntExtra(KEY_SCHEDULE_ID, 0));
        position = getIntent().getIntExtra(KEY_POSITION, 0);
        // A missing schedule, or a position at or past the day's size, closes the screen before
        // any layout is set.
        if (schedule == null || position >= schedule.getSize()) {
            finish();
            return;
        }
        setContentView(R.layout.training_detail_activity);
        loadingView = findViewById(R.id.detail_loading);
        indexView = findViewById(R.id.detail_index);
        nameView = findViewById(R.id.detail_name);
        repeatView = findViewById(R.id.detail_repeat);
        descView = findViewById(R.id.detail_desc);
        imageView = findViewById(R.id.detail_image);
        startButton = findViewById(R.id.detail_start);
        findViewById(R.id.detail_close).setOnClickListener(new FinishActivityListener(this));
        findViewById(R.id.detail_previous).setOnClickListener(new ItemDecrementListener(this, schedule));
        findViewById(R.id.detail_next).setOnClickListener(new ItemIncrementListener(this, schedule));
        // A post to the decor view runs on the main thread after onCreate returns.
        getWindow().getDecorView().post(new DelayedLoadRunnable(this));
    }

    @Override
    public void finish() {
        // With redirecting still true, the result is left unset; only a finish after
        // setRedirecting(false) returns RESULT_OK.
        if (!redirecting) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    static void setLoading(TrainingDetailActivity1 activity, boolean loading) {
        activity.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    static void loadData(TrainingDetailActivity1 activity) {
        TrainingItem item = activity.schedule.getItems().get(activity.position);
        // Shown one-based: position 0 in an 8-training day reads "1/8".
        activity.indexView.setText((activity.position + 1) + "/" + activity.schedule.getSize());
        activity.nameView.setText(item.getName());
        activity.repeatView.setText(item.getRepeatLabel());
        activity.descView.setText(item.getDescription());
        int width = activity.getResources().getDimensionPixelSize(R.dimen.schedule_item_img_width);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.schedule_item_img_height);
        Bitmap bitmap = ImageLoader.getInstance().load(item.getPreviewUri(), width, height);
        activity.imageView.setImageBitmap(bitmap);
        // Replaced on every load, so the start button starts the training now shown, not the first
        // one opened.
        activity.startButton.setOnClickListener(new StartTrainingClickListener(activity, activity.position, item));
        // Loading is hidden only after every view is filled.
        setLoading(activity, false);
        AnalyticsEvents.openTrainingDetailFragment(item, 1);
    }

    /**
     * Steps to the previous or next training of the day; the ends stay where they are.
     */
    static void adjustItem(TrainingDetailActivity1 activity, CourseSchedule schedule, int delta) {
        int target = activity.position + delta;
        // Steps past either end are ignored: position 0 with delta -1 gives -1 and returns, and
        // position 7 of 8 with +1 gives 8 and returns, leaving the view as it was.
        if (target < 0 || target >= schedule.getSize()) {
            return;
        }
        activity.position = target;
        loadData(activity);
    }

    /**
     * Start listener's way to mark the hand-over, so finish returns RESULT_OK.
     */
    static void setRedirecting(TrainingDetailActivity1 activity, boolean redirecting) {
        activity.redirecting = redirecting;
    }
}
