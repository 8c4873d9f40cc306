/*
 * Maps HeartRate objects to rows of the nine-column HEART_RATE table for greenDAO. Writes go
 * through bindValues, which binds each getter to statement parameter ordinal+1. Reads go through
 * readEntity2 for a new object or through the three-argument readEntity to refill an existing one.
 * After an insert, updateKeyAfterInsert copies the generated row id onto the entity, and every
 * index here follows the createTable column order.
 */
package com.raltania.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HeartRateDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * The same name as the table that createTable and dropTable build and remove.
     */
    public static final String TABLENAME = "HEART_RATE";

    /**
     * Column properties of entity HeartRate.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property; the other eight map one-to-one to columns in
         * createTable order.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property CreateYear = new org.greenrobot.greendao.Property(1, int.class, "createYear", false, "CREATE_YEAR");
        public final static org.greenrobot.greendao.Property CreateMonth = new org.greenrobot.greendao.Property(2, int.class, "createMonth", false, "CREATE_MONTH");
        public final static org.greenrobot.greendao.Property CreateDate = new org.greenrobot.greendao.Property(3, int.class, "createDate", false, "CREATE_DATE");
        public final static org.greenrobot.greendao.Property MinBpm = new org.greenrobot.greendao.Property(4, int.class, "minBpm", false, "MIN_BPM");
        public final static org.greenrobot.greendao.Property MaxBpm = new org.greenrobot.greendao.Property(5, int.class, "maxBpm", false, "MAX_BPM");
        public final static org.greenrobot.greendao.Property AvgBpm = new org.greenrobot.greendao.Property(6, int.class, "avgBpm", false, "AVG_BPM");
        /**
         * LogDate and Note are the only nullable columns besides the id, so they use the reference
         * types Date and String.
         */
        public final static org.greenrobot.greendao.Property LogDate = new org.greenrobot.greendao.Property(7, Date.class, "logDate", false, "LOG_DATE");
        public final static org.greenrobot.greendao.Property Note = new org.greenrobot.greendao.Property(8, String.class, "note", false, "NOTE");
    }

    // Untyped overrides that delegate to the typed methods below.
    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readKey2(cursor, offset);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((HeartRate) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((HeartRate) entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (HeartRate) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (HeartRate) entity);
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readEntity2(cursor, offset);
    }


    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        HeartRate record = (HeartRate) entity;
        // Null checks run only for id, logDate and note, the columns that can hold NULL; the int
        // columns are all NOT NULL.
        record.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        record.setCreateYear(cursor.getInt(offset + 1));
        record.setCreateMonth(cursor.getInt(offset + 2));
        record.setCreateDate(cursor.getInt(offset + 3));
        record.setMinBpm(cursor.getInt(offset + 4));
        record.setMaxBpm(cursor.getInt(offset + 5));
        record.setAvgBpm(cursor.getInt(offset + 6));
        record.setLogDate(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        // NOTE is a TEXT column, so it is read with getString, and a NULL cell becomes a null
        // note.
        record.setNote(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    public boolean hasKey(Object entity) {
        // An entity counts as keyed only when its id is non-null.
        return ((HeartRate) entity).getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public HeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Passing ifNotExists true makes repeated creation a no-op; with false, the statement
        // fails when HEART_RATE already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_YEAR\" INTEGER NOT NULL ," + // 1: createYear
                "\"CREATE_MONTH\" INTEGER NOT NULL ," + // 2: createMonth
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 3: createDate
                "\"MIN_BPM\" INTEGER NOT NULL ," + // 4: minBpm
                "\"MAX_BPM\" INTEGER NOT NULL ," + // 5: maxBpm
                "\"AVG_BPM\" INTEGER NOT NULL ," + // 6: avgBpm
                "\"LOG_DATE\" INTEGER," + // 7: logDate
                "\"NOTE\" TEXT);"); // 8: note
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement includes IF EXISTS, so dropping a missing table does
        // not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, HeartRate entity) {
        // Bindings from an earlier use are cleared, so parameters 1, 8 and 9, when skipped below,
        // are NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving parameter 1 unbound for a null id lets the autoincrement key be generated on
            // insert.
            stmt.bindLong(1, id);
        }
        // The six int fields fill parameters 2 to 7; for example, minBpm has ordinal 4 and goes to
        // parameter 5.
        stmt.bindLong(2, entity.getCreateYear());
        stmt.bindLong(3, entity.getCreateMonth());
        stmt.bindLong(4, entity.getCreateDate());
        stmt.bindLong(5, entity.getMinBpm());
        stmt.bindLong(6, entity.getMaxBpm());
        stmt.bindLong(7, entity.getAvgBpm());

        Date logDate = entity.getLogDate();
        if (logDate != null) {
            // Stored as epoch milliseconds in an INTEGER column and turned back into a Date when
            // read.
            stmt.bindLong(8, logDate.getTime());
        }

        String note = entity.getNote();
        if (note != null) {
            // Parameter 9 is the last column; an empty string is bound as it is, and only a null
            // note is skipped.
            stmt.bindString(9, note);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so a change to one
     * must be made in the other.
     */
    protected final void bindValues(SQLiteStatement stmt, HeartRate entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateYear());
        stmt.bindLong(3, entity.getCreateMonth());
        stmt.bindLong(4, entity.getCreateDate());
        stmt.bindLong(5, entity.getMinBpm());
        stmt.bindLong(6, entity.getMaxBpm());
        stmt.bindLong(7, entity.getAvgBpm());

        Date logDate = entity.getLogDate();
        if (logDate != null) {
            stmt.bindLong(8, logDate.getTime());
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(9, note);
        }
    }

    public Long readKey2(Cursor cursor, int offset) {
        // The id at offset+0 is the key, and a NULL cell yields null.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    public HeartRate readEntity2(Cursor cursor, int offset) {
        // offset lets this row's columns start at any cursor position; each argument reads offset
        // plus its ordinal, so note is read at offset+8.
        HeartRate entity = new HeartRate(
                cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
                cursor.getInt(offset + 1), // createYear
                cursor.getInt(offset + 2), // createMonth
                cursor.getInt(offset + 3), // createDate
                cursor.getInt(offset + 4), // minBpm
                cursor.getInt(offset + 5), // maxBpm
                cursor.getInt(offset + 6), // avgBpm
                cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // logDate
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // note
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(HeartRate entity, long rowId) {
        // rowId is the value that SQLite assigned on insert; it replaces the entity's id and is
        // also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(HeartRate entity) {
        // Returns null for a null entity, otherwise its id, which may itself be null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
