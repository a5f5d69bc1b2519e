/*
 * Stores and reads rows of the teacher_faces table through Room, mapping each row to a
 * TeacherFaceLocal with a staff id, a face path, modified and deleted flags, and a sync time.
 * Writes go through one insertion adapter and four shared statements set up in the constructor,
 * and each write runs in its own transaction that commits only if execution returns normally.
 * Reads bind an optional staff id, run a pooled query and copy every cursor row into a new object.
 * The cursor is closed and the query released in finally blocks. Every instance method runs
 * synchronously against the one RoomDatabase passed in.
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

import co.alnevel.local_datasource.models.TeacherFaceLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherFaceDao_Impl implements TeacherFaceDao {
  // Database handle shared by the adapter, all shared statements and every query; it supplies the
  // transactions and the thread check each method performs before touching SQL.
  private final RoomDatabase __db;

  // Turns one entity into one executed insert: createQuery gives the SQL and bind fills its five
  // parameters in column order.
  private final EntityInsertionAdapter<TeacherFaceLocal> __insertionAdapterOfTeacherFaceLocal;

  // The shared statements are reused across calls, so each method acquires one before binding and
  // must release it afterwards for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncedFace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStaffFace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFaces;

  // Wires one insertion adapter and four shared statements to the same database; each takes its
  // SQL text from its own createQuery override.
  public TeacherFaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherFaceLocal = new EntityInsertionAdapter<TeacherFaceLocal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key
        // replace it instead of failing, so inserting the same face twice overwrites the earlier
        // row. Placeholders 1 to 5 follow the listed column order and must match the bind indexes
        // below.
        return "INSERT OR REPLACE INTO `teacher_faces` (`staffId`,`facePath`,`modified`,`deleted`,`timeSynced`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TeacherFaceLocal value) {
        // String fields bind SQL NULL when absent, because bindString does not accept a Java null.
        if (value.getStaffId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffId());
        }
        if (value.getFacePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFacePath());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // timeSynced is a primitive long, so this column is never bound as NULL.
        stmt.bindLong(5, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfUpdateSyncedFace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // facePath is matched with LIKE, so % and _ in the argument act as wildcards (for example,
        // "a_b" also matches "axb"), and SQLite compares ASCII letters without regard to case.
        // Only modified is cleared, and deleted and timeSynced keep their values.
        final String _query = "UPDATE teacher_faces set modified = 0 WHERE staffId = ? and facePath like ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_faces where facePath = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStaffFace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_faces where staffId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFaces = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM teacher_faces";
        return _query;
      }
    };
  }

  @Override
  public long insertFace(TeacherFaceLocal face) {
    // Room check that rejects this blocking call when it would run inside a suspending
    // transaction; every method here makes it before any SQL.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the written row; with OR REPLACE this is the row that took the
      // old one's place.
      long _result = __insertionAdapterOfTeacherFaceLocal.insertAndReturnId(face);
      // Marking success is what makes endTransaction commit; if the insert throws, this line is
      // skipped and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSyncedFace(String staffId, String facePath) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are bound in the order they appear in the UPDATE, staffId as 1 and facePath as
    // 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncedFace.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and staffId = NULL is never true in SQL, so a null staffId
    // updates no rows. The same holds for every staffId and facePath filter in this class.
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    _argIndex = 2;
    if (facePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, facePath);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the shared statement is handed back even when the
      // transaction throws. Skipping it would leave the statement marked in use, and later calls
      // would each build a fresh one.
      __preparedStmtOfUpdateSyncedFace.release(_stmt);
    }
  }

  // Removes rows whose facePath equals the argument exactly, unlike the LIKE match used when
  // clearing the modified flag.
  @Override
  public void deleteFace(String facePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFace.acquire();
    int _argIndex = 1;
    if (facePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, facePath);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFace.release(_stmt);
    }
  }

  // Removes every face row of one staff member, whatever its modified or deleted flags.
  @Override
  public void deleteStaffFace(String staffId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStaffFace.acquire();
    int _argIndex = 1;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteStaffFace.release(_stmt);
    }
  }

  // Takes no arguments, so nothing is bound between acquire and execute.
  @Override
  public void deleteFaces() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFaces.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFaces.release(_stmt);
    }
  }

  // Returns all rows, including modified and deleted ones, as new objects; an empty table gives an
  // empty list, not null.
  @Override
  public List<TeacherFaceLocal> getAllFaces() {
    final String _sql = "SELECT * FROM teacher_faces";
    // Takes a pooled query object sized for zero arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads run without a transaction; the false flag tells DBUtil not to copy the cursor, and
    // null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws if a
      // column is missing.
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfFacePath = CursorUtil.getColumnIndexOrThrow(_cursor, "facePath");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // The list is presized to the row count so adding rows never regrows it.
      final List<TeacherFaceLocal> _result = new ArrayList<TeacherFaceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherFaceLocal _item;
        final String _tmpStaffId;
        // A stored NULL is checked first so it becomes a Java null rather than a cursor string
        // read.
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpFacePath;
        if (_cursor.isNull(_cursorIndexOfFacePath)) {
          _tmpFacePath = null;
        } else {
          _tmpFacePath = _cursor.getString(_cursorIndexOfFacePath);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Constructor arguments follow the same order as the columns in the insert.
        _item = new TeacherFaceLocal(_tmpStaffId,_tmpFacePath,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAllFaces, limited to the one staff id bound as the only
  // argument.
  @Override
  public List<TeacherFaceLocal> getStaffFaces(String staffId) {
    final String _sql = "SELECT * FROM teacher_faces WHERE staffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfFacePath = CursorUtil.getColumnIndexOrThrow(_cursor, "facePath");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<TeacherFaceLocal> _result = new ArrayList<TeacherFaceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherFaceLocal _item;
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpFacePath;
        if (_cursor.isNull(_cursorIndexOfFacePath)) {
          _tmpFacePath = null;
        } else {
          _tmpFacePath = _cursor.getString(_cursorIndexOfFacePath);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TeacherFaceLocal(_tmpStaffId,_tmpFacePath,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeacherFaceLocal> getModifiedFaces(String staffId) {
    // Only rows whose modified flag is stored as exactly 1 match, so faces cleared by
    // updateSyncedFace drop out of this result.
    final String _sql = "SELECT * FROM teacher_faces WHERE modified = 1 and staffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfFacePath = CursorUtil.getColumnIndexOrThrow(_cursor, "facePath");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<TeacherFaceLocal> _result = new ArrayList<TeacherFaceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherFaceLocal _item;
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpFacePath;
        if (_cursor.isNull(_cursorIndexOfFacePath)) {
          _tmpFacePath = null;
        } else {
          _tmpFacePath = _cursor.getString(_cursorIndexOfFacePath);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TeacherFaceLocal(_tmpStaffId,_tmpFacePath,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TeacherFaceLocal> getDeletedFaces(String staffId) {
    // Matches rows whose deleted flag is exactly 1 for one staff id. This only reads them;
    // deleteFace or deleteStaffFace is what removes rows.
    final String _sql = "SELECT * FROM teacher_faces WHERE deleted = 1 and staffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfFacePath = CursorUtil.getColumnIndexOrThrow(_cursor, "facePath");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<TeacherFaceLocal> _result = new ArrayList<TeacherFaceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherFaceLocal _item;
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpFacePath;
        if (_cursor.isNull(_cursorIndexOfFacePath)) {
          _tmpFacePath = null;
        } else {
          _tmpFacePath = _cursor.getString(_cursorIndexOfFacePath);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TeacherFaceLocal(_tmpStaffId,_tmpFacePath,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to a String, boolean or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
