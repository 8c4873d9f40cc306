/*
 * Maps Report objects to rows of the REPORT table through greenDAO's AbstractDao. createTable and
 * dropTable build or remove the table. The two bindValues overloads write an entity into statement
 * parameters in column order, and readEntity rebuilds one from a cursor row. readKey, getKey,
 * hasKey and updateKeyAfterInsert handle the Long primary key. Statement parameters are 1-based
 * while cursor columns run from offset + 0 to offset + 13, so parameter n holds the column that is
 * read at offset + n - 1.
 */
package com.raltania.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Report rows in REPORT. Column positions 0–13 must agree across Properties, createTable,
 * bindValues and readEntity.
 */
public class ReportDao extends AbstractDao<Report, Long> {

    public static final String TABLENAME = "REPORT";

    /**
     * Column properties of entity Report.
     */
    public static class Properties {
        /**
         * The only key property. A null id lets SQLite assign the row id, and readKey and
         * updateKeyAfterInsert work on this _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createYear = new Property(1, int.class, "createYear", false, "CREATE_YEAR");
        public final static Property createMonth = new Property(2, int.class, "createMonth", false, "CREATE_MONTH");
        public final static Property createDate = new Property(3, int.class, "createDate", false, "CREATE_DATE");
        /**
         * A Date is kept as its millisecond time in an INTEGER column. Apart from _id and the two
         * TEXT columns, this is the only column without NOT NULL.
         */
        public final static Property logDate = new Property(4, Date.class, "logDate", false, "LOG_DATE");
        public final static Property courseId = new Property(5, int.class, "courseId", false, "COURSE_ID");
        public final static Property scheduleId = new Property(6, int.class, "scheduleId", false, "SCHEDULE_ID");
        public final static Property trainingId = new Property(7, int.class, "trainingId", false, "TRAINING_ID");
        public final static Property trainingName = new Property(8, String.class, "trainingName", false, "TRAINING_NAME");
        public final static Property reportDuration = new Property(9, int.class, "reportDuration", false, "REPORT_DURATION");
        public final static Property reportExercise = new Property(10, int.class, "reportExercise", false, "REPORT_EXERCISE");
        public final static Property reportCalorie = new Property(11, int.class, "reportCalorie", false, "REPORT_CALORIE");
        /**
         * The boolean is stored as INTEGER 1 or 0.
         */
        public final static Property finish = new Property(12, boolean.class, "finish", false, "FINISH");
        public final static Property other = new Property(13, String.class, "other", false, "OTHER");
    }

    public ReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when REPORT already exists; with false,
        // SQLite fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REPORT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_YEAR\" INTEGER NOT NULL ," + // 1: createYear
                "\"CREATE_MONTH\" INTEGER NOT NULL ," + // 2: createMonth
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 3: createDate
                "\"LOG_DATE\" INTEGER," + // 4: logDate
                "\"COURSE_ID\" INTEGER NOT NULL ," + // 5: courseId
                "\"SCHEDULE_ID\" INTEGER NOT NULL ," + // 6: scheduleId
                "\"TRAINING_ID\" INTEGER NOT NULL ," + // 7: trainingId
                "\"TRAINING_NAME\" TEXT," + // 8: trainingName
                "\"REPORT_DURATION\" INTEGER NOT NULL ," + // 9: reportDuration
                "\"REPORT_EXERCISE\" INTEGER NOT NULL ," + // 10: reportExercise
                "\"REPORT_CALORIE\" INTEGER NOT NULL ," + // 11: reportCalorie
                "\"FINISH\" INTEGER NOT NULL ," + // 12: finish
                "\"OTHER\" TEXT);"); // 13: other
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPORT\"");
    }

    /**
     * Binds through greenDAO's Database wrapper; the SQLiteStatement overload below must bind the
     * same values at the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Report entity) {
        // A statement can be used for many entities. Clearing first makes a null field bind as
        // NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column gets a new row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateYear());
        stmt.bindLong(3, entity.getCreateMonth());
        stmt.bindLong(4, entity.getCreateDate());
        Date logDate = entity.getLogDate();
        if (logDate != null) {
            // getTime gives milliseconds since the epoch; readEntity turns the same number back
            // into a Date.
            stmt.bindLong(5, logDate.getTime());
        }
        stmt.bindLong(6, entity.getCourseId());
        stmt.bindLong(7, entity.getScheduleId());
        stmt.bindLong(8, entity.getTrainingId());
        String trainingName = entity.getTrainingName();
        if (trainingName != null) {
            stmt.bindString(9, trainingName);
        }
        stmt.bindLong(10, entity.getReportDuration());
        stmt.bindLong(11, entity.getReportExercise());
        stmt.bindLong(12, entity.getReportCalorie());
        // true binds 1 and false binds 0; readEntity treats any non-zero value as true.
        stmt.bindLong(13, entity.getFinish() ? 1L : 0L);
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(14, other);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android statement; a change to
     * one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Report entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreateYear());
        stmt.bindLong(3, entity.getCreateMonth());
        stmt.bindLong(4, entity.getCreateDate());
        Date logDate = entity.getLogDate();
        if (logDate != null) {
            stmt.bindLong(5, logDate.getTime());
        }
        stmt.bindLong(6, entity.getCourseId());
        stmt.bindLong(7, entity.getScheduleId());
        stmt.bindLong(8, entity.getTrainingId());
        String trainingName = entity.getTrainingName();
        if (trainingName != null) {
            stmt.bindString(9, trainingName);
        }
        stmt.bindLong(10, entity.getReportDuration());
        stmt.bindLong(11, entity.getReportExercise());
        stmt.bindLong(12, entity.getReportCalorie());
        stmt.bindLong(13, entity.getFinish() ? 1L : 0L);
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(14, other);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is _id; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * offset is the cursor column where this row's data starts: with offset 3, id is read from
     * column 3 and other from column 16.
     */
    @Override
    public Report readEntity(Cursor cursor, int offset) {
        Report entity = new Report();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Report entity, int offset) {
        // Nullable columns are tested with isNull, so a NULL becomes null in the entity rather
        // than a number; NOT NULL columns are read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateYear(cursor.getInt(offset + 1));
        entity.setCreateMonth(cursor.getInt(offset + 2));
        entity.setCreateDate(cursor.getInt(offset + 3));
        // A stored 86400000 becomes a Date one day after the epoch.
        entity.setLogDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setCourseId(cursor.getInt(offset + 5));
        entity.setScheduleId(cursor.getInt(offset + 6));
        entity.setTrainingId(cursor.getInt(offset + 7));
        entity.setTrainingName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setReportDuration(cursor.getInt(offset + 9));
        entity.setReportExercise(cursor.getInt(offset + 10));
        entity.setReportCalorie(cursor.getInt(offset + 11));
        // FINISH is read as a short and compared with 0, which matches the 1 or 0 written by
        // bindValues.
        entity.setFinish(cursor.getShort(offset + 12) != 0);
        entity.setOther(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    /**
     * After an insert, the row id SQLite chose is written into the entity, so later updates or
     * deletes of the same object address its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Report entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted.
     */
    @Override
    public Long getKey(Report entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this dereferences entity, so it must not be null; false means the entity has
     * no row id yet.
     */
    @Override
    public boolean hasKey(Report entity) {
        return entity.getId() != null;
    }

    /**
     * true marks Report objects as changeable in place, which is how the three-argument readEntity
     * fills an existing object through its setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
