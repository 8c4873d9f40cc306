package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class SqliteDatabaseWrapper implements DatabaseApi
{
	private final SQLiteDatabase database;

	public SqliteDatabaseWrapper(SQLiteDatabase database)
	{
		this.database = database;
	}

	@Override
	public Cursor query(String sql, String[] args)
	{
		return database.rawQuery(sql, args);
	}

	@Override
	public void execSql(String sql) throws SQLException
	{
		database.execSQL(sql);
	}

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
	public void setTransactionSuccessful()
	{
		database.setTransactionSuccessful();
	}

	@Override
	public DbStatement compileStatement(String sql)
	{
		return new SqliteStatement(database.compileStatement(sql));
	}

	@Override
	public boolean isDbLockedByCurrentThread()
	{
		return database.isDbLockedByCurrentThread();
	}

	@Override
	public Object getNativeDatabase()
	{
		return database;
	}
}
