package com.quadavel.complete;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.galdedor.utils.GoogleFitUtils;
import com.galdedor.view.ShareClickListView1;
import com.quadavel.base.BaseActivity;
import com.quadavel.course.BackgroundHolder;
import com.raltania.db.DurationFormat;

import health.male.female.care.fitness.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import kotlin.jvm.internal.Ref;
import unnamed.AccountManager;
import unnamed.AdManager;
import unnamed.AnalyticsEvents;
import unnamed.BackgroundExecutor;
import unnamed.CourseSchedule;
import unnamed.EventBus;
import unnamed.PopupDialog;
import unnamed.ShareData;

/**
 * The workout-complete screen: the finished day's exercise count, time and calories (points), the
 * feeling tabs, the share menu and snapshot share, and the coupon offer for users who are not VIP.
 * Closing it shows the ad of placement 1009 first when one is ready.
 */
public class CompleteActivity1 extends BaseActivity implements ShareClickListView1.ShareClickListener {
    private static final String KEY_COURSE_ID = "complete_course_id";
    private static final String KEY_SCHEDULE_ID = "complete_schedule_id";

    private View contentView;
    private View firstTab;
    private View secondTab;
    private View thirdTab;
    private Dialog loadingDialog;
    private final AdCloseListener adCloseListener = new AdCloseListener(this);

    public static void start(Context context, CourseSchedule schedule, int times, int duration, float calories) {
        Intent intent = new Intent(context, CompleteActivity1.class);
        intent.putExtra(KEY_COURSE_ID, schedule.getCourseId());
        intent.putExtra(KEY_SCHEDULE_ID, schedule.getId());
        intent.putExtra("exercise_times", times);
        intent.putExtra("exercise_duration", duration);
        intent.putExtra("exercise_calories", calories);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.complete_menu);
        toolbar.setOnMenuItemClickListener(new ShareMenuListener(this));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        contentView = findViewById(R.id.complete_content);
        firstTab = findViewById(R.id.complete_tab_first);
        secondTab = findViewById(R.id.complete_tab_second);
        thirdTab = findViewById(R.id.complete_tab_third);
        firstTab.setOnClickListener(new SecondTabClickListener(this));
        secondTab.setOnClickListener(new FirstTabClickListener(this));
        thirdTab.setOnClickListener(new ThirdTabClickListener(this));
        ShareClickListView1 shareList = findViewById(R.id.complete_share_list);
        shareList.setClickListener(this);

        Intent intent = getIntent();
        int times = intent.getIntExtra("exercise_times", 0);
        int duration = intent.getIntExtra("exercise_duration", 0);
        float calories = intent.getFloatExtra("exercise_calories", 0f);
        ((TextView) findViewById(R.id.complete_times)).setText(String.valueOf(times));
        ((TextView) findViewById(R.id.complete_duration)).setText(DurationFormat.formatDuration(duration));
        ((TextView) findViewById(R.id.complete_calories)).setText(String.valueOf(Math.round(calories)));
        ((TextView) findViewById(R.id.complete_date)).setText(DateFormat.format("yyyy-MM-dd HH:mm", new Date()));

        CourseSchedule schedule = BackgroundHolder.getCourseRepository().findSchedule(
                intent.getIntExtra(KEY_COURSE_ID, 0), intent.getIntExtra(KEY_SCHEDULE_ID, 0));
        AnalyticsEvents.openFinishFragment(schedule);
        if (GoogleFitUtils.hasGoogleFitPermission(this)) {
            long end = System.currentTimeMillis();
            GoogleFitUtils.INSTANCE.insertSession(this, schedule != null ? schedule.getName() : "", end - duration * 1000L, end, calories);
        }
        // The plan header, the course and the report reload on event 1.
        EventBus.INSTANCE.dispatchEvent(1);
        AdManager.getInstance().preload(1009);
        if (!AccountManager.getInstance().isVip()) {
            showCongratulationDialog();
        }
    }

    private void showCongratulationDialog() {
        Ref.ObjectRef<PopupDialog> dialogRef = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> anyRef = new Ref.ObjectRef<>();
        PopupDialog dialog = new PopupDialog(this, R.layout.complete_coupon_dialog, false);
        dialogRef.element = dialog;
        anyRef.element = dialog;
        dialog.getContentView().findViewById(R.id.coupon_annual).setOnClickListener(new AnnualCouponClickListener(this, anyRef));
        dialog.getContentView().findViewById(R.id.coupon_discount).setOnClickListener(new DiscountClickListener(this, anyRef));
        dialog.setChildClickListener(R.id.coupon_close, new CongratulationDialogCloseListener(dialogRef));
        dialog.show();
    }

    @Override
    public void onBeanClick(ShareData bean) {
        loadingDialog = ProgressDialog.show(this, null, getString(R.string.complete_sharing));
        BackgroundExecutor.execute(new BitmapShareTask(this, bean));
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance().registerRewardListener(1009, adCloseListener);
        if (!AdManager.getInstance().showIfReady(1009, this)) {
            AdManager.getInstance().removeListener(1009, adCloseListener);
            finish();
        }
    }

    public static void finishAfterAd(CompleteActivity1 activity) {
        activity.finish();
    }

    public static View getContentViewForShare(CompleteActivity1 activity) {
        return activity.contentView;
    }

    /**
     * Saves the snapshot as a PNG in the cache folder and returns its content uri; null when it
     * can't be written.
     */
    public static Uri buildShareImage(CompleteActivity1 activity, Bitmap bitmap) {
        File dir = new File(activity.getCacheDir(), "share");
        File file = new File(dir, "finish_share.png");
        dir.mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            return null;
        }
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".share", file);
    }

    public static Dialog getLoadingDialog(CompleteActivity1 activity) {
        return activity.loadingDialog;
    }

    public static View getFirstTab(CompleteActivity1 activity) {
        return activity.firstTab;
    }

    public static View getSecondTab(CompleteActivity1 activity) {
        return activity.secondTab;
    }

    public static View getThirdTab(CompleteActivity1 activity) {
        return activity.thirdTab;
    }
}
