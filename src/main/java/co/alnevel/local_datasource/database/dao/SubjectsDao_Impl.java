/*
 * Stores and reads subject rows in the SQLite `subjects` table through Room. insertSubjects writes
 * a batch with INSERT OR REPLACE inside one transaction, and deleteSubjects empties the table
 * through a reusable shared statement. getSubjects and getSubject read rows back and rebuild
 * SubjectLocal objects from the id, code and name columns. The only state kept between calls is
 * the database handle and the two prepared objects built once in the constructor. Each DAO method
 * runs synchronously on the caller's thread.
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

import co.alnevel.local_datasource.models.SubjectLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectsDao_Impl implements SubjectsDao {
  // The database every statement runs against; the insertion adapter and the delete statement are
  // tied to it when the constructor builds them.
  private final RoomDatabase __db;

  // Built once and shared by every insertSubjects call, so the insert SQL is compiled for reuse
  // rather than rebuilt per row.
  private final EntityInsertionAdapter<SubjectLocal> __insertionAdapterOfSubjectLocal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubjects;

  public SubjectsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the three placeholders in the same order as the column list in createQuery, so a
    // column added to one must be added to the other at the same position.
    this.__insertionAdapterOfSubjectLocal = new EntityInsertionAdapter<SubjectLocal>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique or primary key
        // removes the old row and stores the new one instead of failing the batch.
        return "INSERT OR REPLACE INTO `subjects` (`id`,`code`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SubjectLocal value) {
        // bindString rejects null, so each nullable getter is checked first and a null field is
        // stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteSubjects = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subjects";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertSubjects(final List<SubjectLocal> subjects) {
    // Room's check that this blocking call is not made from inside a suspending transaction's
    // context; it throws rather than run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input subject, in list order: three subjects give three ids, and an
      // empty list gives an empty list. If any row throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rows already written, so the batch is all or nothing.
      final List<Long> _result = __insertionAdapterOfSubjectLocal.insertAndReturnIdsList(subjects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubjects() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the outer finally returns it even when the
    // delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubjects.acquire();
    try {
      __db.beginTransaction();
      try {
        // The DELETE has no WHERE clause, so every row goes; the count of deleted rows it returns
        // is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSubjects.release(_stmt);
    }
  }

  @Override
  public List<SubjectLocal> getSubjects() {
    final String _sql = "SELECT * FROM subjects";
    // A pooled query object sized for zero arguments; it is handed back in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<SubjectLocal> _result = new ArrayList<SubjectLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Constructor arguments are positional, so id, code and name must stay in this order.
        _item = new SubjectLocal(_tmpId,_tmpCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both success and failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubjectLocal getSubject(final String id) {
    // An equality test never matches NULL, so a null id binds NULL and the method returns null;
    // LIMIT 1 means only the first matching row is read.
    final String _sql = "SELECT * FROM subjects WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final SubjectLocal _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new SubjectLocal(_tmpId,_tmpCode,_tmpName);
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a String, which needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
