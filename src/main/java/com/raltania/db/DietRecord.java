/*
 * A plain data holder with no logic: each field has a getter and setter that read or write it
 * directly, and the full constructor assigns every field from its arguments.
 */
package com.raltania.db;

/**
 * Holds one diet punch-in: the year, month and day it was made, calories, date and completion flag.
 */
public class DietRecord {

    /**
     * Boxed Long, so unlike the other numeric fields it can be null.
     */
    private Long id;
    private int createYear;
    private int createMonth;
    private int createDate;
    private java.util.Date date;
    private int kcal;
    private boolean done;
    /**
     * The -1 default applies only through the no-argument constructor; the full constructor
     * overwrites it with whatever value is passed.
     */
    private int dayIndex = -1;

    public DietRecord() {
    }

    /**
     * Copies every argument as given with no range checks, and keeps the same Date reference the
     * caller passed rather than a copy.
     */
    public DietRecord(Long id, int createYear, int createMonth, int createDate, java.util.Date date, int kcal, boolean done, int dayIndex) {
        this.id = id;
        this.createYear = createYear;
        this.createMonth = createMonth;
        this.createDate = createDate;
        this.date = date;
        this.kcal = kcal;
        this.done = done;
        this.dayIndex = dayIndex;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public boolean getDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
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

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

}
