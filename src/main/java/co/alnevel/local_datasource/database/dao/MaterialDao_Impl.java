/*
 * Maps the materials table to MaterialLocal objects: createMaterials writes a batch with an
 * insert-or-replace statement inside one transaction, getMaterials reads every row, and
 * getMaterial reads at most one row by id. Each read acquires a pooled RoomSQLiteQuery, runs it
 * through DBUtil.query and copies each column into a new MaterialLocal, turning SQL NULL into Java
 * null. The cursor and the pooled query are released in finally blocks, so an exception while
 * reading does not leave either one held.
 */
package co.alnevel.local_datasource.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.alnevel.local_datasource.models.MaterialLocal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialDao_Impl implements MaterialDao {
  // Database that owns the connection; each method first asserts on it that no suspending
  // transaction is open, then reads or writes through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MaterialLocal> __insertionAdapterOfMaterialLocal;

  public MaterialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three MaterialLocal fields to the placeholders in column order id, code, name;
    // because of OR REPLACE, a row that clashes with a stored key replaces the stored row.
    this.__insertionAdapterOfMaterialLocal = new EntityInsertionAdapter<MaterialLocal>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `materials` (`id`,`code`,`name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MaterialLocal value) {
        // Null fields are bound with bindNull because bindString is only used for non-null values
        // here; each column is handled the same way.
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
  }

  // Inserts every material in one transaction. If any insert throws, endTransaction runs without
  // setTransactionSuccessful and the whole batch rolls back. An empty list commits an empty
  // transaction.
  @Override
  public void createMaterials(final List<MaterialLocal> materials) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMaterialLocal.insert(materials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MaterialLocal> getMaterials() {
    final String _sql = "SELECT * FROM materials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<MaterialLocal> _result = new ArrayList<MaterialLocal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaterialLocal _item;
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
        _item = new MaterialLocal(_tmpId,_tmpCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MaterialLocal getMaterial(final String id) {
    // LIMIT 1 stops after the first match. When no row matches, the method returns null. A null id
    // binds NULL, and id = NULL is never true in SQL, so that case also returns null.
    final String _sql = "SELECT * FROM materials WHERE id = ? limit 1";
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
      final MaterialLocal _result;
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
        _result = new MaterialLocal(_tmpId,_tmpCode,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column here is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
