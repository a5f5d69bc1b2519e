/*
 * Dagger MembersInjector that sets the mqttListener field on an already constructed
 * SettingsFragment. On each call, injectMembers obtains an MqttListener from the stored provider
 * and delegates to the static injectMqttListener, which writes the field directly.
 */
package co.alnevel.tela.ui.splash.settings;

import co.alnevel.tela.background.sync.MqttListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<MqttListener> mqttListenerProvider;

  public SettingsFragment_MembersInjector(Provider<MqttListener> mqttListenerProvider) {
    this.mqttListenerProvider = mqttListenerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<MqttListener> mqttListenerProvider) {
    return new SettingsFragment_MembersInjector(mqttListenerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMqttListener(instance, mqttListenerProvider.get());
  }

  public static void injectMqttListener(SettingsFragment instance, MqttListener mqttListener) {
    // Direct field write, so the field must be accessible from this package; the argument is
    // stored unchecked.
    instance.mqttListener = mqttListener;
  }
}
