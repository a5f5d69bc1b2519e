/*
 * Stores and reads TimeAttendanceLocal records in the SQLite table time_attendances through a
 * RoomDatabase. The constructor compiles two reusable statements against the same database: an
 * insert-or-replace adapter that binds the nine entity fields, and an unconditional delete.
 * saveTimeAttendances and clearTable run their writes inside one transaction each. The two queries
 * read rows back either by staff and date or by the modified flag and a sync-time bound. Each
 * method that touches the database first asserts it is not inside a suspending transaction, then
 * maps each text column to a Java String that may be null and the integer modified column to a
 * boolean.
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

import co.alnevel.local_datasource.models.TimeAttendanceLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TimeAttendanceDao_Impl implements TimeAttendanceDao {
  /**
   * Database that every statement and query here runs against; its beginTransaction/endTransaction
   * pairs wrap all writes.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement whose bind order must stay in step with the column list in its query
   * text.
   */
  private final EntityInsertionAdapter<TimeAttendanceLocal> __insertionAdapterOfTimeAttendanceLocal;

  /**
   * One compiled DELETE shared across calls; every acquire() must be matched by release() or the
   * statement cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TimeAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTimeAttendanceLocal = new EntityInsertionAdapter<TimeAttendanceLocal>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the 1-based indexes used in bind below, so a new or moved
        // column means changing both. With OR REPLACE, SQLite replaces an existing row instead of
        // failing when an insert clashes with a unique or primary-key constraint.
        return "INSERT OR REPLACE INTO `time_attendances` (`id`,`staffId`,`supervisorId`,`dateSupervised`,`timeSupervised`,`supervisorComment`,`supervisionStatus`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TimeAttendanceLocal value) {
        // Each text field binds SQL NULL when its getter returns null, so absent values are stored
        // as NULL rather than as a string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStaffId());
        }
        if (value.getSupervisorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSupervisorId());
        }
        if (value.getDateSupervised() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateSupervised());
        }
        if (value.getTimeSupervised() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeSupervised());
        }
        if (value.getSupervisorComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSupervisorComment());
        }
        if (value.getSupervisionStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSupervisionStatus());
        }
        final int _tmp;
        // SQLite has no boolean type, so modified is stored as 1 or 0. The read side treats any
        // nonzero value as true.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // timeSynced is a primitive long and is bound directly, so there is no null case for it.
        stmt.bindLong(9, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM time_attendances";
        return _query;
      }
    };
  }

  @Override
  public void saveTimeAttendances(List<TimeAttendanceLocal> confirmations) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of this call. An empty list commits a
    // transaction that writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTimeAttendanceLocal.insert(confirmations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released in the outer
    // finally, so it returns to the shared slot even when the delete or the commit throws.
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
  public TimeAttendanceLocal getLocalTimeConfirmation(String staffId, String date) {
    // Both values must match exactly. If several rows match, only the first row the cursor returns
    // is used.
    final String _sql = "SELECT * FROM time_attendances WHERE staffId = ? AND dateSupervised = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and "staffId = NULL" is never true in SQL, so a null staffId
    // or date always yields a null result.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the row loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorId");
      final int _cursorIndexOfDateSupervised = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSupervised");
      final int _cursorIndexOfTimeSupervised = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSupervised");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfSupervisionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionStatus");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TimeAttendanceLocal _result;
      // moveToFirst is false when nothing matched, which makes the method return null rather than
      // throw.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final String _tmpDateSupervised;
        if (_cursor.isNull(_cursorIndexOfDateSupervised)) {
          _tmpDateSupervised = null;
        } else {
          _tmpDateSupervised = _cursor.getString(_cursorIndexOfDateSupervised);
        }
        final String _tmpTimeSupervised;
        if (_cursor.isNull(_cursorIndexOfTimeSupervised)) {
          _tmpTimeSupervised = null;
        } else {
          _tmpTimeSupervised = _cursor.getString(_cursorIndexOfTimeSupervised);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final String _tmpSupervisionStatus;
        if (_cursor.isNull(_cursorIndexOfSupervisionStatus)) {
          _tmpSupervisionStatus = null;
        } else {
          _tmpSupervisionStatus = _cursor.getString(_cursorIndexOfSupervisionStatus);
        }
        final boolean _tmpModified;
        // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
        _tmpModified = _cursor.getInt(_cursorIndexOfModified) != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new TimeAttendanceLocal(_tmpId,_tmpStaffId,_tmpSupervisorId,_tmpDateSupervised,_tmpTimeSupervised,_tmpSupervisorComment,_tmpSupervisionStatus,_tmpModified,_tmpTimeSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every exit path, including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TimeAttendanceLocal> getModifiedTimeAttendances(long minSyncTime) {
    // Only rows flagged modified whose timeSynced is at or below the argument are returned. For
    // example, with minSyncTime 1000, rows with timeSynced 900 or 1000 are included and a row with
    // 1001 is not.
    final String _sql = "SELECT * FROM time_attendances WHERE modified = 1 AND timeSynced <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfSupervisorId = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorId");
      final int _cursorIndexOfDateSupervised = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSupervised");
      final int _cursorIndexOfTimeSupervised = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSupervised");
      final int _cursorIndexOfSupervisorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisorComment");
      final int _cursorIndexOfSupervisionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "supervisionStatus");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // The list is pre-sized to the row count. No matching rows gives an empty list, never null.
      final List<TimeAttendanceLocal> _result = new ArrayList<TimeAttendanceLocal>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in the order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final TimeAttendanceLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpSupervisorId;
        if (_cursor.isNull(_cursorIndexOfSupervisorId)) {
          _tmpSupervisorId = null;
        } else {
          _tmpSupervisorId = _cursor.getString(_cursorIndexOfSupervisorId);
        }
        final String _tmpDateSupervised;
        if (_cursor.isNull(_cursorIndexOfDateSupervised)) {
          _tmpDateSupervised = null;
        } else {
          _tmpDateSupervised = _cursor.getString(_cursorIndexOfDateSupervised);
        }
        final String _tmpTimeSupervised;
        if (_cursor.isNull(_cursorIndexOfTimeSupervised)) {
          _tmpTimeSupervised = null;
        } else {
          _tmpTimeSupervised = _cursor.getString(_cursorIndexOfTimeSupervised);
        }
        final String _tmpSupervisorComment;
        if (_cursor.isNull(_cursorIndexOfSupervisorComment)) {
          _tmpSupervisorComment = null;
        } else {
          _tmpSupervisorComment = _cursor.getString(_cursorIndexOfSupervisorComment);
        }
        final String _tmpSupervisionStatus;
        if (_cursor.isNull(_cursorIndexOfSupervisionStatus)) {
          _tmpSupervisionStatus = null;
        } else {
          _tmpSupervisionStatus = _cursor.getString(_cursorIndexOfSupervisionStatus);
        }
        final boolean _tmpModified;
        _tmpModified = _cursor.getInt(_cursorIndexOfModified) != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TimeAttendanceLocal(_tmpId,_tmpStaffId,_tmpSupervisorId,_tmpDateSupervised,_tmpTimeSupervised,_tmpSupervisorComment,_tmpSupervisionStatus,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters: every column here is a String, a boolean or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
