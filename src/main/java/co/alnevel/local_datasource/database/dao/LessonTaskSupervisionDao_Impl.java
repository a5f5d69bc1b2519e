/*
 * Persists LessonTaskSupervisionLocal records in the lesson_task_supervisions table through Room
 * and reads them back as new objects. Saving goes through one shared insertion adapter inside a
 * transaction, and clearing reuses one shared DELETE statement. Each read binds its argument,
 * walks the cursor and maps columns by name. One query fetches the supervision linked to a lesson
 * task id; the other collects records marked modified whose sync time is older than a cutoff.
 */
package co.alnevel.local_datasource.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonTaskSupervisionDao_Impl implements LessonTaskSupervisionDao {
  private final RoomDatabase __db;

  // Shared by both save methods; the ten placeholders in its INSERT must match the ten binds below
  // one for one.
  private final EntityInsertionAdapter<LessonTaskSupervisionLocal> __insertionAdapterOfLessonTaskSupervisionLocal;

  // Reusable DELETE statement; clearTable pairs each acquire with a release so it can be used
  // again.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public LessonTaskSupervisionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonTaskSupervisionLocal = new EntityInsertionAdapter<LessonTaskSupervisionLocal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes any existing row that clashes on a unique key before inserting, so
        // re-saving a supervision overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `lesson_task_supervisions` (`id`,`lessonTaskId`,`timeAttendanceId`,`supervisorId`,`supervisionDate`,`supervisionTime`,`timeStatus`,`supervisionComment`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields by 1-based position matching the column list above. Nullable strings become
      // SQL NULL so that no slot is left unbound.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LessonTaskSupervisionLocal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLessonTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonTaskId());
        }
        if (value.getTimeAttendanceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeAttendanceId());
        }
        if (value.getSupervisorId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSupervisorId());
        }
        if (value.getSupervisionDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupervisionDate());
        }
        if (value.getSupervisionTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSupervisionTime());
        }
        if (value.getTimeStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeStatus());
        }
        if (value.getSupervisionComment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSupervisionComment());
        }
        // modified is stored as 1 or 0, the values getChangedStaffSupervisions compares against
        // with modified = 1.
        final int _tmp;
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_task_supervisions";
        return _query;
      }
    };
  }

  @Override
  public void saveTaskSupervision(final LessonTaskSupervisionLocal supervision) {
    __db.assertNotSuspendingTransaction();
    // Single insert in its own transaction: an exception skips setTransactionSuccessful, so
    // endTransaction rolls back instead of committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonTaskSupervisionLocal.insert(supervision);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveTaskSupervisions(final List<LessonTaskSupervisionLocal> supervisions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every element is stored or, on any
      // failure, none is.
      __insertionAdapterOfLessonTaskSupervisionLocal.insert(supervisions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LessonTaskSupervisionLocal getTaskSupervisionForTask(final String lessonTaskId) {
    // A null lessonTaskId is bound as NULL, and `lessonTaskId = NULL` is never true in SQL, so it
    // finds nothing and the method returns null.
    final String _sql = "SELECT * FROM lesson_task_supervisions WHERE lessonTaskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonTaskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonTaskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before reading; a renamed or missing column
      // throws here rather than mapping wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTaskId");
      final int _cursorIndexOfTimeAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAttendanceId");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorId");
      final int _cursorIndexOfSupervisionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionDate");
      final int _cursorIndexOfSupervisionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionTime");
      final int _cursorIndexOfTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStatus");
      final int _cursorIndexOfSupervisionComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionComment");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final LessonTaskSupervisionLocal _result;
      // Only the first matching row is mapped, and any further rows for the same lesson task are
      // ignored. With no ORDER BY, which row comes first is not fixed. No row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLessonTaskId;
        if (_cursor.isNull(_cursorIndexOfLessonTaskId)) {
          _tmpLessonTaskId = null;
        } else {
          _tmpLessonTaskId = _cursor.getString(_cursorIndexOfLessonTaskId);
        }
        final String _tmpTimeAttendanceId;
        if (_cursor.isNull(_cursorIndexOfTimeAttendanceId)) {
          _tmpTimeAttendanceId = null;
        } else {
          _tmpTimeAttendanceId = _cursor.getString(_cursorIndexOfTimeAttendanceId);
        }
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final String _tmpSupervisionDate;
        if (_cursor.isNull(_cursorIndexOfSupervisionDate)) {
          _tmpSupervisionDate = null;
        } else {
          _tmpSupervisionDate = _cursor.getString(_cursorIndexOfSupervisionDate);
        }
        final String _tmpSupervisionTime;
        if (_cursor.isNull(_cursorIndexOfSupervisionTime)) {
          _tmpSupervisionTime = null;
        } else {
          _tmpSupervisionTime = _cursor.getString(_cursorIndexOfSupervisionTime);
        }
        final String _tmpTimeStatus;
        if (_cursor.isNull(_cursorIndexOfTimeStatus)) {
          _tmpTimeStatus = null;
        } else {
          _tmpTimeStatus = _cursor.getString(_cursorIndexOfTimeStatus);
        }
        final String _tmpSupervisionComment;
        if (_cursor.isNull(_cursorIndexOfSupervisionComment)) {
          _tmpSupervisionComment = null;
        } else {
          _tmpSupervisionComment = _cursor.getString(_cursorIndexOfSupervisionComment);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // A stored 0 reads back as false, and any other integer as true.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new LessonTaskSupervisionLocal(_tmpId,_tmpLessonTaskId,_tmpTimeAttendanceId,_tmpSupervisorId,_tmpSupervisionDate,_tmpSupervisionTime,_tmpTimeStatus,_tmpSupervisionComment,_tmpModified,_tmpTimeSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in the finally, so an
      // exception during mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonTaskSupervisionLocal> getChangedStaffSupervisions(final long minSyncTime) {
    // Strict less-than: with a cutoff of 500, a modified row synced at 499 is returned and one
    // synced at 500 is not. Unmodified rows are never returned.
    final String _sql = "SELECT * FROM lesson_task_supervisions WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLessonTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTaskId");
      final int _cursorIndexOfTimeAttendanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAttendanceId");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorId");
      final int _cursorIndexOfSupervisionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionDate");
      final int _cursorIndexOfSupervisionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionTime");
      final int _cursorIndexOfTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStatus");
      final int _cursorIndexOfSupervisionComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionComment");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Presized to the row count; an empty result gives an empty list, not null.
      final List<LessonTaskSupervisionLocal> _result = new ArrayList<LessonTaskSupervisionLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonTaskSupervisionLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpLessonTaskId;
        if (_cursor.isNull(_cursorIndexOfLessonTaskId)) {
          _tmpLessonTaskId = null;
        } else {
          _tmpLessonTaskId = _cursor.getString(_cursorIndexOfLessonTaskId);
        }
        final String _tmpTimeAttendanceId;
        if (_cursor.isNull(_cursorIndexOfTimeAttendanceId)) {
          _tmpTimeAttendanceId = null;
        } else {
          _tmpTimeAttendanceId = _cursor.getString(_cursorIndexOfTimeAttendanceId);
        }
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final String _tmpSupervisionDate;
        if (_cursor.isNull(_cursorIndexOfSupervisionDate)) {
          _tmpSupervisionDate = null;
        } else {
          _tmpSupervisionDate = _cursor.getString(_cursorIndexOfSupervisionDate);
        }
        final String _tmpSupervisionTime;
        if (_cursor.isNull(_cursorIndexOfSupervisionTime)) {
          _tmpSupervisionTime = null;
        } else {
          _tmpSupervisionTime = _cursor.getString(_cursorIndexOfSupervisionTime);
        }
        final String _tmpTimeStatus;
        if (_cursor.isNull(_cursorIndexOfTimeStatus)) {
          _tmpTimeStatus = null;
        } else {
          _tmpTimeStatus = _cursor.getString(_cursorIndexOfTimeStatus);
        }
        final String _tmpSupervisionComment;
        if (_cursor.isNull(_cursorIndexOfSupervisionComment)) {
          _tmpSupervisionComment = null;
        } else {
          _tmpSupervisionComment = _cursor.getString(_cursorIndexOfSupervisionComment);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Arguments follow the same column order as the INSERT. A new entity field needs reading
        // in both queries and binding in the adapter above.
        _item = new LessonTaskSupervisionLocal(_tmpId,_tmpLessonTaskId,_tmpTimeAttendanceId,_tmpSupervisorId,_tmpSupervisionDate,_tmpSupervisionTime,_tmpTimeStatus,_tmpSupervisionComment,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every field is a string, a boolean stored as 0 or 1, or
  // a long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
