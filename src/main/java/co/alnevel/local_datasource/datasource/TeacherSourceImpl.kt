/*
 * Backs the teacher features with the local database: enrolment with duplicate checks, face
 * records, clock-in and clock-out, time confirmations, dashboard figures, attendance history, and
 * material requests with their approvals. Each database step is wrapped in a Callable, submitted
 * to the injected handler, and awaited with get(), so every Observable is built with
 * Observable.just around a value that is already computed. The mappers convert DAO rows to
 * data-layer models and back on every read and write. Every row written here gets timeSynced set
 * to 0, and all writes except face writes also set modified to true.
 */
package co.alnevel.local_datasource.datasource

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.MaterialData
import co.alnevel.datasource.model.TeacherData
import co.alnevel.datasource.model.TeacherFaceData
import co.alnevel.datasource.model.TeacherRequestApprovalData
import co.alnevel.datasource.model.TeacherRequestData
import co.alnevel.datasource.model.TimeAttendanceData
import co.alnevel.datasource.model.dto.AttendanceHistoryData
import co.alnevel.datasource.model.dto.CheckClockInData
import co.alnevel.datasource.model.dto.ClockInDataMessage
import co.alnevel.datasource.model.dto.ClockOutDataMessage
import co.alnevel.datasource.model.dto.TeacherAttendanceStatisticData
import co.alnevel.datasource.model.dto.TeacherClockInAndOutData
import co.alnevel.datasource.model.dto.TeacherInfoDtoData
import co.alnevel.datasource.model.dto.TeacherRequestInfoDtoData
import co.alnevel.datasource.model.dto.TeacherRequestItemDto
import co.alnevel.datasource.model.dto.TimeAttendanceConfirmationDataDto
import co.alnevel.datasource.sources.TeacherSource
import co.alnevel.domain.BackgroundHandler
import co.alnevel.domain.LearnerType
import co.alnevel.domain.entities.dto.DashInfo
import co.alnevel.domain.entities.dto.DashSummary
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.mappers.ClockInLocalMapper
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper
import co.alnevel.local_datasource.mappers.LessonLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper
import co.alnevel.local_datasource.mappers.MaterialLocalMapper
import co.alnevel.local_datasource.mappers.TeacherFaceLocalMapper
import co.alnevel.local_datasource.mappers.TeacherLocalMapper
import co.alnevel.local_datasource.mappers.TeacherRequestApprovalLocalMapper
import co.alnevel.local_datasource.mappers.TeacherRequestLocalMapper
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper
import co.alnevel.local_datasource.models.LessonTaskSupervisionLocal
import io.reactivex.Observable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import javax.inject.Inject

/**
 * Holds no mutable state beyond the injected database, handler and mappers, so the result of one
 * call never depends on which calls ran before it.
 */
