/*
 * Adapts DaoMaster's create-all and drop-all table calls to the DbSchemaCallback interface;
 * DietDatabase hands an instance to DaoTableHelper during a schema upgrade so that tables can be
 * dropped and recreated.
 */
package com.raltania.db;

import unnamed.DbSchemaCallback;
import org.greenrobot.greendao.database.Database;

class DbCallbackBridge implements DbSchemaCallback {
    final DietDatabase database;

    DbCallbackBridge(DietDatabase database) {
        this.database = database;
    }

    @Override
    public void createTables(Database sqlDatabase, boolean ifNotExists) {
        DaoMaster.createAllTables(sqlDatabase, ifNotExists);
    }

    @Override
    public void dropTables(Database sqlDatabase, boolean ifExists) {
        DaoMaster.dropAllTables(sqlDatabase, ifExists);
    }
}
