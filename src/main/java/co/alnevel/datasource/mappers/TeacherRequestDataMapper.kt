/*
 * Converts staff requests between the domain entity and the data model by copying sixteen fields
 * by position in one fixed order. Item, quantity and required-date fields sit alongside start and
 * end times and dates, category, priority and leave type, and both directions copy all of them
 * whatever the request type.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.TeacherRequestData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.TeacherRequestEntity

import javax.inject.Inject

class TeacherRequestDataMapper @Inject constructor() : Mapper<TeacherRequestData, TeacherRequestEntity> {
        override fun mapFrom(item: TeacherRequestEntity): TeacherRequestData {
                return item.let {
                        // Arguments are positional, so this order must follow the data model's
                        // constructor, and mapTo below repeats it for the entity.
                        TeacherRequestData(it.localId, it.id, it.staffId, it.type, it.description, it.date,
                                it.itemId, it.quantity, it.dateRequired, it.startTime, it.endTime, it.startDate,
                                it.endDate, it.category, it.priority, it.leaveType
                        )
                }
        }

        override fun mapTo(item: TeacherRequestData): TeacherRequestEntity {
                return item.let {
                        TeacherRequestEntity(it.localId, it.id, it.staffId, it.type, it.description, it.date,
                                it.itemId, it.quantity, it.dateRequired, it.startTime, it.endTime, it.startDate,
                                it.endDate, it.category, it.priority, it.leaveType
                        )
                }
        }
}