class TeacherSourceImpl @Inject constructor(
    private val database: TelaDatabase,
    private val service: BackgroundHandler,
    private val lessonLocalMapper: LessonLocalMapper,
    private val teacherLocalMapper: TeacherLocalMapper,
    private val clockInLocalMapper: ClockInLocalMapper,
    private val clockOutLocalMapper: ClockOutLocalMapper,
    private val materialLocalMapper: MaterialLocalMapper,
    private val lessonTaskLocalMapper: LessonTaskLocalMapper,
    private val teacherFaceLocalMapper: TeacherFaceLocalMapper,
    private val timeAttendanceLocalMapper: TimeAttendanceLocalMapper,
    private val teacherRequestLocalMapper: TeacherRequestLocalMapper,
    private val lessonTaskSupervisionLocalMapper: LessonTaskSupervisionLocalMapper,
    private val teacherRequestApprovalLocalMapper: TeacherRequestApprovalLocalMapper,
) : TeacherSource {

    /**
     * Runs the duplicate checks first and inserts only when they report no clash; the check and
     * the insert are separate submits to the handler.
     */
    override fun saveTeacher(teacher: TeacherData): Observable<TeacherInfoDtoData> {
        val isTeacherDuplicate = isTeacherSaved(teacher)
        return if (isTeacherDuplicate.status) {
            // isTeacherSaved uses status true to mean "clash found"; setting it to false turns
            // that result into a failed save, keeping the clash message and its data.
            isTeacherDuplicate.status = false
            Observable.just(isTeacherDuplicate)
        } else {
            // The insert runs on the handler and get() blocks until the row has been saved and
            // read back. The returned data therefore comes from the stored row, not from the
            // input.
            Observable.just(TeacherInfoDtoData("Teacher Enrolled Successfully", true, service.handler.submit(Callable {
                val teacherLocal = teacherLocalMapper.mapFrom(teacher)
                teacherLocal.modified = true
                teacherLocal.timeSynced = 0
                // saveTeacher returns the new row id as a Long, which is narrowed to the Int local
                // id used to reload the row.
                val teacherId = database.teacherDao().saveTeacher(teacherLocal).toInt()
                teacherLocalMapper.mapTo(database.teacherDao().getTeacherFromLocalId(teacherId)!!)
            }).get()))
        }
    }

    /**
     * A non-empty staffId takes priority; only an empty one falls back to localId. For example,
     * ("", 7) reads local row 7, while ("S1", 7) ignores the 7.
     */
    override fun getTeacher(localId: Int, staffId: String): Observable<TeacherInfoDtoData> {
        return Observable.just(service.handler.submit(Callable {
            val teacherLocal = when {
                staffId.isNotEmpty() -> database.teacherDao().getTeacherFromId(staffId)
                else -> database.teacherDao().getTeacherFromLocalId(localId)
            }
            // A missing row is a normal outcome here, reported as status false with null data
            // rather than an error.
            teacherLocal?.let {
                val teacherData = teacherLocalMapper.mapTo(teacherLocal)
                TeacherInfoDtoData("Teacher data found", true, teacherData)
            } ?: TeacherInfoDtoData("No teacher found", false, null)
        }).get())
    }

    /**
     * Returns an empty list when no teachers are stored.
     */
    override fun getAllTeachers(): Observable<List<TeacherData>> {
        return Observable.just(service.handler.submit(Callable {
            val teachers = database.teacherDao().getTeachers()
            teachers.map { teacherLocalMapper.mapTo(it) }
        }).get())
    }

    /**
     * Exposes the same checks saveTeacher uses, without its status flip, so status true here means
     * a clash.
     */
    override fun isDuplicateTeacher(teacher: TeacherData): Observable<TeacherInfoDtoData> {
        return Observable.just(isTeacherSaved(teacher))
    }

    /**
     * The checks run in a fixed order: phone number, then national ID, then name. The first clash
     * found returns immediately, so a teacher who clashes on both phone and name gets only the
     * phone message.
     */
    private fun isTeacherSaved(teacher: TeacherData): TeacherInfoDtoData {

        val teacherLocal = service.handler.submit(Callable {
            val phoneNumber = teacher.phoneNumber
            database.teacherDao().getTeacherFromPhoneNumber(phoneNumber)
        }).get()
        // A match with the same localId is the teacher's own record, as when an edited teacher is
        // saved again, so it does not count as a clash.
        if (teacherLocal != null && teacherLocal.localId != teacher.localId) {
            return TeacherInfoDtoData("Phone Number Already Taken", true, teacherLocalMapper.mapTo(teacherLocal))
        }

        val nationalIdLocal = service.handler.submit(Callable {
            val nationalId = teacher.nationalId
            database.teacherDao().getTeacherFromNIN(nationalId, teacher.localId)
        }).get()
        // The national ID is optional: an empty one is no one's duplicate.
        if (nationalIdLocal != null && teacher.nationalId.isNotEmpty()) return TeacherInfoDtoData("National ID was already used", true, teacherLocalMapper.mapTo(nationalIdLocal))

        // Both names are lowercased before the query, so "Ann" and "ann" are treated as the same
        // name.
        val nameSimilarTeachersLocal = service.handler.submit(Callable {
            val firstName = teacher.firstName.lowercase()
            val lastName = teacher.lastName.lowercase()
            database.teacherDao().getTeacherFromName(firstName, lastName)
        }).get()

        // localId 0 marks a teacher not yet saved; such teachers get the stricter per-match checks
        // below.
        if (teacher.localId == 0) {
            var errorMessage = ""
            // Only the first match that yields a message counts. For example, a new "ann obi"
            // without an NIN, matched by a stored "Ann Obi" whose NIN is "X", skips the first two
            // branches and gets the "provide NIN for this teacher" message.
            nameSimilarTeachersLocal.forEach { eachTeacher ->
                if (errorMessage.isEmpty()) {
                    if (teacher.nationalId.isNotEmpty() && eachTeacher.nationalId == teacher.nationalId) {
                        errorMessage = "Duplicate NINs found"
                    } else if (eachTeacher.nationalId.isEmpty()) {
                        errorMessage =
                            "Teachers with similar names found, please first provide NINs for all teachers with similar names"
                    } else if (teacher.nationalId.isEmpty()) {
                        errorMessage = "Teacher bears the same name with another, provide NIN for this teacher"
                    }
                }
            }
            // For a new teacher, matching names with NINs that differ from a non-empty input NIN
            // leave the message empty and pass the check.
            if (errorMessage.isNotEmpty()) {
                return TeacherInfoDtoData(errorMessage, true, teacher)
            }
        } else {
            // For an already saved teacher, the check fails only when more than one row shares the
            // name and the teacher still has no NIN.
            if (nameSimilarTeachersLocal.size > 1) {
                if (teacher.nationalId.isEmpty()) {
                    return TeacherInfoDtoData("Provide a NIN for the teacher. Teacher with similar name exists", true, teacher)
                }
            }
        }
        // Status false with the input as data means every check passed.
        return TeacherInfoDtoData("No duplicates", false, teacher)
    }

    /**
     * The deleted flag drives both row flags together: true writes rows with deleted set and
     * modified cleared, and false writes them with modified set.
     */
    override fun updateTeacherFaces(teacherId: String, faces: List<TeacherFaceData>, deleted: Boolean): Observable<TeacherData> {
        val teacher = service.handler.submit(Callable {
            faces.forEach { eachFace ->
                val teacherFaceLocal = teacherFaceLocalMapper.mapFrom(eachFace)
                teacherFaceLocal.modified = !deleted
                teacherFaceLocal.deleted = deleted
                teacherFaceLocal.timeSynced = 0
                database.teacherFaceDao().insertFace(teacherFaceLocal)
            }
            // A staff id with no teacher row makes the callable throw, which get() rethrows as an
            // ExecutionException after the faces have already been written.
            val teacherLocal = database.teacherDao().getTeacherFromId(teacherId)!!
            teacherLocalMapper.mapTo(teacherLocal)
        }).get()
        return Observable.just(teacher)
    }

    /**
     * Marks every stored face as deleted, with modified cleared, instead of removing the rows.
     */
    override fun deleteTeacherFaces(): Observable<List<TeacherFaceData>> {
        return Observable.just(service.handler.submit(Callable {
            val teacherFaces = database.teacherFaceDao().getAllFaces()
            teacherFaces.forEach { eachFace ->
                eachFace.modified = false
                eachFace.deleted = true
                eachFace.timeSynced = 0
                database.teacherFaceDao().insertFace(eachFace)
            }
            // The result is an empty list whatever the number of faces changed.
            return@Callable emptyList<TeacherFaceData>()
        }).get())
    }

    /**
     * An employee number in staffCode takes priority over staffId. With both empty, no lookup runs
     * and the call reports that no teacher was found.
     */
    override fun checkTeacherClockInOut(staffId: String, staffCode: String, date: String, clockType: String, allowPin: Boolean): Observable<CheckClockInData> {
        val teacherLocal = service.handler.submit(Callable {
            when {
                staffCode.isNotEmpty() -> database.teacherDao().getTeacherFromEmployeeNumber(staffCode)
                staffId.isNotEmpty() -> database.teacherDao().getTeacherFromId(staffId)
                else -> null
            }
        }).get()
        // A row with an empty id is treated the same as no row at all.
        if (teacherLocal != null && teacherLocal.id.isNotEmpty()) {
            // Without allowPin, only head teachers, deputy head teachers and principals (compared
            // in lowercase) may use a type other than "Face". For example, the role "Teacher" with
            // clockType "Pin" is refused.
            if (!allowPin && !listOf("head teacher", "deputy head teacher", "principal").contains(teacherLocal.role.lowercase()) && clockType != "Face") {
                return Observable.just(CheckClockInData("Only face is allowed for clocking in and out"))
            }
        } else {
            return Observable.just(CheckClockInData("No teacher records have been found"))
        }
        // This second submit runs only after the teacher checks pass; clockIn is null when the
        // teacher has not clocked in on that date.
        return Observable.just(service.handler.submit(Callable {
            val clockInLocal = database.clockInDao().getClockInForStaffAndDate(teacherLocal.id, date)
            // A stored clock-out is returned only when its type is "Auto"; any other type is
            // reported as null, as if no clock-out existed.
            val clockOutLocal = database.clockOutDao().getClockOutForStaffByDate(teacherLocal.id, date)?.let {
                when {
                    it.clockOutType == "Auto" -> it
                    else -> null
                }
            }

            return@Callable CheckClockInData(
                "",
                teacher = teacherLocalMapper.mapTo(teacherLocal),
                clockIn = (clockInLocal?.let { clockInLocalMapper.mapTo(it) }),
                clockOut = (clockOutLocal?.let { clockOutLocalMapper.mapTo(it) })
            )
        }).get())
    }

    /**
     * The teacher is loaded outside the try, so a missing teacher fails the call with an
     * ExecutionException instead of returning a failure message.
     */
    override fun createClockIn(clockIn: ClockInData): Observable<ClockInDataMessage> {
        val teacherLocal = service.handler.submit(Callable {
            database.teacherDao().getTeacherFromId(clockIn.staffId)!!
        }).get()
        try {
            return service.handler.submit(Callable {
                // An existing clock-in for the same staff and date is kept unchanged, so repeat
                // calls return the first record instead of saving a second one.
                var clockInLocal = database.clockInDao().getClockInForStaffAndDate(clockIn.staffId, clockIn.date)
                if (clockInLocal == null) {
                    clockInLocal = clockInLocalMapper.mapFrom(clockIn).also {
                        it.modified = true
                        it.timeSynced = 0
                        database.clockInDao().saveClockIn(it)
                    }
                }
                // The message quotes the time from the request, even when the record returned is
                // an earlier one with its own time.
                return@Callable Observable.just(ClockInDataMessage("Clocked in successfully at ${clockIn.time}", clockInLocalMapper.mapTo(clockInLocal), teacherLocalMapper.mapTo(teacherLocal)))
            }).get()
        } catch (e: Exception) {
            // Any failure inside the insert, including a wrapped ExecutionException, becomes a
            // message with null clock-in and teacher; "Failed to clock-in" is used when the
            // exception has no message.
            return Observable.just(ClockInDataMessage("${e.localizedMessage ?: "Failed to clock-in"}", null, null))
        }
    }

    /**
     * Creates the day's clock-out, or reuses the one already stored, and links it to that day's
     * clock-in before saving.
     */
    override fun createClockOut(clockOut: ClockOutData): Observable<ClockOutDataMessage> {
        return service.handler.submit(Callable {
            var clockOutLocal = database.clockOutDao().getClockOutForStaffByDate(clockOut.staffId, clockOut.date)
            if (clockOutLocal == null) {
                clockOutLocal = clockOutLocalMapper.mapFrom(clockOut)
            } else if (clockOut.clockOutType == "Auto") {
                clockOutLocal.also {
                    it.clockOutType = clockOut.clockOutType
                    it.time = clockOut.time
                }
            }
            // Runs on both the new and the existing record, so even an unchanged existing
            // clock-out is flagged modified, re-linked and saved again.
            clockOutLocal.also {
                it.modified = true
                it.timeSynced = 0
                val clockInData = database.clockInDao().getClockInForStaffAndDate(clockOut.staffId, clockOut.date)
                // With no clock-in for that staff and date, the link is stored as an empty string
                // rather than null.
                it.clockInId = clockInData?.id ?: ""
                database.clockOutDao().saveClockOut(it)
            }
            // A clock-out for a staff id with no teacher row is saved first, and then this lookup
            // throws through get().
            val teach = database.teacherDao().getTeacherFromId(clockOut.staffId)!!
            return@Callable Observable.just(ClockOutDataMessage("Clocked out successfully", clockOutLocalMapper.mapTo(clockOutLocal), teacherLocalMapper.mapTo(teach)))
        }).get()
    }

    /**
     * Produces one entry per stored teacher, including teachers with no records for the date;
     * their missing clock-in, clock-out and confirmation are null.
     */
    override fun getTeacherClockInAndOut(date: String): Observable<List<TeacherClockInAndOutData>> {
        return Observable.just(service.handler.submit(Callable {
            val teacherClockIn = mutableListOf<TeacherClockInAndOutData>()
            val teachers = database.teacherDao().getTeachers()
            for (eachTeacher in teachers) {
                val teacherClockInLocal = database.clockInDao().getClockInForStaffAndDate(eachTeacher.id, date)
                val teacherClockOutLocal = database.clockOutDao().getClockOutForStaffByDate(eachTeacher.id, date)
                val teacherTimeConfirmationLocal = database.timeAttendanceDao().getLocalTimeConfirmation(eachTeacher.id, date)
                teacherClockIn.add(
                    TeacherClockInAndOutData(
                        "Record Found",
                        teacher = teacherLocalMapper.mapTo(eachTeacher),
                        clockIn = (teacherClockInLocal?.let {
                            clockInLocalMapper.mapTo(it)
                        }),
                        clockOut = (teacherClockOutLocal?.let {
                            clockOutLocalMapper.mapTo(it)
                        }),
                        timeAttendance = (teacherTimeConfirmationLocal?.let {
                            timeAttendanceLocalMapper.mapTo(it)
                        }),
                    )
                )
            }
            return@Callable teacherClockIn
        }).get())
    }

    /**
     * Saves a single-item list and returns the caller's own object, not data read back from the
     * database.
     */
    override fun saveTimeConfirmation(timeAttendanceData: TimeAttendanceData): Observable<TimeAttendanceData> {
        return service.handler.submit(Callable {
            timeAttendanceLocalMapper.mapFrom(timeAttendanceData).also {
                it.modified = true
                it.timeSynced = 0
                database.timeAttendanceDao().saveTimeAttendances(listOf(it))
            }
            return@Callable Observable.just(timeAttendanceData)
        }).get()
    }

    /**
     * A day with no confirmation yields a wrapper around null, never an empty Observable.
     */
    override fun getTimeConfirmationForStaffAndDay(staffId: String, date: String): Observable<TimeAttendanceConfirmationDataDto> {
        return Observable.just(service.handler.submit(Callable {
            database.timeAttendanceDao().getLocalTimeConfirmation(staffId, date)?.let {
                return@Callable TimeAttendanceConfirmationDataDto(timeAttendanceLocalMapper.mapTo(it))
            }
            return@Callable TimeAttendanceConfirmationDataDto(null)
        }).get())
    }

    /**
     * Builds three staff rows (today, enrolment, termly percentage) and four learner rows (today,
     * previous weekday, enrolment, termly percentage). Dates are compared as exact dd/MM/yyyy
     * strings.
     */
    override fun getDashSummary(termDays: Int): Observable<DashSummary> {
        // Computes attendance as a percentage of possible attendance, using integer division. For
        // example, 45 clock-ins, 5 male teachers and 60 term days give 45*100/300 = 15.
        fun calculateSummary(decimalFormat: DecimalFormat, totalDays: Int, calculator: Int): Int {
            val value = totalDays * 100 / calculator
            return decimalFormat.format(value).toInt()
        }

        // The "#" pattern prints whole numbers, so the formatted value parses back with toInt().
        val decimalFormat = DecimalFormat("#")
        decimalFormat.roundingMode = RoundingMode.UP
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val today = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Step back to the previous weekday (Friday on Mondays and Sundays)
        val previous = when (dayOfWeek) {
            Calendar.MONDAY -> -3
            Calendar.SUNDAY -> -2
            else -> -1
        }
        calendar.add(Calendar.DATE, previous)
        val previousDay = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
        val teachersInfo = mutableListOf<DashInfo>()
        val learnerInfo = mutableListOf<DashInfo>()
        // The two lists are filled inside the callable, and get() makes sure they are complete
        // before the summary is returned.
        service.handler.submit(Callable {
            var maleToday = 0
            var femaleToday = 0
            var maleTotal = 0
            var femaleTotal = 0
            // Any gender other than "Male", including blank, is counted as female; the totals
            // cover every date, not only today.
            database.clockInDao().getAttendanceSummary().forEach { eachAttendance ->
                if (eachAttendance.date == today) {
                    if (eachAttendance.gender == "Male") {
                        maleToday += 1
                    } else {
                        femaleToday += 1
                    }
                }
                if (eachAttendance.gender == "Male") {
                    maleTotal += 1
                } else {
                    femaleTotal += 1
                }
            }
            teachersInfo.add(DashInfo("Today's Attendance", maleToday.toString(), femaleToday.toString(), (maleToday + femaleToday).toString()))
            val teachers = database.teacherDao().getTeachers()
            // Enrolment counts only "Male" and "Female" exactly, so teachers with other values are
            // left out of the totals used for the percentages.
            val totalFemale = teachers.filter { it.gender == "Female" }.size
            val totalMale = teachers.filter { it.gender == "Male" }.size
            val total: Int = totalMale + totalFemale
            // A count of zero is shown as "-" rather than "0".
            teachersInfo.add(
                DashInfo(
                    "Termly Enrollment", totalMale.takeIf { it != 0 }?.toString() ?: "-",
                    totalFemale.takeIf { it != 0 }?.toString() ?: "-", total.takeIf { it != 0 }?.toString() ?: "-"
                )
            )

            // Zero enrolment skips the division, which also avoids dividing by zero.
            val maleTermly = if (totalMale != 0) {
                calculateSummary(decimalFormat, maleTotal, (totalMale * termDays))
            } else 0

            val femaleTermly = if (totalFemale != 0) {
                calculateSummary(decimalFormat, femaleTotal, (totalFemale * termDays))
            } else 0

            // The combined figure is the plain mean of the two percentages, truncated. For
            // example, 15% and 20% give "17%". It is shown only when both genders are enrolled.
            val totalTermly = if (totalMale != 0 && totalFemale != 0) {
                "${(maleTermly + femaleTermly) / 2}%"
            } else "-"

            teachersInfo.add(
                DashInfo(
                    "Termly Summary", if (totalMale != 0) "$maleTermly%" else "-",
                    if (totalFemale != 0) "$femaleTermly%" else "-", totalTermly
                )
            )

            var maleTodayLearners = 0;
            var femaleTodayLearners = 0;
            var maleDayLearners = 0;
            var femaleDayLearners = 0;
            var maleTotalLearners = 0;
            var femaleTotalLearners = 0;
            // Only General learner submissions count. A submission dated today is not also counted
            // as the previous day, but every submission adds to the term totals.
            database.learnersAttendanceDao().getAllAttendances().filter { it.learnerType == LearnerType.General.value }.forEach { eachAttendance ->
                if (eachAttendance.submissionDate == today) {
                    femaleTodayLearners += eachAttendance.femalePresent
                    maleTodayLearners += eachAttendance.malePresent
                } else if (eachAttendance.submissionDate == previousDay) {
                    femaleDayLearners += eachAttendance.femalePresent
                    maleDayLearners += eachAttendance.malePresent
                }
                femaleTotalLearners += eachAttendance.femalePresent
                maleTotalLearners += eachAttendance.malePresent
            }
            learnerInfo.add(
                DashInfo(
                    "Today's Attendance", maleTodayLearners.toString(), femaleTodayLearners.toString(),
                    (maleTodayLearners + femaleTodayLearners).toString()
                )
            )
            learnerInfo.add(
                DashInfo(
                    "Previous Attendance", maleDayLearners.toString(), femaleDayLearners.toString(),
                    (maleDayLearners + femaleDayLearners).toString()
                )
            )
            var totalFemaleLearners = 0
            var totalMaleLearners = 0
            // Enrolment sums the head counts of all General-type records in the school.
            database.learnerHeadCountDao().getLearnerCountListInSchool(LearnerType.General.value).forEach { eachLearner ->
                totalFemaleLearners += eachLearner.totalFemale
                totalMaleLearners += eachLearner.totalMale
            }

            val totalLearners = totalFemaleLearners + totalMaleLearners
            learnerInfo.add(
                DashInfo(
                    "Termly Enrollment",
                    totalMaleLearners.takeIf { it != 0 }?.toString() ?: "-",
                    totalFemaleLearners.takeIf { it != 0 }?.toString() ?: "-",
                    totalLearners.takeIf { it != 0 }?.toString() ?: "-"
                )
            )

            // Mirrors the staff calculation, with present learner counts over enrolment times
            // termDays; zero enrolment gives 0 and a "-" cell.
            val maleTotalSummaryLearners = if (totalMaleLearners != 0) {
                calculateSummary(decimalFormat, maleTotalLearners, (totalMaleLearners * termDays))
            } else 0

            val femaleTotalSummaryLearners = if (totalFemaleLearners != 0) {
                calculateSummary(decimalFormat, femaleTotalLearners, (totalFemaleLearners * termDays))
            } else 0

            val totalTermlySummaryLearners = if (totalFemaleLearners != 0 && totalMaleLearners != 0) {
                "${(maleTotalSummaryLearners + femaleTotalSummaryLearners) / 2}%"
            } else "-"

            learnerInfo.add(
                DashInfo(
                    "Termly Summary", if (totalMaleLearners != 0) "$maleTotalSummaryLearners%" else "-",
                    if (totalFemaleLearners != 0) "$femaleTotalSummaryLearners%" else "-",
                    totalTermlySummaryLearners
                )
            )
        }).get()
        return Observable.just(DashSummary(learners = learnerInfo, staff = teachersInfo))
    }

    /**
     * Builds one history entry per clock-in of the staff member, not one per calendar day. Lessons
     * are matched by the clock-in's weekday, while tasks and the clock-out are matched by its
     * date.
     */
    override fun getAttendanceHistory(date: String, day: String, staffId: String): Observable<List<AttendanceHistoryData>> {
        val staffClockIn = mutableListOf<AttendanceHistoryData>();
        service.handler.submit(Callable {
            val teacherClockInLocal = database.clockInDao().getClockInsForStaff(staffId)
            for (eachTeacher in teacherClockInLocal) {
                val lessonLocal = database.lessonDao().getLessonForTeacherAndDay(staffId, eachTeacher.day)
                val lessonTaskLocal = database.lessonTaskDao().getLessonTaskForTeacherDate(staffId, eachTeacher.date)
                val taskSupervisionLocal = mutableListOf<LessonTaskSupervisionLocal>()
                // Tasks with no supervision record are skipped, so the supervision list can be
                // shorter than the task list.
                lessonTaskLocal.forEach {
                    database.taskSupervisionDao().getTaskSupervisionForTask(it.id)?.let {
                        taskSupervisionLocal.add(it)
                    }
                }
                staffClockIn.add(
                    AttendanceHistoryData(
                        day = eachTeacher.day,
                        clockIn = clockInLocalMapper.mapTo(eachTeacher),
                        clockOut = database.clockOutDao().getClockOutForStaffByDate(staffId, eachTeacher.date)?.let {
                            return@let clockOutLocalMapper.mapTo(it)
                        },
                        lessons = lessonLocal.map { lessonLocalMapper.mapTo(it) },
                        tasks = lessonTaskLocal.map {
                            lessonTaskLocalMapper.mapTo(it)
                        },
                        supervision = taskSupervisionLocal.map {
                            lessonTaskSupervisionLocalMapper.mapTo(it)
                        }
                    )
                )
            }
        }).get()
        return Observable.just(staffClockIn)
    }

    /**
     * Returns three raw counts (stored teachers, clock-ins on the date, clock-outs on the date),
     * so a teacher with several records on the date counts more than once.
     */
    override fun getAttendanceStatisticsForDay(date: String, day: String): Observable<TeacherAttendanceStatisticData> {
        return Observable.just(service.handler.submit(Callable {
            val teacherData = database.teacherDao().getTeachers().size
            val clockInData = database.clockInDao().getClockInsForDate(date).size
            val clockOutData = database.clockOutDao().getClockInForDate(date).size
            return@Callable TeacherAttendanceStatisticData(teacherData, clockInData, clockOutData)
        }).get())
    }

    override fun getMaterials(): Observable<List<MaterialData>> {
        return service.handler.submit(Callable {
            Observable.just(database.materialDao().getMaterials().map { materialLocalMapper.mapTo(it) })
        }).get()
    }

    /**
     * Sets the new row id on the caller's request object and returns that same object.
     */
    override fun saveTeacherRequest(request: TeacherRequestData): Observable<TeacherRequestData> {
        return service.handler.submit(Callable {
            val localRequest = teacherRequestLocalMapper.mapFrom(request)
            localRequest.modified = true
            localRequest.timeSynced = 0;
            request.localId = database.teacherRequestDao().createRequest(localRequest).toInt()
            return@Callable Observable.just(request)
        }).get()
    }

    /**
     * Reads the requests first, then awaits a separate submit for each approval; any failed lookup
     * surfaces as the declared exceptions.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getRequestsForTeacher(staffId: String): Observable<List<TeacherRequestItemDto>> {
        val requests = mutableListOf<TeacherRequestItemDto>()
        val localRequests = service.handler.submit(Callable {
            database.teacherRequestDao().geRequestsForTeacher(staffId)
        }).get()
        localRequests.forEach { request ->
            val localApproval = service.handler.submit(Callable {
                database.approvalDao().getApprovalForRequest(request.id)
            }).get()
            // A request with no approval yet is listed with approval null.
            requests.add(
                TeacherRequestItemDto(
                    teacherRequestLocalMapper.mapTo(request),
                    approval = (localApproval?.let { teacherRequestApprovalLocalMapper.mapTo(it) })
                )
            )
        }
        return Observable.just(requests)
    }

    /**
     * Like saveTeacherRequest, this changes the passed approval's localId and returns the same
     * object; the mapped row the callable returns is not used.
     */
    override fun createRequestApproval(approval: TeacherRequestApprovalData): Observable<TeacherRequestApprovalData> {
        service.handler.submit(Callable {
            val localApproval = teacherRequestApprovalLocalMapper.mapFrom(approval)
            localApproval.modified = true;
            localApproval.timeSynced = 0;
            approval.localId = database.approvalDao().saveApproval(localApproval).toInt()
            localApproval
        }).get()
        return Observable.just(approval)
    }

    /**
     * Lists every stored request, with its teacher, material and approval looked up separately,
     * each of which may be null.
     */
    override fun getRequestApprovals(): Observable<List<TeacherRequestInfoDtoData>> {
        return Observable.just(service.handler.submit(Callable {
            val requests = mutableListOf<TeacherRequestInfoDtoData>()
            val localRequests = database.teacherRequestDao().getAllRequests()
            localRequests.forEach { request ->
                requests.add(
                    TeacherRequestInfoDtoData(
                        teacher = database.teacherDao().getTeacherFromId(request.staffId)?.let {
                            return@let teacherLocalMapper.mapTo(it)
                        },
                        materialData = database.materialDao().getMaterial(request.itemId)?.let {
                            return@let materialLocalMapper.mapTo(it)
                        },
                        request = teacherRequestLocalMapper.mapTo(request),
                        approval = (database.approvalDao().getApprovalForRequest(request.id)?.let {
                            return@let teacherRequestApprovalLocalMapper.mapTo(it)
                        })
                    )
                )
            }
            return@Callable requests
        }).get())
    }
}
