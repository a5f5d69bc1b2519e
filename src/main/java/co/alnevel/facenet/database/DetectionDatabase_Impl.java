/*
 * Room database over three tables, detection, face_info and recognitions, exposed through
 * DetectionDao, FaceInfoDao and RecognitionDao. createOpenHelper installs a schema delegate at
 * version 3 that creates, drops, validates and opens these tables, and on open stores the database
 * handle and starts invalidation tracking before user callbacks run. The invalidation tracker
 * watches the same three tables, so adding or renaming a table means updating the CREATE, DROP,
 * DELETE, validation and tracker lists together. Each DAO is built lazily, at most once per
 * database object.
 */
package co.alnevel.facenet.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.alnevel.facenet.database.dao.DetectionDao;
import co.alnevel.facenet.database.dao.DetectionDao_Impl;
import co.alnevel.facenet.database.dao.FaceInfoDao;
import co.alnevel.facenet.database.dao.FaceInfoDao_Impl;
import co.alnevel.facenet.database.dao.RecognitionDao;
import co.alnevel.facenet.database.dao.RecognitionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DetectionDatabase_Impl extends DetectionDatabase {
  // Written once under the lock in the accessors below; volatile lets the unlocked first read see
  // a fully built DAO.
  private volatile DetectionDao _detectionDao;

  private volatile FaceInfoDao _faceInfoDao;

  private volatile RecognitionDao _recognitionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 3; changing the table definitions without changing this version and the
    // identity hashes makes opening an existing file fail validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite key (userId, timeCreated): two rows for user "a" at times 100 and 200 coexist,
        // but a second row for ("a", 100) collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `detection` (`userId` TEXT NOT NULL, `leftEyeOpen` REAL NOT NULL, `rightEyeOpen` REAL NOT NULL, `smiling` REAL NOT NULL, `timeCreated` INTEGER NOT NULL, `eulerAngleX` REAL NOT NULL, `eulerAngleY` REAL NOT NULL, `eulerAngleZ` REAL NOT NULL, PRIMARY KEY(`userId`, `timeCreated`))");
        // One user may own many faces, each keyed by its facePath; the embeddings are stored as
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `face_info` (`userId` TEXT NOT NULL, `facePath` TEXT NOT NULL, `embeddings` TEXT NOT NULL, PRIMARY KEY(`userId`, `facePath`))");
        // AUTOINCREMENT gives each recognition a fresh id and does not reuse ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recognitions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `results` TEXT NOT NULL, `time` TEXT NOT NULL, `speed` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that the open helper later compares with the hash passed
        // below, to detect a schema that does not match this code.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1ba9eda5ea88bd3e918e1a686a7c028')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `detection`");
        _db.execSQL("DROP TABLE IF EXISTS `face_info`");
        _db.execSQL("DROP TABLE IF EXISTS `recognitions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDetection = new HashMap<String, TableInfo.Column>(8);
        // The fourth argument is the primary key position: userId is 1 and timeCreated is 2,
        // matching PRIMARY KEY(userId, timeCreated); 0 means not part of the key.
        _columnsDetection.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("leftEyeOpen", new TableInfo.Column("leftEyeOpen", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("rightEyeOpen", new TableInfo.Column("rightEyeOpen", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("smiling", new TableInfo.Column("smiling", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("timeCreated", new TableInfo.Column("timeCreated", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("eulerAngleX", new TableInfo.Column("eulerAngleX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("eulerAngleY", new TableInfo.Column("eulerAngleY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDetection.put("eulerAngleZ", new TableInfo.Column("eulerAngleZ", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetection = new TableInfo("detection", _columnsDetection, _foreignKeysDetection, _indicesDetection);
        // Reads the live table layout from the open database so it can be compared field by field
        // with the expected one.
        final TableInfo _existingDetection = TableInfo.read(_db, "detection");
        if (!_infoDetection.equals(_existingDetection)) {
          return new RoomOpenHelper.ValidationResult(false, "detection(co.alnevel.facenet.database.model.Detection).\n"
                  + " Expected:\n" + _infoDetection + "\n"
                  + " Found:\n" + _existingDetection);
        }
        final HashMap<String, TableInfo.Column> _columnsFaceInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsFaceInfo.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceInfo.put("facePath", new TableInfo.Column("facePath", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaceInfo.put("embeddings", new TableInfo.Column("embeddings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaceInfo = new TableInfo("face_info", _columnsFaceInfo, _foreignKeysFaceInfo, _indicesFaceInfo);
        final TableInfo _existingFaceInfo = TableInfo.read(_db, "face_info");
        if (!_infoFaceInfo.equals(_existingFaceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "face_info(co.alnevel.facenet.database.model.FaceInfo).\n"
                  + " Expected:\n" + _infoFaceInfo + "\n"
                  + " Found:\n" + _existingFaceInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsRecognitions = new HashMap<String, TableInfo.Column>(4);
        _columnsRecognitions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitions.put("results", new TableInfo.Column("results", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitions.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitions.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecognitions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecognitions = new TableInfo("recognitions", _columnsRecognitions, _foreignKeysRecognitions, _indicesRecognitions);
        final TableInfo _existingRecognitions = TableInfo.read(_db, "recognitions");
        if (!_infoRecognitions.equals(_existingRecognitions)) {
          return new RoomOpenHelper.ValidationResult(false, "recognitions(co.alnevel.facenet.database.model.Recognition).\n"
                  + " Expected:\n" + _infoRecognitions + "\n"
                  + " Found:\n" + _existingRecognitions);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f1ba9eda5ea88bd3e918e1a686a7c028", "e6267fa2899751f2d34fca2a8f0e1053");
    // Uses the configured name and factory, so the file name and SQLite backend come from the
    // DatabaseConfiguration, not from this class.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so both maps are empty and only the three plain tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "detection","face_info","recognitions");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `detection`");
      _db.execSQL("DELETE FROM `face_info`");
      _db.execSQL("DELETE FROM `recognitions`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, after the transaction ends, even if a DELETE
      // threw.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DetectionDao.class, DetectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceInfoDao.class, FaceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecognitionDao.class, RecognitionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DetectionDao detectionDao() {
    if (_detectionDao != null) {
      return _detectionDao;
    } else {
      synchronized(this) {
        if(_detectionDao == null) {
          _detectionDao = new DetectionDao_Impl(this);
        }
        return _detectionDao;
      }
    }
  }

  @Override
  public FaceInfoDao faceInfoDao() {
    if (_faceInfoDao != null) {
      return _faceInfoDao;
    } else {
      synchronized(this) {
        if(_faceInfoDao == null) {
          _faceInfoDao = new FaceInfoDao_Impl(this);
        }
        return _faceInfoDao;
      }
    }
  }

  @Override
  public RecognitionDao recognitionDao() {
    if (_recognitionDao != null) {
      return _recognitionDao;
    } else {
      synchronized(this) {
        if(_recognitionDao == null) {
          _recognitionDao = new RecognitionDao_Impl(this);
        }
        return _recognitionDao;
      }
    }
  }
}
