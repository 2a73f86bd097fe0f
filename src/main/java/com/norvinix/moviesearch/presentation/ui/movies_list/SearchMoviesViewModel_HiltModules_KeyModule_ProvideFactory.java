package com.norvinix.moviesearch.presentation.ui.movies_list;

import dagger.internal.Factory;

public final class SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance suffices.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the value stays always true.
   */
  public static boolean provide() {
    return SearchMoviesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
