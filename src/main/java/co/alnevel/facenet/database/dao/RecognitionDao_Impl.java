/*
 * Implements the one read of RecognitionDao. It runs a pooled query with no arguments through
 * DBUtil and maps each cursor row, column by column, into a Recognition. The class holds only the
 * RoomDatabase and never writes.
 */
package co.alnevel.facenet.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.alnevel.facenet.database.model.Recognition;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecognitionDao_Impl implements RecognitionDao {
  private final RoomDatabase __db;

  public RecognitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Recognition> getRecognitions() {
    final String _sql = "SELECT * FROM recognitions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There is no ORDER BY, so rows come in whatever order SQLite returns them, and an empty table
    // gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final List<Recognition> _result = new ArrayList<Recognition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Recognition _item;
        // id and speed are read as longs. A NULL in results or time becomes null, and results is
        // kept as unparsed JSON text.
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpResults;
        if (_cursor.isNull(_cursorIndexOfResults)) {
          _tmpResults = null;
        } else {
          _tmpResults = _cursor.getString(_cursorIndexOfResults);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        _item = new Recognition(_tmpId,_tmpResults,_tmpTime,_tmpSpeed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
