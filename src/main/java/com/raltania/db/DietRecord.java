/*
 * Holds one diet entry as plain mutable fields: macronutrient amounts, energy, a date, a
 * completion flag and a day position, with a getter and setter per field and no logic of its own.
 */
package com.raltania.db;

public class DietRecord {

    /**
     * Boxed so it can be null, unlike the primitive fields, which start at zero or false.
     */
    private Long id;
    private int carbs;
    private int protein;
    private int fat;
    /**
     * The setter and getter pass this Date by reference, so changing that object afterwards
     * changes the stored record.
     */
    private java.util.Date date;
    private int kcal;
    private boolean done;
    /**
     * Starts at -1 only through the no-argument constructor; the full constructor always
     * overwrites it.
     */
    private int dayIndex = -1;

    public DietRecord() {
    }

    public DietRecord(Long id, int carbs, int protein, int fat, java.util.Date date, int kcal, boolean done, int dayIndex) {
        this.id = id;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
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

    public int getCarbs() {
        return carbs;
    }

    public void setCarbs(int carbs) {
        this.carbs = carbs;
    }

    public int getProtein() {
        return protein;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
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
