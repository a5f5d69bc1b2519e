/*
 * Creates DataUploadWorker instances by pairing the runtime Context and WorkerParameters with 23
 * injected dependencies: a TelaDatabase, an MqttProducerApiService, a FilesApiService and ten
 * pairs of local and remote mapper types. The constructor and create only store providers. Nothing
 * is resolved until get, which calls get on each provider and passes the results to newInstance,
 * and newInstance runs the DataUploadWorker constructor. Adding or removing a dependency means
 * changing the fields, the constructor, create, get and newInstance together, in the same order in
 * each.
 */
package co.alnevel.tela.background.sync.upload;

import android.content.Context;

import androidx.work.WorkerParameters;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.mappers.ClockInLocalMapper;
import co.alnevel.local_datasource.mappers.ClockOutLocalMapper;
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper;
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper;
import co.alnevel.local_datasource.mappers.LessonLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskLocalMapper;
import co.alnevel.local_datasource.mappers.LessonTaskSupervisionLocalMapper;
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper;
import co.alnevel.local_datasource.mappers.TeacherLocalMapper;
import co.alnevel.local_datasource.mappers.TimeAttendanceLocalMapper;
import co.alnevel.remote_datasource.apiService.FilesApiService;
import co.alnevel.remote_datasource.apiService.MqttProducerApiService;
import co.alnevel.remote_datasource.mapper.ClockInRemoteMapper;
import co.alnevel.remote_datasource.mapper.ClockOutRemoteMapper;
import co.alnevel.remote_datasource.mapper.LearnerHeadCountRemoteMapper;
import co.alnevel.remote_datasource.mapper.LearnersAttendanceRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonTaskRemoteMapper;
import co.alnevel.remote_datasource.mapper.LessonTaskSupervisionRemoteMapper;
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper;
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper;
import co.alnevel.remote_datasource.mapper.TimeAttendanceRemoteMapper;

import javax.inject.Provider;

/**
 * Holds one final provider per injected dependency. An instance can be used for any number of
 * workers, since get only reads these fields.
 */
public final class DataUploadWorker_Factory {
  /**
   * Listed first among the providers, but its value goes second to newInstance, after the Context
   * and ahead of workerParams.
   */
  private final Provider<TelaDatabase> databaseProvider;

  private final Provider<MqttProducerApiService> mqttProducerApiServiceProvider;

  /**
   * The same FilesApiService type is also injected into the faces download worker through that
   * worker's own factory.
   */
  private final Provider<FilesApiService> filesApiServiceProvider;

  /**
   * From here on the providers come in pairs: a type named with LocalMapper, then the matching
   * type named with RemoteMapper. Every parameter list below repeats this exact pairing and order.
   */
  private final Provider<LessonLocalMapper> lessonLocalMapperProvider;

  private final Provider<LessonRemoteMapper> lessonRemoteMapperProvider;

  private final Provider<TeacherLocalMapper> teacherLocalMapperProvider;

  private final Provider<TeacherRemoteMapper> teacherRemoteMapperProvider;

  private final Provider<ClockInLocalMapper> clockInLocalMapperProvider;

  private final Provider<ClockInRemoteMapper> clockInRemoteMapperProvider;

  private final Provider<ClockOutLocalMapper> clockOutLocalMapperProvider;

  private final Provider<ClockOutRemoteMapper> clockOutRemoteMapperProvider;

  private final Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider;

  private final Provider<LessonTaskRemoteMapper> lessonTaskRemoteMapperProvider;

  private final Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider;

  private final Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider;

  private final Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider;

  private final Provider<TimeAttendanceRemoteMapper> timeAttendanceRemoteMapperProvider;

  private final Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider;

  private final Provider<LearnerHeadCountRemoteMapper> learnerHeadCountRemoteMapperProvider;

  private final Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider;

  private final Provider<LearnersAttendanceRemoteMapper> learnersAttendanceRemoteMapperProvider;

  /**
   * The field is named lessonSupervision but holds the provider for
   * LessonTaskSupervisionLocalMapper. The remote field below and the matching parameters in the
   * other methods are named the same way.
   */
  private final Provider<LessonTaskSupervisionLocalMapper> lessonSupervisionLocalMapperProvider;

  private final Provider<LessonTaskSupervisionRemoteMapper> lessonSupervisionRemoteMapperProvider;

