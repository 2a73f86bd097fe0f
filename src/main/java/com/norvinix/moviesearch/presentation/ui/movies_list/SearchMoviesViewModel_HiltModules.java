/*
 * Adds SearchMoviesViewModel to Hilt's view model map: BindsModule binds the view model as a
 * ViewModel under its class key, and KeyModule contributes that key to the key set so the view
 * model can be looked up.
 */
package com.norvinix.moviesearch.presentation.ui.movies_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchMoviesViewModel_HiltModules {
  private SearchMoviesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchMoviesViewModel.class)
    public abstract ViewModel binds(SearchMoviesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchMoviesViewModel.class)
    public static boolean provide() {
      // The constant true marks the entry; only the class key matters.
      return true;
    }
  }
}
