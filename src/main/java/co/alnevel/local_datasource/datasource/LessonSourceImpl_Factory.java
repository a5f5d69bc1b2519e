/*
 * Supplies LessonSourceImpl objects to Dagger from eleven stored javax.inject Providers: the
 * database, the background handler and nine local mappers. get() resolves each provider and
 * forwards the values to newInstance, which is the only place the constructor is called. The
 * static create method and the public constructor both just capture the providers. No dependency
 * is fetched until get() runs. Scoping, meaning whether the same mapper or database comes back on
 * each call, is decided by the providers given to this factory.
 */
package co.alnevel.local_datasource.datasource;

import co.alnevel.domain.BackgroundHandler;
import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.mappers.ClockInLocalMapper;
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper;
import co.alnevel.local_datasource.mappers.LessonLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper;
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper;
import co.alnevel.local_datasource.mappers.SubjectsLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherLocalMapper;
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory implementation that the injection graph calls each time a LessonSourceImpl is needed.
 */
public final class LessonSourceImpl_Factory implements Factory<LessonSourceImpl> {
  /**
   * Each field holds a provider rather than a value, so an expensive dependency such as the
   * database is not obtained until get() is called.
   */
  private final Provider<TelaDatabase> databaseProvider;

  private final Provider<BackgroundHandler> serviceProvider;

  private final Provider<LessonLocalMapper> lessonLocalMapperProvider;

  private final Provider<ClockInLocalMapper> clockInLocalMapperProvider;

  private final Provider<TeacherLocalMapper> teacherLocalMapperProvider;

  private final Provider<ClockOutLocalMapper> clockOutLocalMapperProvider;

  private final Provider<SubjectsLocalMapper> subjectsLocalMapperProvider;

  private final Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider;

  private final Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider;

  /**
   * Mapper for time attendance records, passed through unchanged to LessonSourceImpl.
   */
  private final Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider;

  private final Provider<LessonTaskSupervisionLocalMapper> lessonTaskSupervisionLocalMapperProvider;

  /**
   * Only assigns the eleven providers. Their order matches LessonSourceImpl's constructor
   * parameters so that get() can forward them positionally.
   */
  public LessonSourceImpl_Factory(Provider<TelaDatabase> databaseProvider,
      Provider<BackgroundHandler> serviceProvider,
      Provider<LessonLocalMapper> lessonLocalMapperProvider,
      Provider<ClockInLocalMapper> clockInLocalMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<ClockOutLocalMapper> clockOutLocalMapperProvider,
      Provider<SubjectsLocalMapper> subjectsLocalMapperProvider,
      Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider,
      Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider,
      Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider,
      Provider<LessonTaskSupervisionLocalMapper> lessonTaskSupervisionLocalMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.lessonLocalMapperProvider = lessonLocalMapperProvider;
    this.clockInLocalMapperProvider = clockInLocalMapperProvider;
    this.teacherLocalMapperProvider = teacherLocalMapperProvider;
    this.clockOutLocalMapperProvider = clockOutLocalMapperProvider;
    this.subjectsLocalMapperProvider = subjectsLocalMapperProvider;
    this.lessonTaskLocalMapperProvider = lessonTaskLocalMapperProvider;
    this.schoolClassLocalMapperProvider = schoolClassLocalMapperProvider;
    this.timeAttendanceLocalMapperProvider = timeAttendanceLocalMapperProvider;
    this.lessonTaskSupervisionLocalMapperProvider = lessonTaskSupervisionLocalMapperProvider;
  }

  @Override
  public LessonSourceImpl get() {
    // Resolves all eleven providers on every call and builds a new LessonSourceImpl from them. A
    // provider that throws stops construction and propagates the exception to the caller.
    return newInstance(databaseProvider.get(), serviceProvider.get(), lessonLocalMapperProvider.get(), clockInLocalMapperProvider.get(), teacherLocalMapperProvider.get(), clockOutLocalMapperProvider.get(), subjectsLocalMapperProvider.get(), lessonTaskLocalMapperProvider.get(), schoolClassLocalMapperProvider.get(), timeAttendanceLocalMapperProvider.get(), lessonTaskSupervisionLocalMapperProvider.get());
  }

  /**
   * Static constructor wrapper used to obtain a factory from a set of providers. It performs no
   * lookups itself.
   */
  public static LessonSourceImpl_Factory create(Provider<TelaDatabase> databaseProvider,
      Provider<BackgroundHandler> serviceProvider,
      Provider<LessonLocalMapper> lessonLocalMapperProvider,
      Provider<ClockInLocalMapper> clockInLocalMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<ClockOutLocalMapper> clockOutLocalMapperProvider,
      Provider<SubjectsLocalMapper> subjectsLocalMapperProvider,
      Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider,
      Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider,
      Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider,
      Provider<LessonTaskSupervisionLocalMapper> lessonTaskSupervisionLocalMapperProvider) {
    return new LessonSourceImpl_Factory(databaseProvider, serviceProvider, lessonLocalMapperProvider, clockInLocalMapperProvider, teacherLocalMapperProvider, clockOutLocalMapperProvider, subjectsLocalMapperProvider, lessonTaskLocalMapperProvider, schoolClassLocalMapperProvider, timeAttendanceLocalMapperProvider, lessonTaskSupervisionLocalMapperProvider);
  }

  /**
   * Direct constructor call shared by get() and by callers that already hold the dependencies.
   * Each of the eleven parameters has its own type, so if LessonSourceImpl's constructor gains,
   * loses or reorders a parameter, this call fails to compile instead of silently passing a wrong
   * value.
   */
  public static LessonSourceImpl newInstance(TelaDatabase database, BackgroundHandler service,
      LessonLocalMapper lessonLocalMapper, ClockInLocalMapper clockInLocalMapper,
      TeacherLocalMapper teacherLocalMapper, ClockOutLocalMapper clockOutLocalMapper,
      SubjectsLocalMapper subjectsLocalMapper, LessonTaskLocalMapper lessonTaskLocalMapper,
      SchoolClassLocalMapper schoolClassLocalMapper,
      TimeAttendanceLocalMapper timeAttendanceLocalMapper,
      LessonTaskSupervisionLocalMapper lessonTaskSupervisionLocalMapper) {
    // Arguments are forwarded in exactly the order received, which is the order the constructor
    // declares.
    return new LessonSourceImpl(database, service, lessonLocalMapper, clockInLocalMapper, teacherLocalMapper, clockOutLocalMapper, subjectsLocalMapper, lessonTaskLocalMapper, schoolClassLocalMapper, timeAttendanceLocalMapper, lessonTaskSupervisionLocalMapper);
  }
}
