/*
 * Stores clock-out records in the clock_outs table and reads them back as ClockOutLocal objects.
 * Writes go through one shared insert-or-replace statement built in the constructor. Each read
 * acquires a pooled query, binds its arguments, walks the cursor and maps every column into the
 * fourteen-argument constructor, in the same column order the insert uses. Write methods run
 * inside their own transaction, so a failure rolls back what they did. Each query and write method
 * first checks that no suspending transaction is in progress. The database handle and the two
 * reusable statements are set once in the constructor and are the only state shared between calls.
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

import co.alnevel.local_datasource.models.ClockOutLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the clock_outs table, keyed by staffId and date.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockOutDao_Impl implements ClockOutDao {
  // Database the DAO works against; it supplies transactions, query execution and the
  // suspending-transaction check used by every method below.
  private final RoomDatabase __db;

  // Single reusable insert statement for ClockOutLocal; the adapter binds each entity's fields
  // before every execution, so one compiled statement serves both the single and the list insert.
  private final EntityInsertionAdapter<ClockOutLocal> __insertionAdapterOfClockOutLocal;

  // Shared DELETE statement; callers must acquire it before use and release it in a finally block
  // so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ClockOutDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClockOutLocal = new EntityInsertionAdapter<ClockOutLocal>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with a stored one on the primary key or a
        // unique constraint replaces the old row, so saving the same record twice overwrites it
        // instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `clock_outs` (`id`,`clockInId`,`staffId`,`comment`,`reason`,`latitude`,`longitude`,`date`,`day`,`time`,`displacement`,`clockOutType`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ClockOutLocal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getClockInId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClockInId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComment());
        }
        if (value.getReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReason());
        }
        // Latitude and longitude are primitive doubles, so they are bound directly with no null
        // branch; displacement below is handled the same way.
        stmt.bindDouble(6, value.getLatitude());
        stmt.bindDouble(7, value.getLongitude());
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDay());
        }
        if (value.getTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime());
        }
        stmt.bindDouble(11, value.getDisplacement());
        if (value.getClockOutType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClockOutType());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the reads below turn
        // any nonzero value back into true.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        // timeSynced is bound as an integer so getModifiedClockOuts can compare it numerically
        // against its argument.
        stmt.bindLong(14, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every clock-out row is removed.
        final String _query = "DELETE FROM clock_outs";
        return _query;
      }
    };
  }

  @Override
  public void saveClockOut(final ClockOutLocal clockOut) {
    // Stops the call before any statement runs if a suspending transaction is in progress on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction begun above; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the row back.
      __insertionAdapterOfClockOutLocal.insert(clockOut);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveClockOuts(final List<ClockOutLocal> clockOuts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are inserted in one transaction, so a failure on any element rolls
      // back those already written; an empty list commits a transaction that changes nothing.
      __insertionAdapterOfClockOutLocal.insert(clockOuts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which this method ignores.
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
  public List<ClockOutLocal> getClockInForDate(final String date) {
    // Returns every clock-out row whose date text equals the argument exactly; no normalisation is
    // applied, so the caller must pass the same string form that was stored.
    final String _sql = "SELECT * FROM clock_outs WHERE date = ?";
    // The pooled query holds one argument slot and is handed back through release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes date = NULL unknown for every row in SQL, so a null argument yields an
    // empty list, not the rows whose date is null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per query instead of once per row; getColumnIndexOrThrow
      // throws if a name does not exist in the result, so a mismatch fails here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClockInId = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockOutType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockOutType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Capacity is the cursor's row count; no matching rows gives an empty list, never null.
      final List<ClockOutLocal> _result = new ArrayList<ClockOutLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockOutLocal _item;
        final String _tmpId;
        // Each string column is checked with isNull first so that a stored NULL becomes a Java
        // null instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpClockInId;
        if (_cursor.isNull(_cursorIndexOfClockInId)) {
          _tmpClockInId = null;
        } else {
          _tmpClockInId = _cursor.getString(_cursorIndexOfClockInId);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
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
        final String _tmpClockOutType;
        if (_cursor.isNull(_cursorIndexOfClockOutType)) {
          _tmpClockOutType = null;
        } else {
          _tmpClockOutType = _cursor.getString(_cursorIndexOfClockOutType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero stored value counts as modified, so both 1 and, for example, 2 read as true.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Arguments follow the same order as the insert's column list; the ClockOutLocal
        // constructor must keep that order for fields to land correctly.
        _item = new ClockOutLocal(_tmpId,_tmpClockInId,_tmpStaffId,_tmpComment,_tmpReason,_tmpLatitude,_tmpLongitude,_tmpDate,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockOutType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClockOutLocal> getModifiedClockOuts(final long minSyncTime) {
    // Selects rows flagged as modified whose last sync time is strictly below minSyncTime. With
    // minSyncTime 1000, a modified row with timeSynced 900 is returned, while one with timeSynced
    // 1000, or one with modified 0, is not.
    final String _sql = "SELECT * FROM clock_outs WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is a primitive long, so there is no null case to bind.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClockInId = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockOutType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockOutType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<ClockOutLocal> _result = new ArrayList<ClockOutLocal>(_cursor.getCount());
      // Rows are mapped the same way as in getClockInForDate; the SQL has no ORDER BY, so the list
      // order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final ClockOutLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpClockInId;
        if (_cursor.isNull(_cursorIndexOfClockInId)) {
          _tmpClockInId = null;
        } else {
          _tmpClockInId = _cursor.getString(_cursorIndexOfClockInId);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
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
        final String _tmpClockOutType;
        if (_cursor.isNull(_cursorIndexOfClockOutType)) {
          _tmpClockOutType = null;
        } else {
          _tmpClockOutType = _cursor.getString(_cursorIndexOfClockOutType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new ClockOutLocal(_tmpId,_tmpClockInId,_tmpStaffId,_tmpComment,_tmpReason,_tmpLatitude,_tmpLongitude,_tmpDate,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockOutType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ClockOutLocal getClockOutForStaffByDate(final String staffId, final String date) {
    // Matches on both staffId and date; a null for either argument matches no row, since an
    // equality test with NULL is never true.
    final String _sql = "SELECT * FROM clock_outs WHERE staffId = ? and date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    // The second placeholder is date, so the index moves to 2 before binding it.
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
      final int _cursorIndexOfClockInId = CursorUtil.getColumnIndexOrThrow(_cursor, "clockInId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
      final int _cursorIndexOfClockOutType = CursorUtil.getColumnIndexOrThrow(_cursor, "clockOutType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final ClockOutLocal _result;
      // Only the first matching row is mapped; with several matches and no ORDER BY, the query
      // does not fix which one comes first.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpClockInId;
        if (_cursor.isNull(_cursorIndexOfClockInId)) {
          _tmpClockInId = null;
        } else {
          _tmpClockInId = _cursor.getString(_cursorIndexOfClockInId);
        }
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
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
        final String _tmpClockOutType;
        if (_cursor.isNull(_cursorIndexOfClockOutType)) {
          _tmpClockOutType = null;
        } else {
          _tmpClockOutType = _cursor.getString(_cursorIndexOfClockOutType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new ClockOutLocal(_tmpId,_tmpClockInId,_tmpStaffId,_tmpComment,_tmpReason,_tmpLatitude,_tmpLongitude,_tmpDate,_tmpDay,_tmpTime,_tmpDisplacement,_tmpClockOutType,_tmpModified,_tmpTimeSynced);
      } else {
        // No matching row gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converter classes this DAO needs; it needs none, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
