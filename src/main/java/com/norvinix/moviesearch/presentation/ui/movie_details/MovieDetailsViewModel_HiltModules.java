/*
 * Registers MovieDetailsViewModel with Hilt's ViewModel support through two modules. BindsModule
 * maps the class to the instance, and KeyModule marks the class in the key set; both use a lazy
 * class key.
 */
package com.norvinix.moviesearch.presentation.ui.movie_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MovieDetailsViewModel_HiltModules {
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MovieDetailsViewModel.class)
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MovieDetailsViewModel.class)
    public static boolean provide() {
      // Only true is ever stored, so the map works as a set of keys.
      return true;
    }
  }
}
