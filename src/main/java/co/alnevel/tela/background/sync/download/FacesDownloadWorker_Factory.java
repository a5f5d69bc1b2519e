/*
 * Builds FacesDownloadWorker instances by combining the runtime Context and WorkerParameters with
 * a FilesApiService and a TelaDatabase taken from stored providers. The constructor and create
 * only keep the providers. get resolves both providers on each call, then newInstance runs the
 * worker constructor.
 */
package co.alnevel.tela.background.sync.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.remote_datasource.apiService.FilesApiService;

import javax.inject.Provider;

public final class FacesDownloadWorker_Factory {
  private final Provider<FilesApiService> filesApiServiceProvider;

  private final Provider<TelaDatabase> databaseProvider;

  public FacesDownloadWorker_Factory(Provider<FilesApiService> filesApiServiceProvider,
      Provider<TelaDatabase> databaseProvider) {
    this.filesApiServiceProvider = filesApiServiceProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Providers are resolved here, once per worker, so whether two workers share one database object
   * depends on how that provider is bound. The argument order matches the FacesDownloadWorker
   * constructor, with workerParams second.
   */
  public FacesDownloadWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, filesApiServiceProvider.get(), databaseProvider.get());
  }

  public static FacesDownloadWorker_Factory create(
      Provider<FilesApiService> filesApiServiceProvider,
      Provider<TelaDatabase> databaseProvider) {
    return new FacesDownloadWorker_Factory(filesApiServiceProvider, databaseProvider);
  }

  public static FacesDownloadWorker newInstance(Context context, WorkerParameters workerParams,
      FilesApiService filesApiService, TelaDatabase database) {
    return new FacesDownloadWorker(context, workerParams, filesApiService, database);
  }
}
