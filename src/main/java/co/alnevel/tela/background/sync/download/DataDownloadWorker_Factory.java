/*
 * Builds DataDownloadWorker instances by combining the runtime Context and WorkerParameters with
 * an MqttProducerApiService and a TelaDatabase taken from stored providers. The constructor and
 * create only keep the providers. get resolves both providers on each call, then newInstance runs
 * the worker constructor.
 */
package co.alnevel.tela.background.sync.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.remote_datasource.apiService.MqttProducerApiService;

import javax.inject.Provider;

public final class DataDownloadWorker_Factory {
  private final Provider<MqttProducerApiService> mqttServiceProvider;

  private final Provider<TelaDatabase> databaseProvider;

  public DataDownloadWorker_Factory(Provider<MqttProducerApiService> mqttServiceProvider,
      Provider<TelaDatabase> databaseProvider) {
    this.mqttServiceProvider = mqttServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Providers are resolved here, once per worker, so whether two workers share one database object
   * depends on how that provider is bound. The argument order matches the DataDownloadWorker
   * constructor, with workerParams second.
   */
  public DataDownloadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, mqttServiceProvider.get(), databaseProvider.get());
  }

  public static DataDownloadWorker_Factory create(Provider<MqttProducerApiService> mqttServiceProvider,
      Provider<TelaDatabase> databaseProvider) {
    return new DataDownloadWorker_Factory(mqttServiceProvider, databaseProvider);
  }

  public static DataDownloadWorker newInstance(Context context, WorkerParameters workerParams,
      MqttProducerApiService mqttService, TelaDatabase database) {
    return new DataDownloadWorker(context, workerParams, mqttService, database);
  }
}
