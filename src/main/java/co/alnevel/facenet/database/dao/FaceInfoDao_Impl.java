/*
 * Implements FaceInfoDao. One insertion adapter writes FaceInfo rows, and two shared prepared
 * statements delete either by path or everything. Each of the three SELECTs builds a pooled query
 * and passes it to a single private helper, which maps the cursor to FaceInfo objects, closes the
 * cursor and releases the query. Each write runs in its own transaction.
 */
package co.alnevel.facenet.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.alnevel.facenet.database.model.FaceInfo;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaceInfoDao_Impl implements FaceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaceInfo> __insertionAdapterOfFaceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFace;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE on (userId, facePath): inserting ("u1", "a.jpg", "") and later ("u1",
    // "a.jpg", "[0.1, 0.2]") leaves one row holding the embedding.
    this.__insertionAdapterOfFaceInfo = new EntityInsertionAdapter<FaceInfo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `face_info` (`userId`,`facePath`,`embeddings`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FaceInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getFacePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFacePath());
        }
        // A null embeddings value is stored as SQL NULL. Such a row matches neither embeddings =
        // '' nor embeddings != '', so only getUserFaces returns it.
        if (value.getEmbeddings() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmbeddings());
        }
      }
    };
    // Deletes by path alone, so one call removes that file's rows for every user.
    this.__preparedStmtOfDeleteFace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM face_info WHERE facePath = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM face_info";
        return _query;
      }
    };
  }

  @Override
  public void insertInfo(final FaceInfo faceInfo) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only when it returns normally, and an exception leaves the table
    // unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaceInfo.insert(faceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFace(final String facePath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFace.acquire();
    int _argIndex = 1;
    if (facePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, facePath);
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
      // Released in the outer finally so the shared statement is freed even if the delete throws.
      __preparedStmtOfDeleteFace.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FaceInfo> getUserFaces(final String userId) {
    final String _sql = "SELECT * FROM face_info WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // A null userId binds NULL, and because NULL = NULL is not true in SQL, that call returns an
    // empty list.
    return __query(_statement);
  }

  @Override
  public List<FaceInfo> getPendingFaceInfo() {
    final String _sql = "SELECT * FROM face_info WHERE embeddings = ''";
    // The empty-string test is part of the SQL text itself, so the pooled query is acquired with
    // zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  @Override
  public List<FaceInfo> getFaceInfo() {
    final String _sql = "SELECT * FROM face_info WHERE embeddings != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __query(_statement);
  }

  // The three SELECTs share this helper. It takes ownership of the statement and releases it, so
  // callers must not use the statement after the call.
  private List<FaceInfo> __query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFacePath = CursorUtil.getColumnIndexOrThrow(_cursor, "facePath");
      final int _cursorIndexOfEmbeddings = CursorUtil.getColumnIndexOrThrow(_cursor, "embeddings");
      // Each row becomes one FaceInfo with its columns read by name, and when no rows match the
      // result is an empty list.
      final List<FaceInfo> _result = new ArrayList<FaceInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FaceInfo _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpFacePath;
        if (_cursor.isNull(_cursorIndexOfFacePath)) {
          _tmpFacePath = null;
        } else {
          _tmpFacePath = _cursor.getString(_cursorIndexOfFacePath);
        }
        final String _tmpEmbeddings;
        if (_cursor.isNull(_cursorIndexOfEmbeddings)) {
          _tmpEmbeddings = null;
        } else {
          _tmpEmbeddings = _cursor.getString(_cursorIndexOfEmbeddings);
        }
        _item = new FaceInfo(_tmpUserId,_tmpFacePath,_tmpEmbeddings);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column is a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
