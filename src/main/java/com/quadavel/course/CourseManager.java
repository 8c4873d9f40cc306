/*
 * Keeps one process-wide copy of the course and training lists, parsed with Gson from two assets
 * on first use. Each public reader reaches init, directly or through getCourses, so whichever is
 * called first triggers the parse and later calls reuse the lists. findSchedule builds on
 * findCourse, so a schedule lookup scans the courses and then that course's schedules. addCourse
 * changes the same list that getCourses returns, so callers holding that list also see the added
 * course.
 */
package com.quadavel.course;

import android.content.Context;

import com.calleto.android.DebugLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadavel.base.MainApp;
import com.quadavel.course.entity.res.CourseRes;
import com.quadavel.course.entity.res.TrainingRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Course;
import unnamed.CourseSchedule;

/**
 * Loads the courses and their trainings from the XOR-encoded JSON assets "course" and "action"
 * (AssetReader) and keeps them for the plan tab, the course screen and the training player.
 */
public class CourseManager {
    private static final String TAG = "CourseManager";
    private static final String COURSE_ASSET = "course";
    private static final String ACTION_ASSET = "action";

    /**
     * Created by the first getInstance call and never replaced afterwards, so the parsed lists
     * last as long as the class stays loaded.
     */
    private static CourseManager instance;

    /**
     * Null until init finishes; init treats it as its already-loaded flag, so it is assigned after
     * trainings.
     */
    private List<Course> courses;
    private List<TrainingRes> trainings;

    public static synchronized CourseManager getInstance() {
        if (instance == null) {
            instance = new CourseManager();
        }
        return instance;
    }

    /**
     * Reads both assets once; later calls keep what was read.
     */
    public synchronized void init() {
        if (courses != null) {
            return;
        }
        Context context = MainApp.getContext();
        Gson gson = new Gson();
        String actionJson = AssetReader.readAssetDecrypted(context, ACTION_ASSET);
        // A missing asset or a null parse result becomes an empty list instead of null, so callers
        // can iterate without checks; this empty training list cannot be added to.
        List<TrainingRes> actionList = actionJson == null ? null
                : gson.<List<TrainingRes>>fromJson(actionJson, new TypeToken<List<TrainingRes>>() {}.getType());
        trainings = actionList == null ? Collections.<TrainingRes>emptyList() : actionList;
        String courseJson = AssetReader.readAssetDecrypted(context, COURSE_ASSET);
        List<CourseRes> courseList = courseJson == null ? null
                : gson.<List<CourseRes>>fromJson(courseJson, new TypeToken<List<CourseRes>>() {}.getType());
        // Each raw CourseRes is wrapped in a Course; with no course asset the list is empty but
        // stays a mutable ArrayList, which addCourse needs.
        List<Course> list = new ArrayList<>();
        if (courseList != null) {
            for (CourseRes res : courseList) {
                list.add(new Course(res));
            }
        }
        courses = list;
        DebugLog.log(TAG, "courses:" + courses.size() + " trainings:" + trainings.size());
    }

    public List<Course> getCourses() {
        init();
        return courses;
    }

    /**
     * Lists a course made on the device (the VIP/custom course), replacing one with the same id.
     */
    public synchronized void addCourse(Course course) {
        init();
        // Ids are compared as ints; the first match is replaced where it stands and keeps its
        // position, otherwise the course is appended at the end.
        for (int i = 0; i < courses.size(); i++) {
            if (courses.get(i).getId() == course.getId()) {
                courses.set(i, course);
                return;
            }
        }
        courses.add(course);
    }

    public List<TrainingRes> getTrainings() {
        init();
        return trainings;
    }

    /**
     * Returns the first course with this id, or null; each call is a linear scan.
     */
    public Course findCourse(int id) {
        for (Course course : getCourses()) {
            if (course.getId() == id) {
                return course;
            }
        }
        return null;
    }

    /**
     * Returns null when either the course or the schedule id is missing; the day page shows null
     * as a rest day.
     */
    public CourseSchedule findSchedule(int courseId, int scheduleId) {
        Course course = findCourse(courseId);
        if (course == null) {
            return null;
        }
        for (CourseSchedule schedule : course.getSchedules()) {
            if (schedule.getId() == scheduleId) {
                return schedule;
            }
        }
        return null;
    }

    public TrainingRes findTraining(int id) {
        init();
        for (TrainingRes training : trainings) {
            if (training.getId() == id) {
                return training;
            }
        }
        return null;
    }
}
