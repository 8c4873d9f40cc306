/*
 * Runs a schema upgrade for a set of greenDAO tables in three passes. First every listed table
 * that exists is copied to a "_TEMP" twin. Then the callback drops and recreates the whole schema.
 * Last, the rows are copied back column by column and each twin is dropped.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Upgrades tables to a new schema and keeps their rows: each table is copied aside, the callback
 * drops and recreates the schema, and the columns both versions share are copied back (a new
 * NOT NULL number column starts at 0).
 */
public final class DaoTableHelper {

    private DaoTableHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void setupTables(Database db, DbSchemaCallback callback, Class<?>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<?> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, (Class<? extends AbstractDao<?, ?>>) daoClass));
        }
        List<String> saved = new ArrayList<>();
        for (DaoConfig config : configs) {
            // A table that does not exist yet has nothing to keep; it is only created by the
            // callback and gets no copy-back.
            if (tableExists(db, config.tablename)) {
                String temp = config.tablename + "_TEMP";
                // A twin left over from an earlier run is dropped first, so CREATE TABLE AS does
                // not fail on it.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
                saved.add(config.tablename);
            }
        }
        callback.dropTables(db, true);
        callback.createTables(db, false);
        for (DaoConfig config : configs) {
            if (!saved.contains(config.tablename)) continue;
            String temp = config.tablename + "_TEMP";
            // The twin's columns are the old schema's columns, because it was copied from the
            // table before the drop.
            List<String> oldColumns = columnsOf(db, temp);
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Property property : config.properties) {
                String column = "\"" + property.columnName + "\"";
                String value;
                // Example: old columns A,B and new properties A,B and an int C give INSERT (A,B,C)
                // SELECT A,B,0.
                if (oldColumns.contains(property.columnName)) {
                    value = column;
                } else if (property.type.isPrimitive()) {
                    // a new NOT NULL column of a kept row starts at 0 (false)
                    value = "0";
                } else {
                    // A new column of an object type is left out of the insert, so kept rows get
                    // NULL or the column default there.
                    continue;
                }
                if (columns.length() > 0) {
                    columns.append(',');
                    values.append(',');
                }
                columns.append(column);
                values.append(value);
            }
            if (columns.length() > 0) {
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columns + ") SELECT " + values
                        + " FROM \"" + temp + "\"");
            }
            // The twin is dropped even when nothing was copied back.
            db.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            // An empty cursor or a count of zero both mean the table is absent.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database db, String table) {
        // LIMIT 0 reads no rows; the query only serves to learn the column names.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
