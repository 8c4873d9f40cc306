/*
 * Holds one heart-rate reading as a plain entity with getters and setters, stored through
 * HeartRateDao. A reading has its minimum, maximum and average beats per minute, the moment it was
 * logged, a free-text note and its day split into year, month and date ints. The full constructor
 * sets every field at once, while the empty one leaves the ints at zero and the objects null.
 */
package com.raltania.db;

import java.util.Date;

/**
 * One heart-rate measurement of a day (table HEART_RATE).
 */
public class HeartRate {

    /**
     * A Long rather than a long, so an entity can exist with no key before it is stored.
     */
    private Long id;
    /**
     * The day fields are separate from logDate and nothing here keeps them in step, so whoever
     * writes a reading sets both.
     */
    private int createYear;
    private int createMonth;
    private int createDate;
    /**
     * Only stored here; nothing in this class checks that min is at most avg or that avg is at
     * most max.
     */
    private int minBpm;
    private int maxBpm;
    private int avgBpm;
    private Date logDate;
    private String note;

    public HeartRate() {
    }

    public HeartRate(Long id, int createYear, int createMonth, int createDate, int minBpm, int maxBpm,
                     int avgBpm, Date logDate, String note) {
        this.id = id;
        this.createYear = createYear;
        this.createMonth = createMonth;
        this.createDate = createDate;
        this.minBpm = minBpm;
        this.maxBpm = maxBpm;
        this.avgBpm = avgBpm;
        this.logDate = logDate;
        this.note = note;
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

    public int getMinBpm() {
        return minBpm;
    }

    public void setMinBpm(int minBpm) {
        this.minBpm = minBpm;
    }

    public int getMaxBpm() {
        return maxBpm;
    }

    public void setMaxBpm(int maxBpm) {
        this.maxBpm = maxBpm;
    }

    public int getAvgBpm() {
        return avgBpm;
    }

    public void setAvgBpm(int avgBpm) {
        this.avgBpm = avgBpm;
    }

    public Date getLogDate() {
        return logDate;
    }

    public void setLogDate(Date logDate) {
        this.logDate = logDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
