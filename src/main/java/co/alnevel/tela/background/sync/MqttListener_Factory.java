/*
 * Builds MqttListener instances from twenty-six providers: the TelaDatabase, a Context, and a
 * local and a remote mapper for each of twelve record kinds (clock-in, clock-out, district,
 * learners attendance, learner head count, lesson, lesson task, lesson task supervision, school
 * class, subject, teacher, time attendance). The constructor and the static create only store the
 * providers, so building the factory creates no database or mapper. Nothing is resolved until
 * get(), which pulls one value from every provider and hands them all to newInstance, which in
 * turn calls the MqttListener constructor in the same argument order. The factory keeps no
 * listener between calls.
 */
package co.alnevel.tela.background.sync;

import android.content.Context;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.mappers.ClockInLocalMapper;
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper;
import co.alnevel.local_datasource.mappers.DistrictLocalMapper;
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper;
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper;
import co.alnevel.local_datasource.mappers.LessonLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper;
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper;
import co.alnevel.local_datasource.mappers.SubjectsLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherLocalMapper;
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper;
import co.alnevel.remote_datasource.mapper.ClockInRemoteMapper;
import co.alnevel.remote_datasource.mapper.ClockOutRemoteMapper;
import co.alnevel.remote_datasource.mapper.DistrictRemoteMapper;
import co.alnevel.remote_datasource.mapper.LearnerHeadCountRemoteMapper;
import co.alnevel.remote_datasource.mapper.LearnersAttendanceRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonTaskRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonTaskSupervisionRemoteMapper;
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper;
import co.alnevel.remote_datasource.mapper.SubjectRemoteMapper;
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper;
import co.alnevel.remote_datasource.mapper.TimeAttendanceRemoteMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets this object serve wherever a Provider<MqttListener> is required, such
 * as the parameter of SyncViewModel_Factory's constructor.
 */
public final class MqttListener_Factory implements Factory<MqttListener> {
  /**
   * Supplies the first constructor argument. It is read once per get(), so whether all listeners
   * share one database depends on how that binding is scoped, not on this class.
   */
  private final Provider<TelaDatabase> databaseProvider;

  /**
   * Supplies the second constructor argument. Like every other provider here, it is queried only
   * inside get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Starts the twelve mapper pairs. Within most pairs the local mapper provider comes before the
   * remote one, and that order is repeated in the constructor, get(), create() and newInstance().
   */
  private final Provider<ClockInLocalMapper> clockInLocalMapperProvider;

  private final Provider<ClockInRemoteMapper> clockInRemoteMapperProvider;

  private final Provider<ClockOutLocalMapper> clockOutLocalMapperProvider;

  private final Provider<ClockOutRemoteMapper> clockOutRemoteMapperProvider;

  private final Provider<DistrictLocalMapper> districtLocalMapperProvider;

  private final Provider<DistrictRemoteMapper> districtRemoteMapperProvider;

  /**
   * learnersAttendance and learnerHeadCount are separate pairs with distinct mapper types and are
   * passed in this order, attendance first.
   */
  private final Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider;

  private final Provider<LearnersAttendanceRemoteMapper> learnersAttendanceRemoteMapperProvider;

  private final Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider;

  private final Provider<LearnerHeadCountRemoteMapper> learnerHeadCountRemoteMapperProvider;

  private final Provider<LessonLocalMapper> lessonLocalMapperProvider;

  private final Provider<LessonRemoteMapper> lessonRemoteMapperProvider;

  private final Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider;

  private final Provider<LessonTaskRemoteMapper> lessonTaskRemoteMapperProvider;

  /**
   * These fields are named lessonSupervision but hold LessonTaskSupervision mapper providers. The
   * same names are reused for the matching constructor and newInstance parameters.
   */
  private final Provider<LessonTaskSupervisionLocalMapper> lessonSupervisionLocalMapperProvider;

  private final Provider<LessonTaskSupervisionRemoteMapper> lessonSupervisionRemoteMapperProvider;

  private final Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider;

  private final Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider;

