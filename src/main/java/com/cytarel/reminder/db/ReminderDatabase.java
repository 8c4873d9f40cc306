/*
 * Keeps reminders in a single SQLite table of a version-1 database, with every column mapping left
 * to AlarmReminder's toContentValues and fromCursor. Reading returns rows in storage order, and
 * ReminderManager sorts them. Saving chooses insert or update from the reminder's id.
 */
package com.cytarel.reminder.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlarmReminder;

/**
 * The reminders table; rows are written and read through AlarmReminder's own column mapping.
 */
public class ReminderDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "alarms";

    /** The app context, set when the reminder manager starts; reminders format their time with it. */
    public static Context context;

    public ReminderDatabase(Context context) {
        super(context, "reminder.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column names here must match what AlarmReminder writes and reads.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, year INTEGER, month INTEGER,"
                + " day INTEGER, hour INTEGER, minutes INTEGER, enabled INTEGER, vibrate INTEGER, label TEXT,"
                + " ringtone TEXT, snooze_state INTEGER, aheadReminderMode INTEGER, alarm_describe TEXT,"
                + " repeate_bit INTEGER, ringtone_length_mode INTEGER, remind_mode INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<AlarmReminder> queryAll() {
        List<AlarmReminder> list = new ArrayList<>();
        // Selects all columns and all rows with no order, so callers must sort.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                AlarmReminder reminder = new AlarmReminder();
                reminder.fromCursor(cursor, TABLE);
                list.add(reminder);
            }
        } finally {
            // Closed in finally, so a failing fromCursor does not leak the cursor.
            cursor.close();
        }
        return list;
    }

    /** Inserts a new reminder (id below 0) and gives it its row id, or updates a stored one. */
    public void save(AlarmReminder reminder) {
        ContentValues values = new ContentValues();
        reminder.toContentValues(values, TABLE);
        if (reminder.getId() < 0) {
            // Drops the id so AUTOINCREMENT assigns it; insert returns -1 on failure, which leaves
            // the id negative and makes the next save insert again.
            values.remove("_id");
            reminder.setId(getWritableDatabase().insert(TABLE, null, values));
        } else {
            // Matches by _id; when no row has that id, nothing is written.
            getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{String.valueOf(reminder.getId())});
        }
    }

    public void delete(long id) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(id)});
    }
}
