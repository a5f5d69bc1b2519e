/*
 * Stores and reads SMCReportLocal rows in the SQLite table smc_report through a Room database. The
 * constructor builds two reusable statements: an INSERT OR REPLACE adapter that copies twenty
 * entity values into numbered placeholders, and a DELETE that empties the table. saveSMCReport and
 * clearTable run those statements inside a transaction. The two read methods acquire a
 * RoomSQLiteQuery, map each cursor row back to an SMCReportLocal by column name, and release the
 * cursor and query in finally blocks. Every public method first checks that it is not being called
 * from inside a suspending transaction.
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

import co.alnevel.local_datasource.models.SMCReportLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SMCReportDao by holding one database handle and two prepared statements for the
 * object's whole life; the read methods build their queries fresh on each call.
 */
@SuppressWarnings("unchecked")
public final class SMCReportDao_Impl implements SMCReportDao {
  /**
   * Database that every statement and query here runs against; it also owns the transactions that
   * saveSMCReport and clearTable open and close.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter built once in the constructor and reused on each saveSMCReport call, so its SQL
   * text and bind order are fixed for the life of this object.
   */
  private final EntityInsertionAdapter<SMCReportLocal> __insertionAdapterOfSMCReportLocal;

  /**
   * Shared DELETE statement; each acquire must be matched by a release, which clearTable does in
   * its outer finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Only builds the two statement holders; no SQL is executed here.
   */
  public SMCReportDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSMCReportLocal = new EntityInsertionAdapter<SMCReportLocal>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a key instead of failing. The
        // twentieth placeholder is wrapped in nullif(?, 0), so a localId of 0 is written as NULL
        // and any other value is written unchanged, for example 0 becomes NULL and 7 stays 7.
        return "INSERT OR REPLACE INTO `smc_report` (`smcCode`,`staffPresent`,`staffTeaching`,`staffNotTeaching`,`headTeacherPresent`,`visitDate`,`comment`,`schoolId`,`p1`,`p2`,`p3`,`p4`,`p5`,`p6`,`p7`,`created`,`updated`,`deleted`,`teachersInClass`,`localId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final SMCReportLocal value) {
        if (value.getSmcCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSmcCode());
        }
        // These counts are bound straight through bindLong with no null branch, widening each int
        // to long.
        stmt.bindLong(2, value.getStaffPresent());
        stmt.bindLong(3, value.getStaffTeaching());
        stmt.bindLong(4, value.getStaffNotTeaching());
        if (value.getHeadTeacherPresent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadTeacherPresent());
        }
        if (value.getVisitDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVisitDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComment());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchoolId());
        }
        if (value.getP1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getP1());
        }
        if (value.getP2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getP2());
        }
        if (value.getP3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getP3());
        }
        if (value.getP4() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getP4());
        }
        if (value.getP5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getP5());
        }
        if (value.getP6() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getP6());
        }
        if (value.getP7() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getP7());
        }
        // Booleans are stored as integers, with true as 1 and false as 0. The readers below turn
        // them back with != 0, and getChangedSMCReports depends on created being exactly 1.
        final int _tmp;
        _tmp = value.getCreated() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
        stmt.bindLong(19, value.getTeachersInClass());
        // localId fills the last placeholder, which is the one passed through nullif(?, 0) in the
        // insert SQL.
        stmt.bindLong(20, value.getLocalId());
      }
    };
    // The DELETE has no WHERE clause, so it removes every row in smc_report.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smc_report";
        return _query;
      }
    };
  }

  @Override
  public long saveSMCReport(final SMCReportLocal smcReportLocal) {
    // Blocking database calls must not run inside a coroutine transaction; this check throws
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity through bind above, then executes the INSERT OR REPLACE.
      final long _result = __insertionAdapterOfSMCReportLocal.insertAndReturnId(smcReportLocal);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used, so clearing
        // an empty table behaves the same as clearing a full one.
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
  public SMCReportLocal getLocalSMCReportForDate(final String visitDate) {
    final String _sql = "SELECT * FROM smc_report WHERE visitDate = ?";
    // The 1 is the number of placeholders in _sql; the acquired query is handed back in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitDate);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in the finally block below, even if mapping a
    // column throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading rows; getColumnIndexOrThrow
      // throws if the result set lacks a column, so a table without an expected column fails here
      // instead of silently reading the wrong data.
      final int _cursorIndexOfSmcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "smcCode");
      final int _cursorIndexOfStaffPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "staffPresent");
      final int _cursorIndexOfStaffTeaching = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTeaching");
      final int _cursorIndexOfStaffNotTeaching = CursorUtil.getColumnIndexOrThrow(_cursor, "staffNotTeaching");
      final int _cursorIndexOfHeadTeacherPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "headTeacherPresent");
      final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfP1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p1");
      final int _cursorIndexOfP2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p2");
      final int _cursorIndexOfP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "p3");
      final int _cursorIndexOfP4 = CursorUtil.getColumnIndexOrThrow(_cursor, "p4");
      final int _cursorIndexOfP5 = CursorUtil.getColumnIndexOrThrow(_cursor, "p5");
      final int _cursorIndexOfP6 = CursorUtil.getColumnIndexOrThrow(_cursor, "p6");
      final int _cursorIndexOfP7 = CursorUtil.getColumnIndexOrThrow(_cursor, "p7");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTeachersInClass = CursorUtil.getColumnIndexOrThrow(_cursor, "teachersInClass");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final SMCReportLocal _result;
      // moveToFirst returns false on an empty result, which leads to the null result in the else
      // branch.
      if(_cursor.moveToFirst()) {
        final String _tmpSmcCode;
        // Each nullable text column is checked with isNull first, so an SQL NULL becomes a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfSmcCode)) {
          _tmpSmcCode = null;
        } else {
          _tmpSmcCode = _cursor.getString(_cursorIndexOfSmcCode);
        }
        final int _tmpStaffPresent;
        _tmpStaffPresent = _cursor.getInt(_cursorIndexOfStaffPresent);
        final int _tmpStaffTeaching;
        _tmpStaffTeaching = _cursor.getInt(_cursorIndexOfStaffTeaching);
        final int _tmpStaffNotTeaching;
        _tmpStaffNotTeaching = _cursor.getInt(_cursorIndexOfStaffNotTeaching);
        final String _tmpHeadTeacherPresent;
        if (_cursor.isNull(_cursorIndexOfHeadTeacherPresent)) {
          _tmpHeadTeacherPresent = null;
        } else {
          _tmpHeadTeacherPresent = _cursor.getString(_cursorIndexOfHeadTeacherPresent);
        }
        final String _tmpVisitDate;
        if (_cursor.isNull(_cursorIndexOfVisitDate)) {
          _tmpVisitDate = null;
        } else {
          _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpP1;
        if (_cursor.isNull(_cursorIndexOfP1)) {
          _tmpP1 = null;
        } else {
          _tmpP1 = _cursor.getString(_cursorIndexOfP1);
        }
        final String _tmpP2;
        if (_cursor.isNull(_cursorIndexOfP2)) {
          _tmpP2 = null;
        } else {
          _tmpP2 = _cursor.getString(_cursorIndexOfP2);
        }
        final String _tmpP3;
        if (_cursor.isNull(_cursorIndexOfP3)) {
          _tmpP3 = null;
        } else {
          _tmpP3 = _cursor.getString(_cursorIndexOfP3);
        }
        final String _tmpP4;
        if (_cursor.isNull(_cursorIndexOfP4)) {
          _tmpP4 = null;
        } else {
          _tmpP4 = _cursor.getString(_cursorIndexOfP4);
        }
        final String _tmpP5;
        if (_cursor.isNull(_cursorIndexOfP5)) {
          _tmpP5 = null;
        } else {
          _tmpP5 = _cursor.getString(_cursorIndexOfP5);
        }
        final String _tmpP6;
        if (_cursor.isNull(_cursorIndexOfP6)) {
          _tmpP6 = null;
        } else {
          _tmpP6 = _cursor.getString(_cursorIndexOfP6);
        }
        final String _tmpP7;
        if (_cursor.isNull(_cursorIndexOfP7)) {
          _tmpP7 = null;
        } else {
          _tmpP7 = _cursor.getString(_cursorIndexOfP7);
        }
        // Any nonzero stored value reads as true, for example 1 gives true and 0 gives false,
        // matching the 1 and 0 that bind writes.
        final boolean _tmpCreated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreated);
        _tmpCreated = _tmp != 0;
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        final int _tmpTeachersInClass;
        _tmpTeachersInClass = _cursor.getInt(_cursorIndexOfTeachersInClass);
        // The constructor takes nineteen values and leaves out localId, which is set afterwards
        // through setLocalId using the column read on the next lines.
        _result = new SMCReportLocal(_tmpSmcCode,_tmpStaffPresent,_tmpStaffTeaching,_tmpStaffNotTeaching,_tmpHeadTeacherPresent,_tmpVisitDate,_tmpComment,_tmpSchoolId,_tmpP1,_tmpP2,_tmpP3,_tmpP4,_tmpP5,_tmpP6,_tmpP7,_tmpCreated,_tmpUpdated,_tmpDeleted,_tmpTeachersInClass);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _result.setLocalId(_tmpLocalId);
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
  public List<SMCReportLocal> getChangedSMCReports() {
    final String _sql = "SELECT * FROM smc_report WHERE created = 1";
    // The query has no placeholders, so 0 arguments are declared and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as getLocalSMCReportForDate, repeated here because each
      // query gets its own cursor.
      final int _cursorIndexOfSmcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "smcCode");
      final int _cursorIndexOfStaffPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "staffPresent");
      final int _cursorIndexOfStaffTeaching = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTeaching");
      final int _cursorIndexOfStaffNotTeaching = CursorUtil.getColumnIndexOrThrow(_cursor, "staffNotTeaching");
      final int _cursorIndexOfHeadTeacherPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "headTeacherPresent");
      final int _cursorIndexOfVisitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "visitDate");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfP1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p1");
      final int _cursorIndexOfP2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p2");
      final int _cursorIndexOfP3 = CursorUtil.getColumnIndexOrThrow(_cursor, "p3");
      final int _cursorIndexOfP4 = CursorUtil.getColumnIndexOrThrow(_cursor, "p4");
      final int _cursorIndexOfP5 = CursorUtil.getColumnIndexOrThrow(_cursor, "p5");
      final int _cursorIndexOfP6 = CursorUtil.getColumnIndexOrThrow(_cursor, "p6");
      final int _cursorIndexOfP7 = CursorUtil.getColumnIndexOrThrow(_cursor, "p7");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTeachersInClass = CursorUtil.getColumnIndexOrThrow(_cursor, "teachersInClass");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      // The list is sized to the row count up front, so a query returning, for example, 12 rows
      // fills it without resizing.
      final List<SMCReportLocal> _result = new ArrayList<SMCReportLocal>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final SMCReportLocal _item;
        final String _tmpSmcCode;
        if (_cursor.isNull(_cursorIndexOfSmcCode)) {
          _tmpSmcCode = null;
        } else {
          _tmpSmcCode = _cursor.getString(_cursorIndexOfSmcCode);
        }
        final int _tmpStaffPresent;
        _tmpStaffPresent = _cursor.getInt(_cursorIndexOfStaffPresent);
        final int _tmpStaffTeaching;
        _tmpStaffTeaching = _cursor.getInt(_cursorIndexOfStaffTeaching);
        final int _tmpStaffNotTeaching;
        _tmpStaffNotTeaching = _cursor.getInt(_cursorIndexOfStaffNotTeaching);
        final String _tmpHeadTeacherPresent;
        if (_cursor.isNull(_cursorIndexOfHeadTeacherPresent)) {
          _tmpHeadTeacherPresent = null;
        } else {
          _tmpHeadTeacherPresent = _cursor.getString(_cursorIndexOfHeadTeacherPresent);
        }
        final String _tmpVisitDate;
        if (_cursor.isNull(_cursorIndexOfVisitDate)) {
          _tmpVisitDate = null;
        } else {
          _tmpVisitDate = _cursor.getString(_cursorIndexOfVisitDate);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpP1;
        if (_cursor.isNull(_cursorIndexOfP1)) {
          _tmpP1 = null;
        } else {
          _tmpP1 = _cursor.getString(_cursorIndexOfP1);
        }
        final String _tmpP2;
        if (_cursor.isNull(_cursorIndexOfP2)) {
          _tmpP2 = null;
        } else {
          _tmpP2 = _cursor.getString(_cursorIndexOfP2);
        }
        final String _tmpP3;
        if (_cursor.isNull(_cursorIndexOfP3)) {
          _tmpP3 = null;
        } else {
          _tmpP3 = _cursor.getString(_cursorIndexOfP3);
        }
        final String _tmpP4;
        if (_cursor.isNull(_cursorIndexOfP4)) {
          _tmpP4 = null;
        } else {
          _tmpP4 = _cursor.getString(_cursorIndexOfP4);
        }
        final String _tmpP5;
        if (_cursor.isNull(_cursorIndexOfP5)) {
          _tmpP5 = null;
        } else {
          _tmpP5 = _cursor.getString(_cursorIndexOfP5);
        }
        final String _tmpP6;
        if (_cursor.isNull(_cursorIndexOfP6)) {
          _tmpP6 = null;
        } else {
          _tmpP6 = _cursor.getString(_cursorIndexOfP6);
        }
        final String _tmpP7;
        if (_cursor.isNull(_cursorIndexOfP7)) {
          _tmpP7 = null;
        } else {
          _tmpP7 = _cursor.getString(_cursorIndexOfP7);
        }
        // The flags are decoded with != 0 as in the single-row read, so every returned item has
        // created read as true.
        final boolean _tmpCreated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreated);
        _tmpCreated = _tmp != 0;
        final boolean _tmpUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        final int _tmpTeachersInClass;
        _tmpTeachersInClass = _cursor.getInt(_cursorIndexOfTeachersInClass);
        // Each row builds a new SMCReportLocal with the same nineteen-argument order used in the
        // single-row read, and localId is again set through its setter.
        _item = new SMCReportLocal(_tmpSmcCode,_tmpStaffPresent,_tmpStaffTeaching,_tmpStaffNotTeaching,_tmpHeadTeacherPresent,_tmpVisitDate,_tmpComment,_tmpSchoolId,_tmpP1,_tmpP2,_tmpP3,_tmpP4,_tmpP5,_tmpP6,_tmpP7,_tmpCreated,_tmpUpdated,_tmpDeleted,_tmpTeachersInClass);
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        _item.setLocalId(_tmpLocalId);
        // Items are added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, whether the loop completes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means this DAO declares no type converters. Every column is read and written
   * directly as text, int or boolean, which Room can handle without one.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
