package com.norvinix.moviesearch.di;

import com.norvinix.moviesearch.data.MovieApi;
import com.norvinix.moviesearch.data.repository.MovieRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * The API key and the image host's base URL are the system properties moviesearch.api.key and
 * moviesearch.image.url.
 */
@Module
public final class RepositoryModule {
  private RepositoryModule() {
  }

  @Provides
  @Singleton
  static MovieRepository provideMovieRepository(MovieApi api, OkHttpClient client) {
    return new MovieRepository(api, client, System.getProperty("moviesearch.api.key", ""),
        System.getProperty("moviesearch.image.url", "https://image.tmdb.org/t/p/w780/"));
  }
}
