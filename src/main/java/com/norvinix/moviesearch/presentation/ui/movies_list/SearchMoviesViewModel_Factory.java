/*
 * Builds SearchMoviesViewModel for Dagger from two providers, a movie repository and the
 * Application. The factory keeps the providers and asks them for values only inside get, so each
 * get call queries both providers again and creates a new view model.
 */
package com.norvinix.moviesearch.presentation.ui.movies_list;

import android.app.Application;

import com.norvinix.moviesearch.data.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMoviesViewModel_Factory implements Factory<SearchMoviesViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public SearchMoviesViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SearchMoviesViewModel get() {
    // The repository is fetched before the Application, matching the argument order of newInstance
    // and the constructor.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static SearchMoviesViewModel_Factory create(
      Provider<MovieRepository> repositoryProvider, Provider<Application> appProvider) {
    return new SearchMoviesViewModel_Factory(repositoryProvider, appProvider);
  }

  public static SearchMoviesViewModel newInstance(MovieRepository repository, Application app) {
    return new SearchMoviesViewModel(repository, app);
  }
}
