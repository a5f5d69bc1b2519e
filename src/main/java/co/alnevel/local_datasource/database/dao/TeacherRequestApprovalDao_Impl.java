/*
 * Saves, reads and clears rows of the teacher_request_approvals table through Room, each row
 * mapping to a TeacherRequestApprovalLocal with a local id, text fields, a modified flag and a
 * sync time. saveApproval inserts or replaces a row inside a transaction, and clearTable empties
 * the table with a reusable shared statement. getApprovalForRequest looks up a single row by
 * request id, and getModifiedApprovals lists modified rows synced before a cutoff. Each read turns
 * cursor rows into new objects and closes the cursor and releases the pooled query in finally
 * blocks.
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

import co.alnevel.local_datasource.models.TeacherRequestApprovalLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherRequestApprovalDao_Impl implements TeacherRequestApprovalDao {
  // Database shared by the insertion adapter, the clearing statement and both queries.
  private final RoomDatabase __db;

  // Insert adapter whose bind fills ten parameters in the column order of its SQL.
  private final EntityInsertionAdapter<TeacherRequestApprovalLocal> __insertionAdapterOfTeacherRequestApprovalLocal;

  // Reusable DELETE for the whole table; clearTable acquires it before each run and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TeacherRequestApprovalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherRequestApprovalLocal = new EntityInsertionAdapter<TeacherRequestApprovalLocal>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores a localId of 0 as NULL: if localId is an INTEGER PRIMARY KEY, SQLite
        // then picks a fresh id. A localId of 7 is kept as 7 and, under OR REPLACE, replaces any
        // row that already holds a clashing unique key.
        return "INSERT OR REPLACE INTO `teacher_request_approvals` (`localId`,`id`,`requestId`,`staffId`,`comment`,`dateApproved`,`timeApproved`,`approvalStatus`,`modified`,`timeSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TeacherRequestApprovalLocal value) {
        // localId is a primitive and always bound as a number; the 0 handling is done by nullif in
        // the SQL, not here.
        stmt.bindLong(1, value.getLocalId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getRequestId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRequestId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffId());
        }
        // Optional text fields bind NULL when missing, so the row records absence rather than some
        // placeholder text.
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getDateApproved() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateApproved());
        }
        if (value.getTimeApproved() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeApproved());
        }
        if (value.getApprovalStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApprovalStatus());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, and getModifiedApprovals selects only rows holding exactly
        // 1.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teacher_request_approvals";
        return _query;
      }
    };
  }

  // Writes one approval inside its own transaction and returns the row id the adapter reports for
  // the inserted or replacing row.
  @Override
  public long saveApproval(TeacherRequestApprovalLocal approval) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      long _result = __insertionAdapterOfTeacherRequestApprovalLocal.insertAndReturnId(approval);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every approval row, modified or not, in one transaction, so a failure leaves the table
  // unchanged.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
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
      // Hands the shared statement back even when the delete throws, so later calls can reuse it.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public TeacherRequestApprovalLocal getApprovalForRequest(String requestId) {
    // Only the first cursor row is used; if several rows share the requestId, the query does not
    // fix which comes first. No match returns null, and so does a null requestId, because
    // requestId = NULL is never true.
    final String _sql = "SELECT * FROM teacher_request_approvals WHERE requestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a transaction, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDateApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "dateApproved");
      final int _cursorIndexOfTimeApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeApproved");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TeacherRequestApprovalLocal _result;
      // moveToFirst is false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        // localId is read as an int, matching the primitive bound when saving.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        // Each text column is checked for NULL first, so a stored NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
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
        final String _tmpDateApproved;
        if (_cursor.isNull(_cursorIndexOfDateApproved)) {
          _tmpDateApproved = null;
        } else {
          _tmpDateApproved = _cursor.getString(_cursorIndexOfDateApproved);
        }
        final String _tmpTimeApproved;
        if (_cursor.isNull(_cursorIndexOfTimeApproved)) {
          _tmpTimeApproved = null;
        } else {
          _tmpTimeApproved = _cursor.getString(_cursorIndexOfTimeApproved);
        }
        final String _tmpApprovalStatus;
        if (_cursor.isNull(_cursorIndexOfApprovalStatus)) {
          _tmpApprovalStatus = null;
        } else {
          _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any non-zero value reads as true.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Arguments follow the same column order as the insert.
        _result = new TeacherRequestApprovalLocal(_tmpLocalId,_tmpId,_tmpRequestId,_tmpStaffId,_tmpComment,_tmpDateApproved,_tmpTimeApproved,_tmpApprovalStatus,_tmpModified,_tmpTimeSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // minSyncTime is an exclusive upper bound. With minSyncTime 1000, a modified row with timeSynced
  // 999 is returned but one with 1000 is not, and rows with modified 0 never are.
  @Override
  public List<TeacherRequestApprovalLocal> getModifiedApprovals(long minSyncTime) {
    final String _sql = "SELECT * FROM teacher_request_approvals WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is a primitive long, so unlike the string lookups it is never bound as NULL.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDateApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "dateApproved");
      final int _cursorIndexOfTimeApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeApproved");
      final int _cursorIndexOfApprovalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalStatus");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // The list is presized to the row count; no matching rows give an empty list, not null.
      final List<TeacherRequestApprovalLocal> _result = new ArrayList<TeacherRequestApprovalLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherRequestApprovalLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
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
        final String _tmpDateApproved;
        if (_cursor.isNull(_cursorIndexOfDateApproved)) {
          _tmpDateApproved = null;
        } else {
          _tmpDateApproved = _cursor.getString(_cursorIndexOfDateApproved);
        }
        final String _tmpTimeApproved;
        if (_cursor.isNull(_cursorIndexOfTimeApproved)) {
          _tmpTimeApproved = null;
        } else {
          _tmpTimeApproved = _cursor.getString(_cursorIndexOfTimeApproved);
        }
        final String _tmpApprovalStatus;
        if (_cursor.isNull(_cursorIndexOfApprovalStatus)) {
          _tmpApprovalStatus = null;
        } else {
          _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TeacherRequestApprovalLocal(_tmpLocalId,_tmpId,_tmpRequestId,_tmpStaffId,_tmpComment,_tmpDateApproved,_tmpTimeApproved,_tmpApprovalStatus,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to an int, String, boolean or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
