/*
 * Sets the sign-in fragment's legacyApiService field from a provider. injectMembers asks the
 * provider for a value on each call and passes it to the public static injectLegacyApiService,
 * which assigns the field directly.
 */
package co.alnevel.tela.ui.splash.signin;

import co.alnevel.remote_datasource.apiService.LegacyApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the sign-in fragment's legacy API service by direct field assignment, so that field cannot
 * be private.
 */
public final class SchoolSignInFragment_MembersInjector implements MembersInjector<SchoolSignInFragment> {
  private final Provider<LegacyApiService> legacyApiServiceProvider;

  public SchoolSignInFragment_MembersInjector(Provider<LegacyApiService> legacyApiServiceProvider) {
    this.legacyApiServiceProvider = legacyApiServiceProvider;
  }

  public static MembersInjector<SchoolSignInFragment> create(
      Provider<LegacyApiService> legacyApiServiceProvider) {
    return new SchoolSignInFragment_MembersInjector(legacyApiServiceProvider);
  }

  @Override
  public void injectMembers(SchoolSignInFragment instance) {
    // Calls get() again on every call, so whether the instance is shared depends on the provider.
    injectLegacyApiService(instance, legacyApiServiceProvider.get());
  }

  public static void injectLegacyApiService(SchoolSignInFragment instance,
      LegacyApiService legacyApiService) {
    instance.legacyApiService = legacyApiService;
  }
}
