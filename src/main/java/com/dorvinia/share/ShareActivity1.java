/*
 * Share screen for a day's totals or a finished workout. start passes only a date, and onCreate
 * computes that day's totals from TrainingReportManager. shareFinish passes the three values
 * itself. onCreate fills the date and values and makes this activity the share list's click
 * listener. onBeanClick hides the list, shows a non-cancelable progress dialog and runs
 * ShareBitmapTask on BackgroundExecutor with the chosen target. The task is given this activity,
 * whose getters and helpers expose the card view, dialog, action and list, and which render the
 * card and store the image.
 */
package com.dorvinia.share;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.galdedor.utils.ViewSnapshotUtils;
import com.galdedor.view.ShareClickListView1;
import com.quadavel.base.BaseActivity;
import com.raltania.db.DurationFormat;
import com.raltania.db.TrainingReportManager;

import health.male.female.care.fitness.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Triple;

import unnamed.BackgroundExecutor;
import unnamed.ShareData;

/**
 * Share card of a day's report or of a finished workout. Picking a target renders the card to an
 * image (ShareBitmapTask) and hands it to that app, or to the system chooser for "more".
 */
public class ShareActivity1 extends BaseActivity implements ShareClickListView1.ShareClickListener {

    private static final String EXTRA_ACTION = "share_action";
    private static final String EXTRA_DATE = "share_date";
    /**
     * onCreate treats a missing value under this key as a day share and computes all three values
     * itself.
     */
    private static final String EXTRA_TIMES = "share_times";
    private static final String EXTRA_DURATION = "share_duration";
    private static final String EXTRA_CALORIES = "share_calories";

    /**
     * Taken from the launching intent and handed out through getShareAction.
     */
    private String shareAction;
    private View shareSource;
    private View loadingView;
    private ProgressDialog progressDialog;

    /**
     * Shares the totals of calendar's day from the stored training reports.
     */
    public static void start(Context context, Calendar calendar, String action) {
        Intent intent = new Intent(context, ShareActivity1.class);
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_DATE, calendar.getTimeInMillis());
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shares a finished workout with the values of the finish screen.
     */
    public static void shareFinish(Activity activity, Calendar calendar, String action, String times, String duration, String calories) {
        Intent intent = new Intent(activity, ShareActivity1.class);
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_DATE, calendar.getTimeInMillis());
        intent.putExtra(EXTRA_TIMES, times);
        intent.putExtra(EXTRA_DURATION, duration);
        intent.putExtra(EXTRA_CALORIES, calories);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Intent intent = getIntent();
        shareAction = intent.getStringExtra(EXTRA_ACTION);
        Calendar calendar = Calendar.getInstance();
        // A missing date falls back to the current time.
        calendar.setTimeInMillis(intent.getLongExtra(EXTRA_DATE, calendar.getTimeInMillis()));

        shareSource = findViewById(R.id.share_content);
        // This is the share target list itself; it is later cast to ShareClickListView1 to
        // register the click listener.
        loadingView = findViewById(R.id.share_click_list);
        findViewById(R.id.share_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.share_date)).setText(
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
        String times = intent.getStringExtra(EXTRA_TIMES);
        String duration = intent.getStringExtra(EXTRA_DURATION);
        String calories = intent.getStringExtra(EXTRA_CALORIES);
        // Only times is checked: when it is null, all three values are replaced by the day's
        // totals.
        if (times == null) {
            // The first value is shown as exercises. The second goes through formatDuration, and
            // the third is shown as calories.
            Triple<Integer, Integer, Integer> totals = TrainingReportManager.instance.getDayTotals(calendar);
            times = String.valueOf(totals.getFirst());
            duration = DurationFormat.formatDuration(totals.getSecond());
            calories = String.valueOf(totals.getThird());
        }
        ((TextView) findViewById(R.id.share_exercises_value)).setText(times);
        ((TextView) findViewById(R.id.share_duration_value)).setText(duration);
        ((TextView) findViewById(R.id.share_kcal_value)).setText(calories);

        ((ShareClickListView1) loadingView).setClickListener(this);
        progressDialog = new ProgressDialog(this);
        // Back cannot dismiss the dialog; it stays up until code dismisses it through
        // getProgressDialog.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onBeanClick(ShareData bean) {
        // Hiding the list keeps a second target from being picked while an image is being made.
        loadingView.setVisibility(View.INVISIBLE);
        progressDialog.show();
        BackgroundExecutor.execute(new ShareBitmapTask(this, bean));
    }

    public View getShareSource() {
        return shareSource;
    }

    public Bitmap loadBitmap(View source) {
        // Captures the view as it currently looks.
        return ViewSnapshotUtils.createViewBitmap(source);
    }

    /**
     * Writes the image to the cache and returns its content URI, or null if it can't be written.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        File dir = new File(getCacheDir(), "share");
        // Every share overwrites the same file.
        File file = new File(dir, "share.png");
        // The folder must exist before the stream opens; otherwise FileOutputStream throws.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The stream is closed by try-with-resources. A write failure returns null instead of
            // a URI.
            return null;
        }
        // The authority must match a FileProvider the app declares, and the file must lie under
        // one of its paths; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, getPackageName() + ".share", file);
    }

    public Dialog getProgressDialog() {
        return progressDialog;
    }

    public String getShareAction() {
        return shareAction;
    }

    public View getLoadingView() {
        return loadingView;
    }
}
