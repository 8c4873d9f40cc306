package unnamed;

import org.greenrobot.greendao.database.Database;

/**
 * Drops and recreates the tables of a schema while DaoTableHelper migrates it.
 */
public interface DbSchemaCallback {
    void createTables(Database db, boolean ifNotExists);

    void dropTables(Database db, boolean ifExists);
}
