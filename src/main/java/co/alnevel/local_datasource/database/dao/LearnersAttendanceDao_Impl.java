/*
 * Stores, deletes and reads rows of the learners_attendances table through Room's SQLite wrappers,
 * mapping each row to and from LearnersAttendanceLocal across eleven columns. The constructor
 * builds one insertion adapter and one shared DELETE statement on the same RoomDatabase, and the
 * two write methods run these inside a transaction. The three read methods follow one pattern:
 * acquire a RoomSQLiteQuery, bind any argument, run it through DBUtil.query, resolve column
 * indices by name, build one object per row, then close the cursor and release the query in a
 * finally block. Every public method first asserts that it is not running inside a suspending
 * transaction.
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

import co.alnevel.local_datasource.models.LearnersAttendanceLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnersAttendanceDao_Impl implements LearnersAttendanceDao {
  // The database that every statement, query and transaction in this class runs against; it is set
  // once in the constructor.
  private final RoomDatabase __db;

  // Writes whole LearnersAttendanceLocal objects; because the SQL is INSERT OR REPLACE, a row that
  // breaks a uniqueness or primary-key constraint replaces the existing row instead of failing the
  // insert.
  private final EntityInsertionAdapter<LearnersAttendanceLocal> __insertionAdapterOfLearnersAttendanceLocal;

  // Reusable DELETE statement; each acquire must be paired with a release so the shared compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public LearnersAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnersAttendanceLocal = new EntityInsertionAdapter<LearnersAttendanceLocal>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the 1-based placeholder indices used in bind, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `learners_attendances` (`classId`,`learnerType`,`submissionDate`,`staffId`,`comment`,`femalePresent`,`malePresent`,`femaleAbsent`,`maleAbsent`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LearnersAttendanceLocal value) {
        // The five text columns are bound as SQL NULL when their getter returns null, so a missing
        // value is stored as NULL rather than passed to bindString.
        if (value.getClassId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassId());
        }
        if (value.getLearnerType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLearnerType());
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubmissionDate());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffId());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        // The four counts are bound as integers with no null branch; for example femalePresent 12
        // is stored as 12.
        stmt.bindLong(6, value.getFemalePresent());
        stmt.bindLong(7, value.getMalePresent());
        stmt.bindLong(8, value.getFemaleAbsent());
        stmt.bindLong(9, value.getMaleAbsent());
        // SQLite has no boolean type, so modified is stored as 1 for true and 0 for false; the
        // read methods decode it with != 0, and getSavedAttendances filters on modified = 1.
        final int _tmp;
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // timeSynced is stored as a 64-bit integer, which lets getSavedAttendances compare it
        // numerically.
        stmt.bindLong(11, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted while the table itself stays in place.
        final String _query = "DELETE FROM learners_attendances";
        return _query;
      }
    };
  }

  @Override
  public void saveAttendances(List<LearnersAttendanceLocal> attendances) {
    // Room's check that this blocking call is not made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list makes the batch all-or-nothing: if the insert throws on
    // the third of five items, endTransaction runs without setTransactionSuccessful and the first
    // two are rolled back. An empty list commits with no rows changed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnersAttendanceLocal.insert(attendances);
      // This line only marks the transaction as successful. The commit happens in endTransaction,
      // which also rolls back if this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally returns it even when the delete or
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows that executeUpdateDelete returns is ignored, so callers cannot
        // tell whether the table was already empty.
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
  public List<LearnersAttendanceLocal> getAllAttendances() {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields.
    final String _sql = "SELECT * FROM learners_attendances";
    // Zero argument slots because the SQL has no placeholders; the query object from acquire is
    // given back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name, not position, so SELECT * still maps correctly
      // whatever the table's physical column order. A missing column throws instead of silently
      // reading the wrong field.
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfFemalePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "femalePresent");
      final int _cursorIndexOfMalePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "malePresent");
      final int _cursorIndexOfFemaleAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleAbsent");
      final int _cursorIndexOfMaleAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "maleAbsent");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<LearnersAttendanceLocal> _result = new ArrayList<LearnersAttendanceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnersAttendanceLocal _item;
        final String _tmpClassId;
        // Checking isNull first keeps a SQL NULL as a Java null, which matches how bind stores
        // missing text values.
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpLearnerType;
        if (_cursor.isNull(_cursorIndexOfLearnerType)) {
          _tmpLearnerType = null;
        } else {
          _tmpLearnerType = _cursor.getString(_cursorIndexOfLearnerType);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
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
        final int _tmpFemalePresent;
        _tmpFemalePresent = _cursor.getInt(_cursorIndexOfFemalePresent);
        final int _tmpMalePresent;
        _tmpMalePresent = _cursor.getInt(_cursorIndexOfMalePresent);
        final int _tmpFemaleAbsent;
        _tmpFemaleAbsent = _cursor.getInt(_cursorIndexOfFemaleAbsent);
        final int _tmpMaleAbsent;
        _tmpMaleAbsent = _cursor.getInt(_cursorIndexOfMaleAbsent);
        final boolean _tmpModified;
        final int _tmp;
        // Reverses the 1/0 encoding from bind: a stored 1 reads back as true and a stored 0 as
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // The argument order must match the LearnersAttendanceLocal constructor, and it mirrors
        // the column list in the INSERT.
        _item = new LearnersAttendanceLocal(_tmpClassId,_tmpLearnerType,_tmpSubmissionDate,_tmpStaffId,_tmpComment,_tmpFemalePresent,_tmpMalePresent,_tmpFemaleAbsent,_tmpMaleAbsent,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LearnersAttendanceLocal> getAttendancesForDate(String date) {
    // Uses exact string equality on submissionDate, so the argument must have the same text form
    // that the rows were saved with.
    final String _sql = "SELECT * FROM learners_attendances WHERE submissionDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and in SQL submissionDate = NULL is never true, so a null argument
    // always returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row mapping below is identical to getAllAttendances and getSavedAttendances, so a
      // column change has to be repeated in all three.
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfFemalePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "femalePresent");
      final int _cursorIndexOfMalePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "malePresent");
      final int _cursorIndexOfFemaleAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleAbsent");
      final int _cursorIndexOfMaleAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "maleAbsent");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LearnersAttendanceLocal> _result = new ArrayList<LearnersAttendanceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnersAttendanceLocal _item;
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpLearnerType;
        if (_cursor.isNull(_cursorIndexOfLearnerType)) {
          _tmpLearnerType = null;
        } else {
          _tmpLearnerType = _cursor.getString(_cursorIndexOfLearnerType);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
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
        final int _tmpFemalePresent;
        _tmpFemalePresent = _cursor.getInt(_cursorIndexOfFemalePresent);
        final int _tmpMalePresent;
        _tmpMalePresent = _cursor.getInt(_cursorIndexOfMalePresent);
        final int _tmpFemaleAbsent;
        _tmpFemaleAbsent = _cursor.getInt(_cursorIndexOfFemaleAbsent);
        final int _tmpMaleAbsent;
        _tmpMaleAbsent = _cursor.getInt(_cursorIndexOfMaleAbsent);
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LearnersAttendanceLocal(_tmpClassId,_tmpLearnerType,_tmpSubmissionDate,_tmpStaffId,_tmpComment,_tmpFemalePresent,_tmpMalePresent,_tmpFemaleAbsent,_tmpMaleAbsent,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LearnersAttendanceLocal> getSavedAttendances(long minSyncTime) {
    // Returns rows with modified = 1 whose timeSynced is at or below the argument. For example,
    // with minSyncTime 1000, a modified row with timeSynced 900 or 1000 is returned, but one with
    // 1001, or any row with modified 0, is not.
    final String _sql = "SELECT * FROM learners_attendances WHERE modified = 1 and timeSynced <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive long, so there is no null branch as there is in
    // getAttendancesForDate.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name column lookup and row mapping as the other two read methods.
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfFemalePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "femalePresent");
      final int _cursorIndexOfMalePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "malePresent");
      final int _cursorIndexOfFemaleAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "femaleAbsent");
      final int _cursorIndexOfMaleAbsent = CursorUtil.getColumnIndexOrThrow(_cursor, "maleAbsent");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LearnersAttendanceLocal> _result = new ArrayList<LearnersAttendanceLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnersAttendanceLocal _item;
        final String _tmpClassId;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClassId = null;
        } else {
          _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpLearnerType;
        if (_cursor.isNull(_cursorIndexOfLearnerType)) {
          _tmpLearnerType = null;
        } else {
          _tmpLearnerType = _cursor.getString(_cursorIndexOfLearnerType);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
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
        final int _tmpFemalePresent;
        _tmpFemalePresent = _cursor.getInt(_cursorIndexOfFemalePresent);
        final int _tmpMalePresent;
        _tmpMalePresent = _cursor.getInt(_cursorIndexOfMalePresent);
        final int _tmpFemaleAbsent;
        _tmpFemaleAbsent = _cursor.getInt(_cursorIndexOfFemaleAbsent);
        final int _tmpMaleAbsent;
        _tmpMaleAbsent = _cursor.getInt(_cursorIndexOfMaleAbsent);
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero value decodes as true, although the WHERE clause above already limits
        // results to rows where modified is exactly 1.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LearnersAttendanceLocal(_tmpClassId,_tmpLearnerType,_tmpSubmissionDate,_tmpStaffId,_tmpComment,_tmpFemalePresent,_tmpMalePresent,_tmpFemaleAbsent,_tmpMaleAbsent,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room this DAO needs no type converters, because every field maps to a text, integer or
  // long column and the boolean is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
