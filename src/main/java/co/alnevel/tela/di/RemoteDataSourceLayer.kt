/*
 * Builds the HTTP stack: an OkHttp client, four singleton Retrofit instances told apart by
 * qualifier annotations, and one API service per Retrofit created from its interface. A call on an
 * injected service goes through the Retrofit of its qualifier, which sends it with the client it
 * was built with and converts JSON with Gson.
 */
package co.alnevel.tela.di

import co.alnevel.remote_datasource.apiService.FilesApiService
import co.alnevel.remote_datasource.apiService.LegacyApiService
import co.alnevel.remote_datasource.apiService.MqttConsumerApiService
import co.alnevel.remote_datasource.apiService.MqttProducerApiService
import co.alnevel.tela.prefs

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit per backend service. Each base URL is read from the "base_urls" setting
 * (prefs.baseUrls) when that Retrofit is first asked for, so the setting must be in place before
 * then.
 */
@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
object RemoteDataSourceLayer
{
    // Unscoped, so every injection builds a new client. Each singleton Retrofit therefore ends up
    // with its own client rather than a shared one.
    @Provides
    fun providesOkHttp(): OkHttpClient
    {
        return OkHttpClient.Builder().build()
    }


    @Singleton
    @Provides
    @LegacyRetrofit
    fun providesLegacyRetrofit(okHttpClient: OkHttpClient): Retrofit
    {
        return retrofit(prefs.baseUrls.legacyApi, okHttpClient)
    }


    @Singleton
    @Provides
    @FilesRetrofit
    fun providesFilesRetrofit(okHttpClient: OkHttpClient): Retrofit
    {
        return retrofit(prefs.baseUrls.faceFiles, okHttpClient)
    }


    @Singleton
    @Provides
    @MqttProducerRetrofit
    fun providesMqttProducerRetrofit(okHttpClient: OkHttpClient): Retrofit
    {
        return retrofit(prefs.baseUrls.mqttProducer, okHttpClient)
    }


    @Singleton
    @Provides
    @MqttConsumerRetrofit
    fun providesMqttConsumerRetrofit(okHttpClient: OkHttpClient): Retrofit
    {
        return retrofit(prefs.baseUrls.mqttConsumer, okHttpClient)
    }


    // Unscoped: each injection makes a new service proxy from the same singleton Retrofit.
    @Provides
    fun providesLegacyApiService(@LegacyRetrofit retrofit: Retrofit): LegacyApiService
    {
        return retrofit.create(LegacyApiService::class.java)
    }


    @Provides
    fun providesFilesApiService(@FilesRetrofit retrofit: Retrofit): FilesApiService
    {
        return retrofit.create(FilesApiService::class.java)
    }


    // Named for MQTT but gives the producer service, the one that posts school data and clock-ins.
    @Provides
    fun providesMqttApiService(@MqttProducerRetrofit retrofit: Retrofit): MqttProducerApiService
    {
        return retrofit.create(MqttProducerApiService::class.java)
    }


    @Provides
    fun providesMqttConsumerApiService(@MqttConsumerRetrofit retrofit: Retrofit): MqttConsumerApiService
    {
        return retrofit.create(MqttConsumerApiService::class.java)
    }


    // Retrofit's builder throws IllegalArgumentException if the URL cannot be parsed or its path
    // does not end in "/". A bad base_urls entry therefore fails when that Retrofit is first
    // provided.
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit
    {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
