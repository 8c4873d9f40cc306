/*
 * greenDAO entry point for a four-table schema. It registers each DAO class against one database
 * at schema version 5 and creates sessions that share that database and the per-DAO config map.
 * The static helpers create or drop all four tables in one pass, passing the same flag to each.
 */
package com.raltania.db;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;

import unnamed.SqliteDatabaseWrapper;

public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {

    public static void createAllTables(Database db, boolean ifNotExists) {
        HeartRateDao.createTable(db, ifNotExists);
        DietReportDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        ReportDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        HeartRateDao.dropTable(db, ifExists);
        DietReportDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        ReportDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // A raw SQLiteDatabase is wrapped in SqliteDatabaseWrapper so that the Database
        // constructor below does the setup.
        this(new SqliteDatabaseWrapper(db));
    }

    public DaoMaster(Database db) {
        super(db, 5);
        registerDaoClass((Class) HeartRateDao.class);
        registerDaoClass((Class) DietReportDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(ReportDao.class);

    }

    public DaoSession newSession() {
        // The default uses a session-scoped identity cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
