/*
 * Maps LessonTaskLocal objects to and from rows of the lesson_tasks SQLite table through Room.
 * Each write runs in its own transaction, and each read builds fresh objects. Both save paths feed
 * entities through one insertion adapter, whose column list and bind order must stay in step.
 * clearTable reuses one shared DELETE statement. The three queries bind their arguments, run
 * synchronously on the calling thread, and copy each column of every matching row by name into a
 * new LessonTaskLocal, turning the integer modified column back into a boolean.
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

import co.alnevel.local_datasource.models.LessonTaskLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every operation works against the database handed to the constructor, and the only state kept
 * between calls is the two reusable statement helpers built there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonTaskDao_Impl implements LessonTaskDao {
  // Database that all statements and transactions run against; it is set once and never replaced.
  private final RoomDatabase __db;

  // Built once and shared by both save methods, so a change to its column list affects single and
  // batch inserts alike.
  private final EntityInsertionAdapter<LessonTaskLocal> __insertionAdapterOfLessonTaskLocal;

  // Shared DELETE statement; each acquire must be paired with a release so the statement can be
  // reused by later calls.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Both helpers are tied to the database passed in here, so one DAO instance serves exactly one
  // database.
  public LessonTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the INSERT text and a binder, and Room's adapter calls bind
    // once for each entity it inserts.
    this.__insertionAdapterOfLessonTaskLocal = new EntityInsertionAdapter<LessonTaskLocal>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique key, such as
        // the primary key, removes the old row first. Saving the same task twice therefore leaves
        // one row holding the latest values.
        return "INSERT OR REPLACE INTO `lesson_tasks` (`id`,`classId`,`subjectId`,`startTime`,`comment`,`staffId`,`endTime`,`actionStatus`,`submissionDate`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers are 1-based and follow the column order in the INSERT above, so
      // adding, removing or reordering a column means renumbering every bind after it. Nullable
      // strings are bound as SQL NULL rather than skipped, so all eleven slots are filled on every
      // call.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LessonTaskLocal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectId());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStaffId());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        if (value.getActionStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActionStatus());
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubmissionDate());
        }
        // SQLite has no boolean type, so modified is stored as 1 for true and 0 for false;
        // getChangedTasks relies on this when it tests modified = 1.
        final int _tmp;
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // timeSynced is a primitive long, so it can never be null and needs no null branch.
        stmt.bindLong(11, value.getTimeSynced());
      }
    };
    // Deletes every row unconditionally; it takes no arguments, so the same statement can be
    // shared across calls.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_tasks";
        return _query;
      }
    };
  }

  @Override
  public void saveLessonTask(final LessonTaskLocal task) {
    // Room's check, run before any work, against calling this blocking method from within a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the write back; on success, endTransaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonTaskLocal.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLessonTasks(final List<LessonTaskLocal> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element leaves none of
      // the list saved. An empty list inserts nothing.
      __insertionAdapterOfLessonTaskLocal.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count returned here is discarded, and clearing an already empty table is
        // not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // The arguments are bound in the order the placeholders appear, not the parameter order.
  @Override
  public LessonTaskLocal getLessonTask(final String classId, final String submissionDate, final String startTime, final String subjectId) {
    // An argument bound as NULL makes its `col = ?` test evaluate to NULL rather than true. A null
    // argument therefore matches no row, not even one whose column is NULL, and the method returns
    // null.
    final String _sql = "SELECT * FROM lesson_tasks WHERE classId = ? and startTime = ? and subjectId = ? and submissionDate = ?";
    // Takes a pooled query object sized for four arguments; the finally below releases it after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    _argIndex = 4;
    if (submissionDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionDate);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, so a long scan blocks the caller
    // until it finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so the column order of SELECT * does
      // not matter. A missing column throws here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final LessonTaskLocal _result;
      // Only the first row is read, and with no ORDER BY, SQL does not fix which row that is when
      // several match. No match yields null, so callers must handle a null result.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActionStatus;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmpActionStatus = null;
        } else {
          _tmpActionStatus = _cursor.getString(_cursorIndexOfActionStatus);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero stored value reads back as true: 1 gives true and 0 gives false.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Values are passed in the same order as the INSERT column list. A field added to the
        // entity must be read here and in both other queries as well as bound above.
        _result = new LessonTaskLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStartTime,_tmpComment,_tmpStaffId,_tmpEndTime,_tmpActionStatus,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool, on success and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonTaskLocal> getLessonTaskForTeacherDate(final String staffId, final String submissionDate) {
    // Returns every task whose staffId and submissionDate both equal the arguments; a null
    // argument matches nothing, as with any `= ?` test.
    final String _sql = "SELECT * FROM lesson_tasks WHERE staffId = ? and submissionDate = ?";
    // Pooled query sized for two arguments, released in the finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    _argIndex = 2;
    if (submissionDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Capacity comes from the row count so the list never grows while filling. No match yields
      // an empty list, never null.
      final List<LessonTaskLocal> _result = new ArrayList<LessonTaskLocal>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // the loop ends after the last.
      while(_cursor.moveToNext()) {
        final LessonTaskLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActionStatus;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmpActionStatus = null;
        } else {
          _tmpActionStatus = _cursor.getString(_cursorIndexOfActionStatus);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Each row gets its own new object, added in the order the cursor returns rows, which is
        // unspecified without ORDER BY.
        _item = new LessonTaskLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStartTime,_tmpComment,_tmpStaffId,_tmpEndTime,_tmpActionStatus,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonTaskLocal> getChangedTasks(final long minSyncTime) {
    // Selects rows flagged as modified whose last sync time is strictly below the cutoff. With
    // minSyncTime 1000, a row with modified 1 and timeSynced 900 is returned, timeSynced 1000 is
    // not, and a row with modified 0 never is.
    final String _sql = "SELECT * FROM lesson_tasks WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // minSyncTime is a primitive long, so unlike the string queries there is no null branch to
    // bind.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfActionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "actionStatus");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LessonTaskLocal> _result = new ArrayList<LessonTaskLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonTaskLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpActionStatus;
        if (_cursor.isNull(_cursorIndexOfActionStatus)) {
          _tmpActionStatus = null;
        } else {
          _tmpActionStatus = _cursor.getString(_cursorIndexOfActionStatus);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LessonTaskLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStartTime,_tmpComment,_tmpStaffId,_tmpEndTime,_tmpActionStatus,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a string, a boolean stored as 0 or 1, or a long, all of which
  // bind directly without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
