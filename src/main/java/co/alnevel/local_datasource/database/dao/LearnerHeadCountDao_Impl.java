/*
 * Stores and reads learner head-count rows in the SQLite table learner_headcounts through Room.
 * Writes go through an insert-or-replace adapter and two reusable delete statements, and each
 * write runs inside its own transaction on the shared database handle. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, open a cursor, look up column indexes by name, and turn each row
 * into a LearnerHeadCountLocal. Text columns keep SQL NULL as Java null, and the modified flag is
 * stored as 0 or 1. One read is exposed as an RxJava Observable that runs its query again whenever
 * Room reports the table changed.
 */
package co.alnevel.local_datasource.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.alnevel.local_datasource.models.LearnerHeadCountLocal;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerHeadCountDao_Impl implements LearnerHeadCountDao {
  // Single database handle shared by the adapter, both delete statements and every query, so all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Inserts whole LearnerHeadCountLocal objects with INSERT OR REPLACE. A row that clashes with an
  // existing one on a unique or primary key replaces it instead of failing.
  private final EntityInsertionAdapter<LearnerHeadCountLocal> __insertionAdapterOfLearnerHeadCountLocal;

  // Compiled once and reused: each use must pair acquire with release, or later calls cannot reuse
  // the cached statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHeadCount;

  private final SharedSQLiteStatement __preparedStmtOfClearData;

  public LearnerHeadCountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The eight placeholders follow the column list in order, so bind below must use index 1 for
    // classId through index 8 for timeSynced; reordering either side writes values into the wrong
    // columns.
    this.__insertionAdapterOfLearnerHeadCountLocal = new EntityInsertionAdapter<LearnerHeadCountLocal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `learner_headcounts` (`classId`,`learnerType`,`totalFemale`,`totalMale`,`staffId`,`submissionDate`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt,
          final LearnerHeadCountLocal value) {
        // A missing string is bound as SQL NULL rather than skipped. Every placeholder must be
        // bound before execution, and the read path turns NULL back into null.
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
        // The female and male counts are Java ints widened to long because SupportSQLiteStatement
        // only offers bindLong for integers.
        stmt.bindLong(3, value.getTotalFemale());
        stmt.bindLong(4, value.getTotalMale());
        if (value.getStaffId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStaffId());
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubmissionDate());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getSavedHeadCounts
        // filters on modified = 1 and so depends on this encoding.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Stored as a plain integer so that getSavedHeadCounts can compare it numerically with
        // timeSynced < ?.
        stmt.bindLong(8, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfDeleteHeadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is learnerType, classId, submissionDate, which differs from the
        // table's column order; deleteHeadCount binds its arguments in this same order.
        final String _query = "DELETE FROM learner_headcounts where learnerType = ? and classId = ? and submissionDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM learner_headcounts";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction. If any row's insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written, so
  // the list is stored entirely or not at all. An empty list commits nothing.
  @Override
  public void saveLearnerHeadCounts(final List<LearnerHeadCountLocal> headCounts) {
    // Fails early if the caller is inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearnerHeadCountLocal.insert(headCounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHeadCount(final String learnerType, final String classId, final String submissionDate) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if it is already in use. It is handed
    // back in the outer finally so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeadCount.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because "column = NULL" is never true in SQL, a null in any
    // of the three arguments makes the delete match no rows.
    if (learnerType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, learnerType);
    }
    _argIndex = 2;
    if (classId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (submissionDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, submissionDate);
    }
    try {
      // The transaction sits inside the outer try so the statement is released even if
      // beginTransaction itself throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHeadCount.release(_stmt);
    }
  }

  @Override
  public void clearData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  // Looks up one row by classId and learnerType and returns null when none exists. With LIMIT 1
  // and no ORDER BY, if several rows match, the one returned is whichever SQLite yields first.
  @Override
  public LearnerHeadCountLocal getLearnerCountInClass(final String classId, final String learnerType) {
    final String _sql = "SELECT * FROM learner_headcounts WHERE classId = ? and learnerType = ? LIMIT 1";
    // Borrows a pooled query object sized for two arguments. It must be released in finally to go
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (learnerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, learnerType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, not assumed from SELECT *, so a change in table
      // column order still maps correctly. A missing column throws.
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
      final int _cursorIndexOfTotalFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFemale");
      final int _cursorIndexOfTotalMale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMale");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final LearnerHeadCountLocal _result;
      // On an empty result moveToFirst returns false and the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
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
        final int _tmpTotalFemale;
        _tmpTotalFemale = _cursor.getInt(_cursorIndexOfTotalFemale);
        final int _tmpTotalMale;
        _tmpTotalMale = _cursor.getInt(_cursorIndexOfTotalMale);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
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
        // Any nonzero stored value reads as true, so only 0 gives false.
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new LearnerHeadCountLocal(_tmpClassId,_tmpLearnerType,_tmpTotalFemale,_tmpTotalMale,_tmpStaffId,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an Observable that emits the full table as a list and emits again each time Room
  // invalidates learner_headcounts, for example after saveLearnerHeadCounts, deleteHeadCount or
  // clearData.
  @Override
  public Observable<List<LearnerHeadCountLocal>> getLearnerCountInSchool() {
    final String _sql = "SELECT * FROM learner_headcounts";
    // Acquired once outside the callable because the same query runs on every re-emission. It is
    // therefore not released per call but in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"learner_headcounts"}, new Callable<List<LearnerHeadCountLocal>>() {
      @Override
      public List<LearnerHeadCountLocal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
          final int _cursorIndexOfTotalFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFemale");
          final int _cursorIndexOfTotalMale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMale");
          final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
          final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
          // The list is pre-sized to the cursor's row count, so adding items never triggers a
          // resize.
          final List<LearnerHeadCountLocal> _result = new ArrayList<LearnerHeadCountLocal>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once. A
          // table with no rows yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final LearnerHeadCountLocal _item;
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
            final int _tmpTotalFemale;
            _tmpTotalFemale = _cursor.getInt(_cursorIndexOfTotalFemale);
            final int _tmpTotalMale;
            _tmpTotalMale = _cursor.getInt(_cursorIndexOfTotalMale);
            final String _tmpStaffId;
            if (_cursor.isNull(_cursorIndexOfStaffId)) {
              _tmpStaffId = null;
            } else {
              _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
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
            _item = new LearnerHeadCountLocal(_tmpClassId,_tmpLearnerType,_tmpTotalFemale,_tmpTotalMale,_tmpStaffId,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays live for the next emission.
          _cursor.close();
        }
      }

      // Returns the shared query to the pool when this callable is garbage-collected, which is the
      // only release point for it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row of the given learnerType, or an empty list if none match. A null learnerType
  // binds NULL and therefore matches nothing.
  @Override
  public List<LearnerHeadCountLocal> getLearnerCountListInSchool(final String learnerType) {
    final String _sql = "SELECT * FROM learner_headcounts where learnerType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (learnerType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, learnerType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
      final int _cursorIndexOfTotalFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFemale");
      final int _cursorIndexOfTotalMale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMale");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LearnerHeadCountLocal> _result = new ArrayList<LearnerHeadCountLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnerHeadCountLocal _item;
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
        final int _tmpTotalFemale;
        _tmpTotalFemale = _cursor.getInt(_cursorIndexOfTotalFemale);
        final int _tmpTotalMale;
        _tmpTotalMale = _cursor.getInt(_cursorIndexOfTotalMale);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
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
        _item = new LearnerHeadCountLocal(_tmpClassId,_tmpLearnerType,_tmpTotalFemale,_tmpTotalMale,_tmpStaffId,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows flagged modified whose timeSynced is strictly below minSyncTime. For example,
  // with minSyncTime 1000 a row with timeSynced 999 is included but one with 1000 is not. Rows
  // with modified = 0 are always excluded.
  @Override
  public List<LearnerHeadCountLocal> getSavedHeadCounts(final long minSyncTime) {
    final String _sql = "SELECT * FROM learner_headcounts WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound directly with no null branch because a primitive cannot be null.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfLearnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "learnerType");
      final int _cursorIndexOfTotalFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFemale");
      final int _cursorIndexOfTotalMale = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMale");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LearnerHeadCountLocal> _result = new ArrayList<LearnerHeadCountLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnerHeadCountLocal _item;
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
        final int _tmpTotalFemale;
        _tmpTotalFemale = _cursor.getInt(_cursorIndexOfTotalFemale);
        final int _tmpTotalMale;
        _tmpTotalMale = _cursor.getInt(_cursorIndexOfTotalMale);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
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
        _item = new LearnerHeadCountLocal(_tmpClassId,_tmpLearnerType,_tmpTotalFemale,_tmpTotalMale,_tmpStaffId,_tmpSubmissionDate,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field maps straight to a TEXT or INTEGER column, with the
  // boolean handled inline above, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
