/*
 * Fills TelaBaseActivity's mqttListener field. injectMembers takes a listener from the provider
 * passed in at construction and writes it through the static injectMqttListener.
 * injectMqttListener can also set the field directly with a listener the caller already has.
 */
package co.alnevel.tela.ui;

import co.alnevel.tela.background.sync.MqttListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelaBaseActivity_MembersInjector implements MembersInjector<TelaBaseActivity> {
  private final Provider<MqttListener> mqttListenerProvider;

  public TelaBaseActivity_MembersInjector(Provider<MqttListener> mqttListenerProvider) {
    this.mqttListenerProvider = mqttListenerProvider;
  }

  public static MembersInjector<TelaBaseActivity> create(
      Provider<MqttListener> mqttListenerProvider) {
    return new TelaBaseActivity_MembersInjector(mqttListenerProvider);
  }

  @Override
  public void injectMembers(TelaBaseActivity instance) {
    injectMqttListener(instance, mqttListenerProvider.get());
  }

  public static void injectMqttListener(TelaBaseActivity instance, MqttListener mqttListener) {
    // Replaces whatever value the field already holds.
    instance.mqttListener = mqttListener;
  }
}
