/*
 * Provides one OkHttpClient, one Retrofit built on it and one MovieApi built from that Retrofit,
 * each once per singleton component.
 */
package com.norvinix.moviesearch.di;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.norvinix.moviesearch.data.MovieApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API's base URL is the system property moviesearch.api.url, so that a run can point the app
 * at another server.
 */
@Module
public final class NetworkModule {
  private NetworkModule() {
  }

  @Provides
  @Singleton
  static OkHttpClient provideOkHttpClient() {
    // MovieRepository gets this same client, so image downloads and API calls share it.
    return new OkHttpClient();
  }

  @Provides
  @Singleton
  static Retrofit provideRetrofit(OkHttpClient client) {
    // The property is read once, when the singleton is first built, and the URL must end in "/" or
    // Retrofit's builder rejects it; the Gson policy maps fields such as releaseDate to the JSON
    // name release_date.
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("moviesearch.api.url", "https://api.themoviedb.org/3/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
        .build();
  }

  @Provides
  @Singleton
  static MovieApi provideMovieApi(Retrofit retrofit) {
    return retrofit.create(MovieApi.class);
  }
}
