package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.calleto.android.DebugLog;
import com.google.gson.Gson;
import com.quadavel.base.MainApp;
import com.quadavel.course.CourseManager;
import com.quadavel.course.entity.res.CourseRes;
import com.quadavel.course.entity.res.PhaseRes;
import com.quadavel.course.entity.res.ScheduleRes;
import com.quadavel.course.entity.res.TrainingRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import health.male.female.care.fitness.R;

/**
 * The VIP (custom, type 2) course: created when a subscription is bought and rebuilt from the
 * custom plan's answers. It is kept in preferences and handed to CourseManager, which lists it
 * on the plan tab.
 */
public class VipCourseManager {
    private static final String TAG = "VipCourseDataMgr";
    public static final int VIP_COURSE_ID = 2999;
    private static final int COURSE_TYPE_CUSTOM = 2;
    private static final int WEEKS = 4;
    private static final String PREFS_NAME = "vip_course";
    private static final String KEY_COURSE = "key_vip_course";
    private static final String KEY_PLAN = "key_vip_course_plan";

    private static VipCourseManager instance;

    private final Gson gson = new Gson();
    private Course vipCourse;

    public static synchronized VipCourseManager getInstance() {
        if (instance == null) {
            instance = new VipCourseManager();
        }
        return instance;
    }

    private SharedPreferences getPrefs() {
        return MainApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Hands a stored VIP course to CourseManager; called once the app starts. */
    public void restoreCourse() {
        Course course = readStoredCourse();
        if (course != null) {
            vipCourse = course;
            CourseManager.getInstance().addCourse(course);
        }
    }

    /** Creates (or rebuilds) the VIP course for the plan off the main thread; callback gets the result. */
    public void createVipCourse(PlanValues plan, Mapper callback) {
        BackgroundExecutor.execute(new VipCourseCreateTask(this, callback, plan));
    }

    public Course getCourse() {
        return vipCourse;
    }

    /** The answers the course was last built from, or the default plan. */
    public PlanValues getPlan() {
        String json = getPrefs().getString(KEY_PLAN, null);
        return json == null ? new PlanValues() : gson.fromJson(json, PlanValues.class);
    }

    private Course readStoredCourse() {
        String json = getPrefs().getString(KEY_COURSE, null);
        if (json == null) {
            return null;
        }
        return new Course(gson.fromJson(json, CourseRes.class));
    }

    static Course getVipCourse(VipCourseManager manager) {
        return manager.vipCourse;
    }

    static void setVipCourse(VipCourseManager manager, Course course) {
        manager.vipCourse = course;
    }

    /** The stored course, or an empty one that loadCourse fills. */
    static Course createVipCourse(VipCourseManager manager) {
        Course stored = manager.readStoredCourse();
        if (stored != null) {
            return stored;
        }
        return new Course(manager.buildCourseRes(Collections.<PhaseRes>emptyList()));
    }

    /** Builds the weeks of the course for the plan, stores it and lists it. */
    static void loadCourse(VipCourseManager manager, PlanValues plan, Mapper callback) {
        try {
            CourseRes res = manager.buildCourseRes(manager.buildPhases(plan));
            manager.getPrefs().edit().putString(KEY_COURSE, manager.gson.toJson(res))
                    .putString(KEY_PLAN, manager.gson.toJson(plan)).apply();
            Course course = new Course(res);
            manager.vipCourse = course;
            CourseManager.getInstance().addCourse(course);
            callback.invoke(true);
        } catch (RuntimeException e) {
            DebugLog.log(TAG, "loadCourse failed: " + e);
            callback.invoke(false);
        }
    }

    private CourseRes buildCourseRes(List<PhaseRes> phases) {
        Context context = MainApp.getContext();
        return new CourseRes(VIP_COURSE_ID, context.getString(R.string.subs_vip_course_name),
                context.getString(R.string.subs_vip_course_desc), COURSE_TYPE_CUSTOM, phases, -1);
    }

    /**
     * Each week has the plan's workout days, the rest are rest days. A workout day takes
     * trainings of the chosen part (category) up to the chosen level, in turn.
     */
    private List<PhaseRes> buildPhases(PlanValues plan) {
        List<Integer> pool = new ArrayList<>();
        List<Integer> all = new ArrayList<>();
        for (TrainingRes training : CourseManager.getInstance().getTrainings()) {
            all.add(training.getId());
            if (training.getCategory() == plan.getPartIndex() && training.getDifficulty() <= plan.getLevel() + 1) {
                pool.add(training.getId());
            }
        }
        if (pool.isEmpty()) {
            pool = all;
        }
        int perDay = 6 + plan.getLevel() * 2;
        int next = 0;
        Context context = MainApp.getContext();
        List<PhaseRes> phases = new ArrayList<>();
        for (int week = 0; week < WEEKS; week++) {
            List<ScheduleRes> days = new ArrayList<>();
            for (int day = 0; day < 7; day++) {
                List<Integer> actions = new ArrayList<>();
                // Workout days are spread over the week; the others stay rest days.
                if (!pool.isEmpty() && day * plan.getDaysPerWeek() / 7 != (day + 1) * plan.getDaysPerWeek() / 7) {
                    for (int i = 0; i < perDay; i++) {
                        actions.add(pool.get(next++ % pool.size()));
                    }
                }
                int id = VIP_COURSE_ID * 100 + week * 7 + day;
                days.add(new ScheduleRes(id, context.getString(R.string.subs_vip_course_day, week * 7 + day + 1),
                        plan.getLevel(), actions));
            }
            phases.add(new PhaseRes(week, context.getString(R.string.subs_vip_course_week, week + 1), days));
        }
        return phases;
    }
}
