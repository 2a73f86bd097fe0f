/*
 * Builds the app's singleton Dagger component on first use and injects the application from it in
 * onCreate, before the rest of startup runs.
 */
package com.norvinix.moviesearch;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Written by hand for Hilt's processor, which does not run: builds the root component and injects
 * MovieSearchApp from it.
 */
public abstract class Hilt_MovieSearchApp extends Application
    implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only on the first generatedComponent() call, and the manager keeps that
   * component for the life of the app.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerMovieSearchApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MovieSearchApp_GeneratedInjector) generatedComponent())
        .injectMovieSearchApp((MovieSearchApp) this);
    // This runs after injection, so any injected member is already set when the base startup runs.
    super.onCreate();
  }
}