  /**
   * The subject pair reverses the usual order, with the remote mapper ahead of SubjectsLocalMapper
   * in every list. All twenty-six parameter types differ, so an order mismatch between these lists
   * fails to compile instead of passing a wrong mapper.
   */
  private final Provider<SubjectRemoteMapper> subjectRemoteMapperProvider;

  private final Provider<SubjectsLocalMapper> subjectsLocalMapperProvider;

  private final Provider<TeacherLocalMapper> teacherLocalMapperProvider;

  private final Provider<TeacherRemoteMapper> teacherRemoteMapperProvider;

  private final Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider;

  /**
   * Last pair. The time attendance remote mapper is the final argument in every call chain below.
   */
  private final Provider<TimeAttendanceRemoteMapper> timeAttendanceRemoteMapperProvider;

  /**
   * Stores the providers without calling them and without checking for null. A null provider shows
   * up only as a NullPointerException once get() reaches it.
   */
  public MqttListener_Factory(Provider<TelaDatabase> databaseProvider,
      Provider<Context> contextProvider, Provider<ClockInLocalMapper> clockInLocalMapperProvider,
      Provider<ClockInRemoteMapper> clockInRemoteMapperProvider,
      Provider<ClockOutLocalMapper> clockOutLocalMapperProvider,
      Provider<ClockOutRemoteMapper> clockOutRemoteMapperProvider,
      Provider<DistrictLocalMapper> districtLocalMapperProvider,
      Provider<DistrictRemoteMapper> districtRemoteMapperProvider,
      Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider,
      Provider<LearnersAttendanceRemoteMapper> learnersAttendanceRemoteMapperProvider,
      Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider,
      Provider<LearnerHeadCountRemoteMapper> learnerHeadCountRemoteMapperProvider,
      Provider<LessonLocalMapper> lessonLocalMapperProvider,
      Provider<LessonRemoteMapper> lessonRemoteMapperProvider,
      Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider,
      Provider<LessonTaskRemoteMapper> lessonTaskRemoteMapperProvider,
      Provider<LessonTaskSupervisionLocalMapper> lessonSupervisionLocalMapperProvider,
      Provider<LessonTaskSupervisionRemoteMapper> lessonSupervisionRemoteMapperProvider,
      Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider,
      Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider,
      Provider<SubjectRemoteMapper> subjectRemoteMapperProvider,
      Provider<SubjectsLocalMapper> subjectsLocalMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<TeacherRemoteMapper> teacherRemoteMapperProvider,
      Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider,
      Provider<TimeAttendanceRemoteMapper> timeAttendanceRemoteMapperProvider) {
    // Each final field takes the parameter of the same name, so the set of providers is fixed for
    // the factory's lifetime.
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.clockInLocalMapperProvider = clockInLocalMapperProvider;
    this.clockInRemoteMapperProvider = clockInRemoteMapperProvider;
    this.clockOutLocalMapperProvider = clockOutLocalMapperProvider;
    this.clockOutRemoteMapperProvider = clockOutRemoteMapperProvider;
    this.districtLocalMapperProvider = districtLocalMapperProvider;
    this.districtRemoteMapperProvider = districtRemoteMapperProvider;
    this.learnersAttendanceLocalMapperProvider = learnersAttendanceLocalMapperProvider;
    this.learnersAttendanceRemoteMapperProvider = learnersAttendanceRemoteMapperProvider;
    this.learnerHeadCountLocalMapperProvider = learnerHeadCountLocalMapperProvider;
    this.learnerHeadCountRemoteMapperProvider = learnerHeadCountRemoteMapperProvider;
    this.lessonLocalMapperProvider = lessonLocalMapperProvider;
    this.lessonRemoteMapperProvider = lessonRemoteMapperProvider;
    this.lessonTaskLocalMapperProvider = lessonTaskLocalMapperProvider;
    this.lessonTaskRemoteMapperProvider = lessonTaskRemoteMapperProvider;
    this.lessonSupervisionLocalMapperProvider = lessonSupervisionLocalMapperProvider;
    this.lessonSupervisionRemoteMapperProvider = lessonSupervisionRemoteMapperProvider;
    this.schoolClassLocalMapperProvider = schoolClassLocalMapperProvider;
    this.schoolClassRemoteMapperProvider = schoolClassRemoteMapperProvider;
    this.subjectRemoteMapperProvider = subjectRemoteMapperProvider;
    this.subjectsLocalMapperProvider = subjectsLocalMapperProvider;
    this.teacherLocalMapperProvider = teacherLocalMapperProvider;
    this.teacherRemoteMapperProvider = teacherRemoteMapperProvider;
    this.timeAttendanceLocalMapperProvider = timeAttendanceLocalMapperProvider;
    this.timeAttendanceRemoteMapperProvider = timeAttendanceRemoteMapperProvider;
  }

