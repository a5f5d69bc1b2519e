/*
 * Converts learner head counts between LearnerHeadCountEntity and LearnerHeadCountData. Both
 * directions copy staffId, classId, the female and male totals, learnerType and submissionDate in
 * the same order.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.LearnerHeadCountData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LearnerHeadCountEntity
import javax.inject.Inject

class LearnerHeadCountDataMapper @Inject constructor() : Mapper<LearnerHeadCountData,LearnerHeadCountEntity> {
    override fun mapFrom(item: LearnerHeadCountEntity): LearnerHeadCountData {
        // The totals are copied as given. Nothing sums them or checks that they are non-negative.
        return LearnerHeadCountData(item.staffId,item.classId,item.totalFemale,item.totalMale,item .learnerType,item .submissionDate)
    }

    override fun mapTo(item: LearnerHeadCountData): LearnerHeadCountEntity {
        return LearnerHeadCountEntity(item.staffId,item.classId,item.totalFemale,item.totalMale,item .learnerType,item .submissionDate)

    }
}
