/*
 * Stores and reads staff clock-in records in the clock_ins SQLite table through Room's runtime
 * helpers. Writes go through one insertion adapter that replaces conflicting rows, and each write
 * runs in its own transaction. Reads build a pooled RoomSQLiteQuery, bind any arguments, run it
 * with DBUtil.query, and turn each cursor row into a ClockInLocal or a small DTO, field by field.
 * Two queries read other tables: getPendingClockOut checks clock_outs, and getAttendanceSummary
 * joins teachers. Every method first asserts that it is not inside a suspending transaction. Every
 * query closes its cursor and releases its statement in a finally block.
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

import co.alnevel.local_datasource.models.ClockInLocal;
import co.alnevel.local_datasource.models.dto.ClockInOutLocal;
import co.alnevel.local_datasource.models.dto.GenderAttendanceLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the clock_ins table, keyed by staffId and date.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockInDao_Impl implements ClockInDao {
  // Database that every statement in this DAO runs against. The begin and end transaction calls
  // made on it pair up within each method.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by saveClockIn and saveClockIns. Both writes
  // therefore use the same INSERT OR REPLACE text and the same binding code.
  private final EntityInsertionAdapter<ClockInLocal> __insertionAdapterOfClockInLocal;

  // Delete statement that Room compiles once and reuses. Each use must acquire it and then release
  // it, or later callers cannot get it back.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Only builds the insert adapter and the delete statement. No SQL runs until one of the methods
  // below is called.
  public ClockInDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClockInLocal = new EntityInsertionAdapter<ClockInLocal>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes on a unique or primary key deletes the old row
        // first, so saving the same record again overwrites it instead of failing. The eleven
        // column names here, in this order, must match the 1-based indices used in bind below.
        return "INSERT OR REPLACE INTO `clock_ins` (`id`,`date`,`staffId`,`latitude`,`longitude`,`day`,`time`,`displacement`,`clockInType`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClockInLocal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffId());
        }
        // Latitude and longitude are primitive doubles with no null check. Whatever numbers
        // ClockInLocal holds are written as they are.
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDay());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        // Displacement is stored as a double, the same as the coordinates, and always has a value.
        stmt.bindDouble(8, value.getDisplacement());
        if (value.getClockInType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClockInType());
        }
        final int _tmp;
        // SQLite has no boolean type, so modified is stored as 1 or 0. getModifiedClockIns
        // compares against that stored 1 with "modified = 1".
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // timeSynced is stored as an integer so that getModifiedClockIns can compare it
        // numerically against a caller-supplied threshold.
        stmt.bindLong(11, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in clock_ins is removed.
        final String _query = "DELETE FROM clock_ins";
        return _query;
      }
    };
  }

  @Override
  public void saveClockIn(final ClockInLocal clockIn) {
    // Room throws here if the caller is inside a suspending transaction. This blocking call would
    // not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClockInLocal.insert(clockIn);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveClockIns(final List<ClockInLocal> clockIns) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing, and the transaction still commits cleanly.
      __insertionAdapterOfClockInLocal.insert(clockIns);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. The outer finally returns it to the
    // shared pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction so the delete is all or nothing. The returned count of
        // deleted rows is ignored.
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
  public List<ClockInLocal> getClockIns() {
    final String _sql = "SELECT * FROM clock_ins";
    // The second argument is the number of bind arguments. It is zero because this query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws at this point
      // rather than mid-row. The same eleven-column mapping is repeated in four methods, so a
      // change to ClockInLocal must be applied to each of them and to bind above.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockInType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Sizing the list from getCount avoids regrowth while rows are added.
      final List<ClockInLocal> _result = new ArrayList<ClockInLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockInLocal _item;
        final String _tmpId;
        // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java null
        // instead of a string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final double _tmpDisplacement;
        _tmpDisplacement = _cursor.getDouble(_cursorIndexOfDisplacement);
        final String _tmpClockInType;
        if (_cursor.isNull(_cursorIndexOfClockInType)) {
          _tmpClockInType = null;
        } else {
          _tmpClockInType = _cursor.getString(_cursorIndexOfClockInType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero stored value reads back as true. This mirrors the 1/0 encoding used in bind.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // The arguments follow ClockInLocal's constructor order, and that order must stay in step
        // with the column list.
        _item = new ClockInLocal(_tmpId,_tmpDate,_tmpStaffId,_tmpLatitude,_tmpLongitude,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockInType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockInLocal> getClockInsForDate(final String date) {
    final String _sql = "SELECT * FROM clock_ins WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL. Because "date = NULL" is never true in SQL, a null argument
    // returns an empty list rather than the rows whose date is NULL.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockInType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<ClockInLocal> _result = new ArrayList<ClockInLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockInLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final double _tmpDisplacement;
        _tmpDisplacement = _cursor.getDouble(_cursorIndexOfDisplacement);
        final String _tmpClockInType;
        if (_cursor.isNull(_cursorIndexOfClockInType)) {
          _tmpClockInType = null;
        } else {
          _tmpClockInType = _cursor.getString(_cursorIndexOfClockInType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new ClockInLocal(_tmpId,_tmpDate,_tmpStaffId,_tmpLatitude,_tmpLongitude,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockInType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One row per clock-in that has no clock-out for the same staff member and date; clockOutDate
  // is empty for each.
  @Override
  public List<ClockInOutLocal> getPendingClockOut() {
    // For each clock-in row, the correlated subquery looks for a clock-out with the same staffId
    // and date. For example, if staff S clocked in on two dates and clocked out on only one of
    // them, one row is returned, for the other date.
    final String _sql = "SELECT ci.staffId AS staffId, ci.day AS clockInDay, ci.date AS clockInDate, '' AS clockOutDate FROM clock_ins ci WHERE NOT EXISTS (SELECT 1 FROM clock_outs co WHERE co.staffId = ci.staffId AND co.date = ci.date)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by fixed position, not by name, because the SELECT lists its four aliased
      // columns in this order. Reordering the SELECT would silently swap fields.
      final int _cursorIndexOfStaffId = 0;
      final int _cursorIndexOfClockInDay = 1;
      final int _cursorIndexOfClockInDate = 2;
      final int _cursorIndexOfClockOutDate = 3;
      final List<ClockInOutLocal> _result = new ArrayList<ClockInOutLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockInOutLocal _item;
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpClockInDay;
        if (_cursor.isNull(_cursorIndexOfClockInDay)) {
          _tmpClockInDay = null;
        } else {
          _tmpClockInDay = _cursor.getString(_cursorIndexOfClockInDay);
        }
        final String _tmpClockInDate;
        if (_cursor.isNull(_cursorIndexOfClockInDate)) {
          _tmpClockInDate = null;
        } else {
          _tmpClockInDate = _cursor.getString(_cursorIndexOfClockInDate);
        }
        // The query always supplies '' for this column, so this branch returns an empty string.
        // The null branch does not come into play here.
        final String _tmpClockOutDate;
        if (_cursor.isNull(_cursorIndexOfClockOutDate)) {
          _tmpClockOutDate = null;
        } else {
          _tmpClockOutDate = _cursor.getString(_cursorIndexOfClockOutDate);
        }
        _item = new ClockInOutLocal(_tmpStaffId,_tmpClockInDay,_tmpClockInDate,_tmpClockOutDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockInLocal> getModifiedClockIns(final long minSyncTime) {
    final String _sql = "SELECT * FROM clock_ins WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The threshold is a primitive long, so it is always bound and no null case exists.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockInType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<ClockInLocal> _result = new ArrayList<ClockInLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockInLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final double _tmpDisplacement;
        _tmpDisplacement = _cursor.getDouble(_cursorIndexOfDisplacement);
        final String _tmpClockInType;
        if (_cursor.isNull(_cursorIndexOfClockInType)) {
          _tmpClockInType = null;
        } else {
          _tmpClockInType = _cursor.getString(_cursorIndexOfClockInType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new ClockInLocal(_tmpId,_tmpDate,_tmpStaffId,_tmpLatitude,_tmpLongitude,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockInType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockInLocal> getClockInsForStaff(final String staffId) {
    final String _sql = "SELECT * FROM clock_ins WHERE staffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null staffId binds NULL. "staffId = NULL" never matches, so the result is an empty list.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockInType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<ClockInLocal> _result = new ArrayList<ClockInLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockInLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final double _tmpDisplacement;
        _tmpDisplacement = _cursor.getDouble(_cursorIndexOfDisplacement);
        final String _tmpClockInType;
        if (_cursor.isNull(_cursorIndexOfClockInType)) {
          _tmpClockInType = null;
        } else {
          _tmpClockInType = _cursor.getString(_cursorIndexOfClockInType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new ClockInLocal(_tmpId,_tmpDate,_tmpStaffId,_tmpLatitude,_tmpLongitude,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockInType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ClockInLocal getClockInForStaffAndDate(final String staffId, final String date) {
    final String _sql = "SELECT * FROM clock_ins WHERE staffId = ? and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockInType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final ClockInLocal _result;
      // Only the first row is read. If several rows share this staffId and date, the query has no
      // ORDER BY, so which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final double _tmpDisplacement;
        _tmpDisplacement = _cursor.getDouble(_cursorIndexOfDisplacement);
        final String _tmpClockInType;
        if (_cursor.isNull(_cursorIndexOfClockInType)) {
          _tmpClockInType = null;
        } else {
          _tmpClockInType = _cursor.getString(_cursorIndexOfClockInType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new ClockInLocal(_tmpId,_tmpDate,_tmpStaffId,_tmpLatitude,_tmpLongitude,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockInType,_tmpModified,_tmpTimeSynced);
      } else {
        // No matching row gives null, so callers must handle a missing clock-in.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One row per clock-in of a known teacher, with that teacher's gender and the clock-in date;
  // the caller counts them per gender, for today and in total.
  @Override
  public List<GenderAttendanceLocal> getAttendanceSummary() {
    // The inner JOIN drops any clock-in whose staffId has no teachers row. A teacher who clocked
    // in on three dates produces three rows. The staffId is returned under the alias number.
    final String _sql = "SELECT ci.staffId AS number, t.gender AS gender, ci.date AS date FROM clock_ins ci JOIN teachers t ON t.id = ci.staffId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions follow the SELECT order number, gender, date. Changing that order would
      // misassign these fields.
      final int _cursorIndexOfNumber = 0;
      final int _cursorIndexOfGender = 1;
      final int _cursorIndexOfDate = 2;
      final List<GenderAttendanceLocal> _result = new ArrayList<GenderAttendanceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GenderAttendanceLocal _item;
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new GenderAttendanceLocal(_tmpNumber,_tmpGender,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no type converters: every column it binds or
  // reads is a String, double, long or 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
