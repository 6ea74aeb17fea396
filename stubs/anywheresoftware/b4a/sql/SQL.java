// Stands in for the toolkit's SQL library (anywheresoftware.b4a.sql): an SQLite database file opened
// through android.database.sqlite, and the cursor wrapper that reads the rows of a query.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName; without create the file must exist. */
	public void Initialize(String dir, String fileName, boolean create) {
		db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null,
				create ? SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	/** The call site casts the result to android.database.Cursor and hands it to CursorWrapper.setObject. */
	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
