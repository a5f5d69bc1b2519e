package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.LearnerHeadCountData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.LearnerHeadCountLocal
import javax.inject.Inject

/**
 * Converts learner head counts between the data model and the local entity. Submission date,
 * staff, class, learner type and the female and male totals are copied both ways. mapFrom adds
 * modified = false and timeSynced = 0, which mapTo leaves out.
 */
class LearnerHeadCountLocalMapper @Inject constructor() :
    Mapper<LearnerHeadCountLocal, LearnerHeadCountData> {

    /**
     * Every entity built here starts with modified = false and timeSynced = 0L, whatever the
     * source held.
     */
    override fun mapFrom(item: LearnerHeadCountData): LearnerHeadCountLocal {
        return LearnerHeadCountLocal(
            submissionDate = item.submissionDate,
            staffId = item.staffId,
            classId = item.classId,
            learnerType = item.learnerType,
            totalFemale = item.totalFemale,
            totalMale = item.totalMale,
            modified = false, timeSynced = 0L
        )
    }

    override fun mapTo(item: LearnerHeadCountLocal): LearnerHeadCountData {
        return LearnerHeadCountData(
            submissionDate = item.submissionDate,
            staffId = item.staffId,
            classId = item.classId,
            learnerType = item.learnerType,
            totalFemale = item.totalFemale,
            totalMale = item.totalMale
        )
    }
}
