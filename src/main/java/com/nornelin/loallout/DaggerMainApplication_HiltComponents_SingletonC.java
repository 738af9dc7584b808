/*
 * Builds and holds the app's dependency graph: one application-wide component owns lazily created
 * single instances of the repositories and the Room database, and it hands out builders for nested
 * service, retained-activity, activity, fragment, view and ViewModel components. Each nested
 * component keeps references to its ancestors and reaches every shared object through the root's
 * private accessors, so each memoized repository is created at most once per root, however many
 * screens ask for it. ViewModels are made on demand by one indexed provider that switches on an
 * integer id, and Hilt finds them through a string-keyed map paired with a key set. The root must
 * be built with an application context module before any of this is reachable.
 */
package com.nornelin.loallout;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.nornelin.loallout.data.AppDatabase;
import com.nornelin.loallout.data.StatisticDao;
import com.nornelin.loallout.data.UserInfoDao;
import com.nornelin.loallout.data.repository.AppDataRepository;
import com.nornelin.loallout.data.repository.AppProviderRepository;
import com.nornelin.loallout.data.repository.BandRepository;
import com.nornelin.loallout.data.repository.ExerciseRepository;
import com.nornelin.loallout.data.repository.PreferenceRepository;
import com.nornelin.loallout.data.repository.ServerRepository;
import com.nornelin.loallout.data.repository.UserInfoRepository;
import com.nornelin.loallout.di.ExerciseModule;
import com.nornelin.loallout.di.ExerciseModule_ProvideExerciseRepositoryFactory;
import com.nornelin.loallout.di.MainModule;
import com.nornelin.loallout.di.MainModule_ProvideAppDataRepositoryFactory;
import com.nornelin.loallout.di.MainModule_ProvideAppProviderRepositoryFactory;
import com.nornelin.loallout.di.MainModule_ProvideBandRepositoryFactory;
import com.nornelin.loallout.di.MainModule_ProvidePreferenceRepositoryFactory;
import com.nornelin.loallout.di.MainModule_ProvideServerRepositoryFactory;
import com.nornelin.loallout.di.RoomModule;
import com.nornelin.loallout.di.RoomModule_ProvideDatabaseFactory;
import com.nornelin.loallout.di.RoomModule_ProvideStatisticDaoFactory;
import com.nornelin.loallout.di.RoomModule_ProvideUserInfoDaoFactory;
import com.nornelin.loallout.di.UserInfoModule;
import com.nornelin.loallout.di.UserInfoModule_ProvideUserInfoRepositoryFactory;
import com.nornelin.loallout.ui.AboutUsFragment;
import com.nornelin.loallout.ui.BaseFragment;
import com.nornelin.loallout.ui.BaseFragment_MembersInjector;
import com.nornelin.loallout.ui.FeedbackFragment;
import com.nornelin.loallout.ui.FeedbackFragment_MembersInjector;
import com.nornelin.loallout.ui.PrivacyPolicyFragment;
import com.nornelin.loallout.ui.PrivacyPolicyFragment_MembersInjector;
import com.nornelin.loallout.ui.StartFragment;
import com.nornelin.loallout.ui.StartViewModel;
import com.nornelin.loallout.ui.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.band.BandFragment;
import com.nornelin.loallout.ui.band.BandFragmentViewModel;
import com.nornelin.loallout.ui.band.BandFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.band.BandSelectFragment;
import com.nornelin.loallout.ui.band.BandSelectViewModel;
import com.nornelin.loallout.ui.band.BandSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.login.LoginFirstFragment;
import com.nornelin.loallout.ui.login.LoginFirstViewModel;
import com.nornelin.loallout.ui.login.LoginFirstViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.login.LoginFragment;
import com.nornelin.loallout.ui.login.LoginViewModel;
import com.nornelin.loallout.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.member.MemberEditFragment;
import com.nornelin.loallout.ui.member.MemberEditViewModel;
import com.nornelin.loallout.ui.member.MemberEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.member.MemberListFragment;
import com.nornelin.loallout.ui.member.MemberListViewModel;
import com.nornelin.loallout.ui.member.MemberListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.menu.MenuFragment;
import com.nornelin.loallout.ui.settings.SettingsFragment;
import com.nornelin.loallout.ui.settings.SettingsViewModel;
import com.nornelin.loallout.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.settings.UserSelectFragment;
import com.nornelin.loallout.ui.settings.UserSelectViewModel;
import com.nornelin.loallout.ui.settings.UserSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.statistics.AddTagDialogFragment;
import com.nornelin.loallout.ui.statistics.AddTagDialogViewModel;
import com.nornelin.loallout.ui.statistics.AddTagDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.statistics.StatisticsFragment;
import com.nornelin.loallout.ui.statistics.StatisticsListFragment;
import com.nornelin.loallout.ui.statistics.StatisticsListViewModel;
import com.nornelin.loallout.ui.statistics.StatisticsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.statistics.StatisticsViewModel;
import com.nornelin.loallout.ui.statistics.StatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.toplist.TopListFragment;
import com.nornelin.loallout.ui.toplist.TopListSelectFragment;
import com.nornelin.loallout.ui.update.UpdateFragment;
import com.nornelin.loallout.ui.update.UpdateViewModel;
import com.nornelin.loallout.ui.update.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.nornelin.loallout.ui.welcome.WelcomeFragment;
import com.nornelin.loallout.ui.welcome.WelcomeViewModel;
import com.nornelin.loallout.ui.welcome.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component whose eight volatile fields cache the shared objects; every child component
 * reaches them through a reference to this one instance.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Handed to every child builder and component so those static nested classes can call this
   * root's private accessors; all children of one root share its cached objects through it.
   */
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC =
      this;

  /**
   * Each memoized field starts as its own fresh sentinel object, which marks "not yet created" and
   * also serves as the lock for that one binding, so building one repository never blocks a thread
   * that is building an unrelated one. Once created, the field holds the real instance, and
   * volatile makes that write visible to threads that then skip the lock.
   */
  private volatile Object appProviderRepository = new MemoizedSentinel();

  private volatile Object preferenceRepository = new MemoizedSentinel();

  private volatile Object serverRepository = new MemoizedSentinel();

  /**
   * Holding the database in a single cached field means every DAO handed out below comes from the
   * same database object.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object appDataRepository = new MemoizedSentinel();

  private volatile Object userInfoRepository = new MemoizedSentinel();

  private volatile Object bandRepository = new MemoizedSentinel();

  private volatile Object exerciseRepository = new MemoizedSentinel();

  /**
   * Only stores the module; nothing is created here, and each repository waits until its accessor
   * is first called.
   */
  private DaggerMainApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for building the root; build() fails unless an application context module was
   * supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked creation: a cheap unsynchronized read serves the common case, and the
   * synchronized block runs only while the field still holds its sentinel.
   */
  private AppProviderRepository appProviderRepository() {
    Object local = appProviderRepository;
    // After creation the field holds the repository, not a sentinel, so every later call returns
    // straight from here without locking.
    if (local instanceof MemoizedSentinel) {
      // Locks on the very sentinel just read, so only threads racing to create this one binding
      // wait on each other.
      synchronized (local) {
        // Re-read under the lock, because another thread may have finished creation while this one
        // waited; without it the repository would be built twice and the two callers would hold
        // different objects.
        local = appProviderRepository;
        if (local instanceof MemoizedSentinel) {
          local = MainModule_ProvideAppProviderRepositoryFactory.provideAppProviderRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns local when the field still holds its sentinel; if a recursive
          // call made during the provide call had already stored a different instance, it throws
          // instead of silently replacing it.
          appProviderRepository = DoubleCheck.reentrantCheck(appProviderRepository, local);
        }
      }
    }
    // The cast holds because this field only ever contains the sentinel or an
    // AppProviderRepository, and the sentinel path always replaces it before reaching here.
    return (AppProviderRepository) local;
  }

  /**
   * Leaf of the graph with no other memoized input: serverRepository, appDatabase and
   * userInfoRepository call it while holding their own locks, and it takes no other binding's lock
   * itself.
   */
  private PreferenceRepository preferenceRepository() {
    Object local = preferenceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferenceRepository;
        if (local instanceof MemoizedSentinel) {
          // The PreferenceRepository single instance comes from MainModule's
          // providePreferenceRepository method. A change to that module method must be matched here.
          local = MainModule_ProvidePreferenceRepositoryFactory.providePreferenceRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          preferenceRepository = DoubleCheck.reentrantCheck(preferenceRepository, local);
        }
      }
    }
    return (PreferenceRepository) local;
  }

  /**
   * Same pattern as appProviderRepository, but creation needs the preference repository first.
   */
  private ServerRepository serverRepository() {
    Object local = serverRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = serverRepository;
        if (local instanceof MemoizedSentinel) {
          // The preference repository is fetched while this binding's lock is held, so its lock
          // may nest inside this one; locks are taken from dependent to dependency, never the
          // other way.
          local = MainModule_ProvideServerRepositoryFactory.provideServerRepository(preferenceRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          serverRepository = DoubleCheck.reentrantCheck(serverRepository, local);
        }
      }
    }
    return (ServerRepository) local;
  }

  /**
   * Same double-checked pattern; the database is built from the shared preference repository and
   * the application context.
   */
  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // A first call here can also create the preference repository, so a cold start that
          // opens the database first builds two cached objects in one go.
          local = RoomModule_ProvideDatabaseFactory.provideDatabase(preferenceRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Not cached: every call invokes the provide method again on the single cached database, and
   * callers get whatever that method returns for it.
   */
  private UserInfoDao userInfoDao() {
    return RoomModule_ProvideUserInfoDaoFactory.provideUserInfoDao(appDatabase());
  }

  /**
   * Same double-checked pattern; this repository needs no inputs at all.
   */
  private AppDataRepository appDataRepository() {
    Object local = appDataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDataRepository;
        if (local instanceof MemoizedSentinel) {
          local = MainModule_ProvideAppDataRepositoryFactory.provideAppDataRepository();
          appDataRepository = DoubleCheck.reentrantCheck(appDataRepository, local);
        }
      }
    }
    return (AppDataRepository) local;
  }

  /**
   * Most connected repository: its creation pulls in the preference, database-backed user DAO,
   * server and app data bindings.
   */
  private UserInfoRepository userInfoRepository() {
    Object local = userInfoRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userInfoRepository;
        if (local instanceof MemoizedSentinel) {
          // Arguments are evaluated left to right, so on a cold start one call creates
          // PreferenceRepository, then AppDatabase (reusing those preferences), then
          // ServerRepository (reusing them again), then AppDataRepository, and finally the
          // UserInfoRepository itself: five cached objects from one request.
          local = UserInfoModule_ProvideUserInfoRepositoryFactory.provideUserInfoRepository(preferenceRepository(), userInfoDao(), serverRepository(), appDataRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          userInfoRepository = DoubleCheck.reentrantCheck(userInfoRepository, local);
        }
      }
    }
    return (UserInfoRepository) local;
  }

  /**
   * Not cached, like userInfoDao: each call asks the provide method again for a statistics DAO
   * from the one cached database.
   */
  private StatisticDao statisticDao() {
    return RoomModule_ProvideStatisticDaoFactory.provideStatisticDao(appDatabase());
  }

  /**
   * Same double-checked pattern, needing only the application context.
   */
  private BandRepository bandRepository() {
    Object local = bandRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bandRepository;
        if (local instanceof MemoizedSentinel) {
          local = MainModule_ProvideBandRepositoryFactory.provideBandRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          bandRepository = DoubleCheck.reentrantCheck(bandRepository, local);
        }
      }
    }
    return (BandRepository) local;
  }

  /**
   * Deepest chain in the graph: creating this repository can trigger the whole userInfoRepository
   * chain, the database and the band repository, each under its own nested lock.
   */
  private ExerciseRepository exerciseRepository() {
    Object local = exerciseRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = exerciseRepository;
        if (local instanceof MemoizedSentinel) {
          // Evaluated left to right: userInfoRepository (and everything under it) first, then a
          // statistics DAO from the by-then-created database, then the band repository.
          local = ExerciseModule_ProvideExerciseRepositoryFactory.provideExerciseRepository(userInfoRepository(), statisticDao(), bandRepository());
          exerciseRepository = DoubleCheck.reentrantCheck(exerciseRepository, local);
        }
      }
    }
    return (ExerciseRepository) local;
  }

  /**
   * The application instance has no fields to inject, so this does nothing.
   */
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  /**
   * Each call returns a new builder, and each build of it yields a separate retained component
   * with its own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * The returned builder requires a service before build() succeeds.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the modules for the root; of all the setters, only the application context module is
   * kept and required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Checks for null and then discards the module, since the graph calls the module's static
     * provide methods and never needs an instance; the same holds for the other deprecated
     * setters.
     */
    @Deprecated
    public Builder exerciseModule(ExerciseModule exerciseModule) {
      Preconditions.checkNotNull(exerciseModule);
      return this;
    }

    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * The only argument stored: every accessor that needs a context or application reads it from
     * this module.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder roomModule(RoomModule roomModule) {
      Preconditions.checkNotNull(roomModule);
      return this;
    }

    @Deprecated
    public Builder userInfoModule(UserInfoModule userInfoModule) {
      Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule was never set, so an incomplete
      // root is never constructed.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Needs no inputs; it only carries the root into the retained component it builds.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the running service before building its component.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Null until service() is called; build() refuses to proceed while it is still null.
     */
    private Service service;

    private ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service() was skipped.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Per-service component; its only work is filling the main service's repository fields.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service is required by the builder but not kept here; only the root reference is stored.
     */
    private ServiceCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectMainService(MainService mainService) {
      injectMainService2(mainService);
    }

    /**
     * exerciseRepository() runs first and already creates the band repository on a cold start, so
     * the second line gets that same cached instance instead of building another.
     */
    private MainService injectMainService2(MainService instance) {
      MainService_MembersInjector.injectExerciseRepository(instance, singletonC.exerciseRepository());
      MainService_MembersInjector.injectBandRepository(instance, singletonC.bandRepository());
      return instance;
    }
  }

  /**
   * Component that lives across activity recreation; it owns one lifecycle object and passes
   * itself to every activity and ViewModel component beneath it.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Separate sentinel from the root's fields, so each retained component memoizes its own
     * lifecycle independently.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Same double-checked creation as the root's repositories, but scoped to this retained
     * component: two retained components each get their own lifecycle object.
     */
    @SuppressWarnings("unchecked")
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }

    /**
     * Returns the one memoized lifecycle for this retained component on every call; the cast
     * matches what newInstance creates.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    /**
     * Needs the activity before build(); the retained component is fixed when this builder is
     * made.
     */
    private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MainApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
      }
    }

    /**
     * Builds one ViewModel component per call to build(); callers below create a fresh builder
     * each time, so components are never reused across builders.
     */
    private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      /**
       * Fails with IllegalStateException if savedStateHandle() was not called, even though the
       * component below does not keep the handle.
       */
      @Override
      public MainApplication_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Per-ViewModel component: it owns sixteen lazily created providers, one per ViewModel type,
     * all backed by the same SwitchingProvider class.
     */
    private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Provider fields start null, not as sentinels; each is filled the first time its accessor
       * runs and reused afterwards.
       */
      private volatile Provider<ActivityViewModel> activityViewModelProvider;

      private volatile Provider<AddTagDialogViewModel> addTagDialogViewModelProvider;

      private volatile Provider<BandFragmentViewModel> bandFragmentViewModelProvider;

      private volatile Provider<BandSelectViewModel> bandSelectViewModelProvider;

      private volatile Provider<BaseInfoViewModel> baseInfoViewModelProvider;

      private volatile Provider<LoginFirstViewModel> loginFirstViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<MemberEditViewModel> memberEditViewModelProvider;

      private volatile Provider<MemberListViewModel> memberListViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<StartViewModel> startViewModelProvider;

      private volatile Provider<StatisticsListViewModel> statisticsListViewModelProvider;

      private volatile Provider<StatisticsViewModel> statisticsViewModelProvider;

      private volatile Provider<UpdateViewModel> updateViewModelProvider;

      private volatile Provider<UserSelectViewModel> userSelectViewModelProvider;

      private volatile Provider<WelcomeViewModel> welcomeViewModelProvider;

      private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Maps each ViewModel's fully qualified class name to the provider that builds it; the
       * strings must match the ViewModel class names exactly or the lookup for that type finds
       * nothing.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Building this map calls all sixteen provider accessors, which creates provider objects
        // but no ViewModels; a ViewModel is built only when get() is called on its provider.
        // ImmutableMap.build rejects duplicate keys, so a repeated class name fails here with an
        // exception.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(16).put("com.nornelin.loallout.ActivityViewModel", ((Provider) activityViewModelProvider())).put("com.nornelin.loallout.ui.statistics.AddTagDialogViewModel", ((Provider) addTagDialogViewModelProvider())).put("com.nornelin.loallout.ui.band.BandFragmentViewModel", ((Provider) bandFragmentViewModelProvider())).put("com.nornelin.loallout.ui.band.BandSelectViewModel", ((Provider) bandSelectViewModelProvider())).put("com.nornelin.loallout.BaseInfoViewModel", ((Provider) baseInfoViewModelProvider())).put("com.nornelin.loallout.ui.login.LoginFirstViewModel", ((Provider) loginFirstViewModelProvider())).put("com.nornelin.loallout.ui.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("com.nornelin.loallout.ui.member.MemberEditViewModel", ((Provider) memberEditViewModelProvider())).put("com.nornelin.loallout.ui.member.MemberListViewModel", ((Provider) memberListViewModelProvider())).put("com.nornelin.loallout.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("com.nornelin.loallout.ui.StartViewModel", ((Provider) startViewModelProvider())).put("com.nornelin.loallout.ui.statistics.StatisticsListViewModel", ((Provider) statisticsListViewModelProvider())).put("com.nornelin.loallout.ui.statistics.StatisticsViewModel", ((Provider) statisticsViewModelProvider())).put("com.nornelin.loallout.ui.update.UpdateViewModel", ((Provider) updateViewModelProvider())).put("com.nornelin.loallout.ui.settings.UserSelectViewModel", ((Provider) userSelectViewModelProvider())).put("com.nornelin.loallout.ui.welcome.WelcomeViewModel", ((Provider) welcomeViewModelProvider())).build();
      }

      /**
       * Returns the cached provider with id 0; that id alone ties this accessor to case 0 in
       * SwitchingProvider.get(), so the two must change together.
       */
      @SuppressWarnings("unchecked")
      private Provider<ActivityViewModel> activityViewModelProvider() {
        Provider<ActivityViewModel> result = activityViewModelProvider;
        // No lock here: a SwitchingProvider carries only its id and three component references, so
        // one built by a racing thread behaves like the cached one.
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          activityViewModelProvider = (Provider) result;
        }
        return (Provider<ActivityViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<AddTagDialogViewModel> addTagDialogViewModelProvider() {
        Provider<AddTagDialogViewModel> result = addTagDialogViewModelProvider;
        if (result == null) {
          // Id 1 selects the AddTagDialogViewModel case; every accessor uses a distinct id from 0
          // to 15.
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          addTagDialogViewModelProvider = (Provider) result;
        }
        return (Provider<AddTagDialogViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<BandFragmentViewModel> bandFragmentViewModelProvider() {
        Provider<BandFragmentViewModel> result = bandFragmentViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          bandFragmentViewModelProvider = (Provider) result;
        }
        return (Provider<BandFragmentViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<BandSelectViewModel> bandSelectViewModelProvider() {
        Provider<BandSelectViewModel> result = bandSelectViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          bandSelectViewModelProvider = (Provider) result;
        }
        return (Provider<BandSelectViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<BaseInfoViewModel> baseInfoViewModelProvider() {
        Provider<BaseInfoViewModel> result = baseInfoViewModelProvider;
        if (result == null) {
          // Id 4 pairs with the "com.nornelin.loallout.BaseInfoViewModel" key in the map above and
          // with case 4 below.
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          baseInfoViewModelProvider = (Provider) result;
        }
        return (Provider<BaseInfoViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<LoginFirstViewModel> loginFirstViewModelProvider() {
        Provider<LoginFirstViewModel> result = loginFirstViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          loginFirstViewModelProvider = (Provider) result;
        }
        return (Provider<LoginFirstViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider<LoginViewModel> result = loginViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          loginViewModelProvider = (Provider) result;
        }
        return (Provider<LoginViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<MemberEditViewModel> memberEditViewModelProvider() {
        Provider<MemberEditViewModel> result = memberEditViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          memberEditViewModelProvider = (Provider) result;
        }
        return (Provider<MemberEditViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<MemberListViewModel> memberListViewModelProvider() {
        Provider<MemberListViewModel> result = memberListViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          memberListViewModelProvider = (Provider) result;
        }
        return (Provider<MemberListViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Provider<SettingsViewModel> result = settingsViewModelProvider;
        if (result == null) {
          // Worked path: the map key for SettingsViewModel yields this provider with id 9, and its
          // get() runs case 9, building a SettingsViewModel from the shared user info, band and
          // app provider repositories.
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          settingsViewModelProvider = (Provider) result;
        }
        return (Provider<SettingsViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<StartViewModel> startViewModelProvider() {
        Provider<StartViewModel> result = startViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          startViewModelProvider = (Provider) result;
        }
        return (Provider<StartViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<StatisticsListViewModel> statisticsListViewModelProvider() {
        Provider<StatisticsListViewModel> result = statisticsListViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          statisticsListViewModelProvider = (Provider) result;
        }
        return (Provider<StatisticsListViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<StatisticsViewModel> statisticsViewModelProvider() {
        Provider<StatisticsViewModel> result = statisticsViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          statisticsViewModelProvider = (Provider) result;
        }
        return (Provider<StatisticsViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<UpdateViewModel> updateViewModelProvider() {
        Provider<UpdateViewModel> result = updateViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          updateViewModelProvider = (Provider) result;
        }
        return (Provider<UpdateViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<UserSelectViewModel> userSelectViewModelProvider() {
        Provider<UserSelectViewModel> result = userSelectViewModelProvider;
        if (result == null) {
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          userSelectViewModelProvider = (Provider) result;
        }
        return (Provider<UserSelectViewModel>) result;
      }

      @SuppressWarnings("unchecked")
      private Provider<WelcomeViewModel> welcomeViewModelProvider() {
        Provider<WelcomeViewModel> result = welcomeViewModelProvider;
        if (result == null) {
          // Id 15 is the highest one in use; get() throws for any id past it.
          result = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          welcomeViewModelProvider = (Provider) result;
        }
        return (Provider<WelcomeViewModel>) result;
      }

      /**
       * One class serves all sixteen ViewModel types, choosing what to build by id instead of
       * needing a class per type; T is only as right as the accessor that picked the id.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Fixed at construction, always in 0..15 for providers made by the accessors above.
         */
        private final int id;

        SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
            int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.nornelin.loallout.ActivityViewModel 
            return (T) new ActivityViewModel(singletonC.userInfoRepository());

            case 1: // com.nornelin.loallout.ui.statistics.AddTagDialogViewModel 
            return (T) new AddTagDialogViewModel(singletonC.statisticDao(), singletonC.preferenceRepository());

            case 2: // com.nornelin.loallout.ui.band.BandFragmentViewModel 
            // Arguments evaluated left to right: band, user info and server repositories first, so
            // the exercise repository that follows reuses the band and user info instances already
            // created.
            return (T) new BandFragmentViewModel(singletonC.bandRepository(), singletonC.userInfoRepository(), singletonC.serverRepository(), singletonC.exerciseRepository());

            case 3: // com.nornelin.loallout.ui.band.BandSelectViewModel 
            return (T) new BandSelectViewModel(singletonC.bandRepository(), singletonC.serverRepository());

            case 4: // com.nornelin.loallout.BaseInfoViewModel 
            return (T) new BaseInfoViewModel(singletonC.userInfoRepository());

            case 5: // com.nornelin.loallout.ui.login.LoginFirstViewModel 
            return (T) new LoginFirstViewModel(singletonC.serverRepository());

            case 6: // com.nornelin.loallout.ui.login.LoginViewModel 
            // The only ViewModel that takes the app data repository directly; a first call here
            // may create that repository without going through userInfoRepository.
            return (T) new LoginViewModel(singletonC.serverRepository(), singletonC.preferenceRepository(), singletonC.appDataRepository());

            case 7: // com.nornelin.loallout.ui.member.MemberEditViewModel 
            return (T) new MemberEditViewModel(singletonC.userInfoDao(), singletonC.userInfoRepository(), singletonC.preferenceRepository());

            case 8: // com.nornelin.loallout.ui.member.MemberListViewModel 
            return (T) new MemberListViewModel(singletonC.userInfoRepository(), singletonC.userInfoDao());

            case 9: // com.nornelin.loallout.ui.settings.SettingsViewModel 
            return (T) new SettingsViewModel(singletonC.userInfoRepository(), singletonC.bandRepository(), singletonC.appProviderRepository());

            case 10: // com.nornelin.loallout.ui.StartViewModel 
            return (T) new StartViewModel(singletonC.serverRepository(), singletonC.preferenceRepository(), singletonC.userInfoRepository());

            case 11: // com.nornelin.loallout.ui.statistics.StatisticsListViewModel 
            return (T) new StatisticsListViewModel(singletonC.statisticDao(), singletonC.userInfoRepository(), singletonC.preferenceRepository());

            case 12: // com.nornelin.loallout.ui.statistics.StatisticsViewModel 
            return (T) new StatisticsViewModel(singletonC.userInfoDao(), singletonC.userInfoRepository(), singletonC.statisticDao());

            case 13: // com.nornelin.loallout.ui.update.UpdateViewModel 
            return (T) new UpdateViewModel(singletonC.appProviderRepository());

            case 14: // com.nornelin.loallout.ui.settings.UserSelectViewModel 
            return (T) new UserSelectViewModel(singletonC.userInfoRepository());

            case 15: // com.nornelin.loallout.ui.welcome.WelcomeViewModel 
            return (T) new WelcomeViewModel(singletonC.userInfoRepository(), singletonC.preferenceRepository());

            // Reached only for an id outside 0..15; the AssertionError carries the offending id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Per-activity component; it hands ViewModel factories and builders for fragments and views
     * down to its children.
     */
    private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      /**
       * The activity is required by its builder but not kept here; only the two ancestor
       * references are stored.
       */
      private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Neither activity type gets any fields set.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectHiltTestActivity(HiltTestActivity hiltTestActivity) {
      }

      /**
       * The fragment builder carries all three ancestors so fragment components can reach the root
       * and the activity's ViewModel factory.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Returns a new factory object on every call; nothing is cached at this level.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Assembles the factory from the application, the full key set and a fresh
        // ViewModelCBuilder, so each ViewModel component it creates is distinct while the
        // repositories inside stay shared through the root.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
      }

      /**
       * Returns sixteen keys, one from each ViewModel's key provider; ImmutableSet.of drops
       * duplicates without error, so a repeated key would leave fewer entries.
       */
      @Override
      public Set<String> getViewModelKeys() {
        return ImmutableSet.<String>of(ActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddTagDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BandFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BandSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginFirstViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * A new ViewModel builder per call, tied to this activity's retained component.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      }

      /**
       * Requires a view before building; the view itself is not kept by the component it builds.
       */
      private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * Holds only its ancestor references and the view is not stored; it defines no injection
       * methods.
       */
      private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }
      }

      /**
       * Collects the fragment before building; build() fails if fragment() was never called.
       */
      private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Made only from a FragmentCImpl, so besides the view it carries that fragment component
       * into the view component it builds.
       */
      private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MainApplication_HiltComponents.ViewWithFragmentC build() {
          // Fails with IllegalStateException when view() was skipped.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
      }

      /**
       * Holds its ancestors including the fragment component; the view argument is not stored and
       * nothing is injected.
       */
      private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;
        }
      }

      /**
       * Per-fragment component: most injection methods write the app provider repository through
       * BaseFragment's member injector, and a few fragment types receive nothing.
       */
      private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
        private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * Welcome, Update, BandSelect, MemberEdit, UserSelect and AddTagDialog fragments all get
         * no fields set here.
         */
        @Override
        public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
        }

        @Override
        public void injectStartFragment(StartFragment startFragment) {
          injectStartFragment2(startFragment);
        }

        @Override
        public void injectLoginFirstFragment(LoginFirstFragment loginFirstFragment) {
          injectLoginFirstFragment2(loginFirstFragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
          injectLoginFragment2(loginFragment);
        }

        @Override
        public void injectUpdateFragment(UpdateFragment updateFragment) {
        }

        @Override
        public void injectBandSelectFragment(BandSelectFragment bandSelectFragment) {
        }

        @Override
        public void injectBandFragment(BandFragment bandFragment) {
          injectBandFragment2(bandFragment);
        }

        @Override
        public void injectMemberEditFragment(MemberEditFragment memberEditFragment) {
        }

        @Override
        public void injectMemberListFragment(MemberListFragment memberListFragment) {
          injectMemberListFragment2(memberListFragment);
        }

        @Override
        public void injectUserSelectFragment(UserSelectFragment userSelectFragment) {
        }

        @Override
        public void injectMenuFragment(MenuFragment menuFragment) {
          injectMenuFragment2(menuFragment);
        }

        @Override
        public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
          injectFeedbackFragment2(feedbackFragment);
        }

        @Override
        public void injectAddTagDialogFragment(AddTagDialogFragment addTagDialogFragment) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
          injectSettingsFragment2(settingsFragment);
        }

        @Override
        public void injectStatisticsFragment(StatisticsFragment statisticsFragment) {
          injectStatisticsFragment2(statisticsFragment);
        }

        @Override
        public void injectStatisticsListFragment(StatisticsListFragment statisticsListFragment) {
          injectStatisticsListFragment2(statisticsListFragment);
        }

        @Override
        public void injectTopListFragment(TopListFragment topListFragment) {
          injectTopListFragment2(topListFragment);
        }

        /**
         * Done inline instead of through a helper, with the same effect as the BaseFragment-only
         * helpers below.
         */
        @Override
        public void injectTopListSelectFragment(TopListSelectFragment topListSelectFragment) {
          BaseFragment_MembersInjector.injectAppProviderRepository(topListSelectFragment, singletonC.appProviderRepository());
        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
          injectAboutUsFragment2(aboutUsFragment);
        }

        @Override
        public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
          injectPrivacyPolicyFragment2(privacyPolicyFragment);
        }

        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
          injectBaseFragment2(baseFragment);
        }

        /**
         * Delegates to the activity component, so a fragment's ViewModels use the same key set and
         * shared repositories as its activity's, though each call still yields a new factory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Passes this fragment component along, so views created inside the fragment are tied to
         * it.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Each BaseFragment-only helper below writes the same shared app provider repository; the
         * first such call in the app creates it.
         */
        private AboutUsFragment injectAboutUsFragment2(AboutUsFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private BandFragment injectBandFragment2(BandFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private BaseFragment injectBaseFragment2(BaseFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        /**
         * Gets only the server repository and no app provider repository; a first call here can
         * also create the preference repository that the server repository needs.
         */
        private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
          FeedbackFragment_MembersInjector.injectServerRepository(instance, singletonC.serverRepository());
          return instance;
        }

        private LoginFirstFragment injectLoginFirstFragment2(LoginFirstFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private LoginFragment injectLoginFragment2(LoginFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private MemberListFragment injectMemberListFragment2(MemberListFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private MenuFragment injectMenuFragment2(MenuFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        /**
         * Two fields: the shared app provider repository first, then the preference repository,
         * both cached instances from the root.
         */
        private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          PrivacyPolicyFragment_MembersInjector.injectPreferenceRepository(instance, singletonC.preferenceRepository());
          return instance;
        }

        private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private StartFragment injectStartFragment2(StartFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private StatisticsFragment injectStatisticsFragment2(StatisticsFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private StatisticsListFragment injectStatisticsListFragment2(StatisticsListFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }

        private TopListFragment injectTopListFragment2(TopListFragment instance) {
          BaseFragment_MembersInjector.injectAppProviderRepository(instance, singletonC.appProviderRepository());
          return instance;
        }
      }
    }
  }
}
