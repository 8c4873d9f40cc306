/*
 * Holds one training report as a plain entity with getters and setters, stored through ReportDao.
 * Besides the day split into three ints and the logged moment, it keeps the ids of the course,
 * schedule and training, the training's name and the totals of the session. The full constructor
 * sets every field at once, while the empty one leaves the numbers at zero, finish false and the
 * objects null.
 */
package com.raltania.db;

import java.util.Date;

/**
 * One finished training: the day it was saved on, the course, schedule and training it belongs to,
 * and its duration, exercise count and calorie points.
 */
public class Report {

    /**
     * A Long, so a report can exist with no key before it is stored.
     */
    private Long id;
    /**
     * Set apart from logDate and not derived from it here, so whoever writes a report fills in
     * both.
     */
    private int createYear;
    private int createMonth;
    private int createDate;
    private Date logDate;
    /**
     * The three ids are plain ints and nothing here checks them against the course data.
     */
    private int courseId;
    private int scheduleId;
    private int trainingId;
    /**
     * Saved next to trainingId, so a report can show the name without looking the training up.
     */
    private String trainingName;
    /**
     * Seconds, the unit DurationFormat works in; for example 754 formats as "12:34", and as "12"
     * in whole minutes.
     */
    private int reportDuration;
    private int reportExercise;
    private int reportCalorie;
    /**
     * Its getter is getFinish rather than the bean-style isFinish.
     */
    private boolean finish;
    /**
     * Free text with no structure imposed by this class.
     */
    private String other;

    public Report() {
    }

    public Report(Long id, int createYear, int createMonth, int createDate, Date logDate, int courseId,
                  int scheduleId, int trainingId, String trainingName, int reportDuration,
                  int reportExercise, int reportCalorie, boolean finish, String other) {
        this.id = id;
        this.createYear = createYear;
        this.createMonth = createMonth;
        this.createDate = createDate;
        this.logDate = logDate;
        this.courseId = courseId;
        this.scheduleId = scheduleId;
        this.trainingId = trainingId;
        this.trainingName = trainingName;
        this.reportDuration = reportDuration;
        this.reportExercise = reportExercise;
        this.reportCalorie = reportCalorie;
        this.finish = finish;
        this.other = other;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCreateYear() {
        return createYear;
    }

    public void setCreateYear(int createYear) {
        this.createYear = createYear;
    }

    public int getCreateMonth() {
        return createMonth;
    }

    public void setCreateMonth(int createMonth) {
        this.createMonth = createMonth;
    }

    public int getCreateDate() {
        return createDate;
    }

    public void setCreateDate(int createDate) {
        this.createDate = createDate;
    }

    public Date getLogDate() {
        return logDate;
    }

    public void setLogDate(Date logDate) {
        this.logDate = logDate;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public String getTrainingName() {
        return trainingName;
    }

    public void setTrainingName(String trainingName) {
        this.trainingName = trainingName;
    }

    public int getReportDuration() {
        return reportDuration;
    }

    public void setReportDuration(int reportDuration) {
        this.reportDuration = reportDuration;
    }

    public int getReportExercise() {
        return reportExercise;
    }

    public void setReportExercise(int reportExercise) {
        this.reportExercise = reportExercise;
    }

    public int getReportCalorie() {
        return reportCalorie;
    }

    public void setReportCalorie(int reportCalorie) {
        this.reportCalorie = reportCalorie;
    }

    public boolean getFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
