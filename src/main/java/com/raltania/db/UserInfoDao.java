/*
 * Maps UserInfo objects to rows of USER_INFO through greenDAO's AbstractDao. createTable and
 * dropTable manage the table. The bindValues overloads write an entity into statement parameters 1
 * to 8, readEntity reads it back from cursor columns offset + 0 to offset + 7, and the key methods
 * handle the Long id. Binding is by position, so moving one property means changing all four
 * places together.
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
 * DAO for UserInfo rows in USER_INFO. Column positions 0–7 must agree across Properties,
 * createTable, bindValues and readEntity.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Column properties of entity UserInfo.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createYear = new Property(1, int.class, "createYear", false, "CREATE_YEAR");
        public final static Property createMonth = new Property(2, int.class, "createMonth", false, "CREATE_MONTH");
        public final static Property createDate = new Property(3, int.class, "createDate", false, "CREATE_DATE");
        /**
         * Stored as the Date's milliseconds, or as NULL when the entity has no log date.
         */
        public final static Property logDate = new Property(4, Date.class, "logDate", false, "LOG_DATE");
        /**
         * The floats sit in REAL columns declared NOT NULL, so every row has a value for each of
         * them.
         */
        public final static Property height = new Property(5, float.class, "height", false, "HEIGHT");
        public final static Property weight = new Property(6, float.class, "weight", false, "WEIGHT");
        public final static Property bmi = new Property(7, float.class, "bmi", false, "BMI");
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating the table fails when USER_INFO already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_YEAR\" INTEGER NOT NULL ," + // 1: createYear
                "\"CREATE_MONTH\" INTEGER NOT NULL ," + // 2: createMonth
                "\"CREATE_DATE\" INTEGER NOT NULL ," + // 3: createDate
                "\"LOG_DATE\" INTEGER," + // 4: logDate
                "\"HEIGHT\" REAL NOT NULL ," + // 5: height
                "\"WEIGHT\" REAL NOT NULL ," + // 6: weight
                "\"BMI\" REAL NOT NULL );"); // 7: bmi
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"");
    }

    /**
     * The SQLiteStatement overload below must bind exactly the same positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Clears the values left by a previous entity, so an unset id or log date is bound as
        // NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, and SQLite assigns the next row id.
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
        // A float widens to double without loss, so a weight of 70.5f is stored as 70.5 and
        // getFloat returns 70.5f again.
        stmt.bindDouble(6, entity.getHeight());
        stmt.bindDouble(7, entity.getWeight());
        stmt.bindDouble(8, entity.getBmi());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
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
        stmt.bindDouble(6, entity.getHeight());
        stmt.bindDouble(7, entity.getWeight());
        stmt.bindDouble(8, entity.getBmi());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Only id and log date are tested for NULL, because the other columns are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreateYear(cursor.getInt(offset + 1));
        entity.setCreateMonth(cursor.getInt(offset + 2));
        entity.setCreateDate(cursor.getInt(offset + 3));
        // The stored milliseconds are turned back into a Date.
        entity.setLogDate(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setHeight(cursor.getFloat(offset + 5));
        entity.setWeight(cursor.getFloat(offset + 6));
        entity.setBmi(cursor.getFloat(offset + 7));
    }

    /**
     * Writes the new row id into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        // Returns null for a null entity or for one never inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // entity must not be null; false means it has no row id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
