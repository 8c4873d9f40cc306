package com.raltania.db;

import android.content.Context;

import unnamed.DaoTableHelper;
import org.greenrobot.greendao.database.Database;

/**
 * Database helper for the diet tables.
 */
public class DietDatabase extends DbOpenHelperBase {
    public DietDatabase(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // On a schema upgrade: migrates the tables of the four DAOs, keeping their rows, through a
        // bridge that drops and recreates the tables with DaoMaster.
        DaoTableHelper.setupTables(db, new DbCallbackBridge(this), HeartRateDao.class, ReportDao.class, DietReportDao.class, UserInfoDao.class);
    }

}
