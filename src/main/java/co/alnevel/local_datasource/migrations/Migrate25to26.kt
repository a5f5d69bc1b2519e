/*
 * Upgrades the local database from version 25 to 26. Sync tracking moves from created/updated
 * flags to a modified flag plus a timeSynced column, and many tables get new names. Most tables
 * are rebuilt in four steps: create temp_table, copy rows into it with REPLACE INTO ... SELECT,
 * drop the old table, then rename temp_table. Because the name temp_table is reused, each block
 * must finish its rename before the next CREATE runs. Some tables are instead dropped and
 * re-created empty, a few new tables start empty, and learners only gains a timeSynced column.
 */
package co.alnevel.local_datasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrate25to26 : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) {
//      learners table
        db.execSQL("ALTER TABLE learners ADD COLUMN timeSynced INTEGER  NOT NULL DEFAULT 0")

// class attendance to learner attendance
// create a temp_table with all records synced to default of 0
        db.execSQL("UPDATE class_attendance set created = 1 where updated = 1 or created = 1")
        // The UPDATE above folds updated into created, so one flag carries either into modified. A
        // row with created = 0 and updated = 1 is copied with modified = 1; a row with both 0 gets
        // modified = 0. The key allows one row per class, learner type and submission date.
        db.execSQL("CREATE TABLE temp_table (classId TEXT NOT NULL, learnerType TEXT NOT NULL, submissionDate TEXT NOT NULL, staffId TEXT NOT NULL, comment TEXT NOT NULL, femalePresent INTEGER NOT NULL, malePresent INTEGER NOT NULL, femaleAbsent INTEGER NOT NULL, maleAbsent INTEGER NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (classId, learnerType, submissionDate))")
        // REPLACE INTO keeps the last row the SELECT yields when old rows share the new primary
        // key, so the copy does not fail on a constraint clash. Every copied row starts with
        // timeSynced = 0.
        db.execSQL("REPLACE INTO temp_table (classId, learnerType, submissionDate, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, modified, timeSynced) SELECT classId, learnerType, submissionDate, staffId, comment, femalePresent, malePresent, femaleAbsent, maleAbsent, created, 0 from class_attendance")
        db.execSQL("DROP TABLE class_attendance")
        db.execSQL("ALTER TABLE temp_table RENAME TO learners_attendances") // not dropping attendance records on upgrade

//      clock_in table
        db.execSQL("CREATE TABLE temp_table (id TEXT NOT NULL, staffId TEXT NOT NULL, date TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, day TEXT NOT NULL, time TEXT NOT NULL, clockInType TEXT NOT NULL, displacement REAL NOT NULL,modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (staffId, date))")
        // Each clock-in keeps its server id (clockInId). With the (staffId, date) key, at most one
        // clock-in per staff member per day survives.
        db.execSQL("REPLACE INTO temp_table (id, staffId, date, latitude, longitude, day, time, clockInType, displacement, modified, timeSynced) SELECT clockInId, staffId, date, latitude, longitude, day, time, clockInType, displacement, created, 0 from clock_in")
        db.execSQL("DROP TABLE clock_in")
        db.execSQL("ALTER TABLE temp_table RENAME TO clock_ins")

//      clock_out table
        db.execSQL("CREATE TABLE temp_table (id TEXT NOT NULL, clockInId TEXT NOT NULL, staffId TEXT NOT NULL, date TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, day TEXT NOT NULL, time TEXT NOT NULL, clockOutType TEXT NOT NULL, displacement REAL NOT NULL, reason TEXT NOT NULL, comment TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (staffId, date))")
        // No identifiers are copied from clock_out: id and clockInId get the same literal for
        // every row. The (staffId, date) key keeps at most one clock-out per staff member per day.
        db.execSQL("REPLACE INTO temp_table (id, clockInId, staffId, date, latitude, longitude, day, time, clockOutType, displacement, reason, comment, modified, timeSynced) SELECT '', '', staffId, date, latitude, longitude, day, time, clockOutType, displacement, reason, comment, created, 0 from clock_out")
        db.execSQL("DROP TABLE clock_out")
        db.execSQL("ALTER TABLE temp_table RENAME TO clock_outs")

//        re-create districts
        db.execSQL("DROP TABLE districts")
        // Every stored district is discarded. The new table is keyed by a TEXT id, while the
        // version-6 table was keyed by code with an INTEGER id. DROP TABLE without IF EXISTS
        // throws when the table is missing, and that stops the migration.
        db.execSQL("CREATE TABLE districts (id TEXT NOT NULL PRIMARY KEY, code TEXT NOT NULL, name TEXT NOT NULL)")

//        re-create guardian table
        db.execSQL("DROP TABLE IF EXISTS guardians")
        // IF EXISTS lets this step run whether or not guardians existed before. Any guardian rows
        // are lost, and the table starts empty.
        db.execSQL("""
            CREATE TABLE guardians(
                id TEXT NOT NULL PRIMARY KEY,
                firstName TEXT NOT NULL,
                lastName TEXT NOT NULL,
                nationalId TEXT NOT NULL,
                gender TEXT NOT NULL,
                phoneNumber TEXT NOT NULL,
                email TEXT NOT NULL,
                dateOfBirth TEXT NOT NULL,
                modified INTEGER NOT NULL,
                timeSynced INTEGER  NOT NULL
            );
        """.trimIndent())

//        re-create learner-headcounts
        db.execSQL("UPDATE learner_headcount set created = 1 where updated = 1 or created = 1")
        // The key (classId, learnerType) leaves out submissionDate, so if headcounts from several
        // dates share a class and learner type, only one is kept.
        db.execSQL("CREATE TABLE temp_table (classId TEXT NOT NULL, learnerType TEXT NOT NULL, totalFemale INTEGER NOT NULL, totalMale INTEGER NOT NULL, staffId TEXT NOT NULL, submissionDate TEXT NOT NULL,modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (classId, learnerType))")
        // Values match the column list by position, not by the order of the CREATE statement, so 0
        // goes to timeSynced and created goes to modified.
        db.execSQL("REPLACE INTO temp_table(classId, learnerType, totalFemale, totalMale, staffId, submissionDate, timeSynced, modified) SELECT classId, learnerType, totalFemale, totalMale, staffId, submissionDate, 0, created FROM learner_headcount")
        db.execSQL("DROP TABLE learner_headcount")
        db.execSQL("ALTER TABLE temp_table RENAME TO learner_headcounts")

//        re-create lessons table
        db.execSQL("CREATE TABLE lesson_configurations (classId TEXT NOT NULL, classStartTime TEXT NOT NULL, classEndTime TEXT NOT NULL, duration INTEGER NOT NULL, breakStartTime TEXT NOT NULL, breakEndTime TEXT NOT NULL, lunchStartTime TEXT NOT NULL, lunchEndTime TEXT NOT NULL, PRIMARY KEY (classId))")

        // The lesson_configurations table created above is new and empty, with one row per
        // classId.
        db.execSQL("CREATE TABLE temp_table (id TEXT NOT NULL, classId TEXT NOT NULL, subjectId TEXT NOT NULL, staffId TEXT NOT NULL, lessonDay TEXT NOT NULL, startTime TEXT NOT NULL, endTime TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (id))")
        // Here modified comes from the old updated column, and no UPDATE merges created into it
        // first. A lesson with created = 1 and updated = 0 therefore arrives with modified = 0.
        db.execSQL("REPLACE INTO temp_table(id, classId, subjectId, staffId, lessonDay, startTime, endTime, modified, timeSynced) SELECT id, classId, subjectId, staffId, lessonDay, startTime, endTime, updated, 0 FROM lesson")
        db.execSQL("DROP TABLE lesson")
        db.execSQL("ALTER TABLE temp_table RENAME TO lessons") // rename lesson to lessons

//        re-create lesson task table
        db.execSQL("DROP TABLE lesson_task")
        // No lesson_task rows are copied. The new key is class, subject, date and start time, so
        // id is not part of it.
        db.execSQL("CREATE TABLE lesson_tasks (id TEXT NOT NULL, classId TEXT NOT NULL, subjectId TEXT NOT NULL, submissionDate TEXT NOT NULL, startTime TEXT NOT NULL, staffId TEXT NOT NULL, comment TEXT NOT NULL, endTime TEXT NOT NULL, actionStatus TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (classId, subjectId, submissionDate, startTime))")

//        re-create lesson task supervisions table
        db.execSQL("DROP TABLE lesson_task_supervision")
        // Old supervisions are discarded. Keying by lessonTaskId allows at most one supervision
        // per lesson task.
        db.execSQL("CREATE TABLE lesson_task_supervisions (id TEXT NOT NULL, timeAttendanceId TEXT NOT NULL, lessonTaskId TEXT NOT NULL, supervisorId TEXT NOT NULL, supervisionDate TEXT NOT NULL, supervisionTime TEXT NOT NULL, timeStatus TEXT NOT NULL, supervisionComment TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (lessonTaskId))")


//        re-create material table
        db.execSQL("CREATE TABLE temp_table (id TEXT NOT NULL, name TEXT NOT NULL, code TEXT NOT NULL, PRIMARY KEY (id))")
        // Only id, name and code are kept, and materials has no modified or timeSynced column.
        db.execSQL("REPLACE INTO temp_table (id, name, code) SELECT id, name, code FROM material")
        db.execSQL("DROP TABLE material")
        db.execSQL("ALTER TABLE temp_table RENAME TO materials")

        // This is the same created/updated merge as for class_attendance.
        db.execSQL("UPDATE school_class set created = 1 where updated = 1 or created = 1")
        // school_class_temp is used rather than temp_table, so this block does not depend on the
        // rename before it. Copying localId keeps AUTOINCREMENT numbering continuing above the
        // existing values.
        db.execSQL("CREATE TABLE school_class_temp (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, name TEXT NOT NULL, parentSchoolClassId TEXT NOT NULL, modified INTEGER NOT NULL, deleted INTEGER NOT NULL, timeSynced INTEGER NOT NULL)")
        // The unique index also makes id unique. REPLACE resolves clashes on this index too, so
        // old rows sharing an id leave one row. The index moves with the table when it is renamed.
        db.execSQL("CREATE UNIQUE INDEX index_school_class_id ON school_class_temp (id)")
        db.execSQL("REPLACE INTO school_class_temp (localId, id, name, parentSchoolClassId, modified, deleted, timeSynced) SELECT localId, id, name, parentSchoolClassId, created, deleted, 0 FROM school_class")
        db.execSQL("DROP TABLE school_class")
        db.execSQL("ALTER TABLE school_class_temp RENAME TO school_classes") // rename school_class to school_classes


        // subjects keeps its name because the old table is dropped before temp_table is renamed.
        // Only id, code and name are kept.
        db.execSQL("CREATE TABLE temp_table (id TEXT PRIMARY KEY NOT NULL, code TEXT NOT NULL, name TEXT NOT NULL)")
        db.execSQL("REPLACE INTO temp_table(id, code, name) SELECT id, code, name FROM subjects")
        db.execSQL("DROP TABLE subjects")
        db.execSQL("ALTER TABLE temp_table RENAME TO subjects")


        // The key (staffId, facePath) allows several faces per staff member but not the same path
        // twice.
        db.execSQL("UPDATE teacher_face set created = 1 where updated = 1 or created = 1")
        db.execSQL("CREATE TABLE temp_table (staffId TEXT NOT NULL, facePath TEXT NOT NULL, modified INTEGER NOT NULL, deleted INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (staffId, facePath))")
        db.execSQL("REPLACE INTO temp_table (staffId, facePath, modified, deleted, timeSynced) SELECT staffId, facePath, created, deleted, 0 FROM teacher_face")
        db.execSQL("DROP TABLE teacher_face")
        db.execSQL("ALTER TABLE temp_table RENAME TO teacher_faces")


//      change schema for teacher
        db.execSQL("UPDATE teacher set onPayRoll = '0' where onPayRoll = 'No'")
        // These four UPDATEs map 'No' and 'false' to '0' and 'Yes' and 'true' to '1' before the
        // copy into the INTEGER onPayRoll column. Through SQLite type affinity, '1' is stored as
        // 1. Any other value is copied as it is.
        db.execSQL("UPDATE teacher set onPayRoll = '1' where onPayRoll = 'Yes'")
        db.execSQL("UPDATE teacher set onPayRoll = '0' where onPayRoll = 'false'")
        db.execSQL("UPDATE teacher set onPayRoll = '1' where onPayRoll = 'true'")

        // Only updated is checked because rows that already have created = 1 need no change.
        db.execSQL("UPDATE teacher set created = 1 where updated = 1")
        db.execSQL("CREATE TABLE temp_table (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, nationalId TEXT NOT NULL, employeeNumber TEXT NOT NULL, firstName TEXT NOT NULL, lastName TEXT NOT NULL, licensed INTEGER NOT NULL, phoneNumber TEXT NOT NULL, emailAddress TEXT NOT NULL, initials TEXT NOT NULL, gender TEXT NOT NULL, dob TEXT NOT NULL, role TEXT NOT NULL, staffType TEXT NOT NULL, onPayRoll INTEGER NOT NULL, hasSpecialNeeds INTEGER NOT NULL, expectedHours REAL NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL)")
        // The index is built on temp_table and follows it through the rename to teachers, so id
        // stays unique there.
        db.execSQL("CREATE UNIQUE INDEX index_teacher_id ON temp_table (id)")
        db.execSQL("REPLACE INTO temp_table (localId, id, nationalId, employeeNumber, firstName, lastName, licensed, phoneNumber, emailAddress, initials, gender, dob, role, staffType, onPayRoll, hasSpecialNeeds, expectedHours, modified, timeSynced) SELECT localId, id, nationalId, employeeNumber, firstName, lastName, licensed, phoneNumber, emailAddress, initials, gender, dob, role, staffType, onPayRoll, hasSpecialNeeds, expectedHours, created, 0 FROM teacher")
        db.execSQL("DROP TABLE teacher")
        db.execSQL("ALTER TABLE temp_table RENAME TO teachers")

        // re-create teacher requests
        db.execSQL("DROP TABLE teacher_request")
        // Old teacher_request rows are discarded.
        db.execSQL("CREATE TABLE teacher_requests (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, staffId TEXT NOT NULL, type TEXT NOT NULL, description TEXT NOT NULL, date TEXT NOT NULL, itemId TEXT NOT NULL, quantity REAL NOT NULL, dateRequired TEXT NOT NULL, startTime TEXT NOT NULL, endTime TEXT NOT NULL, startDate TEXT NOT NULL, endDate TEXT NOT NULL, category TEXT NOT NULL, priority TEXT NOT NULL, leaveType TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL)")

        // approval
        db.execSQL("DROP TABLE approval")
        // Old approval rows are discarded as well.
        db.execSQL("CREATE TABLE teacher_request_approvals (localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id TEXT NOT NULL, requestId TEXT NOT NULL, staffId TEXT NOT NULL, comment TEXT NOT NULL, dateApproved TEXT NOT NULL, timeApproved TEXT NOT NULL, approvalStatus TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL)")

//        re-create time attendances
        db.execSQL("UPDATE time_attendance set created = 1 where updated = 1")
        // The key keeps one record per staff member per supervised date.
        db.execSQL("CREATE TABLE temp_table (id TEXT NOT NULL, staffId TEXT NOT NULL, dateSupervised TEXT NOT NULL, supervisorId TEXT NOT NULL, timeSupervised TEXT NOT NULL, supervisorComment TEXT NOT NULL, supervisionStatus TEXT NOT NULL, modified INTEGER NOT NULL, timeSynced INTEGER NOT NULL, PRIMARY KEY (staffId, dateSupervised))")
        // The copy renames columns: employeeId becomes staffId, date becomes dateSupervised, time
        // becomes timeSupervised, comment becomes supervisorComment, and status becomes
        // supervisionStatus. id gets the same literal for every row.
        db.execSQL("REPLACE INTO temp_table (id, staffId, dateSupervised, supervisorId, timeSupervised, supervisorComment, supervisionStatus, modified, timeSynced) SELECT '', employeeId, date, supervisorId, time, comment, status, created, 0 from time_attendance")
        db.execSQL("DROP TABLE time_attendance")
        db.execSQL("ALTER TABLE temp_table RENAME TO time_attendances")

//        SMC visit reports, new at 26
        db.execSQL("CREATE TABLE smc_report (smcCode TEXT NOT NULL, staffPresent INTEGER NOT NULL, staffTeaching INTEGER NOT NULL, staffNotTeaching INTEGER NOT NULL, headTeacherPresent TEXT NOT NULL, visitDate TEXT NOT NULL, comment TEXT NOT NULL, schoolId TEXT NOT NULL, p1 TEXT NOT NULL, p2 TEXT NOT NULL, p3 TEXT NOT NULL, p4 TEXT NOT NULL, p5 TEXT NOT NULL, p6 TEXT NOT NULL, p7 TEXT NOT NULL, created INTEGER NOT NULL, updated INTEGER NOT NULL, deleted INTEGER NOT NULL, teachersInClass INTEGER NOT NULL, localId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")


    }
}
