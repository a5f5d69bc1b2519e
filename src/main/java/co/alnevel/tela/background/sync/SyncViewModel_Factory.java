/*
 * Supplies SyncViewModel: get() resolves an MqttListener and a WorkManager from their providers
 * and passes both to the SyncViewModel constructor, making a new view model on each call. The
 * static create only wraps the two providers.
 */
package co.alnevel.tela.background.sync;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncViewModel_Factory implements Factory<SyncViewModel> {
  /**
   * Queried on every get(). Whether each view model receives its own MqttListener depends on how
   * that binding is scoped.
   */
  private final Provider<MqttListener> mqttListenerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public SyncViewModel_Factory(Provider<MqttListener> mqttListenerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.mqttListenerProvider = mqttListenerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SyncViewModel get() {
    return newInstance(mqttListenerProvider.get(), workManagerProvider.get());
  }

  public static SyncViewModel_Factory create(Provider<MqttListener> mqttListenerProvider,
      Provider<WorkManager> workManagerProvider) {
    return new SyncViewModel_Factory(mqttListenerProvider, workManagerProvider);
  }

  /**
   * Builds the view model from ready values; get() calls it after resolving both providers.
   */
  public static SyncViewModel newInstance(MqttListener mqttListener, WorkManager workManager) {
    return new SyncViewModel(mqttListener, workManager);
  }
}