  /**
   * Only stores the 23 providers and calls get on none of them, so the dependencies themselves are
   * first obtained in get, when a worker is built.
   */
  public DataUploadWorker_Factory(Provider<TelaDatabase> databaseProvider,
      Provider<MqttProducerApiService> mqttProducerApiServiceProvider,
      Provider<FilesApiService> filesApiServiceProvider,
      Provider<LessonLocalMapper> lessonLocalMapperProvider,
      Provider<LessonRemoteMapper> lessonRemoteMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<TeacherRemoteMapper> teacherRemoteMapperProvider,
      Provider<ClockInLocalMapper> clockInLocalMapperProvider,
      Provider<ClockInRemoteMapper> clockInRemoteMapperProvider,
      Provider<ClockOutLocalMapper> clockOutLocalMapperProvider,
      Provider<ClockOutRemoteMapper> clockOutRemoteMapperProvider,
      Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider,
      Provider<LessonTaskRemoteMapper> lessonTaskRemoteMapperProvider,
      Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider,
      Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider,
      Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider,
      Provider<TimeAttendanceRemoteMapper> timeAttendanceRemoteMapperProvider,
      Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider,
      Provider<LearnerHeadCountRemoteMapper> learnerHeadCountRemoteMapperProvider,
      Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider,
      Provider<LearnersAttendanceRemoteMapper> learnersAttendanceRemoteMapperProvider,
      Provider<LessonTaskSupervisionLocalMapper> lessonSupervisionLocalMapperProvider,
      Provider<LessonTaskSupervisionRemoteMapper> lessonSupervisionRemoteMapperProvider) {
    // Each assignment matches the parameter of the same name one to one. Since the fields are
    // final, the provider set is fixed for the life of the factory.
    this.databaseProvider = databaseProvider;
    this.mqttProducerApiServiceProvider = mqttProducerApiServiceProvider;
    this.filesApiServiceProvider = filesApiServiceProvider;
    this.lessonLocalMapperProvider = lessonLocalMapperProvider;
    this.lessonRemoteMapperProvider = lessonRemoteMapperProvider;
    this.teacherLocalMapperProvider = teacherLocalMapperProvider;
    this.teacherRemoteMapperProvider = teacherRemoteMapperProvider;
    this.clockInLocalMapperProvider = clockInLocalMapperProvider;
    this.clockInRemoteMapperProvider = clockInRemoteMapperProvider;
    this.clockOutLocalMapperProvider = clockOutLocalMapperProvider;
    this.clockOutRemoteMapperProvider = clockOutRemoteMapperProvider;
    this.lessonTaskLocalMapperProvider = lessonTaskLocalMapperProvider;
    this.lessonTaskRemoteMapperProvider = lessonTaskRemoteMapperProvider;
    this.schoolClassLocalMapperProvider = schoolClassLocalMapperProvider;
    this.schoolClassRemoteMapperProvider = schoolClassRemoteMapperProvider;
    this.timeAttendanceLocalMapperProvider = timeAttendanceLocalMapperProvider;
    this.timeAttendanceRemoteMapperProvider = timeAttendanceRemoteMapperProvider;
    this.learnerHeadCountLocalMapperProvider = learnerHeadCountLocalMapperProvider;
    this.learnerHeadCountRemoteMapperProvider = learnerHeadCountRemoteMapperProvider;
    this.learnersAttendanceLocalMapperProvider = learnersAttendanceLocalMapperProvider;
    this.learnersAttendanceRemoteMapperProvider = learnersAttendanceRemoteMapperProvider;
    this.lessonSupervisionLocalMapperProvider = lessonSupervisionLocalMapperProvider;
    this.lessonSupervisionRemoteMapperProvider = lessonSupervisionRemoteMapperProvider;
  }

  /**
   * Reached once per worker through DataUploadWorker_AssistedFactory_Impl.create. Each of the 23
   * providers is asked for a value in field order, and those values go with the Context and
   * WorkerParameters to newInstance. Whether two workers share, for example, the same TelaDatabase
   * object depends on how that provider is bound, not on this class.
   */
  public DataUploadWorker get(Context context, WorkerParameters workerParams) {
    // The argument order is context, database, workerParams, then the services and the mapper
    // pairs. The third argument is workerParams, not the database, which differs from the download
    // worker factories, where workerParams comes second.
    return newInstance(context, databaseProvider.get(), workerParams, mqttProducerApiServiceProvider.get(), filesApiServiceProvider.get(), lessonLocalMapperProvider.get(), lessonRemoteMapperProvider.get(), teacherLocalMapperProvider.get(), teacherRemoteMapperProvider.get(), clockInLocalMapperProvider.get(), clockInRemoteMapperProvider.get(), clockOutLocalMapperProvider.get(), clockOutRemoteMapperProvider.get(), lessonTaskLocalMapperProvider.get(), lessonTaskRemoteMapperProvider.get(), schoolClassLocalMapperProvider.get(), schoolClassRemoteMapperProvider.get(), timeAttendanceLocalMapperProvider.get(), timeAttendanceRemoteMapperProvider.get(), learnerHeadCountLocalMapperProvider.get(), learnerHeadCountRemoteMapperProvider.get(), learnersAttendanceLocalMapperProvider.get(), learnersAttendanceRemoteMapperProvider.get(), lessonSupervisionLocalMapperProvider.get(), lessonSupervisionRemoteMapperProvider.get());
  }

