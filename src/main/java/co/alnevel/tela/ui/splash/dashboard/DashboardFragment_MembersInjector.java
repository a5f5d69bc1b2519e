/*
 * Dagger MembersInjector that fills the faceUtils field of an already built DashboardFragment. On
 * each call, injectMembers asks the stored provider for a FaceUtils and passes it to the static
 * injectFaceUtils. Callers can also call injectFaceUtils directly with a FaceUtils of their own.
 */
package co.alnevel.tela.ui.splash.dashboard;

import co.alnevel.tela.common.utils.FaceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<FaceUtils> faceUtilsProvider;

  public DashboardFragment_MembersInjector(Provider<FaceUtils> faceUtilsProvider) {
    this.faceUtilsProvider = faceUtilsProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<FaceUtils> faceUtilsProvider) {
    return new DashboardFragment_MembersInjector(faceUtilsProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectFaceUtils(instance, faceUtilsProvider.get());
  }

  public static void injectFaceUtils(DashboardFragment instance, FaceUtils faceUtils) {
    // Plain field write, so the field must be visible from this package; a null argument is stored
    // as given.
    instance.faceUtils = faceUtils;
  }
}
