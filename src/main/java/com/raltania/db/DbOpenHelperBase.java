package com.raltania.db;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Opens the database at DaoMaster's schema version and creates every table on first open;
 * subclasses migrate in onUpgrade.
 */
public abstract class DbOpenHelperBase extends DatabaseOpenHelper {

    public static final int SCHEMA_VERSION = 5;

    public DbOpenHelperBase(Context context, String name) {
        super(context, name, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        DaoMaster.createAllTables(db, false);
    }
}
