/*
 * Builds LearnerEnrollmentViewModel objects for Dagger from eight javax.inject Providers. These
 * cover the learner, guardian and head-count mappers, saving and loading head counts, fetching
 * learners, and registering learners and guardians. The graph calls create once to get the
 * factory; each get then resolves all eight providers and passes the results to newInstance, which
 * calls the constructor directly. The scope of each provider decides whether those dependencies
 * are shared between view models. Callers that already hold the eight objects can use newInstance
 * and skip the providers.
 */
package co.alnevel.tela.ui.features.classes.enrollment;

import co.alnevel.domain.usecasases.learners.headcounts.GetLearnerHeadCountsTask;
import co.alnevel.domain.usecasases.learners.headcounts.SaveLearnerHeadCountsTask;
import co.alnevel.domain.usecasases.learners.learner.GetLearnersTask;
import co.alnevel.domain.usecasases.learners.learner.RegisterGuardianTask;
import co.alnevel.domain.usecasases.learners.learner.RegisterLearnerTask;
import co.alnevel.tela.mappers.GuardianMapper;
import co.alnevel.tela.mappers.LearnerHeadCountMapper;
import co.alnevel.tela.mappers.LearnerMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnerEnrollmentViewModel_Factory implements Factory<LearnerEnrollmentViewModel> {
  /**
   * The providers are kept unresolved. A dependency is built or fetched only when get runs, and
   * again on each later get.
   */
  private final Provider<LearnerMapper> learnerMapperProvider;

  private final Provider<GuardianMapper> guardianMapperProvider;

  private final Provider<LearnerHeadCountMapper> learnerHeadCountMapperProvider;

  private final Provider<SaveLearnerHeadCountsTask> saveLearnerHeadCountsTaskProvider;

  private final Provider<GetLearnerHeadCountsTask> getLearnerHeadCountsTaskProvider;

  private final Provider<GetLearnersTask> getLearnersTaskProvider;

  private final Provider<RegisterLearnerTask> registerLearnerTaskProvider;

  private final Provider<RegisterGuardianTask> registerGuardianTaskProvider;

  public LearnerEnrollmentViewModel_Factory(
      Provider<LearnerMapper> learnerMapperProvider,
      Provider<GuardianMapper> guardianMapperProvider,
      Provider<LearnerHeadCountMapper> learnerHeadCountMapperProvider,
      Provider<SaveLearnerHeadCountsTask> saveLearnerHeadCountsTaskProvider,
      Provider<GetLearnerHeadCountsTask> getLearnerHeadCountsTaskProvider,
      Provider<GetLearnersTask> getLearnersTaskProvider,
      Provider<RegisterLearnerTask> registerLearnerTaskProvider,
      Provider<RegisterGuardianTask> registerGuardianTaskProvider) {
    // The constructor only stores the providers and resolves none of them. Creating the factory
    // therefore has no cost tied to the view model's dependencies.
    this.learnerMapperProvider = learnerMapperProvider;
    this.guardianMapperProvider = guardianMapperProvider;
    this.learnerHeadCountMapperProvider = learnerHeadCountMapperProvider;
    this.saveLearnerHeadCountsTaskProvider = saveLearnerHeadCountsTaskProvider;
    this.getLearnerHeadCountsTaskProvider = getLearnerHeadCountsTaskProvider;
    this.getLearnersTaskProvider = getLearnersTaskProvider;
    this.registerLearnerTaskProvider = registerLearnerTaskProvider;
    this.registerGuardianTaskProvider = registerGuardianTaskProvider;
  }

  @Override
  public LearnerEnrollmentViewModel get() {
    // Resolves the providers in constructor order: three mappers first, then save and get head
    // counts, get learners, register learner, and register guardian. All eight types differ, so
    // arguments in the wrong order would not compile. If any provider throws, no view model is
    // built.
    return newInstance(learnerMapperProvider.get(), guardianMapperProvider.get(), learnerHeadCountMapperProvider.get(), saveLearnerHeadCountsTaskProvider.get(), getLearnerHeadCountsTaskProvider.get(), getLearnersTaskProvider.get(), registerLearnerTaskProvider.get(), registerGuardianTaskProvider.get());
  }

  /**
   * Static entry point used when the graph is wired. It wraps the eight providers as they are and
   * does no lookup.
   */
  public static LearnerEnrollmentViewModel_Factory create(
      Provider<LearnerMapper> learnerMapperProvider,
      Provider<GuardianMapper> guardianMapperProvider,
      Provider<LearnerHeadCountMapper> learnerHeadCountMapperProvider,
      Provider<SaveLearnerHeadCountsTask> saveLearnerHeadCountsTaskProvider,
      Provider<GetLearnerHeadCountsTask> getLearnerHeadCountsTaskProvider,
      Provider<GetLearnersTask> getLearnersTaskProvider,
      Provider<RegisterLearnerTask> registerLearnerTaskProvider,
      Provider<RegisterGuardianTask> registerGuardianTaskProvider) {
    return new LearnerEnrollmentViewModel_Factory(learnerMapperProvider, guardianMapperProvider, learnerHeadCountMapperProvider, saveLearnerHeadCountsTaskProvider, getLearnerHeadCountsTaskProvider, getLearnersTaskProvider, registerLearnerTaskProvider, registerGuardianTaskProvider);
  }

  /**
   * Calls the constructor with the objects as given. Nothing is cached, so two calls return two
   * separate view models, even when they are passed the same dependencies.
   */
  public static LearnerEnrollmentViewModel newInstance(LearnerMapper learnerMapper,
      GuardianMapper guardianMapper, LearnerHeadCountMapper learnerHeadCountMapper,
      SaveLearnerHeadCountsTask saveLearnerHeadCountsTask,
      GetLearnerHeadCountsTask getLearnerHeadCountsTask, GetLearnersTask getLearnersTask,
      RegisterLearnerTask registerLearnerTask, RegisterGuardianTask registerGuardianTask) {
    return new LearnerEnrollmentViewModel(learnerMapper, guardianMapper, learnerHeadCountMapper, saveLearnerHeadCountsTask, getLearnerHeadCountsTask, getLearnersTask, registerLearnerTask, registerGuardianTask);
  }
}
