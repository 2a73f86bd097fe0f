package com.norvinix.moviesearch.presentation.ui.movies_list;

import dagger.internal.Factory;

public final class MoviesGenresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoviesGenresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance suffices.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the value stays always true.
   */
  public static boolean provide() {
    return MoviesGenresViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MoviesGenresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoviesGenresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
