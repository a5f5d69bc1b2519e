/*
 * Holds a lesson task for a class and subject, with its staff member, time span, comment, action
 * status and submission date.
 */
package co.alnevel.remote_datasource.model

/**
 * Only the id is nullable. Every field is a var, so any of them can be reassigned after the object
 * is built.
 */
data class LessonTaskRemote(var id:String?,
                            var classId:String,
                            var subjectId:String,
                            var startTime:String,
                            var comment:String,
                            var staffId:String,
                            var endTime:String,
                            var actionStatus:String,
                            var submissionDate:String)
