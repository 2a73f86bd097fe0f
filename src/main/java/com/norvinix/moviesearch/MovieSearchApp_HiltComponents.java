/*
 * Builds the Dagger component hierarchy for the app: SingletonC is the root @Component, and the
 * other components are subcomponents, each with a Builder. A parent learns about a child only by
 * installing that child's builder module, which lists the child in its subcomponents attribute.
 * The @Binds method in that module exposes the child Builder under a Hilt builder interface, and
 * the entry-point interfaces each component implements let Hilt's managers fetch those builders at
 * runtime. ViewModel registration is split in two: KeyModules go into ActivityRetainedC and
 * BindsModules go into ViewModelC, and app-wide bindings enter through NetworkModule and
 * RepositoryModule on the root.
 */
package com.norvinix.moviesearch;

import com.norvinix.moviesearch.di.NetworkModule;
import com.norvinix.moviesearch.di.RepositoryModule;
import com.norvinix.moviesearch.presentation.ui.main.MainActivity_GeneratedInjector;
import com.norvinix.moviesearch.presentation.ui.movie_details.MovieDetailsViewModel_HiltModules;
import com.norvinix.moviesearch.presentation.ui.movies_list.MoviesGenresViewModel_HiltModules;
import com.norvinix.moviesearch.presentation.ui.movies_list.SearchMoviesViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component tree: SingletonC is the root and parents ActivityRetainedC; ActivityRetainedC
 * parents ActivityC and ViewModelC; ActivityC parents FragmentC and ViewC; FragmentC parents
 * ViewWithFragmentC. SingletonC also parents ServiceC.
 */
public final class MovieSearchApp_HiltComponents {
  /**
   * A private constructor keeps this class a holder for nested types only, never instantiated.
   */
  private MovieSearchApp_HiltComponents() {
  }

  /**
   * FragmentC installs this module, which makes ViewWithFragmentC its child.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, so ViewC hangs under the activity, beside FragmentC.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ViewModelC is built from the retained
   * component and sees its bindings, including the KeyModule entries.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, which places ActivityC below the retained component.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module too, so services get a component straight under the root, with
   * no activity in between.
   */
  @dagger.Module(
      subcomponents = MovieSearchApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MovieSearchApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MovieSearchApp_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MovieSearchApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          com.norvinix.moviesearch.presentation.ui.movie_details.MovieDetailsViewModel_HiltModules.KeyModule.class,
          MovieSearchApp_HiltComponents.ActivityCBuilderModule.class,
          MovieSearchApp_HiltComponents.ViewModelCBuilderModule.class,
          com.norvinix.moviesearch.presentation.ui.movies_list.MoviesGenresViewModel_HiltModules.KeyModule.class,
          com.norvinix.moviesearch.presentation.ui.movies_list.SearchMoviesViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending the Hilt builder interface lets Hilt's managers build this component through that
    // interface without naming this class.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This component injects MainActivity through MainActivity_GeneratedInjector and supplies the
   * default ViewModel factories to the activity. It also exposes the FragmentC and ViewC builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MovieSearchApp_HiltComponents.FragmentCBuilderModule.class,
          MovieSearchApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The three BindsModules put each ViewModel into the HiltViewModelMap keyed by class.
   * HiltViewModelFactory reaches that map through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MovieDetailsViewModel_HiltModules.BindsModule.class,
          MoviesGenresViewModel_HiltModules.BindsModule.class,
          SearchMoviesViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ViewC installs no modules, so views see only what the activity and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ServiceC installs no modules, so services see only the root's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Through DefaultViewModelFactories.FragmentEntryPoint, fragments get ViewModel factories, and
   * the ViewWithFragmentC builder is exposed for views created inside fragments.
   */
  @Subcomponent(
      modules = MovieSearchApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewWithFragmentC is a leaf with no modules or children, and inherits bindings from FragmentC
   * and everything above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
