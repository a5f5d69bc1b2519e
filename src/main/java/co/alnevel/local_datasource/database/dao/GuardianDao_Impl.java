/*
 * Stores guardian records in the guardians table and returns them as GuardianLocal objects. Writes
 * of one guardian or of a list share one insert-or-replace statement, and each write runs in its
 * own transaction. deleteGuardians empties the table through a reusable DELETE. Reads either
 * return all rows or filter on the modified flag, which is stored as 1 or 0 and compared in the
 * same form. Each read maps ten columns into the GuardianLocal constructor in the insert's column
 * order.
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

import co.alnevel.local_datasource.models.GuardianLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardianDao_Impl implements GuardianDao {
  private final RoomDatabase __db;

  // One insert statement serves both insertGuardian and insertGuardians; the adapter binds each
  // guardian's fields before every execution.
  private final EntityInsertionAdapter<GuardianLocal> __insertionAdapterOfGuardianLocal;

  // Holds the unconditional DELETE built in the constructor; it is acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGuardians;

  public GuardianDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuardianLocal = new EntityInsertionAdapter<GuardianLocal>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a guardian that clashes with a stored row on a key or unique
        // constraint replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `guardians` (`id`,`firstName`,`lastName`,`nationalId`,`gender`,`phoneNumber`,`email`,`dateOfBirth`,`modified`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GuardianLocal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getNationalId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationalId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateOfBirth());
        }
        final int _tmp;
        // Stored as 1 for true and 0 for false, the same form getSavedGuardians binds for its
        // filter, so equality matches.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getTimeSynced());
      }
    };
    this.__preparedStmtOfDeleteGuardians = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM guardians";
        return _query;
      }
    };
  }

  @Override
  public void insertGuardian(final GuardianLocal guardian) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back.
      __insertionAdapterOfGuardianLocal.insert(guardian);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGuardians(final List<GuardianLocal> guardians) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All guardians in the list commit together or not at all; an empty list changes nothing.
      __insertionAdapterOfGuardianLocal.insert(guardians);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGuardians() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement returns
    // to its holder on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGuardians.acquire();
    try {
      __db.beginTransaction();
      try {
        // The statement has no WHERE clause, so every guardian row is deleted; the deleted count
        // is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGuardians.release(_stmt);
    }
  }

  @Override
  public List<GuardianLocal> getSavedGuardians(final boolean updated) {
    // Filters by equality on the stored flag; the boolean argument is first turned into the same
    // 1/0 form the insert writes.
    final String _sql = "SELECT * FROM guardians WHERE modified = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // For example, updated = true binds 1 and returns rows saved with modified true, while false
    // binds 0 and returns the rest; a stored value other than 0 or 1 would match neither.
    _tmp = updated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<GuardianLocal> _result = new ArrayList<GuardianLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuardianLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final boolean _tmpModified;
        // _tmp_1 is used because _tmp is already taken in this method by the bound filter value.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfModified);
        // Any nonzero stored value maps to true.
        _tmpModified = _tmp_1 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Arguments follow the insert's column order, with the modified flag and timeSynced last.
        _item = new GuardianLocal(_tmpId,_tmpFirstName,_tmpLastName,_tmpNationalId,_tmpGender,_tmpPhoneNumber,_tmpEmail,_tmpDateOfBirth,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GuardianLocal> getALlGuardians() {
    // No WHERE or ORDER BY, so every row comes back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM guardians";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // An empty table gives an empty list, never null.
      final List<GuardianLocal> _result = new ArrayList<GuardianLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuardianLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new GuardianLocal(_tmpId,_tmpFirstName,_tmpLastName,_tmpNationalId,_tmpGender,_tmpPhoneNumber,_tmpEmail,_tmpDateOfBirth,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed here, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
