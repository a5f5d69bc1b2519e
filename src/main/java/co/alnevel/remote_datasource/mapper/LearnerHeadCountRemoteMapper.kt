/*
 * Converts learner head-count submissions between the data-layer and remote forms. It copies the
 * male and female totals, the submission date, the learner type and the class and staff ids
 * unchanged. These records carry no id field, and no total is checked or derived.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.LearnerHeadCountData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.LearnerHeadCountRemote
import javax.inject.Inject

class LearnerHeadCountRemoteMapper @Inject constructor() :
        Mapper<LearnerHeadCountRemote, LearnerHeadCountData> {

    /**
     * Copies every field straight across; the totals are not validated, so negative or zero counts
     * reach the remote form as they are.
     */
    override fun mapFrom(item: LearnerHeadCountData): LearnerHeadCountRemote {
        return with(item) {
            LearnerHeadCountRemote(
                    totalMale = totalMale,
                    totalFemale = totalFemale,
                    submissionDate = submissionDate,
                    learnerType = learnerType,
                    classId = classId,
                    staffId = staffId)
        }
    }

    /**
     * Mirrors mapFrom field for field, with no null defaults applied.
     */
    override fun mapTo(item: LearnerHeadCountRemote): LearnerHeadCountData {
        return with(item) {
            LearnerHeadCountData(
                    totalMale = totalMale,
                    totalFemale = totalFemale,
                    submissionDate = submissionDate,
                    learnerType = learnerType,
                    classId = classId,
                    staffId = staffId)
        }
    }
}
