package co.alnevel.tela.background.models

/**
 * The kinds of records exchanged with the server. [value] is the name sent as a request type and
 * received as a response type (Gson reads a response type by the constant's name); [action] is
 * the in-app broadcast sent when records of that kind have been stored.
 */
enum class MqttAction {
    SCHOOL, SCHOOL_COORDINATES, CLASSES, STAFFS, CLOCK_INS, CLOCK_OUTS, STAFF_DAILY_TIME_ATTENDANCES,
    SUBJECTS, LEARNER_HEADCOUNTS, LEARNER_ATTENDANCES, DISTRICTS, SCHOOL_TIMETABLE,
    UPDATE_TIMETABLE_LESSONS, STAFF_DAILY_TIMETABLES, STAFF_DAILY_TASK_SUPERVISIONS;

    val value: String get() = name
    val action: String get() = "co.alnevel.tela.mqtt.$name"
}
