/*
 * Implements DetectionDao on Room: inserts go through an insertion adapter, the cleanup delete
 * goes through one shared prepared statement, and reads run a pooled query whose cursor is mapped
 * back into Detection objects. Each write runs in its own transaction on the RoomDatabase given to
 * the constructor, and each of the three DAO methods first asserts it is not running inside a
 * suspending transaction.
 */
package co.alnevel.facenet.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.alnevel.facenet.database.model.Detection;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DetectionDao_Impl implements DetectionDao {
  private final RoomDatabase __db;

  // Fills the eight columns in the order of the INSERT column list. The table key is (userId,
  // timeCreated), so a second detection for the same user in the same millisecond replaces the
  // first.
  private final EntityInsertionAdapter<Detection> __insertionAdapterOfDetection;

  // Holds one compiled DELETE that acquire hands out and release returns, so repeated cleanups
  // reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDetections;

  public DetectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetection = new EntityInsertionAdapter<Detection>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `detection` (`userId`,`leftEyeOpen`,`rightEyeOpen`,`smiling`,`timeCreated`,`eulerAngleX`,`eulerAngleY`,`eulerAngleZ`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Detection value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindDouble(2, value.getLeftEyeOpen());
        stmt.bindDouble(3, value.getRightEyeOpen());
        stmt.bindDouble(4, value.getSmiling());
        // timeCreated is stored as an integer so that it can be compared with the millisecond
        // cutoff that deleteUserDetections receives.
        stmt.bindLong(5, value.getTimeCreated());
        stmt.bindDouble(6, value.getEulerAngleX());
        stmt.bindDouble(7, value.getEulerAngleY());
        stmt.bindDouble(8, value.getEulerAngleZ());
      }
    };
    this.__preparedStmtOfDeleteUserDetections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM detection WHERE userId = ? AND timeCreated < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDetection(final Detection detection) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so no
    // row is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDetection.insert(detection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserDetections(final String userId, final long before) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDetections.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, before);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released in the outer finally, even when the delete throws, so the shared
      // statement becomes free again.
      __preparedStmtOfDeleteUserDetections.release(_stmt);
    }
  }

  @Override
  public List<Detection> getUserDetections(final String userId) {
    final String _sql = "SELECT * FROM detection WHERE userId = ? ORDER BY timeCreated";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Rows come back in timeCreated order, oldest first. The false argument tells DBUtil not to
    // copy the cursor, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and a missing column throws
      // instead of giving -1.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLeftEyeOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "leftEyeOpen");
      final int _cursorIndexOfRightEyeOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "rightEyeOpen");
      final int _cursorIndexOfSmiling = CursorUtil.getColumnIndexOrThrow(_cursor, "smiling");
      final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
      final int _cursorIndexOfEulerAngleX = CursorUtil.getColumnIndexOrThrow(_cursor, "eulerAngleX");
      final int _cursorIndexOfEulerAngleY = CursorUtil.getColumnIndexOrThrow(_cursor, "eulerAngleY");
      final int _cursorIndexOfEulerAngleZ = CursorUtil.getColumnIndexOrThrow(_cursor, "eulerAngleZ");
      // The list is sized from the row count, and a user with no rows gets an empty list, never
      // null.
      final List<Detection> _result = new ArrayList<Detection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Detection _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final double _tmpLeftEyeOpen = _cursor.getDouble(_cursorIndexOfLeftEyeOpen);
        final double _tmpRightEyeOpen = _cursor.getDouble(_cursorIndexOfRightEyeOpen);
        final double _tmpSmiling = _cursor.getDouble(_cursorIndexOfSmiling);
        final long _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
        final double _tmpEulerAngleX = _cursor.getDouble(_cursorIndexOfEulerAngleX);
        final double _tmpEulerAngleY = _cursor.getDouble(_cursorIndexOfEulerAngleY);
        final double _tmpEulerAngleZ = _cursor.getDouble(_cursorIndexOfEulerAngleZ);
        _item = new Detection(_tmpUserId,_tmpLeftEyeOpen,_tmpRightEyeOpen,_tmpSmiling,_tmpTimeCreated,_tmpEulerAngleX,_tmpEulerAngleY,_tmpEulerAngleZ);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is a string, a double or a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
