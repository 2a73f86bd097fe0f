/*
 * Creates MovieDetailsViewModel instances for Dagger. create only stores the three providers and
 * resolves nothing, so no dependency is fetched until get() runs. newInstance lets callers that
 * already hold the values build the ViewModel directly.
 */
package com.norvinix.moviesearch.presentation.ui.movie_details;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.norvinix.moviesearch.data.repository.MovieRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  private final Provider<MovieRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MovieDetailsViewModel_Factory(Provider<MovieRepository> repositoryProvider,
      Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    // Each call asks every provider for a value in constructor order and returns a new ViewModel,
    // so the repository, Application and SavedStateHandle come from the providers at that moment.
    return newInstance(repositoryProvider.get(), appProvider.get(), savedStateHandleProvider.get());
  }

  public static MovieDetailsViewModel_Factory create(Provider<MovieRepository> repositoryProvider,
      Provider<Application> appProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MovieDetailsViewModel_Factory(repositoryProvider, appProvider, savedStateHandleProvider);
  }

  public static MovieDetailsViewModel newInstance(MovieRepository repository, Application app,
      SavedStateHandle savedStateHandle) {
    return new MovieDetailsViewModel(repository, app, savedStateHandle);
  }
}