  /**
   * Resolves all twenty-six providers in declaration order, since Java evaluates arguments left to
   * right, and then builds the listener. Each call yields a new MqttListener; two get() calls make
   * two listeners, each given whatever that round of provider calls returned. If any provider
   * throws, the exception leaves get() and no listener is made, although the providers called
   * before it have already run.
   */
  @Override
  public MqttListener get() {
    return newInstance(databaseProvider.get(), contextProvider.get(), clockInLocalMapperProvider.get(), clockInRemoteMapperProvider.get(), clockOutLocalMapperProvider.get(), clockOutRemoteMapperProvider.get(), districtLocalMapperProvider.get(), districtRemoteMapperProvider.get(), learnersAttendanceLocalMapperProvider.get(), learnersAttendanceRemoteMapperProvider.get(), learnerHeadCountLocalMapperProvider.get(), learnerHeadCountRemoteMapperProvider.get(), lessonLocalMapperProvider.get(), lessonRemoteMapperProvider.get(), lessonTaskLocalMapperProvider.get(), lessonTaskRemoteMapperProvider.get(), lessonSupervisionLocalMapperProvider.get(), lessonSupervisionRemoteMapperProvider.get(), schoolClassLocalMapperProvider.get(), schoolClassRemoteMapperProvider.get(), subjectRemoteMapperProvider.get(), subjectsLocalMapperProvider.get(), teacherLocalMapperProvider.get(), teacherRemoteMapperProvider.get(), timeAttendanceLocalMapperProvider.get(), timeAttendanceRemoteMapperProvider.get());
  }

  /**
   * Static entry point that takes the same twenty-six providers in the same order and only
   * forwards them to the constructor, so it resolves nothing either.
   */
  public static MqttListener_Factory create(Provider<TelaDatabase> databaseProvider,
      Provider<Context> contextProvider, Provider<ClockInLocalMapper> clockInLocalMapperProvider,
      Provider<ClockInRemoteMapper> clockInRemoteMapperProvider,
      Provider<ClockOutLocalMapper> clockOutLocalMapperProvider,
      Provider<ClockOutRemoteMapper> clockOutRemoteMapperProvider,
      Provider<DistrictLocalMapper> districtLocalMapperProvider,
      Provider<DistrictRemoteMapper> districtRemoteMapperProvider,
      Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider,
      Provider<LearnersAttendanceRemoteMapper> learnersAttendanceRemoteMapperProvider,
      Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider,
      Provider<LearnerHeadCountRemoteMapper> learnerHeadCountRemoteMapperProvider,
      Provider<LessonLocalMapper> lessonLocalMapperProvider,
      Provider<LessonRemoteMapper> lessonRemoteMapperProvider,
      Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider,
      Provider<LessonTaskRemoteMapper> lessonTaskRemoteMapperProvider,
      Provider<LessonTaskSupervisionLocalMapper> lessonSupervisionLocalMapperProvider,
      Provider<LessonTaskSupervisionRemoteMapper> lessonSupervisionRemoteMapperProvider,
      Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider,
      Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider,
      Provider<SubjectRemoteMapper> subjectRemoteMapperProvider,
      Provider<SubjectsLocalMapper> subjectsLocalMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<TeacherRemoteMapper> teacherRemoteMapperProvider,
      Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider,
      Provider<TimeAttendanceRemoteMapper> timeAttendanceRemoteMapperProvider) {
    // The argument list mirrors the constructor's parameter list one-for-one.
    return new MqttListener_Factory(databaseProvider, contextProvider, clockInLocalMapperProvider, clockInRemoteMapperProvider, clockOutLocalMapperProvider, clockOutRemoteMapperProvider, districtLocalMapperProvider, districtRemoteMapperProvider, learnersAttendanceLocalMapperProvider, learnersAttendanceRemoteMapperProvider, learnerHeadCountLocalMapperProvider, learnerHeadCountRemoteMapperProvider, lessonLocalMapperProvider, lessonRemoteMapperProvider, lessonTaskLocalMapperProvider, lessonTaskRemoteMapperProvider, lessonSupervisionLocalMapperProvider, lessonSupervisionRemoteMapperProvider, schoolClassLocalMapperProvider, schoolClassRemoteMapperProvider, subjectRemoteMapperProvider, subjectsLocalMapperProvider, teacherLocalMapperProvider, teacherRemoteMapperProvider, timeAttendanceLocalMapperProvider, timeAttendanceRemoteMapperProvider);
  }

