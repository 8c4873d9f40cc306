package com.raltania.db;

import android.content.Context;

import unnamed.DaoTableHelper;
import unnamed.SqlDatabase;

/**
 * Database helper for the diet tables.
 */
public class DietDatabase extends DbOpenHelperBase {
    public DietDatabase(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onCreate(SqlDatabase db, int oldVersion, int newVersion) {
        // Creates the tables for the three DAOs through a bridge that delegates to DaoMaster.
        DaoTableHelper.setupTables(db, new DbCallbackBridge(this), ReportDao.class, DietReportDao.class, UserInfoDao.class);
    }

}
