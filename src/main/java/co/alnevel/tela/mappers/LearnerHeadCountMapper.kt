/*
 * Converts per-class learner head counts, split into male and female totals, between the domain
 * entity and the app model.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LearnerHeadCountEntity
import co.alnevel.tela.model.LearnerHeadCount
import javax.inject.Inject

class LearnerHeadCountMapper @Inject constructor(): Mapper<LearnerHeadCount,LearnerHeadCountEntity>{
    override fun mapFrom(item: LearnerHeadCountEntity): LearnerHeadCount {
        return LearnerHeadCount(
            item.staffId,
            item.classId,
            item.totalMale,
            item.totalFemale,
            item.submissionDate,
            item.learnerType
        )
    }

    /**
     * The positional order differs from mapFrom: totalFemale comes before totalMale, and
     * learnerType comes before submissionDate. Swapping same-typed arguments would silently
     * exchange the male and female counts.
     */
    override fun mapTo(item: LearnerHeadCount): LearnerHeadCountEntity {
        return LearnerHeadCountEntity(
            item.staffId,
            item.classId,
            item.totalFemale,
            item.totalMale,
            item.learnerType,
            item.submissionDate
        )
    }

}