  /**
   * Builds a listener directly from values already in hand, bypassing the providers. get()
   * delegates here once it has resolved every provider.
   */
  public static MqttListener newInstance(TelaDatabase database, Context context,
      ClockInLocalMapper clockInLocalMapper, ClockInRemoteMapper clockInRemoteMapper,
      ClockOutLocalMapper clockOutLocalMapper, ClockOutRemoteMapper clockOutRemoteMapper,
      DistrictLocalMapper districtLocalMapper, DistrictRemoteMapper districtRemoteMapper,
      LearnersAttendanceLocalMapper learnersAttendanceLocalMapper,
      LearnersAttendanceRemoteMapper learnersAttendanceRemoteMapper,
      LearnerHeadCountLocalMapper learnerHeadCountLocalMapper,
      LearnerHeadCountRemoteMapper learnerHeadCountRemoteMapper, LessonLocalMapper lessonLocalMapper,
      LessonRemoteMapper lessonRemoteMapper, LessonTaskLocalMapper lessonTaskLocalMapper,
      LessonTaskRemoteMapper lessonTaskRemoteMapper,
      LessonTaskSupervisionLocalMapper lessonSupervisionLocalMapper,
      LessonTaskSupervisionRemoteMapper lessonSupervisionRemoteMapper,
      SchoolClassLocalMapper schoolClassLocalMapper,
      SchoolClassRemoteMapper schoolClassRemoteMapper, SubjectRemoteMapper subjectRemoteMapper,
      SubjectsLocalMapper subjectsLocalMapper, TeacherLocalMapper teacherLocalMapper,
      TeacherRemoteMapper teacherRemoteMapper, TimeAttendanceLocalMapper timeAttendanceLocalMapper,
      TimeAttendanceRemoteMapper timeAttendanceRemoteMapper) {
    // Passes the arguments straight through in the order received, so this list has to match
    // MqttListener's constructor parameter order.
    return new MqttListener(database, context, clockInLocalMapper, clockInRemoteMapper, clockOutLocalMapper, clockOutRemoteMapper, districtLocalMapper, districtRemoteMapper, learnersAttendanceLocalMapper, learnersAttendanceRemoteMapper, learnerHeadCountLocalMapper, learnerHeadCountRemoteMapper, lessonLocalMapper, lessonRemoteMapper, lessonTaskLocalMapper, lessonTaskRemoteMapper, lessonSupervisionLocalMapper, lessonSupervisionRemoteMapper, schoolClassLocalMapper, schoolClassRemoteMapper, subjectRemoteMapper, subjectsLocalMapper, teacherLocalMapper, teacherRemoteMapper, timeAttendanceLocalMapper, timeAttendanceRemoteMapper);
  }
}
