/*
 * Builds TeacherViewModel instances for Dagger from eight providers, one for each constructor
 * argument: two mappers plus six teacher use cases and tasks. The constructor and create only
 * store the providers. Each get call then pulls a value from every provider and passes them to
 * newInstance, which calls the view model's constructor. The argument order in get, create and
 * newInstance must follow that constructor's order.
 */
package co.alnevel.tela.ui.features.teachers;

import co.alnevel.domain.usecasases.teacher.info.CheckDuplicateTeacherUseCase;
import co.alnevel.domain.usecasases.teacher.info.DeleteAllFacesUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeacherUseCase;
import co.alnevel.domain.usecasases.teacher.info.GetTeachersUseCase;
import co.alnevel.domain.usecasases.teacher.info.SaveTeacherUseCase;
import co.alnevel.domain.usecasases.teacher.info.UpdateStaffFacesTask;
import co.alnevel.tela.mappers.TeacherFaceMapper;
import co.alnevel.tela.mappers.TeacherMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherViewModel_Factory implements Factory<TeacherViewModel> {
  /**
   * Each field keeps a provider instead of a resolved value, so dependencies are looked up on
   * every get; their lifetime depends on each provider's scope.
   */
  private final Provider<TeacherMapper> teacherMapperProvider;

  private final Provider<TeacherFaceMapper> teacherFaceMapperProvider;

  private final Provider<SaveTeacherUseCase> saveTeacherUseCaseProvider;

  private final Provider<UpdateStaffFacesTask> updateStaffFacesTaskProvider;

  private final Provider<GetTeachersUseCase> getTeachersUseCaseProvider;

  private final Provider<GetTeacherUseCase> getTeacherUseCaseProvider;

  private final Provider<DeleteAllFacesUseCase> deleteAllFacesUseCaseProvider;

  private final Provider<CheckDuplicateTeacherUseCase> checkDuplicateTeacherUseCaseProvider;

  /**
   * Only stores the eight providers; no dependency is created while the factory is built.
   */
  public TeacherViewModel_Factory(Provider<TeacherMapper> teacherMapperProvider,
      Provider<TeacherFaceMapper> teacherFaceMapperProvider,
      Provider<SaveTeacherUseCase> saveTeacherUseCaseProvider,
      Provider<UpdateStaffFacesTask> updateStaffFacesTaskProvider,
      Provider<GetTeachersUseCase> getTeachersUseCaseProvider,
      Provider<GetTeacherUseCase> getTeacherUseCaseProvider,
      Provider<DeleteAllFacesUseCase> deleteAllFacesUseCaseProvider,
      Provider<CheckDuplicateTeacherUseCase> checkDuplicateTeacherUseCaseProvider) {
    this.teacherMapperProvider = teacherMapperProvider;
    this.teacherFaceMapperProvider = teacherFaceMapperProvider;
    this.saveTeacherUseCaseProvider = saveTeacherUseCaseProvider;
    this.updateStaffFacesTaskProvider = updateStaffFacesTaskProvider;
    this.getTeachersUseCaseProvider = getTeachersUseCaseProvider;
    this.getTeacherUseCaseProvider = getTeacherUseCaseProvider;
    this.deleteAllFacesUseCaseProvider = deleteAllFacesUseCaseProvider;
    this.checkDuplicateTeacherUseCaseProvider = checkDuplicateTeacherUseCaseProvider;
  }

  @Override
  public TeacherViewModel get() {
    // Resolves all eight providers on each call, so every call yields a separate view model; a
    // throwing provider stops construction before the view model exists.
    return newInstance(teacherMapperProvider.get(), teacherFaceMapperProvider.get(), saveTeacherUseCaseProvider.get(), updateStaffFacesTaskProvider.get(), getTeachersUseCaseProvider.get(), getTeacherUseCaseProvider.get(), deleteAllFacesUseCaseProvider.get(), checkDuplicateTeacherUseCaseProvider.get());
  }

  /**
   * Static entry point that returns a new factory on each call, with no caching of its own.
   */
  public static TeacherViewModel_Factory create(Provider<TeacherMapper> teacherMapperProvider,
      Provider<TeacherFaceMapper> teacherFaceMapperProvider,
      Provider<SaveTeacherUseCase> saveTeacherUseCaseProvider,
      Provider<UpdateStaffFacesTask> updateStaffFacesTaskProvider,
      Provider<GetTeachersUseCase> getTeachersUseCaseProvider,
      Provider<GetTeacherUseCase> getTeacherUseCaseProvider,
      Provider<DeleteAllFacesUseCase> deleteAllFacesUseCaseProvider,
      Provider<CheckDuplicateTeacherUseCase> checkDuplicateTeacherUseCaseProvider) {
    return new TeacherViewModel_Factory(teacherMapperProvider, teacherFaceMapperProvider, saveTeacherUseCaseProvider, updateStaffFacesTaskProvider, getTeachersUseCaseProvider, getTeacherUseCaseProvider, deleteAllFacesUseCaseProvider, checkDuplicateTeacherUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; get routes through here so
   * construction happens in one place.
   */
  public static TeacherViewModel newInstance(TeacherMapper teacherMapper,
      TeacherFaceMapper teacherFaceMapper, SaveTeacherUseCase saveTeacherUseCase,
      UpdateStaffFacesTask updateStaffFacesTask, GetTeachersUseCase getTeachersUseCase,
      GetTeacherUseCase getTeacherUseCase, DeleteAllFacesUseCase deleteAllFacesUseCase,
      CheckDuplicateTeacherUseCase checkDuplicateTeacherUseCase) {
    return new TeacherViewModel(teacherMapper, teacherFaceMapper, saveTeacherUseCase, updateStaffFacesTask, getTeachersUseCase, getTeacherUseCase, deleteAllFacesUseCase, checkDuplicateTeacherUseCase);
  }
}
