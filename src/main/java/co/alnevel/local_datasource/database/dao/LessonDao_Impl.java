/*
 * Stores and loads timetable lessons in a SQLite database through the Room runtime, and upserts
 * one kind of per-class configuration row. The constructor builds three reusable statements on the
 * shared database: two insert helpers that map entity getters to placeholders, and one delete
 * statement. Each write runs inside its own transaction on that database, so a failure part-way
 * through leaves no partial change behind. Each read follows the same steps: acquire a pooled
 * query, bind its arguments, open a cursor, find the columns by name, turn each row into a
 * LessonLocal, then close the cursor and release the query in a finally block. Every public method
 * first asserts it is not inside a suspending transaction, because each one blocks the calling
 * thread.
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

import co.alnevel.local_datasource.models.LessonConfigLocal;
import co.alnevel.local_datasource.models.LessonLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the lessons table; lesson configurations go to lesson_configurations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDao_Impl implements LessonDao {
  // The single database every method runs against; the statements below are bound to it and its
  // transactions wrap every write.
  private final RoomDatabase __db;

  // Upserts lesson rows; the compiled statement is cached by the helper and reused across calls.
  private final EntityInsertionAdapter<LessonLocal> __insertionAdapterOfLessonLocal;

  // Upserts configuration rows into a separate table from the lessons; nothing in this class reads
  // that table back.
  private final EntityInsertionAdapter<LessonConfigLocal> __insertionAdapterOfLessonConfigLocal;

  // Shared DELETE statement reused by clearTable; it must be acquired before use and released
  // afterwards so other callers can get it.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Only supplies SQL text and binding code here; no query runs until one of the methods below is
  // called.
  public LessonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonLocal = new EntityInsertionAdapter<LessonLocal>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a primary key or unique
        // constraint and then inserts the new one, so saving a lesson that is already stored
        // overwrites it rather than failing. The nine placeholders are filled by position in the
        // bind method below, so column order here and bind indices there must change together.
        return "INSERT OR REPLACE INTO `lessons` (`id`,`classId`,`subjectId`,`staffId`,`lessonDay`,`startTime`,`endTime`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LessonLocal value) {
        // Each nullable string is checked first because binding a null string through the Android
        // statement API throws, so null has to be written as SQL NULL through bindNull.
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
        if (value.getStaffId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStaffId());
        }
        if (value.getLessonDay() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLessonDay());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndTime());
        }
        // SQLite has no boolean type, so modified is stored as 1 or 0; the readers turn it back
        // with a non-zero test, and getModifiedLessons filters on modified = 1.
        final int _tmp;
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // timeSynced is a primitive long, so it is always bound and never stored as NULL by this
        // adapter.
        stmt.bindLong(9, value.getTimeSynced());
      }
    };
    this.__insertionAdapterOfLessonConfigLocal = new EntityInsertionAdapter<LessonConfigLocal>(__db) {
      @Override
      protected String createQuery() {
        // Same replace-on-conflict rule as the lessons insert: storing a configuration that
        // clashes with an existing row's key replaces that row. Placeholder order matches the bind
        // indices 1 to 8 below.
        return "INSERT OR REPLACE INTO `lesson_configurations` (`classId`,`breakStartTime`,`breakEndTime`,`lunchStartTime`,`lunchEndTime`,`classStartTime`,`classEndTime`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LessonConfigLocal value) {
        // The configuration's classId goes into placeholder 1; the six time strings follow in
        // order, each written as NULL when absent.
        if (value.getClassId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClassId());
        }
        if (value.getBreakStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBreakStartTime());
        }
        if (value.getBreakEndTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBreakEndTime());
        }
        if (value.getLunchStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLunchStartTime());
        }
        if (value.getLunchEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLunchEndTime());
        }
        if (value.getClassStartTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassStartTime());
        }
        if (value.getClassEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassEndTime());
        }
        // duration is bound as a number without a null branch, so it is always written as a value.
        stmt.bindLong(8, value.getDuration());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every lesson row with no WHERE clause; configuration rows in the other table are
        // left as they are.
        final String _query = "DELETE FROM lessons";
        return _query;
      }
    };
  }

  @Override
  public void saveLessons(final List<LessonLocal> lessons) {
    // Throws when called from within a suspending transaction, since this method blocks its thread
    // while holding the connection.
    __db.assertNotSuspendingTransaction();
    // The whole list is written inside one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back, so for a list of three
    // lessons where the second fails, the first is not kept either. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonLocal.insert(lessons);
      // Marks the transaction to commit; it must come after every insert and before
      // endTransaction, otherwise endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always closed; without a successful
      // mark it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void saveLesson(final LessonLocal lesson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row is still wrapped in a transaction, so it either commits fully or is rolled
      // back on failure.
      __insertionAdapterOfLessonLocal.insert(lesson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveLessonConfig(final LessonConfigLocal lessonConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts one configuration row under the same commit-or-roll-back rule as the lesson
      // writes.
      __insertionAdapterOfLessonConfigLocal.insert(lessonConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the outer
    // finally, so it goes back to the shared holder even if beginning the transaction or the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is not used; zero rows on an already empty
        // table is not an error.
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
  public List<LessonLocal> getLessons() {
    // Rows are ordered by lessonDay descending; the column holds text, so this is text order, and
    // rows that share a day value come back in no defined order.
    final String _sql = "SELECT * FROM lessons order by lessonDay desc";
    // The argument count is zero because the query has no placeholders; the pooled query object is
    // handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal, so the caller
    // holds a live cursor until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once per query instead of once per row; a missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Pre-sizes the list to the row count. When there are no rows the loop never runs and an
      // empty list is returned, never null.
      final List<LessonLocal> _result = new ArrayList<LessonLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonLocal _item;
        final String _tmpId;
        // A SQL NULL is mapped to Java null explicitly, so LessonLocal may receive null for any of
        // the seven string fields.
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        // timeSynced is read as a long to match the primitive that the insert binds.
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Arguments are passed by position, so this order must match LessonLocal's constructor
        // parameters exactly.
        _item = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to its pool, and both steps
      // run even if row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonLocal> getLessonForDay(final String lessonDay) {
    // With a null day the placeholder is bound to NULL, and "lessonDay = NULL" is never true in
    // SQL, so a null argument returns an empty list. Results are sorted by startTime as text, so
    // "09:00" comes before "10:00".
    final String _sql = "SELECT * FROM lessons WHERE lessonDay = ? order by startTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1; this query has exactly one.
    int _argIndex = 1;
    if (lessonDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonDay);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LessonLocal> _result = new ArrayList<LessonLocal>(_cursor.getCount());
      // Each row is mapped with the same column-by-column null checks as getLessons.
      while(_cursor.moveToNext()) {
        final LessonLocal _item;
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonLocal> getLessonForTeacherAndDay(final String staffId, final String lessonDay) {
    // Both filters must match. A null staffId or lessonDay is bound as NULL and matches no row,
    // giving an empty list. Rows are ordered by startTime as text.
    final String _sql = "SELECT * FROM lessons WHERE staffId = ? and lessonDay = ? order by startTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    // The index moves to the second placeholder, which is lessonDay; binding order must follow the
    // order of the ? marks in the SQL.
    _argIndex = 2;
    if (lessonDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonDay);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LessonLocal> _result = new ArrayList<LessonLocal>(_cursor.getCount());
      // Rows are turned into LessonLocal objects in cursor order, which keeps the startTime sort
      // from the query.
      while(_cursor.moveToNext()) {
        final LessonLocal _item;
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LessonLocal getLesson(final String classId, final String subjectId, final String startTime) {
    // All three values must match. LIMIT 1 caps the result at one row, and with no ORDER BY, when
    // several rows match, which one is returned is not defined. A null argument matches nothing.
    final String _sql = "SELECT * FROM lessons WHERE classId = ? and subjectId = ? and startTime = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    // The third placeholder is startTime and is compared as an exact string, so "9:00" and "09:00"
    // are different values.
    _argIndex = 3;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Holds either the mapped row or null; it is final and assigned exactly once on each branch.
      final LessonLocal _result;
      // moveToFirst returns false when the query found no row, and this method then returns null,
      // so callers must handle a null result.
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonLocal> getLessonForClassAndDay(final String classId, final String lessonDay) {
    // Filters on both class and day. As with the other filters, a null argument binds NULL and
    // returns an empty list; matches are ordered by startTime as text.
    final String _sql = "SELECT * FROM lessons WHERE classId = ? and lessonDay = ? order by startTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (lessonDay == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonDay);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LessonLocal> _result = new ArrayList<LessonLocal>(_cursor.getCount());
      // Each matching row is mapped as in getLessons, in startTime order.
      while(_cursor.moveToNext()) {
        final LessonLocal _item;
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonLocal> getLessonForClass(final String classId) {
    // Returns every lesson for one class across all days, ordered only by startTime, so lessons
    // from different days that share a start time end up next to each other in no defined order.
    final String _sql = "SELECT * FROM lessons WHERE classId = ? order by startTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LessonLocal> _result = new ArrayList<LessonLocal>(_cursor.getCount());
      // An empty result gives an empty list rather than null.
      while(_cursor.moveToNext()) {
        final LessonLocal _item;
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LessonLocal> getModifiedLessons(final long minSyncTime) {
    // Selects rows flagged modified whose timeSynced is strictly below the argument. With
    // minSyncTime 1000, a modified row at 999 is returned, one at 1000 is not, and an unmodified
    // row at 5 is not. There is no ORDER BY, so the row order is not defined.
    final String _sql = "SELECT * FROM lessons WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is a primitive long, so it is always bound as a number and there is no null
    // branch here.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfLessonDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonDay");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LessonLocal> _result = new ArrayList<LessonLocal>(_cursor.getCount());
      // Each selected row is mapped as in the other list queries; the modified flag is true for
      // every row returned.
      while(_cursor.moveToNext()) {
        final LessonLocal _item;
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
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        final String _tmpLessonDay;
        if (_cursor.isNull(_cursorIndexOfLessonDay)) {
          _tmpLessonDay = null;
        } else {
          _tmpLessonDay = _cursor.getString(_cursorIndexOfLessonDay);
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
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LessonLocal(_tmpId,_tmpClassId,_tmpSubjectId,_tmpStaffId,_tmpLessonDay,_tmpStartTime,_tmpEndTime,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list, showing that none of these mappings need a type converter
  // class: every column is stored as text or as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
