/*
 * Stores and reads learner records in the SQLite table learners, converting between LearnerLocal
 * objects and rows of 23 columns. Writes go through two helpers built once in the constructor on
 * the given RoomDatabase: an insertion adapter that upserts one or many learners, and a shared
 * statement that deletes every row, each run inside its own transaction. The three read methods
 * acquire a pooled query, bind any arguments, map each cursor row to a LearnerLocal with the same
 * column-to-field mapping, then close the cursor and release the query. Boolean fields are stored
 * as 1/0 integers and read back with a non-zero test.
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

import co.alnevel.local_datasource.models.LearnerLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnerDao_Impl implements LearnerDao {
  // The database every method runs on. All statements, transactions and queries below are opened
  // against this one instance, so it must be the database that holds the learners table.
  private final RoomDatabase __db;

  // Built once and reused by insertLearner and insertLearners. It holds the upsert SQL and the
  // rule for binding each LearnerLocal field to its placeholder, so both insert paths store
  // learners identically.
  private final EntityInsertionAdapter<LearnerLocal> __insertionAdapterOfLearnerLocal;

  // Shared compiled form of the delete-all statement. deleteLearners acquires it and must release
  // it afterwards so that later calls can reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLearners;

  // Only builds the two statement helpers. No SQL runs here, because the adapter and the shared
  // statement call createQuery and compile their SQL only when first acquired.
  public LearnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearnerLocal = new EntityInsertionAdapter<LearnerLocal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a unique or primary key
        // removes the old row first, so saving a learner again overwrites it instead of failing.
        // nullif(?, 0) turns a bound 0 into NULL, so a localId of 0 is stored as NULL while 17 is
        // stored as 17. The placeholders are filled by position in bind below, so the column list
        // and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `learners` (`id`,`schoolClassId`,`schoolId`,`schoolClassName`,`firstName`,`lastName`,`otherName`,`nameAbbrev`,`nationality`,`homeDistrictId`,`dateOfBirth`,`nationalId`,`phoneNumber`,`orphanCategory`,`hasSpecialNeeds`,`gender`,`submissionDate`,`deleted`,`updated`,`created`,`guardians`,`localId`,`timeSynced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      // Fills placeholders 1 to 23 in the same order as the column list above. Each String field
      // binds SQL NULL when it is null rather than any text value. The boolean flags, localId and
      // timeSynced are bound without a null check.
      @Override
      protected void bind(SupportSQLiteStatement stmt, LearnerLocal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSchoolClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSchoolClassId());
        }
        if (value.getSchoolId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSchoolId());
        }
        if (value.getSchoolClassName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSchoolClassName());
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
        if (value.getOtherName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherName());
        }
        if (value.getNameAbbrev() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameAbbrev());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNationality());
        }
        if (value.getHomeDistrictId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHomeDistrictId());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateOfBirth());
        }
        if (value.getNationalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNationalId());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPhoneNumber());
        }
        if (value.getOrphanCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrphanCategory());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // turn any non-zero value back into true, so a stored 1 reads back as true.
        final int _tmp;
        _tmp = value.getHasSpecialNeeds() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getGender() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGender());
        }
        if (value.getSubmissionDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSubmissionDate());
        }
        // The deleted, updated and created flags use the same 1/0 encoding. getSavedLearners
        // depends on this form, since it compares created and updated against bound 1/0 values.
        final int _tmp_1;
        _tmp_1 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUpdated() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getCreated() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getGuardians() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGuardians());
        }
        // localId passes through the nullif(?, 0) in the SQL, so a value of 0 here ends up as NULL
        // in the row. timeSynced is stored exactly as given.
        stmt.bindLong(22, value.getLocalId());
        stmt.bindLong(23, value.getTimeSynced());
      }
    };
    // Removes every row of learners, since the SQL has no WHERE clause. It takes no arguments, so
    // the one compiled form can be shared across calls.
    this.__preparedStmtOfDeleteLearners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM learners";
        return _query;
      }
    };
  }

  // Upserts one learner in its own transaction and returns the row id SQLite reports for the
  // insert. The statement's insert call reports -1 when no row was inserted.
  @Override
  public long insertLearner(final LearnerLocal learnerLocal) {
    // Room's guard that throws IllegalStateException if this blocking call is made from a
    // coroutine context belonging to a suspending transaction but not on that transaction's
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLearnerLocal.insertAndReturnId(learnerLocal);
      // Marking success before endTransaction is what commits the write. If insertAndReturnId
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts the whole list in one transaction, so either every learner is written or, if any
  // insert throws, none are kept. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insertLearners(final List<LearnerLocal> learnerLocals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement once and rebinds it for each element, so rows
      // are written in list order. If two entries clash on a key, the later one replaces the
      // earlier one because of OR REPLACE.
      __insertionAdapterOfLearnerLocal.insert(learnerLocals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the learners table in one transaction. The count of deleted rows returned by
  // executeUpdateDelete is discarded.
  @Override
  public void deleteLearners() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared helper even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLearners.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached when the delete succeeds; an exception skips it and endTransaction then
        // rolls the delete back, leaving every row in place.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next deleteLearners call reuse the compiled statement instead of
      // building a new one.
      __preparedStmtOfDeleteLearners.release(_stmt);
    }
  }

  // Reads every learner sorted by lastName, then firstName, then otherName: a lastName of "B"
  // comes before "C", and two rows with the same lastName are ordered by firstName. In this
  // ascending order SQLite puts NULL before any text. An empty table gives an empty list.
  @Override
  public List<LearnerLocal> getAllLearners() {
    final String _sql = "SELECT * FROM learners order by lastName, firstName, otherName";
    // Takes a pooled query object sized for zero arguments. It must be released after the cursor
    // is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor SQLite returns instead of copying its rows, and null means the query
    // has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the order in which SELECT * returns columns. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolClassId");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolClassName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherName");
      final int _cursorIndexOfNameAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAbbrev");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfHomeDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeDistrictId");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfOrphanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orphanCategory");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "guardians");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      // getCount sizes the list to the number of matching rows, so adding the rows needs no
      // regrowth.
      final List<LearnerLocal> _result = new ArrayList<LearnerLocal>(_cursor.getCount());
      // The cursor starts before the first row, so each pass reads exactly one row and the loop
      // stops after the last. A query with no rows makes no passes.
      while(_cursor.moveToNext()) {
        final LearnerLocal _item;
        final String _tmpId;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null instead
        // of being read as text.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfSchoolClassId)) {
          _tmpSchoolClassId = null;
        } else {
          _tmpSchoolClassId = _cursor.getString(_cursorIndexOfSchoolClassId);
        }
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchoolClassName;
        if (_cursor.isNull(_cursorIndexOfSchoolClassName)) {
          _tmpSchoolClassName = null;
        } else {
          _tmpSchoolClassName = _cursor.getString(_cursorIndexOfSchoolClassName);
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
        final String _tmpOtherName;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOtherName = null;
        } else {
          _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
        }
        final String _tmpNameAbbrev;
        if (_cursor.isNull(_cursorIndexOfNameAbbrev)) {
          _tmpNameAbbrev = null;
        } else {
          _tmpNameAbbrev = _cursor.getString(_cursorIndexOfNameAbbrev);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final String _tmpHomeDistrictId;
        if (_cursor.isNull(_cursorIndexOfHomeDistrictId)) {
          _tmpHomeDistrictId = null;
        } else {
          _tmpHomeDistrictId = _cursor.getString(_cursorIndexOfHomeDistrictId);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpOrphanCategory;
        if (_cursor.isNull(_cursorIndexOfOrphanCategory)) {
          _tmpOrphanCategory = null;
        } else {
          _tmpOrphanCategory = _cursor.getString(_cursorIndexOfOrphanCategory);
        }
        // Flags are read back with a != 0 test: 1 gives true and 0 gives false, the reverse of the
        // 1/0 binding in the insertion adapter.
        final boolean _tmpHasSpecialNeeds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp != 0;
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
        }
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final boolean _tmpUpdated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_2 != 0;
        final boolean _tmpCreated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreated);
        _tmpCreated = _tmp_3 != 0;
        final String _tmpGuardians;
        if (_cursor.isNull(_cursorIndexOfGuardians)) {
          _tmpGuardians = null;
        } else {
          _tmpGuardians = _cursor.getString(_cursorIndexOfGuardians);
        }
        // localId is read with getInt and so is an int, while timeSynced is read with getLong and
        // keeps the full long range.
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        // The constructor arguments follow the table's column order. A change to LearnerLocal's
        // constructor must be made here and in the two other read methods, which build the object
        // the same way.
        _item = new LearnerLocal(_tmpId,_tmpSchoolClassId,_tmpSchoolId,_tmpSchoolClassName,_tmpFirstName,_tmpLastName,_tmpOtherName,_tmpNameAbbrev,_tmpNationality,_tmpHomeDistrictId,_tmpDateOfBirth,_tmpNationalId,_tmpPhoneNumber,_tmpOrphanCategory,_tmpHasSpecialNeeds,_tmpGender,_tmpSubmissionDate,_tmpDeleted,_tmpUpdated,_tmpCreated,_tmpGuardians,_tmpLocalId,_tmpTimeSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query means the pooled statement returns to the
      // pool only after its results are no longer in use. Both steps run even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the learners of one class, sorted the same way as getAllLearners. A null classId is
  // bound as NULL, and schoolClassId = NULL is never true in SQL, so the result is an empty list,
  // not the learners that have no class.
  @Override
  public List<LearnerLocal> getLearnersByClass(final String classId) {
    final String _sql = "SELECT * FROM learners WHERE schoolClassId = ? order by lastName, firstName, otherName";
    // Sized for one argument; index 1 is the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    __db.assertNotSuspendingTransaction();
    // Column lookup and row mapping from here on match getAllLearners field for field; only the
    // filter and the bound argument differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolClassId");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolClassName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherName");
      final int _cursorIndexOfNameAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAbbrev");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfHomeDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeDistrictId");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfOrphanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orphanCategory");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "guardians");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LearnerLocal> _result = new ArrayList<LearnerLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnerLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfSchoolClassId)) {
          _tmpSchoolClassId = null;
        } else {
          _tmpSchoolClassId = _cursor.getString(_cursorIndexOfSchoolClassId);
        }
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchoolClassName;
        if (_cursor.isNull(_cursorIndexOfSchoolClassName)) {
          _tmpSchoolClassName = null;
        } else {
          _tmpSchoolClassName = _cursor.getString(_cursorIndexOfSchoolClassName);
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
        final String _tmpOtherName;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOtherName = null;
        } else {
          _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
        }
        final String _tmpNameAbbrev;
        if (_cursor.isNull(_cursorIndexOfNameAbbrev)) {
          _tmpNameAbbrev = null;
        } else {
          _tmpNameAbbrev = _cursor.getString(_cursorIndexOfNameAbbrev);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final String _tmpHomeDistrictId;
        if (_cursor.isNull(_cursorIndexOfHomeDistrictId)) {
          _tmpHomeDistrictId = null;
        } else {
          _tmpHomeDistrictId = _cursor.getString(_cursorIndexOfHomeDistrictId);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpOrphanCategory;
        if (_cursor.isNull(_cursorIndexOfOrphanCategory)) {
          _tmpOrphanCategory = null;
        } else {
          _tmpOrphanCategory = _cursor.getString(_cursorIndexOfOrphanCategory);
        }
        final boolean _tmpHasSpecialNeeds;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp != 0;
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
        }
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        final boolean _tmpUpdated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_2 != 0;
        final boolean _tmpCreated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCreated);
        _tmpCreated = _tmp_3 != 0;
        final String _tmpGuardians;
        if (_cursor.isNull(_cursorIndexOfGuardians)) {
          _tmpGuardians = null;
        } else {
          _tmpGuardians = _cursor.getString(_cursorIndexOfGuardians);
        }
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LearnerLocal(_tmpId,_tmpSchoolClassId,_tmpSchoolId,_tmpSchoolClassName,_tmpFirstName,_tmpLastName,_tmpOtherName,_tmpNameAbbrev,_tmpNationality,_tmpHomeDistrictId,_tmpDateOfBirth,_tmpNationalId,_tmpPhoneNumber,_tmpOrphanCategory,_tmpHasSpecialNeeds,_tmpGender,_tmpSubmissionDate,_tmpDeleted,_tmpUpdated,_tmpCreated,_tmpGuardians,_tmpLocalId,_tmpTimeSynced);
        _result.add(_item);
      }
      // Rows come back already ordered by the SQL, so the list keeps that order and needs no
      // sorting in Java.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns learners whose created and updated flags both equal the given values. For example,
  // created true and updated false binds 1 and 0 and matches only rows stored with created 1 and
  // updated 0. The SQL has no ORDER BY, so the row order is whatever SQLite yields.
  @Override
  public List<LearnerLocal> getSavedLearners(final boolean created, final boolean updated) {
    final String _sql = "SELECT * FROM learners WHERE created = ? and updated = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    // Flags are bound as 1/0 so that the comparison is against the same integers the insertion
    // adapter stores.
    _tmp = created ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Moves to the second placeholder, which belongs to updated in the WHERE clause.
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = updated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    // From here the method reads rows exactly as getAllLearners does, with the same column lookup
    // and field mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSchoolClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolClassId");
      final int _cursorIndexOfSchoolId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolId");
      final int _cursorIndexOfSchoolClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolClassName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "otherName");
      final int _cursorIndexOfNameAbbrev = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAbbrev");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfHomeDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeDistrictId");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfNationalId = CursorUtil.getColumnIndexOrThrow(_cursor, "nationalId");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfOrphanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "orphanCategory");
      final int _cursorIndexOfHasSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpecialNeeds");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfGuardians = CursorUtil.getColumnIndexOrThrow(_cursor, "guardians");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTimeSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSynced");
      final List<LearnerLocal> _result = new ArrayList<LearnerLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearnerLocal _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSchoolClassId;
        if (_cursor.isNull(_cursorIndexOfSchoolClassId)) {
          _tmpSchoolClassId = null;
        } else {
          _tmpSchoolClassId = _cursor.getString(_cursorIndexOfSchoolClassId);
        }
        final String _tmpSchoolId;
        if (_cursor.isNull(_cursorIndexOfSchoolId)) {
          _tmpSchoolId = null;
        } else {
          _tmpSchoolId = _cursor.getString(_cursorIndexOfSchoolId);
        }
        final String _tmpSchoolClassName;
        if (_cursor.isNull(_cursorIndexOfSchoolClassName)) {
          _tmpSchoolClassName = null;
        } else {
          _tmpSchoolClassName = _cursor.getString(_cursorIndexOfSchoolClassName);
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
        final String _tmpOtherName;
        if (_cursor.isNull(_cursorIndexOfOtherName)) {
          _tmpOtherName = null;
        } else {
          _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
        }
        final String _tmpNameAbbrev;
        if (_cursor.isNull(_cursorIndexOfNameAbbrev)) {
          _tmpNameAbbrev = null;
        } else {
          _tmpNameAbbrev = _cursor.getString(_cursorIndexOfNameAbbrev);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final String _tmpHomeDistrictId;
        if (_cursor.isNull(_cursorIndexOfHomeDistrictId)) {
          _tmpHomeDistrictId = null;
        } else {
          _tmpHomeDistrictId = _cursor.getString(_cursorIndexOfHomeDistrictId);
        }
        final String _tmpDateOfBirth;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmpDateOfBirth = null;
        } else {
          _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final String _tmpNationalId;
        if (_cursor.isNull(_cursorIndexOfNationalId)) {
          _tmpNationalId = null;
        } else {
          _tmpNationalId = _cursor.getString(_cursorIndexOfNationalId);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpOrphanCategory;
        if (_cursor.isNull(_cursorIndexOfOrphanCategory)) {
          _tmpOrphanCategory = null;
        } else {
          _tmpOrphanCategory = _cursor.getString(_cursorIndexOfOrphanCategory);
        }
        // The temporaries in the loop are numbered from _tmp_2 because _tmp and _tmp_1 already
        // hold the bound flag values above; the conversion is the same != 0 test as in the other
        // read methods.
        final boolean _tmpHasSpecialNeeds;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSpecialNeeds);
        _tmpHasSpecialNeeds = _tmp_2 != 0;
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
          _tmpSubmissionDate = null;
        } else {
          _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
        }
        final boolean _tmpDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_3 != 0;
        final boolean _tmpUpdated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUpdated);
        _tmpUpdated = _tmp_4 != 0;
        final boolean _tmpCreated;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCreated);
        _tmpCreated = _tmp_5 != 0;
        final String _tmpGuardians;
        if (_cursor.isNull(_cursorIndexOfGuardians)) {
          _tmpGuardians = null;
        } else {
          _tmpGuardians = _cursor.getString(_cursorIndexOfGuardians);
        }
        final int _tmpLocalId;
        _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        final long _tmpTimeSynced;
        _tmpTimeSynced = _cursor.getLong(_cursorIndexOfTimeSynced);
        _item = new LearnerLocal(_tmpId,_tmpSchoolClassId,_tmpSchoolId,_tmpSchoolClassName,_tmpFirstName,_tmpLastName,_tmpOtherName,_tmpNameAbbrev,_tmpNationality,_tmpHomeDistrictId,_tmpDateOfBirth,_tmpNationalId,_tmpPhoneNumber,_tmpOrphanCategory,_tmpHasSpecialNeeds,_tmpGender,_tmpSubmissionDate,_tmpDeleted,_tmpUpdated,_tmpCreated,_tmpGuardians,_tmpLocalId,_tmpTimeSynced);
        _result.add(_item);
      }
      // An empty list is returned when no row has that pair of flag values.
      return _result;
    } finally {
      // Runs on every exit, including an exception in the loop, so the cursor is closed and the
      // pooled query returned in both cases.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. Every column here is a String, a boolean stored as an integer, or a
  // number that SQLite stores directly, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
