package com.cytarel.report.histroybar.view;

import unnamed.DayItem;

/**
 * Told about day picks in the week rows. isLoaded is true once a date has been chosen, so a new
 * row leaves the selection alone; setLoaded(false) clears that before another day is picked.
 */
public interface HistoryWeekListener {

    boolean isLoaded();

    void setLoaded(boolean loaded);

    /**
     * dateCard is true for a tapped day and false for the default pick of a row.
     */
    void onDataUpdated(DayItem day, boolean dateCard);
}
