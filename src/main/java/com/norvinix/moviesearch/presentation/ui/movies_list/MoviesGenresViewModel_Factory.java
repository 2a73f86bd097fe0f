/*
 * Supplies MoviesGenresViewModel to Dagger: create hands out one shared factory, while each get
 * call builds a new view model through newInstance.
 */
package com.norvinix.moviesearch.presentation.ui.movies_list;

import dagger.internal.Factory;

public final class MoviesGenresViewModel_Factory implements Factory<MoviesGenresViewModel> {
  @Override
  public MoviesGenresViewModel get() {
    return newInstance();
  }

  public static MoviesGenresViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoviesGenresViewModel newInstance() {
    return new MoviesGenresViewModel();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, relying on
   * Java class initialization.
   */
  private static final class InstanceHolder {
    private static final MoviesGenresViewModel_Factory INSTANCE = new MoviesGenresViewModel_Factory();
  }
}
