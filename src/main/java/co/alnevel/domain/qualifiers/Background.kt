/*
 * Runtime-retained qualifier marking the background variant of an injected type.
 */
package co.alnevel.domain.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Background
