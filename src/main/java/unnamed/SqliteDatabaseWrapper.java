/*
 * Adapts an Android SQLiteDatabase to greenDAO's Database interface by forwarding each call to the
 * wrapped database. compileStatement wraps the compiled statement in a StandardDatabaseStatement,
 * and getRawDatabase returns the wrapped SQLiteDatabase itself.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

public class SqliteDatabaseWrapper implements Database
{
	private final SQLiteDatabase database;

	public SqliteDatabaseWrapper(SQLiteDatabase database)
	{
		this.database = database;
	}

	@Override
	public Cursor rawQuery(String sql, String[] args)
	{
		return database.rawQuery(sql, args);
	}

	@Override
	public void execSQL(String sql) throws SQLException
	{
		database.execSQL(sql);
	}

	/**
	 * Callers follow the usual SQLiteDatabase pattern: beginTransaction, setTransactionSuccessful
	 * only if the work succeeded, then endTransaction in a finally block; ending without marking
	 * success rolls the work back.
	 */
	@Override
	public void beginTransaction()
	{
		database.beginTransaction();
	}

	@Override
	public void endTransaction()
	{
		database.endTransaction();
	}

	@Override
	public boolean inTransaction()
	{
		return database.inTransaction();
	}

	@Override
	public void setTransactionSuccessful()
	{
		database.setTransactionSuccessful();
	}

	@Override
	public void execSQL(String sql, Object[] bindArgs) throws SQLException
	{
		database.execSQL(sql, bindArgs);
	}

	@Override
	public DatabaseStatement compileStatement(String sql)
	{
		return new StandardDatabaseStatement(database.compileStatement(sql));
	}

	@Override
	public boolean isDbLockedByCurrentThread()
	{
		return database.isDbLockedByCurrentThread();
	}

	@Override
	public void close()
	{
		database.close();
	}

	@Override
	public Object getRawDatabase()
	{
		return database;
	}
}
