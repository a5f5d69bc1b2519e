package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.TeacherData
import co.alnevel.domain.BackgroundHandler
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.database.TelaDatabase
import co.alnevel.local_datasource.models.TeacherLocal
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Needs the database and the background handler because mapTo reads the teacher's faces from the
 * face table.
 */
class TeacherLocalMapper @Inject constructor(
    private val service: BackgroundHandler,
    private val database: TelaDatabase,
    private val teacherFaceLocalMapper: TeacherFaceLocalMapper
) : Mapper<TeacherLocal, TeacherData> {

    /**
     * staffFaceData is not stored on TeacherLocal. Faces are kept in their own table and are read
     * again in mapTo.
     */
    override fun mapFrom(item: TeacherData): TeacherLocal  = item.run {
        TeacherLocal(
            localId = localId,
            id = id,
            firstName = firstName,
            nationalId = nationalId,
            employeeNumber = employeeNumber,
            lastName = lastName,
            licensed = licensed,
            phoneNumber = phoneNumber,
            emailAddress = emailAddress,
            initials = initials,
            gender = gender,
            dob = dob,
            role = role,
            staffType = staffType,
            onPayRoll = onPayRoll,
            hasSpecialNeeds = hasSpecialNeeds,
            expectedHours = expectedHours.toDouble(),
            modified = false, timeSynced = 0L
            )
    }

    override fun mapTo(item: TeacherLocal): TeacherData  = item.run {
        // Non-deleted faces are read on the background handler and awaited here
        val futureTeacherFaceData = service.handler.submit(Callable {
                // Deleted faces are dropped, so faces holds only the remaining faces, or
                // an empty list if none remain.
                database.teacherFaceDao().getStaffFaces(id)
                    .filter { !it.deleted }
                    .map { teacherFaceLocalMapper.mapTo(it) }
            })

        // get() blocks the calling thread until the query finishes, and rethrows a query failure
        // as ExecutionException. expectedHours goes through toInt() here and toDouble()
        // in mapFrom.
        TeacherData(
            id = id,
            firstName = firstName,
            nationalId = nationalId,
            employeeNumber = employeeNumber,
            lastName = lastName,
            licensed = licensed,
            phoneNumber = phoneNumber,
            emailAddress = emailAddress,
            initials = initials,
            gender = gender,
            dob = dob,
            role = role,
            localId = localId,
            faces = futureTeacherFaceData.get(),
            staffType = staffType,
            onPayRoll = onPayRoll,
            hasSpecialNeeds = hasSpecialNeeds,
            expectedHours = expectedHours.toInt()
        )
    }
}