  /**
   * Static entry point that takes the same 23 providers in the same order as the constructor and
   * forwards them unchanged. Because every provider parameter has a distinct type argument,
   * passing two of them in swapped positions would not compile.
   */
  public static DataUploadWorker_Factory create(Provider<TelaDatabase> databaseProvider,
      Provider<MqttProducerApiService> mqttProducerApiServiceProvider,
      Provider<FilesApiService> filesApiServiceProvider,
      Provider<LessonLocalMapper> lessonLocalMapperProvider,
      Provider<LessonRemoteMapper> lessonRemoteMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<TeacherRemoteMapper> teacherRemoteMapperProvider,
      Provider<ClockInLocalMapper> clockInLocalMapperProvider,
      Provider<ClockInRemoteMapper> clockInRemoteMapperProvider,
      Provider<ClockOutLocalMapper> clockOutLocalMapperProvider,
      Provider<ClockOutRemoteMapper> clockOutRemoteMapperProvider,
      Provider<LessonTaskLocalMapper> lessonTaskLocalMapperProvider,
      Provider<LessonTaskRemoteMapper> lessonTaskRemoteMapperProvider,
      Provider<SchoolClassLocalMapper> schoolClassLocalMapperProvider,
      Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider,
      Provider<TimeAttendanceLocalMapper> timeAttendanceLocalMapperProvider,
      Provider<TimeAttendanceRemoteMapper> timeAttendanceRemoteMapperProvider,
      Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider,
      Provider<LearnerHeadCountRemoteMapper> learnerHeadCountRemoteMapperProvider,
      Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider,
      Provider<LearnersAttendanceRemoteMapper> learnersAttendanceRemoteMapperProvider,
      Provider<LessonTaskSupervisionLocalMapper> lessonSupervisionLocalMapperProvider,
      Provider<LessonTaskSupervisionRemoteMapper> lessonSupervisionRemoteMapperProvider) {
    return new DataUploadWorker_Factory(databaseProvider, mqttProducerApiServiceProvider, filesApiServiceProvider, lessonLocalMapperProvider, lessonRemoteMapperProvider, teacherLocalMapperProvider, teacherRemoteMapperProvider, clockInLocalMapperProvider, clockInRemoteMapperProvider, clockOutLocalMapperProvider, clockOutRemoteMapperProvider, lessonTaskLocalMapperProvider, lessonTaskRemoteMapperProvider, schoolClassLocalMapperProvider, schoolClassRemoteMapperProvider, timeAttendanceLocalMapperProvider, timeAttendanceRemoteMapperProvider, learnerHeadCountLocalMapperProvider, learnerHeadCountRemoteMapperProvider, learnersAttendanceLocalMapperProvider, learnersAttendanceRemoteMapperProvider, lessonSupervisionLocalMapperProvider, lessonSupervisionRemoteMapperProvider);
  }

  /**
   * Builds a worker directly from already resolved dependencies, without any providers. It is the
   * one place in this class that calls the DataUploadWorker constructor, so its 25 parameters must
   * follow that constructor's signature in number, type and order.
   */
  public static DataUploadWorker newInstance(Context context, TelaDatabase database,
      WorkerParameters workerParams, MqttProducerApiService mqttProducerApiService,
      FilesApiService filesApiService, LessonLocalMapper lessonLocalMapper,
      LessonRemoteMapper lessonRemoteMapper, TeacherLocalMapper teacherLocalMapper,
      TeacherRemoteMapper teacherRemoteMapper, ClockInLocalMapper clockInLocalMapper,
      ClockInRemoteMapper clockInRemoteMapper, ClockOutLocalMapper clockOutLocalMapper,
      ClockOutRemoteMapper clockOutRemoteMapper, LessonTaskLocalMapper lessonTaskLocalMapper,
      LessonTaskRemoteMapper lessonTaskRemoteMapper, SchoolClassLocalMapper schoolClassLocalMapper,
      SchoolClassRemoteMapper schoolClassRemoteMapper,
      TimeAttendanceLocalMapper timeAttendanceLocalMapper,
      TimeAttendanceRemoteMapper timeAttendanceRemoteMapper,
      LearnerHeadCountLocalMapper learnerHeadCountLocalMapper,
      LearnerHeadCountRemoteMapper learnerHeadCountRemoteMapper,
      LearnersAttendanceLocalMapper learnersAttendanceLocalMapper,
      LearnersAttendanceRemoteMapper learnersAttendanceRemoteMapper,
      LessonTaskSupervisionLocalMapper lessonSupervisionLocalMapper,
      LessonTaskSupervisionRemoteMapper lessonSupervisionRemoteMapper) {
    // Passes every argument through unchanged and in the same order. Nothing here checks for null,
    // so a null dependency reaches the DataUploadWorker constructor as it is.
    return new DataUploadWorker(context, database, workerParams, mqttProducerApiService, filesApiService, lessonLocalMapper, lessonRemoteMapper, teacherLocalMapper, teacherRemoteMapper, clockInLocalMapper, clockInRemoteMapper, clockOutLocalMapper, clockOutRemoteMapper, lessonTaskLocalMapper, lessonTaskRemoteMapper, schoolClassLocalMapper, schoolClassRemoteMapper, timeAttendanceLocalMapper, timeAttendanceRemoteMapper, learnerHeadCountLocalMapper, learnerHeadCountRemoteMapper, learnersAttendanceLocalMapper, learnersAttendanceRemoteMapper, lessonSupervisionLocalMapper, lessonSupervisionRemoteMapper);
  }
}
