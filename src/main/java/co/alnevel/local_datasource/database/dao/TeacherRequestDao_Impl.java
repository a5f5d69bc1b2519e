/*
 * Stores, clears and reads teacher request rows in the teacher_requests table through the Room
 * database passed to the constructor. The constructor prepares two reusable statements: an
 * insert-or-replace adapter that binds the eighteen fields of a TeacherRequestLocal in column
 * order, and a shared delete-all statement. createRequest and clearTable each run their statement
 * inside a transaction. The three read methods each run a SELECT, look up every column index by
 * name and build one TeacherRequestLocal per row, using the same null checks and constructor
 * argument order. The insert column list, the bind positions and the read-side constructor order
 * must change together, because nothing else keeps them in step.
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

import co.alnevel.local_datasource.models.TeacherRequestLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherRequestDao_Impl implements TeacherRequestDao {
  // The database that every method uses for its transaction or cursor. It is also the owner of the
  // two prepared statements built in the constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every createRequest call. It turns a
  // TeacherRequestLocal into one bound insert-or-replace statement.
  private final EntityInsertionAdapter<TeacherRequestLocal> __insertionAdapterOfTeacherRequestLocal;

  // Acquired and released around each clearTable call, so one compiled delete statement can be
  // reused instead of being prepared again each time.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Both statement holders are created here against the same database, so createRequest and
  // clearTable never need to build SQL themselves.
  public TeacherRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherRequestLocal = new EntityInsertionAdapter<TeacherRequestLocal>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound localId of 0 into NULL before the insert, while any other
        // value passes through unchanged; for example, 0 is stored as NULL and 7 stays 7. OR
        // REPLACE makes a row that clashes on a unique or primary key be deleted and replaced
        // instead of failing the insert. The eighteen placeholders follow the column list left to
        // right, and bind uses the same positions.
        return "INSERT OR REPLACE INTO `teacher_requests` (`localId`,`id`,`staffId`,`type`,`description`,`date`,`itemId`,`quantity`,`dateRequired`,`startTime`,`endTime`,`startDate`,`endDate`,`category`,`priority`,`leaveType`,`modified`,`timeSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TeacherRequestLocal value) {
        // localId is a primitive and has no null case. It fills placeholder 1, which the nullif
        // wrapper above may turn into NULL.
        stmt.bindLong(1, value.getLocalId());
        // A null String must go through bindNull rather than bindString. For that reason, each
        // nullable text field below is checked before binding, keeping absent values as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemId());
        }
        // quantity is a primitive double, so it is always bound as a REAL and never as NULL.
        stmt.bindDouble(8, value.getQuantity());
        if (value.getDateRequired() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateRequired());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndTime());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndDate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCategory());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPriority());
        }
        if (value.getLeaveType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLeaveType());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. getModifiedRequests filters on the literal
        // 1, and the read side decodes any nonzero value back to true.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // timeSynced fills the last placeholder, 18, as a long. getModifiedRequests compares this
        // value against its argument.
        stmt.bindLong(18, value.getTimeSynced());
      }
    };
    // A DELETE with no WHERE clause removes every row in teacher_requests, whatever its staff or
    // modified state.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_requests";
        return _query;
      }
    };
  }

  // Returns the SQLite row ID of the inserted row. A conflicting row is replaced rather than kept,
  // so calling this twice with the same key leaves one row.
  @Override
  public long createRequest(final TeacherRequestLocal request) {
    // Rejects the call when a suspending transaction is in progress, before any transaction or
    // statement work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs inside the transaction opened just above. If binding or inserting throws,
      // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the
      // change back.
      final long _result = __insertionAdapterOfTeacherRequestLocal.insertAndReturnId(request);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The shared statement is held only for the length of the
  // call.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement taken here must be handed back by release in the outer finally block.
    // Otherwise the shared holder stays marked as in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      // The transaction is nested inside the acquire/release try. This way the statement is still
      // released if beginning or ending the transaction throws.
      __db.beginTransaction();
      try {
        // The count of deleted rows that this call returns is ignored, so an already empty table
        // simply commits with nothing removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Returns every stored request. An empty table gives an empty list, not null. No ORDER BY is
  // given, so list order is whatever order SQLite scans the rows in.
  @Override
  public List<TeacherRequestLocal> getAllRequests() {
    final String _sql = "SELECT * FROM teacher_requests";
    // Takes a query object with zero argument slots from Room's shared pool. The finally block
    // returns it with release after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag reads straight from the returned cursor without copying it, and the null
    // means no cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than by position, so the order that SELECT * returns does
      // not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequired");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // The list is sized to the row count up front, so adding rows in the loop does not need to
      // grow it.
      final List<TeacherRequestLocal> _result = new ArrayList<TeacherRequestLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherRequestLocal _item;
        final int _tmpLocalId;
        // localId is a primitive int field, so it is read without a null check.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        // Each text column is checked with isNull first, so a stored NULL comes back as a null
        // String. The insert side binds absent values the same way.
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
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final double _tmpQuantity;
        // quantity is read as a double with no null check, matching the insert side, which always
        // binds a number.
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        final String _tmpDateRequired;
        if (_cursor.isNull(_cursorIndexOfDateRequired)) {
          _tmpDateRequired = null;
        } else {
          _tmpDateRequired = _cursor.getString(_cursorIndexOfDateRequired);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpLeaveType;
        if (_cursor.isNull(_cursorIndexOfLeaveType)) {
          _tmpLeaveType = null;
        } else {
          _tmpLeaveType = _cursor.getString(_cursorIndexOfLeaveType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero integer decodes to true. For example, a stored 1 gives true and a stored 0
        // gives false.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // The arguments follow the constructor's parameter order, which mirrors the insert's
        // column list from localId to timeSynced.
        _item = new TeacherRequestLocal(_tmpLocalId,_tmpId,_tmpStaffId,_tmpType,_tmpDescription,_tmpDate,_tmpItemId,_tmpQuantity,_tmpDateRequired,_tmpStartTime,_tmpEndTime,_tmpStartDate,_tmpEndDate,_tmpCategory,_tmpPriority,_tmpLeaveType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query object goes back to the pool. Both steps run even if
      // building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds rows that still need syncing: they are flagged modified and were last synced before the
  // given time. Each row is mapped exactly as in getAllRequests.
  @Override
  public List<TeacherRequestLocal> getModifiedRequests(final long minSyncTime) {
    // The comparison is strict. For example, with minSyncTime 1000, a modified row with timeSynced
    // 999 is returned and one with timeSynced 1000 is not. Rows with modified 0 are never
    // returned, whatever their time.
    final String _sql = "SELECT * FROM teacher_requests WHERE modified = 1 and timeSynced < ?";
    // One argument slot is requested, matching the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // minSyncTime is a primitive long, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, the same way getAllRequests does it. A missing
      // column throws before the result list is created.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequired");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // With no matching rows, the loop body never runs and an empty list is returned.
      final List<TeacherRequestLocal> _result = new ArrayList<TeacherRequestLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherRequestLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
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
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        final String _tmpDateRequired;
        if (_cursor.isNull(_cursorIndexOfDateRequired)) {
          _tmpDateRequired = null;
        } else {
          _tmpDateRequired = _cursor.getString(_cursorIndexOfDateRequired);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpLeaveType;
        if (_cursor.isNull(_cursorIndexOfLeaveType)) {
          _tmpLeaveType = null;
        } else {
          _tmpLeaveType = _cursor.getString(_cursorIndexOfLeaveType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // The modified flag decodes as nonzero means true. Every row here matched modified = 1, so
        // each item comes back with modified set to true.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // The constructor arguments are in the same order used in getAllRequests, so the mapping
        // of each field matches between the two read paths.
        _item = new TeacherRequestLocal(_tmpLocalId,_tmpId,_tmpStaffId,_tmpType,_tmpDescription,_tmpDate,_tmpItemId,_tmpQuantity,_tmpDateRequired,_tmpStartTime,_tmpEndTime,_tmpStartDate,_tmpEndDate,_tmpCategory,_tmpPriority,_tmpLeaveType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the requests whose staffId equals the argument, mapped row by row like the other
  // reads.
  @Override
  public List<TeacherRequestLocal> geRequestsForTeacher(final String staffId) {
    // The match is exact string equality on staffId, with no pattern matching.
    final String _sql = "SELECT * FROM teacher_requests WHERE staffId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and in SQL staffId = NULL is never true. So passing null
    // returns an empty list, even when some rows have a NULL staffId.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    // The suspending-transaction check runs after binding but before the cursor is opened, so a
    // rejected call leaves no cursor to close.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDateRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRequired");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfLeaveType = CursorUtil.getColumnIndexOrThrow(_cursor, "leaveType");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // The list is sized to the matching row count, so a staff member with no requests gets an
      // empty list.
      final List<TeacherRequestLocal> _result = new ArrayList<TeacherRequestLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherRequestLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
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
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        final String _tmpDateRequired;
        if (_cursor.isNull(_cursorIndexOfDateRequired)) {
          _tmpDateRequired = null;
        } else {
          _tmpDateRequired = _cursor.getString(_cursorIndexOfDateRequired);
        }
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
        }
        final String _tmpLeaveType;
        if (_cursor.isNull(_cursorIndexOfLeaveType)) {
          _tmpLeaveType = null;
        } else {
          _tmpLeaveType = _cursor.getString(_cursorIndexOfLeaveType);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero modified value decodes to true and zero to false, so rows for this staff
        // member keep whatever sync state they were stored with.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Field order matches the insert's column list, so a request written by createRequest
        // comes back with every field in the same place.
        _item = new TeacherRequestLocal(_tmpLocalId,_tmpId,_tmpStaffId,_tmpType,_tmpDescription,_tmpDate,_tmpItemId,_tmpQuantity,_tmpDateRequired,_tmpStartTime,_tmpEndTime,_tmpStartDate,_tmpEndDate,_tmpCategory,_tmpPriority,_tmpLeaveType,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in the same order as the other reads: the cursor is closed first, then the
      // pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because every field maps directly to a SQLite type: int and long as
  // integers, String as text, double as real and the boolean as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
