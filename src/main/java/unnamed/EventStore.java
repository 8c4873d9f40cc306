/*
 * Keeps the stats upload queue in one SQLite table. The sent_time column gives each row's state:
 * -1 means waiting, and a time stamp means it is part of a batch in flight. save adds waiting rows
 * and count reads them. fetch takes the oldest and stamps them, then delete or restore settles the
 * batch once the upload has ended. Each method is synchronized on the store, so a batch is read
 * and stamped as one step.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrabex.watcher.task.Priority2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The upload queue of the stats SDK, a small database: events wait by priority; fetch hands out a
 * batch and marks it in flight; a sent batch is deleted, a failed one goes back to waiting.
 */
public class EventStore extends SQLiteOpenHelper {
    private static final String TABLE = "stat_events";
    /**
     * Only a store made for the upload process hands out batches; any other store can still save
     * and count.
     */
    private final boolean uploadProcess;

    private EventStore(Context context, boolean uploadProcess) {
        // Schema version 1, so onUpgrade has nothing to migrate.
        super(context, "analy_sdk.db", null, 1);
        this.uploadProcess = uploadProcess;
    }

    public static EventStore create(Context context, boolean uploadProcess) {
        EventStore store = new EventStore(context, uploadProcess);
        // Batches that were in flight when the process ended wait again.
        ContentValues values = new ContentValues();
        values.put("sent_time", -1L);
        // Runs once for each store created.
        store.getWritableDatabase().update(TABLE, values, "sent_time >= 0", null);
        return store;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // sent_time defaults to -1, so a saved row starts out waiting without setting it.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, payload TEXT,"
                + " create_time INTEGER, retry INTEGER DEFAULT 0, sent_time INTEGER DEFAULT -1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized void save(Priority2 priority, JSONObject json) {
        ContentValues values = new ContentValues();
        // The priority is stored as its code; count and fetch match rows by that same code.
        values.put("type", priority.getCode());
        values.put("payload", json.toString());
        values.put("create_time", System.currentTimeMillis());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public synchronized int count(Priority2 priority) {
        // Rows in flight have sent_time of 0 or more and are left out, so only waiting events are
        // counted.
        Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE type = ? AND sent_time < 0",
                new String[]{String.valueOf(priority.getCode())});
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** Up to limit waiting events of the priority, now marked in flight; none outside the upload process. */
    public synchronized List<StatEvent> fetch(Priority2 priority, int limit) {
        List<StatEvent> events = new ArrayList<>();
        // A limit of zero or less returns an empty list and touches no rows.
        if (!uploadProcess || limit <= 0) {
            return events;
        }
        SQLiteDatabase db = getWritableDatabase();
        // Ordered by _id and capped by limit, so the oldest waiting events go first. Example: ten
        // waiting and a limit of 4 hands out the four lowest ids.
        Cursor c = db.query(TABLE, new String[]{"_id", "payload", "create_time", "retry"}, "type = ? AND sent_time < 0",
                new String[]{String.valueOf(priority.getCode())}, null, null, "_id", String.valueOf(limit));
        // One time stamp is used for the whole batch, both on the returned events and in the
        // table.
        long now = System.currentTimeMillis();
        try {
            while (c.moveToNext()) {
                StatEvent event = new StatEvent();
                event.id = c.getLong(0);
                event.setType(priority.getCode());
                event.setPayloadText(c.getString(1));
                event.setCreateTime(c.getLong(2));
                event.setRetryCount(c.getInt(3));
                event.setSentTime(now);
                events.add(event);
            }
        } finally {
            c.close();
        }
        // The rows are stamped only after the cursor is closed, so a later fetch or count skips
        // them until delete or restore.
        for (StatEvent event : events) {
            ContentValues values = new ContentValues();
            values.put("sent_time", now);
            db.update(TABLE, values, "_id = ?", new String[]{String.valueOf(event.id)});
        }
        return events;
    }

    /** A sent batch leaves the queue. */
    public synchronized void delete(List<StatEvent> events) {
        for (StatEvent event : events) {
            // Rows are deleted one by one by id; ids that are gone already change nothing.
            getWritableDatabase().delete(TABLE, "_id = ?", new String[]{String.valueOf(event.id)});
        }
    }

    /** A failed batch waits again, with one more try counted. */
    public synchronized void restore(List<StatEvent> events) {
        for (StatEvent event : events) {
            ContentValues values = new ContentValues();
            values.put("sent_time", -1L);
            // The retry count comes from the event object as it was fetched, plus one; setting
            // sent_time back to -1 puts the row on the waiting list again.
            values.put("retry", event.getRetryCount() + 1);
            getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{String.valueOf(event.id)});
        }
    }
}
