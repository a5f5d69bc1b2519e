/*
 * Fills AutoClockOutReceiver's database field. injectMembers takes a value from the provider on
 * each call, and the static injectDatabase sets the field directly for callers that already hold a
 * database.
 */
package co.alnevel.tela.background.utilities;

import co.alnevel.local_datasource.database.TelaDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoClockOutReceiver_MembersInjector implements MembersInjector<AutoClockOutReceiver> {
  private final Provider<TelaDatabase> databaseProvider;

  public AutoClockOutReceiver_MembersInjector(Provider<TelaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<AutoClockOutReceiver> create(Provider<TelaDatabase> databaseProvider) {
    return new AutoClockOutReceiver_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(AutoClockOutReceiver instance) {
    // Whether repeated calls get the same database depends on how the provider is scoped.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(AutoClockOutReceiver instance, TelaDatabase database) {
    instance.database = database;
  }
}
