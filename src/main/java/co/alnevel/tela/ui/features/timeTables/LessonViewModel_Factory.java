/*
 * Builds LessonViewModel instances for Dagger from sixteen providers, eight for use cases and
 * eight for mappers. The constructor, or create, only stores the providers, and nothing is
 * resolved until get() runs. get() then asks every provider for a value and passes the results, in
 * field order, to newInstance, which calls the LessonViewModel constructor. Each get() therefore
 * yields a new view model, while whether its dependencies are new depends on how each provider is
 * bound. Code that already holds the dependencies can skip the providers and call newInstance
 * directly.
 */
package co.alnevel.tela.ui.features.timeTables;

import co.alnevel.domain.usecasases.timetable.lessons.GetLessonInfoTaskUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.GetLessonInfoUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.GetSubjectsUseCase;
import co.alnevel.domain.usecasases.timetable.lessons.UpdateLessonUseCase;
import co.alnevel.domain.usecasases.timetable.supervision.GetTaskSupervisionInfoUseCase;
import co.alnevel.domain.usecasases.timetable.supervision.SuperviseLessonTaskUseCase;
import co.alnevel.domain.usecasases.timetable.task.GetTasksForDaySummaryUseCase;
import co.alnevel.domain.usecasases.timetable.task.SubmitLessonTasksUseCase;
import co.alnevel.tela.mappers.ClockInMapper;
import co.alnevel.tela.mappers.LessonMapper;
import co.alnevel.tela.mappers.LessonTaskMapper;
import co.alnevel.tela.mappers.LessonTaskSupervisionMapper;
import co.alnevel.tela.mappers.SchoolClassMapper;
import co.alnevel.tela.mappers.SubjectMapper;
import co.alnevel.tela.mappers.TeacherMapper;
import co.alnevel.tela.mappers.TimeAttendanceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a graph can ask for a LessonViewModel through get() without
 * knowing its constructor; the only state is the final provider fields.
 */
