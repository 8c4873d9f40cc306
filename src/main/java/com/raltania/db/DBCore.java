package com.raltania.db;

import android.content.Context;

import com.quadavel.base.MainApp;

/**
 * Opens the app database once and keeps the DaoMaster and the DaoSession every repository uses.
 */
public class DBCore {

    private static final String DB_NAME = "fitness_report.db";

    private static DBCore instance;

    private final Context context;
    private final DaoMaster daoMaster;
    private final DaoSession daoSession;

    private DBCore(Context context) {
        this.context = context;
        DietDatabase helper = new DietDatabase(context, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * The database belongs to the running application; a new application instance opens its own.
     */
    public static synchronized DBCore getInstance() {
        Context context = MainApp.getContext();
        if (instance == null || instance.context != context) {
            instance = new DBCore(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
