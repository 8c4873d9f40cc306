/*
 * Holds one USER_INFO row as UserInfoDao reads and writes it: a Long id, the year, month and day
 * parts, an optional log date and three float measures. Its getters and setters only store and
 * return values and check nothing. bmi is kept as given, and no code here derives it from height
 * and weight.
 */
package com.raltania.db;

import java.util.Date;

/**
 * Body data of one day: height in cm, weight in kg and the BMI computed from them.
 */
public class UserInfo {

    /**
     * Null until the object is inserted; UserInfoDao then sets it to the new row id.
     */
    private Long id;
    private int createYear;
    private int createMonth;
    private int createDate;
    /**
     * May be null; the DAO stores it as milliseconds or as NULL.
     */
    private Date logDate;
    private float height;
    private float weight;
    private float bmi;

    /**
     * The empty constructor lets UserInfoDao create an object and then fill it field by field from
     * a cursor.
     */
    public UserInfo() {
    }

    public UserInfo(Long id, int createYear, int createMonth, int createDate, Date logDate,
                    float height, float weight, float bmi) {
        this.id = id;
        this.createYear = createYear;
        this.createMonth = createMonth;
        this.createDate = createDate;
        this.logDate = logDate;
        this.height = height;
        this.weight = weight;
        this.bmi = bmi;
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

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }
}