public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  /**
   * Each provider field is final and set once in the constructor, with one field per
   * LessonViewModel constructor argument, so adding a dependency means adding a field, a
   * constructor and create parameter, a get() call and a newInstance parameter, all at the same
   * position.
   */
  private final Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider;

  private final Provider<SubjectMapper> subjectMapperProvider;

  private final Provider<UpdateLessonUseCase> updateLessonUseCaseProvider;

  private final Provider<GetLessonInfoUseCase> getLessonInfoUseCaseProvider;

  private final Provider<GetLessonInfoTaskUseCase> getLessonInfoTaskUseCaseProvider;

  private final Provider<SubmitLessonTasksUseCase> submitLessonTasksUseCaseProvider;

  private final Provider<LessonTaskMapper> lessonTaskMapperProvider;

  private final Provider<GetTasksForDaySummaryUseCase> getTasksForDaySummaryUseCaseProvider;

  private final Provider<GetTaskSupervisionInfoUseCase> getTaskSupervisionInfoUseCaseProvider;

  private final Provider<SuperviseLessonTaskUseCase> superviseLessonTaskUseCaseProvider;

  private final Provider<LessonTaskSupervisionMapper> lessonTaskSupervisionMapperProvider;

  private final Provider<LessonMapper> lessonMapperProvider;

  private final Provider<TeacherMapper> teacherMapperProvider;

  private final Provider<SchoolClassMapper> schoolClassMapperProvider;

  private final Provider<ClockInMapper> clockInMapperProvider;

  private final Provider<TimeAttendanceMapper> timeAttendanceMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no use case or
   * mapper; a null provider is not rejected here and would only throw at the first get().
   */
  public LessonViewModel_Factory(
      Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider,
      Provider<SubjectMapper> subjectMapperProvider,
      Provider<UpdateLessonUseCase> updateLessonUseCaseProvider,
      Provider<GetLessonInfoUseCase> getLessonInfoUseCaseProvider,
      Provider<GetLessonInfoTaskUseCase> getLessonInfoTaskUseCaseProvider,
      Provider<SubmitLessonTasksUseCase> submitLessonTasksUseCaseProvider,
      Provider<LessonTaskMapper> lessonTaskMapperProvider,
      Provider<GetTasksForDaySummaryUseCase> getTasksForDaySummaryUseCaseProvider,
      Provider<GetTaskSupervisionInfoUseCase> getTaskSupervisionInfoUseCaseProvider,
      Provider<SuperviseLessonTaskUseCase> superviseLessonTaskUseCaseProvider,
      Provider<LessonTaskSupervisionMapper> lessonTaskSupervisionMapperProvider,
      Provider<LessonMapper> lessonMapperProvider, Provider<TeacherMapper> teacherMapperProvider,
      Provider<SchoolClassMapper> schoolClassMapperProvider,
      Provider<ClockInMapper> clockInMapperProvider,
      Provider<TimeAttendanceMapper> timeAttendanceMapperProvider) {
    this.getSubjectsUseCaseProvider = getSubjectsUseCaseProvider;
    this.subjectMapperProvider = subjectMapperProvider;
    this.updateLessonUseCaseProvider = updateLessonUseCaseProvider;
    this.getLessonInfoUseCaseProvider = getLessonInfoUseCaseProvider;
    this.getLessonInfoTaskUseCaseProvider = getLessonInfoTaskUseCaseProvider;
    this.submitLessonTasksUseCaseProvider = submitLessonTasksUseCaseProvider;
    this.lessonTaskMapperProvider = lessonTaskMapperProvider;
    this.getTasksForDaySummaryUseCaseProvider = getTasksForDaySummaryUseCaseProvider;
    this.getTaskSupervisionInfoUseCaseProvider = getTaskSupervisionInfoUseCaseProvider;
    this.superviseLessonTaskUseCaseProvider = superviseLessonTaskUseCaseProvider;
    this.lessonTaskSupervisionMapperProvider = lessonTaskSupervisionMapperProvider;
    this.lessonMapperProvider = lessonMapperProvider;
    this.teacherMapperProvider = teacherMapperProvider;
    this.schoolClassMapperProvider = schoolClassMapperProvider;
    this.clockInMapperProvider = clockInMapperProvider;
    this.timeAttendanceMapperProvider = timeAttendanceMapperProvider;
  }

  @Override
  public LessonViewModel get() {
    // Calls each provider once per invocation, left to right, so every request for the view model
    // also triggers each dependency's own resolution; for example two get() calls build two
    // LessonViewModel objects and make thirty-two provider calls.
    return newInstance(getSubjectsUseCaseProvider.get(), subjectMapperProvider.get(), updateLessonUseCaseProvider.get(), getLessonInfoUseCaseProvider.get(), getLessonInfoTaskUseCaseProvider.get(), submitLessonTasksUseCaseProvider.get(), lessonTaskMapperProvider.get(), getTasksForDaySummaryUseCaseProvider.get(), getTaskSupervisionInfoUseCaseProvider.get(), superviseLessonTaskUseCaseProvider.get(), lessonTaskSupervisionMapperProvider.get(), lessonMapperProvider.get(), teacherMapperProvider.get(), schoolClassMapperProvider.get(), clockInMapperProvider.get(), timeAttendanceMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no caching, so each call returns a
   * separate factory over the same providers.
   */
  public static LessonViewModel_Factory create(
      Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider,
      Provider<SubjectMapper> subjectMapperProvider,
      Provider<UpdateLessonUseCase> updateLessonUseCaseProvider,
      Provider<GetLessonInfoUseCase> getLessonInfoUseCaseProvider,
      Provider<GetLessonInfoTaskUseCase> getLessonInfoTaskUseCaseProvider,
      Provider<SubmitLessonTasksUseCase> submitLessonTasksUseCaseProvider,
      Provider<LessonTaskMapper> lessonTaskMapperProvider,
      Provider<GetTasksForDaySummaryUseCase> getTasksForDaySummaryUseCaseProvider,
      Provider<GetTaskSupervisionInfoUseCase> getTaskSupervisionInfoUseCaseProvider,
      Provider<SuperviseLessonTaskUseCase> superviseLessonTaskUseCaseProvider,
      Provider<LessonTaskSupervisionMapper> lessonTaskSupervisionMapperProvider,
      Provider<LessonMapper> lessonMapperProvider, Provider<TeacherMapper> teacherMapperProvider,
      Provider<SchoolClassMapper> schoolClassMapperProvider,
      Provider<ClockInMapper> clockInMapperProvider,
      Provider<TimeAttendanceMapper> timeAttendanceMapperProvider) {
    return new LessonViewModel_Factory(getSubjectsUseCaseProvider, subjectMapperProvider, updateLessonUseCaseProvider, getLessonInfoUseCaseProvider, getLessonInfoTaskUseCaseProvider, submitLessonTasksUseCaseProvider, lessonTaskMapperProvider, getTasksForDaySummaryUseCaseProvider, getTaskSupervisionInfoUseCaseProvider, superviseLessonTaskUseCaseProvider, lessonTaskSupervisionMapperProvider, lessonMapperProvider, teacherMapperProvider, schoolClassMapperProvider, clockInMapperProvider, timeAttendanceMapperProvider);
  }

  /**
   * Builds the view model from already resolved objects; get() goes through here, and because all
   * sixteen parameter types differ, a misplaced argument fails to compile instead of silently
   * swapping two dependencies.
   */
  public static LessonViewModel newInstance(GetSubjectsUseCase getSubjectsUseCase,
      SubjectMapper subjectMapper, UpdateLessonUseCase updateLessonUseCase,
      GetLessonInfoUseCase getLessonInfoUseCase,
      GetLessonInfoTaskUseCase getLessonInfoTaskUseCase,
      SubmitLessonTasksUseCase submitLessonTasksUseCase, LessonTaskMapper lessonTaskMapper,
      GetTasksForDaySummaryUseCase getTasksForDaySummaryUseCase,
      GetTaskSupervisionInfoUseCase getTaskSupervisionInfoUseCase,
      SuperviseLessonTaskUseCase superviseLessonTaskUseCase,
      LessonTaskSupervisionMapper lessonTaskSupervisionMapper, LessonMapper lessonMapper,
      TeacherMapper teacherMapper, SchoolClassMapper schoolClassMapper, ClockInMapper clockInMapper,
      TimeAttendanceMapper timeAttendanceMapper) {
    // Parameter order must follow the LessonViewModel constructor.
    return new LessonViewModel(getSubjectsUseCase, subjectMapper, updateLessonUseCase, getLessonInfoUseCase, getLessonInfoTaskUseCase, submitLessonTasksUseCase, lessonTaskMapper, getTasksForDaySummaryUseCase, getTaskSupervisionInfoUseCase, superviseLessonTaskUseCase, lessonTaskSupervisionMapper, lessonMapper, teacherMapper, schoolClassMapper, clockInMapper, timeAttendanceMapper);
  }
}
