/*
 * Injects the activity from its activity component as soon as a context is available, and hands
 * ViewModel creation to Hilt's factory, with the default factory as the fallback.
 */
package com.norvinix.moviesearch.presentation.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Written by hand for Hilt's processor, which does not run: injects MainActivity from its
 * ActivityC, and makes its ViewModels with Hilt's factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity
    implements GeneratedComponentManager<Object> {
  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  Hilt_MainActivity() {
    // The listener fires during ComponentActivity.onCreate, so injection is done before
    // MainActivity's code that follows super.onCreate.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  protected void inject() {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows and delegates all others to the default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
