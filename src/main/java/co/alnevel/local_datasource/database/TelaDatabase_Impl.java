/*
 * Tells Room how the app's SQLite schema is laid out and hands out the data access objects that
 * work on it. createOpenHelper wraps a delegate whose methods create or drop the twenty entity
 * tables, forward lifecycle events to builder callbacks, and compare each table on disk with the
 * layout its entity expects. The invalidation tracker is given the same twenty table names, so
 * observed queries are told when any of them is written, and clearAllTables empties them all in
 * one transaction. DAOs are built on first request and cached in volatile fields, which are the
 * only fields this class declares.
 */
package co.alnevel.local_datasource.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.alnevel.local_datasource.database.dao.ClockInDao;
import co.alnevel.local_datasource.database.dao.ClockInDao_Impl;
import co.alnevel.local_datasource.database.dao.ClockOutDao;
import co.alnevel.local_datasource.database.dao.ClockOutDao_Impl;
import co.alnevel.local_datasource.database.dao.DistrictDao;
import co.alnevel.local_datasource.database.dao.DistrictDao_Impl;
import co.alnevel.local_datasource.database.dao.GuardianDao;
import co.alnevel.local_datasource.database.dao.GuardianDao_Impl;
import co.alnevel.local_datasource.database.dao.LearnerDao;
import co.alnevel.local_datasource.database.dao.LearnerDao_Impl;
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao;
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao_Impl;
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao;
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao_Impl;
import co.alnevel.local_datasource.database.dao.LessonDao;
import co.alnevel.local_datasource.database.dao.LessonDao_Impl;
import co.alnevel.local_datasource.database.dao.LessonTaskDao;
import co.alnevel.local_datasource.database.dao.LessonTaskDao_Impl;
import co.alnevel.local_datasource.database.dao.LessonTaskSupervisionDao;
import co.alnevel.local_datasource.database.dao.LessonTaskSupervisionDao_Impl;
import co.alnevel.local_datasource.database.dao.MaterialDao;
import co.alnevel.local_datasource.database.dao.MaterialDao_Impl;
import co.alnevel.local_datasource.database.dao.SMCReportDao;
import co.alnevel.local_datasource.database.dao.SMCReportDao_Impl;
import co.alnevel.local_datasource.database.dao.SchoolClassDao;
import co.alnevel.local_datasource.database.dao.SchoolClassDao_Impl;
import co.alnevel.local_datasource.database.dao.SubjectsDao;
import co.alnevel.local_datasource.database.dao.SubjectsDao_Impl;
import co.alnevel.local_datasource.database.dao.TeacherDao;
import co.alnevel.local_datasource.database.dao.TeacherDao_Impl;
import co.alnevel.local_datasource.database.dao.TeacherFaceDao;
import co.alnevel.local_datasource.database.dao.TeacherFaceDao_Impl;
import co.alnevel.local_datasource.database.dao.TeacherRequestApprovalDao;
import co.alnevel.local_datasource.database.dao.TeacherRequestApprovalDao_Impl;
import co.alnevel.local_datasource.database.dao.TeacherRequestDao;
import co.alnevel.local_datasource.database.dao.TeacherRequestDao_Impl;
import co.alnevel.local_datasource.database.dao.TimeAttendanceDao;
import co.alnevel.local_datasource.database.dao.TimeAttendanceDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the app at schema version 26. A new install gets the tables below directly; an
 * older file is brought to the same tables by the migrations 1 to 26 that TelaDatabase registers,
 * and both are checked against the same expected layout on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TelaDatabase_Impl extends TelaDatabase {
  // Each DAO field below starts null and is assigned at most once, inside its accessor's
  // synchronized block. Being volatile, a DAO published under the lock is seen fully built by
  // threads that read the field on the unlocked fast path.
  private volatile TeacherDao _teacherDao;

  // Cached TeacherFaceDao, filled on the first teacherFaceDao call and then returned unchanged.
  private volatile TeacherFaceDao _teacherFaceDao;

  private volatile DistrictDao _districtDao;

  private volatile ClockInDao _clockInDao;

  private volatile ClockOutDao _clockOutDao;

  private volatile MaterialDao _materialDao;

  // Holds a SubjectsDao; the field and its accessor subjectDao use the singular name while the
  // interface name is plural, so search for both when renaming.
  private volatile SubjectsDao _subjectDao;

  private volatile LearnerHeadCountDao _learnerHeadCountDao;

  private volatile LearnersAttendanceDao _learnersAttendanceDao;

  private volatile LearnerDao _learnerDao;

  private volatile GuardianDao _guardianDao;

  private volatile LessonDao _lessonDao;

  private volatile LessonTaskDao _lessonTaskDao;

  // Holds the LessonTaskSupervisionDao that taskSupervisionDao returns; the field name is shorter
  // than its type name.
  private volatile LessonTaskSupervisionDao _taskSupervisionDao;

  private volatile TimeAttendanceDao _timeAttendanceDao;

  private volatile SchoolClassDao _schoolClassDao;

  private volatile TeacherRequestDao _teacherRequestDao;

  // Holds the TeacherRequestApprovalDao handed out by approvalDao.
  private volatile TeacherRequestApprovalDao _approvalDao;

  // Last cached DAO; the nineteen fields here correspond one to one with the nineteen entries in
  // getRequiredTypeConverters.
  private volatile SMCReportDao _smcReportDao;

  // The base class calls this while the database object is being initialised with the builder's
  // configuration. The helper it returns does not touch the file yet: creation, upgrade and
  // validation happen the first time a readable or writable database is requested from it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 26 passed here is compared with the file's user_version. A lower stored value sends the
    // open through the migrations added on the builder, or through dropAllTables and
    // createAllTables when the builder allows destructive fallback and no path exists. The two
    // strings after the delegate are the identity hash that createAllTables writes and a second
    // hash in an older format that is also accepted. A stored hash matching neither makes the open
    // fail even at the same version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(26) {
      // Runs when the file has no schema yet, and again after dropAllTables on the destructive
      // path. Because each statement uses IF NOT EXISTS, a table that is already present is left
      // as it is rather than causing an error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The same tables, keys and indices as Migrate25to26 (and Migrate4To5 to Migrate10to11 for
        // learners) leave behind, so a new and an upgraded install pass the same validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teachers` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `nationalId` TEXT NOT NULL, `employeeNumber` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `licensed` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `initials` TEXT NOT NULL, `gender` TEXT NOT NULL, `dob` TEXT NOT NULL, `role` TEXT NOT NULL, `staffType` TEXT NOT NULL, `onPayRoll` INTEGER NOT NULL, `hasSpecialNeeds` INTEGER NOT NULL, `expectedHours` REAL NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL)");
        // The unique index rejects a second teacher row with the same id, while localId stays the
        // row key. Validation looks indices up by name, so renaming index_teacher_id here alone
        // would make every open fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_teacher_id` ON `teachers` (`id`)");
        // teacher_faces has no surrogate key; the pair (staffId, facePath) is the key. One staff
        // member can therefore own several face rows, but storing the same path twice for the same
        // staffId violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_faces` (`staffId` TEXT NOT NULL, `facePath` TEXT NOT NULL, `modified` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`staffId`, `facePath`))");
        // districts and the two lookup tables that follow are keyed directly by their TEXT id and
        // carry no sync columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `districts` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // clock_ins holds at most one row per staffId and date value. The id column is outside the
        // key, so two clock-ins with different ids but the same staffId and date collide, and the
        // DAO's conflict rule decides which one survives.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clock_ins` (`id` TEXT NOT NULL, `staffId` TEXT NOT NULL, `date` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `day` TEXT NOT NULL, `time` TEXT NOT NULL, `clockInType` TEXT NOT NULL, `displacement` REAL NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`staffId`, `date`))");
        // clock_outs uses the same (staffId, date) key as clock_ins. clockInId is a plain TEXT
        // column with no foreign key, so removing a clock-in row leaves any clock-out that names
        // it untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `clock_outs` (`id` TEXT NOT NULL, `clockInId` TEXT NOT NULL, `staffId` TEXT NOT NULL, `date` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `day` TEXT NOT NULL, `time` TEXT NOT NULL, `clockOutType` TEXT NOT NULL, `displacement` REAL NOT NULL, `reason` TEXT NOT NULL, `comment` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`staffId`, `date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `materials` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subjects` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // learner_headcounts is keyed by class and learner type only; submissionDate is outside
        // the key, so a newer count for the same class and type lands on the same key as the
        // earlier one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learner_headcounts` (`classId` TEXT NOT NULL, `learnerType` TEXT NOT NULL, `totalFemale` INTEGER NOT NULL, `totalMale` INTEGER NOT NULL, `staffId` TEXT NOT NULL, `submissionDate` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`classId`, `learnerType`))");
        // Here submissionDate is part of the key, so the table can hold one attendance row per
        // class, learner type and date, keeping earlier dates alongside new ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learners_attendances` (`classId` TEXT NOT NULL, `learnerType` TEXT NOT NULL, `submissionDate` TEXT NOT NULL, `staffId` TEXT NOT NULL, `comment` TEXT NOT NULL, `femalePresent` INTEGER NOT NULL, `malePresent` INTEGER NOT NULL, `femaleAbsent` INTEGER NOT NULL, `maleAbsent` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`classId`, `learnerType`, `submissionDate`))");
        // Flags such as hasSpecialNeeds, deleted, updated and created are stored as INTEGER.
        // guardians is a single TEXT column on the learner row. timeSynced is the only column in
        // the whole schema declared with a DEFAULT, so an INSERT that omits it stores 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `learners` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `schoolClassId` TEXT NOT NULL, `schoolId` TEXT NOT NULL, `schoolClassName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `otherName` TEXT NOT NULL, `nameAbbrev` TEXT NOT NULL, `nationality` TEXT NOT NULL, `homeDistrictId` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `nationalId` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `orphanCategory` TEXT NOT NULL, `hasSpecialNeeds` INTEGER NOT NULL, `gender` TEXT NOT NULL, `submissionDate` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, `guardians` TEXT NOT NULL, `timeSynced` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guardians` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `nationalId` TEXT NOT NULL, `gender` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lessons keeps lessonDay, startTime and endTime as TEXT, so any ordering by time in
        // queries compares strings, not clock values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lessons` (`id` TEXT NOT NULL, `classId` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `staffId` TEXT NOT NULL, `lessonDay` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lesson_tasks is keyed by four columns, classId, subjectId, submissionDate and startTime,
        // while id stays outside the key. A second task for the same class and subject on the same
        // date and start time therefore collides even if its id differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_tasks` (`id` TEXT NOT NULL, `classId` TEXT NOT NULL, `subjectId` TEXT NOT NULL, `submissionDate` TEXT NOT NULL, `startTime` TEXT NOT NULL, `staffId` TEXT NOT NULL, `comment` TEXT NOT NULL, `endTime` TEXT NOT NULL, `actionStatus` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`classId`, `subjectId`, `submissionDate`, `startTime`))");
        // The key is lessonTaskId alone, so each lesson task can have at most one supervision row.
        // timeAttendanceId links to time_attendances only by value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_task_supervisions` (`id` TEXT NOT NULL, `timeAttendanceId` TEXT NOT NULL, `lessonTaskId` TEXT NOT NULL, `supervisorId` TEXT NOT NULL, `supervisionDate` TEXT NOT NULL, `supervisionTime` TEXT NOT NULL, `timeStatus` TEXT NOT NULL, `supervisionComment` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`lessonTaskId`))");
        // time_attendances holds one row per staffId and dateSupervised pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_attendances` (`id` TEXT NOT NULL, `staffId` TEXT NOT NULL, `dateSupervised` TEXT NOT NULL, `supervisorId` TEXT NOT NULL, `timeSupervised` TEXT NOT NULL, `supervisorComment` TEXT NOT NULL, `supervisionStatus` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL, PRIMARY KEY(`staffId`, `dateSupervised`))");
        // school_classes pairs an AUTOINCREMENT localId with a unique index on id, like teachers.
        // parentSchoolClassId is NOT NULL, so a class without a parent still has to store some
        // text in it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `school_classes` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `parentSchoolClassId` TEXT NOT NULL, `modified` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL)");
        // The index name index_school_class_id must match the name expected in onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_school_class_id` ON `school_classes` (`id`)");
        // Unlike teachers and school_classes, no unique index covers id here, so the schema itself
        // accepts several rows with the same id. quantity is REAL, so fractional amounts are kept
        // as stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_requests` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `staffId` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `itemId` TEXT NOT NULL, `quantity` REAL NOT NULL, `dateRequired` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `category` TEXT NOT NULL, `priority` TEXT NOT NULL, `leaveType` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL)");
        // requestId and staffId are plain TEXT columns with no index or foreign key; the approval
        // row is tied to its request only by matching values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_request_approvals` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `requestId` TEXT NOT NULL, `staffId` TEXT NOT NULL, `comment` TEXT NOT NULL, `dateApproved` TEXT NOT NULL, `timeApproved` TEXT NOT NULL, `approvalStatus` TEXT NOT NULL, `modified` INTEGER NOT NULL, `timeSynced` INTEGER NOT NULL)");
        // lesson_configurations holds one row per classId. duration is INTEGER while every start
        // and end time is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_configurations` (`classId` TEXT NOT NULL, `classStartTime` TEXT NOT NULL, `classEndTime` TEXT NOT NULL, `duration` INTEGER NOT NULL, `breakStartTime` TEXT NOT NULL, `breakEndTime` TEXT NOT NULL, `lunchStartTime` TEXT NOT NULL, `lunchEndTime` TEXT NOT NULL, PRIMARY KEY(`classId`))");
        // localId is declared last but is the INTEGER PRIMARY KEY AUTOINCREMENT, so it is the row
        // key. smcCode is an ordinary column and may repeat. headTeacherPresent is TEXT rather
        // than an INTEGER flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smc_report` (`smcCode` TEXT NOT NULL, `staffPresent` INTEGER NOT NULL, `staffTeaching` INTEGER NOT NULL, `staffNotTeaching` INTEGER NOT NULL, `headTeacherPresent` TEXT NOT NULL, `visitDate` TEXT NOT NULL, `comment` TEXT NOT NULL, `schoolId` TEXT NOT NULL, `p1` TEXT NOT NULL, `p2` TEXT NOT NULL, `p3` TEXT NOT NULL, `p4` TEXT NOT NULL, `p5` TEXT NOT NULL, `p6` TEXT NOT NULL, `p7` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `teachersInClass` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table is Room's bookkeeping table. Neither dropAllTables nor clearAllTables
        // touches it, so its hash row survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one hash row. The string
        // must equal the first hash passed to RoomOpenHelper at the end of this delegate; if the
        // two drift apart, every later open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a56e23f089fccac6556ef7c80b8e405')");
      }

      // Used on the destructive path before createAllTables rebuilds the schema, so every row in
      // every listed table is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped in the order they are created. No table declares a foreign key,
        // so the order does not affect the result.
        _db.execSQL("DROP TABLE IF EXISTS `teachers`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_faces`");
        _db.execSQL("DROP TABLE IF EXISTS `districts`");
        _db.execSQL("DROP TABLE IF EXISTS `clock_ins`");
        _db.execSQL("DROP TABLE IF EXISTS `clock_outs`");
        _db.execSQL("DROP TABLE IF EXISTS `materials`");
        _db.execSQL("DROP TABLE IF EXISTS `subjects`");
        _db.execSQL("DROP TABLE IF EXISTS `learner_headcounts`");
        _db.execSQL("DROP TABLE IF EXISTS `learners_attendances`");
        _db.execSQL("DROP TABLE IF EXISTS `learners`");
        _db.execSQL("DROP TABLE IF EXISTS `guardians`");
        _db.execSQL("DROP TABLE IF EXISTS `lessons`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_task_supervisions`");
        _db.execSQL("DROP TABLE IF EXISTS `time_attendances`");
        _db.execSQL("DROP TABLE IF EXISTS `school_classes`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `teacher_request_approvals`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `smc_report`");
        // Callbacks hear of the destructive migration only after all twenty drops have run, so
        // they see the emptied schema. mCallbacks is null when the builder registered no
        // callbacks, which is why it is checked first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand new file, on the same connection; builder
      // callbacks can use this to insert starting rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any creation, migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class uses this handle for its own state, so it is stored before the tracker is
        // set up on the same connection. Builder callbacks run last, so any write they make is
        // already seen by the tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the registered migrations. The schema here declares no FTS tables, so in the
      // normal case there are no such triggers to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables and an empty view map in createInvalidationTracker, nothing
      // needs rebuilding after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table is compared with its entity's layout: column names, types, NOT NULL, primary key
      // positions and the named unique indices. Column order and AUTOINCREMENT are not compared.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives name, declared type, NOT NULL flag, position in the primary
        // key (0 means not in it), expected default and origin. For teachers, localId alone has
        // position 1, matching its INTEGER PRIMARY KEY declaration. The 19 is only the map's
        // starting capacity and equals the column count.
        final HashMap<String, TableInfo.Column> _columnsTeachers = new HashMap<String, TableInfo.Column>(19);
        _columnsTeachers.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("nationalId", new TableInfo.Column("nationalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("employeeNumber", new TableInfo.Column("employeeNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("licensed", new TableInfo.Column("licensed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("initials", new TableInfo.Column("initials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("dob", new TableInfo.Column("dob", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("staffType", new TableInfo.Column("staffType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("onPayRoll", new TableInfo.Column("onPayRoll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("hasSpecialNeeds", new TableInfo.Column("hasSpecialNeeds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("expectedHours", new TableInfo.Column("expectedHours", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachers.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set is expected, so a teachers table that gains any FOREIGN KEY
        // clause fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeachers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeachers = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, on id alone in ascending order, and named
        // index_teacher_id. A non-unique index, an extra column or a different name each make the
        // sets unequal.
        _indicesTeachers.add(new TableInfo.Index("index_teacher_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTeachers = new TableInfo("teachers", _columnsTeachers, _foreignKeysTeachers, _indicesTeachers);
        // TableInfo.read reads the table as it actually exists on disk. If the table is missing,
        // the result has no columns, so equals fails and the message below shows an empty column
        // set under Found.
        final TableInfo _existingTeachers = TableInfo.read(_db, "teachers");
        // Validation stops at the first table that differs. Later tables are not checked, and the
        // message names only this table and its entity class.
        if (!_infoTeachers.equals(_existingTeachers)) {
          // The message gives the expected layout and then the one found. RoomOpenHelper puts it
          // into the exception it throws on an invalid result, so the difference can be read
          // straight from the crash text.
          return new RoomOpenHelper.ValidationResult(false, "teachers(co.alnevel.local_datasource.models.TeacherLocal).\n"
                  + " Expected:\n" + _infoTeachers + "\n"
                  + " Found:\n" + _existingTeachers);
        }
        // Five columns, with two of them forming the key.
        final HashMap<String, TableInfo.Column> _columnsTeacherFaces = new HashMap<String, TableInfo.Column>(5);
        _columnsTeacherFaces.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // staffId is position 1 and facePath position 2, in the same order as PRIMARY
        // KEY(`staffId`, `facePath`). A table whose key lists the same columns in the other order
        // fails here.
        _columnsTeacherFaces.put("facePath", new TableInfo.Column("facePath", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherFaces.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherFaces.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherFaces.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherFaces = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on teacher_faces, so an index that a migration adds to it makes the
        // found set differ.
        final HashSet<TableInfo.Index> _indicesTeacherFaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherFaces = new TableInfo("teacher_faces", _columnsTeacherFaces, _foreignKeysTeacherFaces, _indicesTeacherFaces);
        final TableInfo _existingTeacherFaces = TableInfo.read(_db, "teacher_faces");
        if (!_infoTeacherFaces.equals(_existingTeacherFaces)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_faces(co.alnevel.local_datasource.models.TeacherFaceLocal).\n"
                  + " Expected:\n" + _infoTeacherFaces + "\n"
                  + " Found:\n" + _existingTeacherFaces);
        }
        final HashMap<String, TableInfo.Column> _columnsDistricts = new HashMap<String, TableInfo.Column>(3);
        // districts: id alone is the key, with position 1.
        _columnsDistricts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistricts.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistricts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistricts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistricts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistricts = new TableInfo("districts", _columnsDistricts, _foreignKeysDistricts, _indicesDistricts);
        final TableInfo _existingDistricts = TableInfo.read(_db, "districts");
        if (!_infoDistricts.equals(_existingDistricts)) {
          return new RoomOpenHelper.ValidationResult(false, "districts(co.alnevel.local_datasource.models.DistrictLocal).\n"
                  + " Expected:\n" + _infoDistricts + "\n"
                  + " Found:\n" + _existingDistricts);
        }
        // clock_ins expects eleven columns and a two-column key.
        final HashMap<String, TableInfo.Column> _columnsClockIns = new HashMap<String, TableInfo.Column>(11);
        // id is the first column in the DDL yet has position 0, because it is not part of the key.
        // staffId and date hold positions 1 and 2.
        _columnsClockIns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("clockInType", new TableInfo.Column("clockInType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // displacement and both coordinates are REAL; storing them under another type affinity
        // would fail this check.
        _columnsClockIns.put("displacement", new TableInfo.Column("displacement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockIns.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockIns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClockIns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClockIns = new TableInfo("clock_ins", _columnsClockIns, _foreignKeysClockIns, _indicesClockIns);
        final TableInfo _existingClockIns = TableInfo.read(_db, "clock_ins");
        if (!_infoClockIns.equals(_existingClockIns)) {
          return new RoomOpenHelper.ValidationResult(false, "clock_ins(co.alnevel.local_datasource.models.ClockInLocal).\n"
                  + " Expected:\n" + _infoClockIns + "\n"
                  + " Found:\n" + _existingClockIns);
        }
        // clock_outs repeats the clock_ins key layout and adds clockInId, reason and comment, for
        // fourteen columns in all.
        final HashMap<String, TableInfo.Column> _columnsClockOuts = new HashMap<String, TableInfo.Column>(14);
        _columnsClockOuts.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // clockInId is expected as an ordinary NOT NULL TEXT column, and the foreign-key set below
        // is empty, so no link to clock_ins is enforced.
        _columnsClockOuts.put("clockInId", new TableInfo.Column("clockInId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("date", new TableInfo.Column("date", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("day", new TableInfo.Column("day", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("clockOutType", new TableInfo.Column("clockOutType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("displacement", new TableInfo.Column("displacement", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // reason and comment are both NOT NULL, so callers must always supply some text for them.
        _columnsClockOuts.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClockOuts.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClockOuts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClockOuts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClockOuts = new TableInfo("clock_outs", _columnsClockOuts, _foreignKeysClockOuts, _indicesClockOuts);
        final TableInfo _existingClockOuts = TableInfo.read(_db, "clock_outs");
        if (!_infoClockOuts.equals(_existingClockOuts)) {
          return new RoomOpenHelper.ValidationResult(false, "clock_outs(co.alnevel.local_datasource.models.ClockOutLocal).\n"
                  + " Expected:\n" + _infoClockOuts + "\n"
                  + " Found:\n" + _existingClockOuts);
        }
        // materials and subjects expect the same three columns with id as the key; only the table
        // name and the entity named in the message differ.
        final HashMap<String, TableInfo.Column> _columnsMaterials = new HashMap<String, TableInfo.Column>(3);
        _columnsMaterials.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterials.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterials.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterials = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterials = new TableInfo("materials", _columnsMaterials, _foreignKeysMaterials, _indicesMaterials);
        final TableInfo _existingMaterials = TableInfo.read(_db, "materials");
        if (!_infoMaterials.equals(_existingMaterials)) {
          return new RoomOpenHelper.ValidationResult(false, "materials(co.alnevel.local_datasource.models.MaterialLocal).\n"
                  + " Expected:\n" + _infoMaterials + "\n"
                  + " Found:\n" + _existingMaterials);
        }
        // Here the DDL lists code before name, the reverse of materials, yet both tables pass the
        // same kind of check.
        final HashMap<String, TableInfo.Column> _columnsSubjects = new HashMap<String, TableInfo.Column>(3);
        _columnsSubjects.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjects.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjects = new TableInfo("subjects", _columnsSubjects, _foreignKeysSubjects, _indicesSubjects);
        final TableInfo _existingSubjects = TableInfo.read(_db, "subjects");
        if (!_infoSubjects.equals(_existingSubjects)) {
          return new RoomOpenHelper.ValidationResult(false, "subjects(co.alnevel.local_datasource.models.SubjectLocal).\n"
                  + " Expected:\n" + _infoSubjects + "\n"
                  + " Found:\n" + _existingSubjects);
        }
        // learner_headcounts expects eight columns and a two-column key.
        final HashMap<String, TableInfo.Column> _columnsLearnerHeadcounts = new HashMap<String, TableInfo.Column>(8);
        _columnsLearnerHeadcounts.put("classId", new TableInfo.Column("classId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // learnerType is position 2 after classId, and submissionDate below stays at 0. A
        // migration that moved the date into the key would fail this check.
        _columnsLearnerHeadcounts.put("learnerType", new TableInfo.Column("learnerType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnerHeadcounts.put("totalFemale", new TableInfo.Column("totalFemale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnerHeadcounts.put("totalMale", new TableInfo.Column("totalMale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnerHeadcounts.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnerHeadcounts.put("submissionDate", new TableInfo.Column("submissionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnerHeadcounts.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnerHeadcounts.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnerHeadcounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnerHeadcounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnerHeadcounts = new TableInfo("learner_headcounts", _columnsLearnerHeadcounts, _foreignKeysLearnerHeadcounts, _indicesLearnerHeadcounts);
        final TableInfo _existingLearnerHeadcounts = TableInfo.read(_db, "learner_headcounts");
        if (!_infoLearnerHeadcounts.equals(_existingLearnerHeadcounts)) {
          return new RoomOpenHelper.ValidationResult(false, "learner_headcounts(co.alnevel.local_datasource.models.LearnerHeadCountLocal).\n"
                  + " Expected:\n" + _infoLearnerHeadcounts + "\n"
                  + " Found:\n" + _existingLearnerHeadcounts);
        }
        // learners_attendances is the one learner table with a three-column key.
        final HashMap<String, TableInfo.Column> _columnsLearnersAttendances = new HashMap<String, TableInfo.Column>(11);
        _columnsLearnersAttendances.put("classId", new TableInfo.Column("classId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("learnerType", new TableInfo.Column("learnerType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 3 puts submissionDate last in the key, after classId and learnerType, matching
        // the PRIMARY KEY clause order.
        _columnsLearnersAttendances.put("submissionDate", new TableInfo.Column("submissionDate", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("femalePresent", new TableInfo.Column("femalePresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("malePresent", new TableInfo.Column("malePresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("femaleAbsent", new TableInfo.Column("femaleAbsent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("maleAbsent", new TableInfo.Column("maleAbsent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearnersAttendances.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearnersAttendances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearnersAttendances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearnersAttendances = new TableInfo("learners_attendances", _columnsLearnersAttendances, _foreignKeysLearnersAttendances, _indicesLearnersAttendances);
        final TableInfo _existingLearnersAttendances = TableInfo.read(_db, "learners_attendances");
        if (!_infoLearnersAttendances.equals(_existingLearnersAttendances)) {
          return new RoomOpenHelper.ValidationResult(false, "learners_attendances(co.alnevel.local_datasource.models.LearnersAttendanceLocal).\n"
                  + " Expected:\n" + _infoLearnersAttendances + "\n"
                  + " Found:\n" + _existingLearnersAttendances);
        }
        // 23 columns, with localId alone as the key. Unlike teachers and school_classes, no unique
        // index on id is expected, so the index set below is empty.
        final HashMap<String, TableInfo.Column> _columnsLearners = new HashMap<String, TableInfo.Column>(23);
        _columnsLearners.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("schoolClassId", new TableInfo.Column("schoolClassId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("schoolId", new TableInfo.Column("schoolId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("schoolClassName", new TableInfo.Column("schoolClassName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("otherName", new TableInfo.Column("otherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("nameAbbrev", new TableInfo.Column("nameAbbrev", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("nationality", new TableInfo.Column("nationality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("homeDistrictId", new TableInfo.Column("homeDistrictId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("nationalId", new TableInfo.Column("nationalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("orphanCategory", new TableInfo.Column("orphanCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("hasSpecialNeeds", new TableInfo.Column("hasSpecialNeeds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("submissionDate", new TableInfo.Column("submissionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearners.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // guardians is checked as one NOT NULL TEXT column on the learner row; no separate column
        // per guardian is expected.
        _columnsLearners.put("guardians", new TableInfo.Column("guardians", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default "0" matches DEFAULT 0 in createAllTables. This is the only column
        // in the schema with a default on either side.
        _columnsLearners.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLearners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLearners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearners = new TableInfo("learners", _columnsLearners, _foreignKeysLearners, _indicesLearners);
        final TableInfo _existingLearners = TableInfo.read(_db, "learners");
        if (!_infoLearners.equals(_existingLearners)) {
          return new RoomOpenHelper.ValidationResult(false, "learners(co.alnevel.local_datasource.models.LearnerLocal).\n"
                  + " Expected:\n" + _infoLearners + "\n"
                  + " Found:\n" + _existingLearners);
        }
        // guardians keeps its own table keyed by id, apart from the TEXT guardians column on
        // learners.
        final HashMap<String, TableInfo.Column> _columnsGuardians = new HashMap<String, TableInfo.Column>(10);
        _columnsGuardians.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("nationalId", new TableInfo.Column("nationalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardians.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardians = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardians = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardians = new TableInfo("guardians", _columnsGuardians, _foreignKeysGuardians, _indicesGuardians);
        final TableInfo _existingGuardians = TableInfo.read(_db, "guardians");
        if (!_infoGuardians.equals(_existingGuardians)) {
          return new RoomOpenHelper.ValidationResult(false, "guardians(co.alnevel.local_datasource.models.GuardianLocal).\n"
                  + " Expected:\n" + _infoGuardians + "\n"
                  + " Found:\n" + _existingGuardians);
        }
        // lessons is keyed by id alone, so several lessons may share a class, subject, day and
        // time.
        final HashMap<String, TableInfo.Column> _columnsLessons = new HashMap<String, TableInfo.Column>(9);
        _columnsLessons.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("classId", new TableInfo.Column("classId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("lessonDay", new TableInfo.Column("lessonDay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessons.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessons = new TableInfo("lessons", _columnsLessons, _foreignKeysLessons, _indicesLessons);
        final TableInfo _existingLessons = TableInfo.read(_db, "lessons");
        if (!_infoLessons.equals(_existingLessons)) {
          return new RoomOpenHelper.ValidationResult(false, "lessons(co.alnevel.local_datasource.models.LessonLocal).\n"
                  + " Expected:\n" + _infoLessons + "\n"
                  + " Found:\n" + _existingLessons);
        }
        // lesson_tasks has the widest key here, at four positions.
        final HashMap<String, TableInfo.Column> _columnsLessonTasks = new HashMap<String, TableInfo.Column>(11);
        _columnsLessonTasks.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions run 1 to 4 in the order classId, subjectId, submissionDate, startTime. For
        // example, two rows for the same class and subject on the same date at the same startTime
        // share a key even when their endTime or id differ.
        _columnsLessonTasks.put("classId", new TableInfo.Column("classId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("subjectId", new TableInfo.Column("subjectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("submissionDate", new TableInfo.Column("submissionDate", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("actionStatus", new TableInfo.Column("actionStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTasks.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonTasks = new TableInfo("lesson_tasks", _columnsLessonTasks, _foreignKeysLessonTasks, _indicesLessonTasks);
        final TableInfo _existingLessonTasks = TableInfo.read(_db, "lesson_tasks");
        if (!_infoLessonTasks.equals(_existingLessonTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_tasks(co.alnevel.local_datasource.models.LessonTaskLocal).\n"
                  + " Expected:\n" + _infoLessonTasks + "\n"
                  + " Found:\n" + _existingLessonTasks);
        }
        // Ten columns, with a one-column key on the task id.
        final HashMap<String, TableInfo.Column> _columnsLessonTaskSupervisions = new HashMap<String, TableInfo.Column>(10);
        _columnsLessonTaskSupervisions.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("timeAttendanceId", new TableInfo.Column("timeAttendanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lessonTaskId is the only key column. The row's own id sits at position 0, so ids may
        // repeat across supervisions without a conflict.
        _columnsLessonTaskSupervisions.put("lessonTaskId", new TableInfo.Column("lessonTaskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("supervisorId", new TableInfo.Column("supervisorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("supervisionDate", new TableInfo.Column("supervisionDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("supervisionTime", new TableInfo.Column("supervisionTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("timeStatus", new TableInfo.Column("timeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("supervisionComment", new TableInfo.Column("supervisionComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonTaskSupervisions.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonTaskSupervisions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonTaskSupervisions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonTaskSupervisions = new TableInfo("lesson_task_supervisions", _columnsLessonTaskSupervisions, _foreignKeysLessonTaskSupervisions, _indicesLessonTaskSupervisions);
        final TableInfo _existingLessonTaskSupervisions = TableInfo.read(_db, "lesson_task_supervisions");
        if (!_infoLessonTaskSupervisions.equals(_existingLessonTaskSupervisions)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_task_supervisions(co.alnevel.local_datasource.models.LessonTaskSupervisionLocal).\n"
                  + " Expected:\n" + _infoLessonTaskSupervisions + "\n"
                  + " Found:\n" + _existingLessonTaskSupervisions);
        }
        // time_attendances: nine columns with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsTimeAttendances = new HashMap<String, TableInfo.Column>(9);
        _columnsTimeAttendances.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // dateSupervised is key position 2 after staffId, so one staff member can have one
        // supervision row per date.
        _columnsTimeAttendances.put("dateSupervised", new TableInfo.Column("dateSupervised", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("supervisorId", new TableInfo.Column("supervisorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("timeSupervised", new TableInfo.Column("timeSupervised", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("supervisorComment", new TableInfo.Column("supervisorComment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("supervisionStatus", new TableInfo.Column("supervisionStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeAttendances.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeAttendances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeAttendances = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeAttendances = new TableInfo("time_attendances", _columnsTimeAttendances, _foreignKeysTimeAttendances, _indicesTimeAttendances);
        final TableInfo _existingTimeAttendances = TableInfo.read(_db, "time_attendances");
        if (!_infoTimeAttendances.equals(_existingTimeAttendances)) {
          return new RoomOpenHelper.ValidationResult(false, "time_attendances(co.alnevel.local_datasource.models.TimeAttendanceLocal).\n"
                  + " Expected:\n" + _infoTimeAttendances + "\n"
                  + " Found:\n" + _existingTimeAttendances);
        }
        // school_classes is checked like teachers: localId as key plus a named unique index on id.
        final HashMap<String, TableInfo.Column> _columnsSchoolClasses = new HashMap<String, TableInfo.Column>(7);
        _columnsSchoolClasses.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("parentSchoolClassId", new TableInfo.Column("parentSchoolClassId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolClasses.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolClasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolClasses = new HashSet<TableInfo.Index>(1);
        // Must match CREATE UNIQUE INDEX `index_school_class_id` exactly: unique, on id alone,
        // ascending.
        _indicesSchoolClasses.add(new TableInfo.Index("index_school_class_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSchoolClasses = new TableInfo("school_classes", _columnsSchoolClasses, _foreignKeysSchoolClasses, _indicesSchoolClasses);
        final TableInfo _existingSchoolClasses = TableInfo.read(_db, "school_classes");
        if (!_infoSchoolClasses.equals(_existingSchoolClasses)) {
          return new RoomOpenHelper.ValidationResult(false, "school_classes(co.alnevel.local_datasource.models.SchoolClassLocal).\n"
                  + " Expected:\n" + _infoSchoolClasses + "\n"
                  + " Found:\n" + _existingSchoolClasses);
        }
        // teacher_requests has 18 columns, of which localId alone is the key.
        final HashMap<String, TableInfo.Column> _columnsTeacherRequests = new HashMap<String, TableInfo.Column>(18);
        _columnsTeacherRequests.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quantity is expected as REAL; a migration that created it as INTEGER would fail here.
        _columnsTeacherRequests.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("dateRequired", new TableInfo.Column("dateRequired", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("leaveType", new TableInfo.Column("leaveType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequests.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherRequests = new TableInfo("teacher_requests", _columnsTeacherRequests, _foreignKeysTeacherRequests, _indicesTeacherRequests);
        final TableInfo _existingTeacherRequests = TableInfo.read(_db, "teacher_requests");
        if (!_infoTeacherRequests.equals(_existingTeacherRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_requests(co.alnevel.local_datasource.models.TeacherRequestLocal).\n"
                  + " Expected:\n" + _infoTeacherRequests + "\n"
                  + " Found:\n" + _existingTeacherRequests);
        }
        // teacher_request_approvals has ten columns and the same localId key layout as
        // teacher_requests.
        final HashMap<String, TableInfo.Column> _columnsTeacherRequestApprovals = new HashMap<String, TableInfo.Column>(10);
        _columnsTeacherRequestApprovals.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("requestId", new TableInfo.Column("requestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("dateApproved", new TableInfo.Column("dateApproved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("timeApproved", new TableInfo.Column("timeApproved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("approvalStatus", new TableInfo.Column("approvalStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherRequestApprovals.put("timeSynced", new TableInfo.Column("timeSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherRequestApprovals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherRequestApprovals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherRequestApprovals = new TableInfo("teacher_request_approvals", _columnsTeacherRequestApprovals, _foreignKeysTeacherRequestApprovals, _indicesTeacherRequestApprovals);
        final TableInfo _existingTeacherRequestApprovals = TableInfo.read(_db, "teacher_request_approvals");
        if (!_infoTeacherRequestApprovals.equals(_existingTeacherRequestApprovals)) {
          return new RoomOpenHelper.ValidationResult(false, "teacher_request_approvals(co.alnevel.local_datasource.models.TeacherRequestApprovalLocal).\n"
                  + " Expected:\n" + _infoTeacherRequestApprovals + "\n"
                  + " Found:\n" + _existingTeacherRequestApprovals);
        }
        // lesson_configurations has eight columns, keyed by classId alone; the entity named in the
        // message is LessonConfigLocal.
        final HashMap<String, TableInfo.Column> _columnsLessonConfigurations = new HashMap<String, TableInfo.Column>(8);
        _columnsLessonConfigurations.put("classId", new TableInfo.Column("classId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonConfigurations.put("classStartTime", new TableInfo.Column("classStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonConfigurations.put("classEndTime", new TableInfo.Column("classEndTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // duration is the only INTEGER column here; every start and end time is TEXT.
        _columnsLessonConfigurations.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonConfigurations.put("breakStartTime", new TableInfo.Column("breakStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonConfigurations.put("breakEndTime", new TableInfo.Column("breakEndTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonConfigurations.put("lunchStartTime", new TableInfo.Column("lunchStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonConfigurations.put("lunchEndTime", new TableInfo.Column("lunchEndTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonConfigurations = new TableInfo("lesson_configurations", _columnsLessonConfigurations, _foreignKeysLessonConfigurations, _indicesLessonConfigurations);
        final TableInfo _existingLessonConfigurations = TableInfo.read(_db, "lesson_configurations");
        if (!_infoLessonConfigurations.equals(_existingLessonConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_configurations(co.alnevel.local_datasource.models.LessonConfigLocal).\n"
                  + " Expected:\n" + _infoLessonConfigurations + "\n"
                  + " Found:\n" + _existingLessonConfigurations);
        }
        // smc_report is the widest table after learners and teachers, with twenty columns.
        final HashMap<String, TableInfo.Column> _columnsSmcReport = new HashMap<String, TableInfo.Column>(20);
        // smcCode has key position 0, so the code alone does not identify a report row.
        _columnsSmcReport.put("smcCode", new TableInfo.Column("smcCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("staffPresent", new TableInfo.Column("staffPresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("staffTeaching", new TableInfo.Column("staffTeaching", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("staffNotTeaching", new TableInfo.Column("staffNotTeaching", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("headTeacherPresent", new TableInfo.Column("headTeacherPresent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("visitDate", new TableInfo.Column("visitDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("schoolId", new TableInfo.Column("schoolId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p1", new TableInfo.Column("p1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p2", new TableInfo.Column("p2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p3", new TableInfo.Column("p3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p4", new TableInfo.Column("p4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p5", new TableInfo.Column("p5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p6", new TableInfo.Column("p6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("p7", new TableInfo.Column("p7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmcReport.put("teachersInClass", new TableInfo.Column("teachersInClass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // localId is checked last because it is declared last, but position 1 makes it the sole
        // key column.
        _columnsSmcReport.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmcReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmcReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmcReport = new TableInfo("smc_report", _columnsSmcReport, _foreignKeysSmcReport, _indicesSmcReport);
        final TableInfo _existingSmcReport = TableInfo.read(_db, "smc_report");
        if (!_infoSmcReport.equals(_existingSmcReport)) {
          return new RoomOpenHelper.ValidationResult(false, "smc_report(co.alnevel.local_datasource.models.SMCReportLocal).\n"
                  + " Expected:\n" + _infoSmcReport + "\n"
                  + " Found:\n" + _existingSmcReport);
        }
        // Reached only when all twenty tables matched; the open or upgrade then goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4a56e23f089fccac6556ef7c80b8e405", "a4ef940d0ddaa3777791a7b122eecd46");
    // The file name comes from the builder. A null name, as used for an in-memory builder, gives a
    // database that lives only in memory and disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory is the one chosen on the Room builder, so the actual SQLite implementation is
    // decided there, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called by the base class once per database object to build the tracker behind observable
  // queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables. A table left out here would still
    // accept writes, but observers of it would not be told of them. lesson_configurations is
    // tracked even though no DAO accessor for it appears in this class.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "teachers","teacher_faces","districts","clock_ins","clock_outs","materials","subjects","learner_headcounts","learners_attendances","learners","guardians","lessons","lesson_tasks","lesson_task_supervisions","time_attendances","school_classes","teacher_requests","teacher_request_approvals","lesson_configurations","smc_report");
  }

  // Empties every entity table while keeping the schema, indices and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may first trigger creation, migration and validation through
    // the open callback above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twenty deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      // DELETE FROM without WHERE removes all rows but leaves the AUTOINCREMENT counters in
      // sqlite_sequence. New localId values therefore continue above the highest ones used before
      // the clear.
      _db.execSQL("DELETE FROM `teachers`");
      _db.execSQL("DELETE FROM `teacher_faces`");
      _db.execSQL("DELETE FROM `districts`");
      _db.execSQL("DELETE FROM `clock_ins`");
      _db.execSQL("DELETE FROM `clock_outs`");
      _db.execSQL("DELETE FROM `materials`");
      _db.execSQL("DELETE FROM `subjects`");
      _db.execSQL("DELETE FROM `learner_headcounts`");
      _db.execSQL("DELETE FROM `learners_attendances`");
      _db.execSQL("DELETE FROM `learners`");
      _db.execSQL("DELETE FROM `guardians`");
      _db.execSQL("DELETE FROM `lessons`");
      _db.execSQL("DELETE FROM `lesson_tasks`");
      _db.execSQL("DELETE FROM `lesson_task_supervisions`");
      _db.execSQL("DELETE FROM `time_attendances`");
      _db.execSQL("DELETE FROM `school_classes`");
      _db.execSQL("DELETE FROM `teacher_requests`");
      _db.execSQL("DELETE FROM `teacher_request_approvals`");
      _db.execSQL("DELETE FROM `lesson_configurations`");
      _db.execSQL("DELETE FROM `smc_report`");
      // If any DELETE throws, this line is skipped, and endTransaction rolls back every delete
      // already done in the block.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing only if it was marked successful.
      super.endTransaction();
      // Runs even after a failed clear. A FULL checkpoint copies the write-ahead log into the main
      // file; the cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still has an
      // outer transaction open. Otherwise it rebuilds the file and gives back the space the
      // deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells the base class which converter classes each DAO needs, so it can match them against
  // converters supplied on the builder when the database starts.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value is the list reported by that DAO's own implementation; adding a DAO accessor
    // without an entry here would leave its converters out of that match.
    _typeConvertersMap.put(TeacherDao.class, TeacherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherFaceDao.class, TeacherFaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistrictDao.class, DistrictDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockInDao.class, ClockInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClockOutDao.class, ClockOutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialDao.class, MaterialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectsDao.class, SubjectsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnerHeadCountDao.class, LearnerHeadCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnersAttendanceDao.class, LearnersAttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnerDao.class, LearnerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuardianDao.class, GuardianDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDao.class, LessonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonTaskDao.class, LessonTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonTaskSupervisionDao.class, LessonTaskSupervisionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeAttendanceDao.class, TimeAttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolClassDao.class, SchoolClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherRequestDao.class, TeacherRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherRequestApprovalDao.class, TeacherRequestApprovalDao_Impl.getRequiredConverters());
    // Nineteen entries, one per DAO accessor. lesson_configurations has no DAO in this class and
    // so has no entry.
    _typeConvertersMap.put(SMCReportDao.class, SMCReportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set: no auto-migration specs are declared for this database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so every upgrade from an older version relies only on migrations added
  // to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Uses double-checked locking: the first test reads the volatile field without a lock, and only
  // a null result goes on to take the lock.
  @Override
  public TeacherDao teacherDao() {
    // Fast path: once set, the field never changes, so no lock is needed to read it.
    if (_teacherDao != null) {
      return _teacherDao;
    } else {
      // Every accessor locks on this same database object, so two threads building different DAOs
      // for the first time also wait on each other.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked test and entering the block.
        if(_teacherDao == null) {
          // The DAO is constructed with this database, so it lives and works only as long as this
          // database object does.
          _teacherDao = new TeacherDao_Impl(this);
        }
        return _teacherDao;
      }
    }
  }

  // Same lazy pattern as teacherDao: the first call builds one TeacherFaceDao_Impl and every later
  // call returns that instance.
  @Override
  public TeacherFaceDao teacherFaceDao() {
    if (_teacherFaceDao != null) {
      return _teacherFaceDao;
    } else {
      synchronized(this) {
        if(_teacherFaceDao == null) {
          _teacherFaceDao = new TeacherFaceDao_Impl(this);
        }
        return _teacherFaceDao;
      }
    }
  }

  // The DistrictDao is built once per database object and shared by all callers on all threads.
  @Override
  public DistrictDao districtDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  // Callers may keep the returned ClockInDao, since this accessor never replaces it after
  // creation.
  @Override
  public ClockInDao clockInDao() {
    if (_clockInDao != null) {
      return _clockInDao;
    } else {
      synchronized(this) {
        if(_clockInDao == null) {
          _clockInDao = new ClockInDao_Impl(this);
        }
        return _clockInDao;
      }
    }
  }

  // Follows the same check, lock, check sequence; returning from inside the lock makes the value
  // read under the lock the one handed back.
  @Override
  public ClockOutDao clockOutDao() {
    if (_clockOutDao != null) {
      return _clockOutDao;
    } else {
      synchronized(this) {
        if(_clockOutDao == null) {
          _clockOutDao = new ClockOutDao_Impl(this);
        }
        return _clockOutDao;
      }
    }
  }

  // MaterialDao accessor; like the others it builds nothing until first called, so unused DAOs
  // cost no allocation.
  @Override
  public MaterialDao materialDao() {
    if (_materialDao != null) {
      return _materialDao;
    } else {
      synchronized(this) {
        if(_materialDao == null) {
          _materialDao = new MaterialDao_Impl(this);
        }
        return _materialDao;
      }
    }
  }

  // Accessor named subjectDao returning a SubjectsDao; the cached field uses the same singular
  // name.
  @Override
  public SubjectsDao subjectDao() {
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectsDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  // LearnerHeadCountDao is created once under the shared lock and then read without locking.
  @Override
  public LearnerHeadCountDao learnerHeadCountDao() {
    if (_learnerHeadCountDao != null) {
      return _learnerHeadCountDao;
    } else {
      synchronized(this) {
        if(_learnerHeadCountDao == null) {
          _learnerHeadCountDao = new LearnerHeadCountDao_Impl(this);
        }
        return _learnerHeadCountDao;
      }
    }
  }

  // Accessor for LearnersAttendanceDao; the plural Learners in the name differs from LearnerDao
  // below, so the two are separate DAOs.
  @Override
  public LearnersAttendanceDao learnersAttendanceDao() {
    if (_learnersAttendanceDao != null) {
      return _learnersAttendanceDao;
    } else {
      synchronized(this) {
        if(_learnersAttendanceDao == null) {
          _learnersAttendanceDao = new LearnersAttendanceDao_Impl(this);
        }
        return _learnersAttendanceDao;
      }
    }
  }

  // Same pattern for LearnerDao; a later call on any thread sees the instance made by the first.
  @Override
  public LearnerDao learnerDao() {
    if (_learnerDao != null) {
      return _learnerDao;
    } else {
      synchronized(this) {
        if(_learnerDao == null) {
          _learnerDao = new LearnerDao_Impl(this);
        }
        return _learnerDao;
      }
    }
  }

  // GuardianDao accessor, lazily built and then reused.
  @Override
  public GuardianDao guardianDao() {
    if (_guardianDao != null) {
      return _guardianDao;
    } else {
      synchronized(this) {
        if(_guardianDao == null) {
          _guardianDao = new GuardianDao_Impl(this);
        }
        return _guardianDao;
      }
    }
  }

  // LessonDao accessor; the lock is held only for the null check and construction.
  @Override
  public LessonDao lessonDao() {
    if (_lessonDao != null) {
      return _lessonDao;
    } else {
      synchronized(this) {
        if(_lessonDao == null) {
          _lessonDao = new LessonDao_Impl(this);
        }
        return _lessonDao;
      }
    }
  }

  // LessonTaskDao accessor, following the same once-only construction.
  @Override
  public LessonTaskDao lessonTaskDao() {
    if (_lessonTaskDao != null) {
      return _lessonTaskDao;
    } else {
      synchronized(this) {
        if(_lessonTaskDao == null) {
          _lessonTaskDao = new LessonTaskDao_Impl(this);
        }
        return _lessonTaskDao;
      }
    }
  }

  // Accessor named taskSupervisionDao that returns a LessonTaskSupervisionDao; the method name is
  // shorter than the type it returns.
  @Override
  public LessonTaskSupervisionDao taskSupervisionDao() {
    if (_taskSupervisionDao != null) {
      return _taskSupervisionDao;
    } else {
      synchronized(this) {
        if(_taskSupervisionDao == null) {
          _taskSupervisionDao = new LessonTaskSupervisionDao_Impl(this);
        }
        return _taskSupervisionDao;
      }
    }
  }

  // TimeAttendanceDao accessor; created once per database object.
  @Override
  public TimeAttendanceDao timeAttendanceDao() {
    if (_timeAttendanceDao != null) {
      return _timeAttendanceDao;
    } else {
      synchronized(this) {
        if(_timeAttendanceDao == null) {
          _timeAttendanceDao = new TimeAttendanceDao_Impl(this);
        }
        return _timeAttendanceDao;
      }
    }
  }

  // SchoolClassDao accessor; built only when first requested.
  @Override
  public SchoolClassDao schoolClassDao() {
    if (_schoolClassDao != null) {
      return _schoolClassDao;
    } else {
      synchronized(this) {
        if(_schoolClassDao == null) {
          _schoolClassDao = new SchoolClassDao_Impl(this);
        }
        return _schoolClassDao;
      }
    }
  }

  // TeacherRequestDao accessor, cached after its first construction.
  @Override
  public TeacherRequestDao teacherRequestDao() {
    if (_teacherRequestDao != null) {
      return _teacherRequestDao;
    } else {
      synchronized(this) {
        if(_teacherRequestDao == null) {
          _teacherRequestDao = new TeacherRequestDao_Impl(this);
        }
        return _teacherRequestDao;
      }
    }
  }

  // approvalDao returns the TeacherRequestApprovalDao; the short method name hides which approvals
  // it covers.
  @Override
  public TeacherRequestApprovalDao approvalDao() {
    if (_approvalDao != null) {
      return _approvalDao;
    } else {
      synchronized(this) {
        if(_approvalDao == null) {
          _approvalDao = new TeacherRequestApprovalDao_Impl(this);
        }
        return _approvalDao;
      }
    }
  }

  // Last DAO accessor; SMCReportDao is built on first use and shared like the rest.
  @Override
  public SMCReportDao smcReportDao() {
    if (_smcReportDao != null) {
      return _smcReportDao;
    } else {
      synchronized(this) {
        if(_smcReportDao == null) {
          _smcReportDao = new SMCReportDao_Impl(this);
        }
        return _smcReportDao;
      }
    }
  }
}
