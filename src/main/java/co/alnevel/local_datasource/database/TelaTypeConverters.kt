package co.alnevel.local_datasource.database

/**
 * The converters TelaDatabase registers. Every column of its entities is a plain SQLite type
 * (guardians are stored as JSON text by LearnerLocalMapper), so no conversion is needed yet.
 */
class TelaTypeConverters
