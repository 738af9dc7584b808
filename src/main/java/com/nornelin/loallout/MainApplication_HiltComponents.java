/*
 * Declares the dependency-injection component tree that Dagger builds for the application under
 * Hilt. The root, SingletonC, has two children: ServiceC and ActivityRetainedC. ActivityRetainedC
 * has two children, ActivityC and ViewModelC. ActivityC in turn parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. A parent adopts a child only by installing that child's
 * builder module, whose subcomponents attribute names the child. The entry-point interfaces each
 * parent implements let Hilt's component managers fetch the child builders at runtime. Each
 * component injects only the classes whose injector interfaces it implements.
 */
package com.nornelin.loallout;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.nornelin.loallout.di.ExerciseModule;
import com.nornelin.loallout.di.MainModule;
import com.nornelin.loallout.di.RoomModule;
import com.nornelin.loallout.di.UserInfoModule;
import com.nornelin.loallout.ui.AboutUsFragment_GeneratedInjector;
import com.nornelin.loallout.ui.BaseFragment_GeneratedInjector;
import com.nornelin.loallout.ui.FeedbackFragment_GeneratedInjector;
import com.nornelin.loallout.ui.PrivacyPolicyFragment_GeneratedInjector;
import com.nornelin.loallout.ui.StartFragment_GeneratedInjector;
import com.nornelin.loallout.ui.StartViewModel_HiltModules;
import com.nornelin.loallout.ui.band.BandFragmentViewModel_HiltModules;
import com.nornelin.loallout.ui.band.BandFragment_GeneratedInjector;
import com.nornelin.loallout.ui.band.BandSelectFragment_GeneratedInjector;
import com.nornelin.loallout.ui.band.BandSelectViewModel_HiltModules;
import com.nornelin.loallout.ui.login.LoginFirstFragment_GeneratedInjector;
import com.nornelin.loallout.ui.login.LoginFirstViewModel_HiltModules;
import com.nornelin.loallout.ui.login.LoginFragment_GeneratedInjector;
import com.nornelin.loallout.ui.login.LoginViewModel_HiltModules;
import com.nornelin.loallout.ui.member.MemberEditFragment_GeneratedInjector;
import com.nornelin.loallout.ui.member.MemberEditViewModel_HiltModules;
import com.nornelin.loallout.ui.member.MemberListFragment_GeneratedInjector;
import com.nornelin.loallout.ui.member.MemberListViewModel_HiltModules;
import com.nornelin.loallout.ui.menu.MenuFragment_GeneratedInjector;
import com.nornelin.loallout.ui.settings.SettingsFragment_GeneratedInjector;
import com.nornelin.loallout.ui.settings.SettingsViewModel_HiltModules;
import com.nornelin.loallout.ui.settings.UserSelectFragment_GeneratedInjector;
import com.nornelin.loallout.ui.settings.UserSelectViewModel_HiltModules;
import com.nornelin.loallout.ui.statistics.AddTagDialogFragment_GeneratedInjector;
import com.nornelin.loallout.ui.statistics.AddTagDialogViewModel_HiltModules;
import com.nornelin.loallout.ui.statistics.StatisticsFragment_GeneratedInjector;
import com.nornelin.loallout.ui.statistics.StatisticsListFragment_GeneratedInjector;
import com.nornelin.loallout.ui.statistics.StatisticsListViewModel_HiltModules;
import com.nornelin.loallout.ui.statistics.StatisticsViewModel_HiltModules;
import com.nornelin.loallout.ui.toplist.TopListFragment_GeneratedInjector;
import com.nornelin.loallout.ui.toplist.TopListSelectFragment_GeneratedInjector;
import com.nornelin.loallout.ui.update.UpdateFragment_GeneratedInjector;
import com.nornelin.loallout.ui.update.UpdateViewModel_HiltModules;
import com.nornelin.loallout.ui.welcome.WelcomeFragment_GeneratedInjector;
import com.nornelin.loallout.ui.welcome.WelcomeViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * Serves only as a holder for the nested component types, so it is never instantiated.
   */
  private MainApplication_HiltComponents() {}

  /**
   * Installed only by SingletonC, which makes ServiceC a child of the root component.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MainApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed by SingletonC, so ActivityRetainedC can read every root binding.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder under Hilt's own builder type, which the root's entry
     * point returns.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MainApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each activity component is created beneath an
   * activity-retained component.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MainApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models see retained-scope
   * bindings but not activity-scope ones.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MainApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a child of the activity component.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MainApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so fragments inherit activity bindings.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MainApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC sees the bindings of its fragment, its activity
   * and every ancestor.
   */
  @Module(
      subcomponents = MainApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MainApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf with no modules and no injector interfaces, so every binding it offers comes from
   * FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; its build and seed methods all come from Hilt's builder
     * interface, and Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector supertype declares an inject method for one fragment class, and
   * Dagger implements each of these methods. A fragment whose injector interface is absent from
   * this list therefore has no inject method here. FragmentEntryPoint supplies the fragment's
   * default view model factory. ViewWithFragmentComponentBuilderEntryPoint lets views that are
   * attached to a fragment obtain a ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AboutUsFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      StartFragment_GeneratedInjector,
      BandFragment_GeneratedInjector,
      BandSelectFragment_GeneratedInjector,
      LoginFirstFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MemberEditFragment_GeneratedInjector,
      MemberListFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      UserSelectFragment_GeneratedInjector,
      AddTagDialogFragment_GeneratedInjector,
      StatisticsFragment_GeneratedInjector,
      StatisticsListFragment_GeneratedInjector,
      TopListFragment_GeneratedInjector,
      TopListSelectFragment_GeneratedInjector,
      UpdateFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC with no modules and no injectors, so it sees only activity-level and
   * higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here matches a KeyModule installed in ActivityRetainedC. The same 16
   * view models appear in both lists, so a new view model's two modules belong in both places.
   * ActivityViewModel_HiltModules and BaseInfoViewModel_HiltModules are named without an import,
   * which places them in this file's package. ViewModelFactoriesEntryPoint exposes the provider
   * map that the BindsModules fill, and HiltViewModelFactory reads that map to build each view
   * model.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ActivityViewModel_HiltModules.BindsModule.class,
          AddTagDialogViewModel_HiltModules.BindsModule.class,
          BandFragmentViewModel_HiltModules.BindsModule.class,
          BandSelectViewModel_HiltModules.BindsModule.class,
          BaseInfoViewModel_HiltModules.BindsModule.class,
          LoginFirstViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MemberEditViewModel_HiltModules.BindsModule.class,
          MemberListViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          StatisticsListViewModel_HiltModules.BindsModule.class,
          StatisticsViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserSelectViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt obtains this builder through ViewModelCBuilderModule's binding and builds one
    // ViewModelC per view model creation request.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects HiltTestActivity and MainActivity, both named without an import and therefore in this
   * package. The two builder modules attach FragmentC and ViewC as children. The two entry points
   * expose their builders to the fragment and view component managers. The ActivityModule entries
   * and DefaultViewModelFactories.ActivityEntryPoint supply the activity's default view model
   * factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements HiltTestActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through ActivityRetainedC's ActivityComponentBuilderEntryPoint, so an activity
    // component is always created from a retained parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the KeyModules, whose keys pair with the BindsModules in ViewModelC. The lifecycle
   * module and entry point give access to the retained lifecycle object.
   * ActivityComponentBuilderEntryPoint is how the activity component manager gets an ActivityC
   * builder.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityViewModel_HiltModules.KeyModule.class,
          AddTagDialogViewModel_HiltModules.KeyModule.class,
          BandFragmentViewModel_HiltModules.KeyModule.class,
          BandSelectViewModel_HiltModules.KeyModule.class,
          BaseInfoViewModel_HiltModules.KeyModule.class,
          LoginFirstViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MemberEditViewModel_HiltModules.KeyModule.class,
          MemberListViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          StatisticsListViewModel_HiltModules.KeyModule.class,
          StatisticsViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserSelectViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Returned to Hilt through the root component's retained-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules, so MainService's fields can only be filled from bindings in SingletonC,
   * such as the repositories that MainService_MembersInjector sets.
   */
  @Subcomponent
  public abstract static class ServiceC implements MainService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained through SingletonC's ServiceComponentBuilderEntryPoint each time a service needs
     * injecting.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ExerciseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MainModule.class,
          RoomModule.class,
          UserInfoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
