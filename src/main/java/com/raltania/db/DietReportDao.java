/*
 * greenDAO data-access object that maps DietRecord objects to rows of the DIET_REPORT table.
 * Column position is the shared contract: the Properties ordinals, the createTable column order,
 * the cursor offsets in the read methods and the 1-based bind indexes (ordinal plus one) must all
 * agree. The untyped overrides cast to DietRecord and delegate to typed versions. A record with a
 * null id is treated as not yet stored, and insertion writes the new row id back into it.
 */
package com.raltania.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DietReportDao extends org.greenrobot.greendao.AbstractDao {

    /**
     * Must match the table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "DIET_REPORT";

    /**
     * Column properties of entity DietRecord.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's offset in a cursor row, so Id is read at offset + 0 and
         * bound at index 1. Only Id is flagged as the primary key, mapped to "_id".
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property CreateYear = new org.greenrobot.greendao.Property(1, int.class, "createYear", false, "CREATE_YEAR");
        public final static org.greenrobot.greendao.Property CreateMonth = new org.greenrobot.greendao.Property(2, int.class, "createMonth", false, "CREATE_MONTH");
        public final static org.greenrobot.greendao.Property CreateDate = new org.greenrobot.greendao.Property(3, int.class, "createDate", false, "CREATE_DATE");
        /**
         * Stored as an INTEGER of epoch milliseconds and, unlike the other columns, allowed to be
         * NULL.
         */
        public final static org.greenrobot.greendao.Property LogDate = new org.greenrobot.greendao.Property(4, Date.class, "logDate", false, "LOG_DATE");
        public final static org.greenrobot.greendao.Property TotalCalorie = new org.greenrobot.greendao.Property(5, int.class, "totalCalorie", false, "TOTAL_CALORIE");
        public final static org.greenrobot.greendao.Property IsDone = new org.greenrobot.greendao.Property(6, boolean.class, "isDone", false, "IS_DONE");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(7, int.class, "type", false, "TYPE");
    }

    // Untyped overrides that delegate to the typed methods below.
    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readKey2(cursor, offset);
    }

    @Override
    public Object getKey(Object entity) {
        // Any object that is not a DietRecord fails here with a ClassCastException.
        return getKey((DietRecord) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((DietRecord) entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (DietRecord) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (DietRecord) entity);
    }

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readEntity2(cursor, offset);
    }


    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        // Refills an existing record in place instead of creating one. offset is where this
        // entity's first column sits in the cursor row, so its eight columns are read from offset
        // + 0 to offset + 7.
        DietRecord record = (DietRecord) entity;
        // Only the id and log date are null-checked, because those are the only nullable columns.
        // The rest are NOT NULL and read directly.
        record.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        record.setCreateYear(cursor.getInt(offset + 1));
        record.setCreateMonth(cursor.getInt(offset + 2));
        record.setCreateDate(cursor.getInt(offset + 3));
        record.setDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        record.setKcal(cursor.getInt(offset + 5));
        // Booleans are stored as integers, so any nonzero value reads back as true.
        record.setDone(cursor.getShort(offset + 6) != 0);
        record.setDayIndex(cursor.getInt(offset + 7));
    }

    @Override
    public boolean hasKey(Object entity) {
        // True only once an id is set, for example after updateKeyAfterInsert has run.
        return ((DietRecord) entity).getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public DietReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL begins "CREATE TABLE IF NOT EXISTS \"DIET_REPORT\" (", so
        // repeated calls do not fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIET_REPORT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_YEAR\" INTEGER NOT NULL ," + // 1: createYear
                "\"CREATE_MONTH\" INTEGER NOT NULL ," + // 2: createMonth
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 3: createDate
                "\"LOG_DATE\" INTEGER," + // 4: logDate
                "\"TOTAL_CALORIE\" INTEGER NOT NULL ," + // 5: totalCalorie
                "\"IS_DONE\" INTEGER NOT NULL ," + // 6: isDone
                "\"TYPE\" INTEGER NOT NULL );"); // 7: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIET_REPORT\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, DietRecord entity) {
        // Clearing first means a reused statement cannot carry values from the previous entity,
        // and any parameter skipped below becomes NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so it becomes NULL and the AUTOINCREMENT key assigns a fresh
        // row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateYear());
        stmt.bindLong(3, entity.getCreateMonth());
        stmt.bindLong(4, entity.getCreateDate());

        Date logDate = entity.getDate();
        if (logDate != null) {
            // The date is stored as milliseconds since the epoch. A Date one second after the
            // epoch binds 1000.
            stmt.bindLong(5, logDate.getTime());
        }
        stmt.bindLong(6, entity.getKcal());
        // true binds 1 and false binds 0, matching the nonzero test used when reading.
        stmt.bindLong(7, entity.getDone() ? 1L : 0L);
        stmt.bindLong(8, entity.getDayIndex());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement. Both
     * overloads must change together whenever a column changes.
     */
    protected final void bindValues(SQLiteStatement stmt, DietRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateYear());
        stmt.bindLong(3, entity.getCreateMonth());
        stmt.bindLong(4, entity.getCreateDate());

        Date logDate = entity.getDate();
        if (logDate != null) {
            stmt.bindLong(5, logDate.getTime());
        }
        stmt.bindLong(6, entity.getKcal());
        stmt.bindLong(7, entity.getDone() ? 1L : 0L);
        stmt.bindLong(8, entity.getDayIndex());
    }

    public Long readKey2(Cursor cursor, int offset) {
        // Returns null when the key column is NULL. Otherwise it returns the boxed row id.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    public DietRecord readEntity2(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, so a new column must be added both here
        // and in the readEntity overload that fills a record in place.
        DietRecord entity = new DietRecord(
                cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
                cursor.getInt(offset + 1), // createYear
                cursor.getInt(offset + 2), // createMonth
                cursor.getInt(offset + 3), // createDate
                cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // logDate
                cursor.getInt(offset + 5), // totalCalorie
                cursor.getShort(offset + 6) != 0, // isDone
                cursor.getInt(offset + 7) // type
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(DietRecord entity, long rowId) {
        // Writing the generated row id back makes hasKey true and lets getKey return it for later
        // updates or deletes.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(DietRecord entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }


}
