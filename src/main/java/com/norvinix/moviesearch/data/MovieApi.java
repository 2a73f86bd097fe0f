/*
 * Retrofit request declarations for movie search and details, each sending the API key as a query
 * parameter.
 */
package com.norvinix.moviesearch.data;

import com.norvinix.moviesearch.data.model.Movie;
import com.norvinix.moviesearch.data.model.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The movie web API, relative to its base URL.
 */
public interface MovieApi {
  /**
   * The path has no leading slash, so Retrofit resolves it under the base URL's path.
   */
  @GET("search/movie")
  Call<SearchResponse> search(@Query("query") String query, @Query("api_key") String apiKey);

  /**
   * For example, details(42, key) requests movie/42?api_key=key.
   */
  @GET("movie/{id}")
  Call<Movie> details(@Path("id") int id, @Query("api_key") String apiKey);
}
