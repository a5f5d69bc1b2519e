/*
 * Maps teacher records to and from the SQLite `teachers` table through Room. Writes go through one
 * insertion adapter that binds nineteen TeacherLocal fields in a fixed column order under INSERT
 * OR REPLACE, inside a transaction that rolls back if the insert throws; clearTable empties the
 * table through a reusable shared statement. Every read follows the same path: acquire a pooled
 * query, bind its arguments, run it, look up the nineteen columns by name, and turn each row into
 * a TeacherLocal, then close the cursor and release the query. Lookups for one teacher return null
 * when nothing matches, and lookups for lists return an empty list.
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

import co.alnevel.local_datasource.models.TeacherLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherDao_Impl implements TeacherDao {
  // The database every query and write in this class runs against; the adapter and shared
  // statement below are tied to it in the constructor.
  private final RoomDatabase __db;

  // Shared by saveTeacher and saveTeachers, so both write exactly the same nineteen columns with
  // the same binding rules.
  private final EntityInsertionAdapter<TeacherLocal> __insertionAdapterOfTeacherLocal;

  // One compiled DELETE reused across clearTable calls instead of being recompiled each time.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TeacherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills placeholders 1 to 19 in the same order as the column list in createQuery;
    // reordering the columns without renumbering the binds would write each value into the wrong
    // column.
    this.__insertionAdapterOfTeacherLocal = new EntityInsertionAdapter<TeacherLocal>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a bound localId of 0 into NULL, so 0 is never stored as the key and
        // the database chooses the value; any other localId is written as given. Under OR REPLACE,
        // a row that conflicts on a unique or primary key is removed and the new one stored in its
        // place.
        return "INSERT OR REPLACE INTO `teachers` (`localId`,`id`,`nationalId`,`employeeNumber`,`firstName`,`lastName`,`licensed`,`phoneNumber`,`emailAddress`,`initials`,`gender`,`dob`,`role`,`staffType`,`onPayRoll`,`hasSpecialNeeds`,`expectedHours`,`modified`,`timeSynced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TeacherLocal value) {
        // Bound with no null check, because localId is a plain number; a value of 0 here becomes
        // NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getLocalId());
        // bindString rejects null, so each nullable text field is checked first and stored as SQL
        // NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getNationalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNationalId());
        }
        if (value.getEmployeeNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmployeeNumber());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // turn them back with a not-zero test.
        _tmp = value.getLicensed() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhoneNumber());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmailAddress());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInitials());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGender());
        }
        if (value.getDob() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDob());
        }
        if (value.getRole() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRole());
        }
        if (value.getStaffType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStaffType());
        }
        final int _tmp_1;
        // Same 1/0 encoding as licensed, so the stored column only ever gets these two values from
        // this adapter.
        _tmp_1 = value.getOnPayRoll() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getHasSpecialNeeds() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        // Stored as a floating-point value, so fractional hours such as 7.5 keep their fraction.
        stmt.bindDouble(17, value.getExpectedHours());
        final int _tmp_3;
        // Written as 1 or 0; getModifiedStaffData selects only rows where this column is exactly
        // 1, which is the value a true flag produces here.
        _tmp_3 = value.getModified() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // Stored as a whole number; getModifiedStaffData compares it with a strict less-than
        // against its argument.
        stmt.bindLong(19, value.getTimeSynced());
      }
    };
    // No WHERE clause, so running it empties the teachers table.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teachers";
        return _query;
      }
    };
  }

  // Saves one teacher and returns the id of the inserted row. Example: a teacher with localId 0
  // binds NULL, so the database picks the key and that key comes back as the result.
  @Override
  public long saveTeacher(final TeacherLocal teacher) {
    // Room's check that this blocking call is not made from inside a suspending transaction's
    // context; it throws instead of running there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and the finally block's endTransaction
      // rolls the write back.
      final long _result = __insertionAdapterOfTeacherLocal.insertAndReturnId(teacher);
      // Must come after the insert and before endTransaction; without it, endTransaction would
      // roll back the row just written.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a whole list in one transaction, so either every teacher is saved or, if one insert
  // throws, none are kept. Unlike saveTeacher, no row ids come back.
  @Override
  public void saveTeachers(final List<TeacherLocal> teachers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each teacher goes through the same bind and OR REPLACE SQL, so two entries in the list
      // with the same nonzero localId leave only the later one in the table.
      __insertionAdapterOfTeacherLocal.insert(teachers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every teacher row. The statement is acquired outside the transaction, so the outer
  // finally can release it whether the delete succeeds or not.
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; each acquire must be matched by the release
    // in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows it returns is not used; an empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs even if the transaction throws, so the shared statement is always handed back for the
      // next clearTable call.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Reads the whole table with no filter or ORDER BY, so the list order is whatever order the
  // database returns.
  @Override
  public List<TeacherLocal> getTeachers() {
    final String _sql = "SELECT * FROM teachers";
    // A pooled query object sized for zero bound arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name before the loop, so the table's column order does not
      // matter; a missing column throws here before any row is read.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<TeacherLocal> _result = new ArrayList<TeacherLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherLocal _item;
        final int _tmpLocalId;
        // Read with getInt and no null check, because TeacherLocal takes an int for localId.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        // Each text column is checked for NULL first, so a NULL comes back as a Java null rather
        // than going through getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        // Any nonzero value reads as true. Example: a stored 1 gives true and a stored 0 gives
        // false, and a stored 2 would also give true.
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        // Read back as a double to match the bindDouble used on write.
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        // Read as a long to match the bindLong used on write.
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // The TeacherLocal constructor is positional, so these nineteen arguments must stay in its
        // parameter order; swapping two String fields would still compile but mix up the data.
        _item = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a teacher up by its id column rather than by localId, and returns null when nothing
  // matches.
  @Override
  public TeacherLocal getTeacherFromId(final String id) {
    // An equality test never matches NULL, so a null id returns null even if rows have a NULL id.
    // limit 1 with no ORDER BY means that if several rows share an id, which one comes back is not
    // fixed.
    final String _sql = "SELECT * FROM teachers WHERE id = ? limit 1";
    // Sized for one argument; the placeholder is filled just below.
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
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TeacherLocal _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Built only from the first row; any further rows are never read.
        _result = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
      } else {
        // No match gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Another teacher (not the one with this localId) holding the national id.
  @Override
  public TeacherLocal getTeacherFromNIN(final String nationalId, final int localId) {
    // Example: with localId 5, the row whose localId is 5 is skipped, while row 8 holding the same
    // nationalId is returned. A null nationalId never matches, because an equality test with NULL
    // is never true. limit 1 returns at most one of several matches.
    final String _sql = "SELECT * FROM teachers WHERE nationalId = ? and localId != ? limit 1";
    // Sized for two arguments: nationalId first, then localId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (nationalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nationalId);
    }
    // The second placeholder is the localId to exclude.
    _argIndex = 2;
    // The int localId widens to a long for binding, so no value is lost.
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    // Runs after both placeholders are bound; an unbound placeholder would compare as NULL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TeacherLocal _result;
      // Only the first matching row is read; a null result means no other row holds this
      // nationalId.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
      } else {
        // No other row holds this nationalId, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a teacher by exact employeeNumber, returning null when no row matches.
  @Override
  public TeacherLocal getTeacherFromEmployeeNumber(final String employeeNumber) {
    // The match is exact text: "E12" and "e12" are different values, and a null employeeNumber
    // matches nothing. If several rows share the value, limit 1 returns only one of them, and
    // without ORDER BY which one is not fixed.
    final String _sql = "SELECT * FROM teachers WHERE employeeNumber = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which then matches no row, so the method returns null.
    if (employeeNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TeacherLocal _result;
      // Reads only the first row of the result; the limit means there is at most one.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
      } else {
        // No row has this employee number, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a teacher by phoneNumber with the same null-when-missing result as the other single-row
  // lookups.
  @Override
  public TeacherLocal getTeacherFromPhoneNumber(final String phoneNumber) {
    // The compare is exact text with no reformatting: "555 0100" and "5550100" do not match each
    // other. A null phoneNumber never matches, and limit 1 returns only one of several rows
    // sharing a number.
    final String _sql = "SELECT * FROM teachers WHERE phoneNumber = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone number binds SQL NULL, so the query finds nothing and the method returns null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TeacherLocal _result;
      // moveToFirst is false when no row has this number, which selects the null branch.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
      } else {
        // Nothing matched the phone number, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every teacher with these names: the caller passes them lower-cased and counts the matches.
  @Override
  public List<TeacherLocal> getTeacherFromName(final String firstName, final String lastName) {
    // lower() applies only to the stored columns, not to the arguments. Example: stored "Ann" and
    // "Lee" match arguments "ann" and "lee", but not "Ann" and "lee". There is no limit, so every
    // matching row is returned.
    final String _sql = "SELECT * FROM teachers WHERE lower(firstName) = ? and lower(lastName) = ?";
    // Sized for two arguments: first name, then last name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null first or last name binds NULL, which no equality test matches, so the list comes back
    // empty.
    if (firstName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstName);
    }
    // The second placeholder takes the last name.
    _argIndex = 2;
    if (lastName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // An empty result gives an empty list, so a caller counting matches sees 0 rather than a
      // null.
      final List<TeacherLocal> _result = new ArrayList<TeacherLocal>(_cursor.getCount());
      // Visits every matching row, so the list size equals the number of teachers with these
      // names.
      while(_cursor.moveToNext()) {
        final TeacherLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      // Rows appear in the order the cursor returns them; there is no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every teacher whose role equals the argument exactly, as a list that is empty when
  // none match.
  @Override
  public List<TeacherLocal> getLocalTeachersRole(final String role) {
    // An exact, case-sensitive text compare with no limit. Rows whose role is NULL are not
    // returned even when null is passed, because an equality test with NULL is never true.
    final String _sql = "SELECT * FROM teachers WHERE role = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null role binds SQL NULL, which makes the result an empty list.
    if (role == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, role);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // Presized to the number of matching rows; no match gives an empty list.
      final List<TeacherLocal> _result = new ArrayList<TeacherLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TeacherLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      // The list holds one TeacherLocal per matching row, in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a teacher up by localId, the value written through nullif in the insert, and returns
  // null when no row has it.
  @Override
  public TeacherLocal getTeacherFromLocalId(final int localId) {
    // A localId of 0 returns null whenever no row holds 0, because inserts with localId 0 store
    // NULL instead and let the database choose the key.
    final String _sql = "SELECT * FROM teachers WHERE localId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a number with no null case, because localId is a primitive int.
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final TeacherLocal _result;
      // False when no row has this localId, which leads to the null result.
      if(_cursor.moveToFirst()) {
        final int _tmpLocalId;
        // Read with getInt to match the int that TeacherLocal takes.
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _result = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
      } else {
        // No teacher has this localId, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists teachers flagged as modified whose timeSynced is older than minSyncTime.
  @Override
  public List<TeacherLocal> getModifiedStaffData(final long minSyncTime) {
    // modified must be exactly 1, which is what a true flag is written as, and the time test is
    // strict. Example: with minSyncTime 1000, a modified row with timeSynced 999 is returned, one
    // with 1000 is not, and a row with modified 0 never is.
    final String _sql = "SELECT * FROM teachers WHERE modified = 1 and timeSynced < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cutoff is bound as a long so it compares with the whole-number timeSynced column.
    _statement.bindLong(_argIndex, minSyncTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeNumber");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLicensed = CursorUtil.getColumnIndexOrThrow(_cursor, "licensed");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStaffType = CursorUtil.getColumnIndexOrThrow(_cursor, "staffType");
      final int _cursorIndexOfOnPayRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "onPayRoll");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfExpectedHours = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHours");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // No qualifying row gives an empty list, never null.
      final List<TeacherLocal> _result = new ArrayList<TeacherLocal>(_cursor.getCount());
      // Every matching row is turned into a TeacherLocal; none are skipped.
      while(_cursor.moveToNext()) {
        final TeacherLocal _item;
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpEmployeeNumber;
        if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
          _tmpEmployeeNumber = null;
        } else {
          _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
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
        final boolean _tmpLicensed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLicensed);
        _tmpLicensed = _tmp != 0;
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStaffType;
        if (_cursor.isNull(_cursorIndexOfStaffType)) {
          _tmpStaffType = null;
        } else {
          _tmpStaffType = _cursor.getString(_cursorIndexOfStaffType);
        }
        final boolean _tmpOnPayRoll;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnPayRoll);
        _tmpOnPayRoll = _tmp_1 != 0;
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final double _tmpExpectedHours;
        _tmpExpectedHours = _cursor.getDouble(_cursorIndexOfExpectedHours);
        final boolean _tmpModified;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfModified);
        // A row selected here was stored with modified 1, so this normally reads true.
        _tmpModified = _tmp_3 != 0;
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // Arguments follow TeacherLocal's constructor order, the same order used by every other
        // reader in this class.
        _item = new TeacherLocal(_tmpLocalId,_tmpId,_tmpNationalId,_tmpEmployeeNumber,_tmpFirstName,_tmpLastName,_tmpLicensed,_tmpPhoneNumber,_tmpEmailAddress,_tmpInitials,_tmpGender,_tmpDob,_tmpRole,_tmpStaffType,_tmpOnPayRoll,_tmpHasSpecialNeeds,_tmpExpectedHours,_tmpModified,_tmpTimeSynced);
        _result.add(_item);
      }
      // Rows come back in cursor order, with no sorting by timeSynced.
      return _result;
    } finally {
      // Closed before the pooled statement is released, whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String, a number or a boolean, none of which needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
