/*
 * Qualifier that marks a separate Retrofit binding; it is kept in compiled bytecode.
 */
package co.alnevel.tela.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MqttConsumerRetrofit
