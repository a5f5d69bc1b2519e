/*
 * Maps the school_classes table to SchoolClassLocal objects, covering a batch upsert, three
 * deletes and six filtered reads. Writes go through an insert-or-replace adapter or one of three
 * shared prepared delete statements, and each write runs inside its own transaction. Reads acquire
 * a pooled query, bind their arguments, walk the cursor and rebuild objects column by column. The
 * modified and deleted flags are stored as integers 1 and 0, and timeSynced as a long, so the sync
 * queries filter rows by comparing timeSynced with a caller-supplied bound. Each shared delete
 * statement is acquired before use and released afterwards in a finally block.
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

import co.alnevel.local_datasource.models.SchoolClassLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolClassDao_Impl implements SchoolClassDao {
  private final RoomDatabase __db;

  // Upsert adapter reused by every call to saveSchoolClasses.
  private final EntityInsertionAdapter<SchoolClassLocal> __insertionAdapterOfSchoolClassLocal;

  // Each delete statement is compiled once and reused: acquire hands it out and release returns
  // it, so every acquire is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClassById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClassByLocalId;

  public SchoolClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds seven columns in declared order. localId goes through nullif(?, 0), so a localId of 0
    // is inserted as NULL rather than 0, while a nonzero localId is written as given and, through
    // OR REPLACE, replaces any row it clashes with.
    this.__insertionAdapterOfSchoolClassLocal = new EntityInsertionAdapter<SchoolClassLocal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `school_classes` (`localId`,`id`,`parentSchoolClassId`,`name`,`modified`,`deleted`,`timeSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SchoolClassLocal value) {
        stmt.bindLong(1, value.getLocalId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getParentSchoolClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentSchoolClassId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        final int _tmp;
        // Booleans are written as 1 or 0; the reads below turn any nonzero stored value back into
        // true.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM school_classes";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClassById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM school_classes WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClassByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM school_classes WHERE localId = ?";
        return _query;
      }
    };
  }

  // Returns one row id per input object, in list order, from the insert. All inserts share one
  // transaction, so a failure part way rolls back the whole batch.
  @Override
  public List<Long> saveSchoolClasses(final List<SchoolClassLocal> classes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSchoolClassLocal.insertAndReturnIdsList(classes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Removes every row, whatever its deleted flag. The statement is acquired outside the outer
    // try, and the outer finally returns it to the pool even when beginTransaction or the delete
    // throws.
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
  public void deleteClassById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClassById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so nothing is deleted in that case.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteClassById.release(_stmt);
    }
  }

  // Each delete opens its own transaction, so calling several of these methods one after another
  // commits each separately unless the caller already holds a transaction.
  @Override
  public void deleteClassByLocalId(final int localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClassByLocalId.acquire();
    int _argIndex = 1;
    // The int localId is widened to long for binding; a localId that matches no row deletes
    // nothing and raises no error.
    _stmt.bindLong(_argIndex, localId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteClassByLocalId.release(_stmt);
    }
  }

  // A main class is one without a parent class; streams carry their parent's id.
  @Override
  public List<SchoolClassLocal> getMainSchoolClasses() {
    // Only rows not flagged deleted and whose parent column is exactly the empty string are
    // returned; a row with a NULL parent does not match, because a comparison with NULL is never
    // true.
    final String _sql = "SELECT * FROM school_classes WHERE deleted = 0 AND parentSchoolClassId = ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSchoolClassId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Text columns are checked with isNull before reading so NULL becomes Java null. Integer
      // columns are read directly with getInt and getLong.
      final List<SchoolClassLocal> _result = new ArrayList<SchoolClassLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolClassLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpParentSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfParentSchoolClassId)) {
          _tmpParentSchoolClassId = null;
        } else {
          _tmpParentSchoolClassId = _cursor.getString(_cursorIndexOfParentSchoolClassId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero stored value maps to true, so the 1 or 0 written by the insert adapter
        // round-trips exactly.
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Constructor arguments follow the table's column order; reordering the SchoolClassLocal
        // constructor would require changing every read in this class.
        _item = new SchoolClassLocal(_tmpLocalId,_tmpId,_tmpParentSchoolClassId,_tmpName,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SchoolClassLocal getClassByRemoteId(final String id) {
    // The query has no LIMIT. If several rows share the id, moveToFirst keeps whichever row SQLite
    // returns first and ignores the rest. When no row matches, or when id is null, the method
    // returns null.
    final String _sql = "SELECT * FROM school_classes WHERE id = ?";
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
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSchoolClassId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final SchoolClassLocal _result;
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpParentSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfParentSchoolClassId)) {
          _tmpParentSchoolClassId = null;
        } else {
          _tmpParentSchoolClassId = _cursor.getString(_cursorIndexOfParentSchoolClassId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new SchoolClassLocal(_tmpLocalId,_tmpId,_tmpParentSchoolClassId,_tmpName,_tmpModified,_tmpDeleted,_tmpTimeSynced);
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
  public List<SchoolClassLocal> getAllSchoolClasses(final boolean deleted) {
    // The flag selects one side only: true binds 1 and returns just rows marked deleted, false
    // binds 0 and returns just live rows. Getting both sets takes two calls.
    final String _sql = "SELECT * FROM school_classes WHERE deleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSchoolClassId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<SchoolClassLocal> _result = new ArrayList<SchoolClassLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolClassLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpParentSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfParentSchoolClassId)) {
          _tmpParentSchoolClassId = null;
        } else {
          _tmpParentSchoolClassId = _cursor.getString(_cursorIndexOfParentSchoolClassId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpModified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new SchoolClassLocal(_tmpLocalId,_tmpId,_tmpParentSchoolClassId,_tmpName,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolClassLocal> getClassStreams(final boolean deleted, final String classId) {
    // Placeholders bind in query order, so classId goes to index 1 and the flag to index 2. For
    // example, getClassStreams(false, "A") binds "A" and 0 and returns the live rows whose parent
    // is "A".
    final String _sql = "SELECT * FROM school_classes WHERE parentSchoolClassId = ? AND deleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = deleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSchoolClassId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<SchoolClassLocal> _result = new ArrayList<SchoolClassLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolClassLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpParentSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfParentSchoolClassId)) {
          _tmpParentSchoolClassId = null;
        } else {
          _tmpParentSchoolClassId = _cursor.getString(_cursorIndexOfParentSchoolClassId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpModified;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_1 != 0;
        final boolean _tmpDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_2 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new SchoolClassLocal(_tmpLocalId,_tmpId,_tmpParentSchoolClassId,_tmpName,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolClassLocal> getDeletedClasses(final long minSyncTime) {
    // Returns rows flagged deleted whose timeSynced is strictly below minSyncTime. With
    // minSyncTime 100, a row synced at 99 is returned and one synced at 100 is not.
    final String _sql = "SELECT * FROM school_classes WHERE deleted = 1 AND timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSchoolClassId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<SchoolClassLocal> _result = new ArrayList<SchoolClassLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolClassLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpParentSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfParentSchoolClassId)) {
          _tmpParentSchoolClassId = null;
        } else {
          _tmpParentSchoolClassId = _cursor.getString(_cursorIndexOfParentSchoolClassId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new SchoolClassLocal(_tmpLocalId,_tmpId,_tmpParentSchoolClassId,_tmpName,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchoolClassLocal> getUpdatedClasses(final long minSyncTime) {
    // Returns modified rows that are still live and were last synced before minSyncTime. A row
    // that is both modified and deleted is excluded here and appears only in getDeletedClasses.
    final String _sql = "SELECT * FROM school_classes WHERE modified = 1 AND deleted = 0 AND timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentSchoolClassId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<SchoolClassLocal> _result = new ArrayList<SchoolClassLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolClassLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpParentSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfParentSchoolClassId)) {
          _tmpParentSchoolClassId = null;
        } else {
          _tmpParentSchoolClassId = _cursor.getString(_cursorIndexOfParentSchoolClassId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new SchoolClassLocal(_tmpLocalId,_tmpId,_tmpParentSchoolClassId,_tmpName,_tmpModified,_tmpDeleted,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a string, int, long or boolean that is bound and read
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
