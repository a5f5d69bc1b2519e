package co.alnevel.domain

/**
 * The learner groups head counts and attendances are kept for. [value] is what the learnerType
 * columns hold; it equals the name, which migration 18->19 writes.
 */
enum class LearnerType(val value: String) {
    General("General"),
    SpecialNeeds("SpecialNeeds")
}
