package com.norvinix.moviesearch.data.repository;

import com.norvinix.moviesearch.data.MovieApi;
import com.norvinix.moviesearch.data.model.Movie;
import com.norvinix.moviesearch.data.model.SearchResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;

/**
 * Makes the API's requests with the API key, and the image host's.
 */
public class MovieRepository {
  private final MovieApi api;

  private final OkHttpClient client;

  private final String apiKey;

  private final String imageUrl;

  public MovieRepository(MovieApi api, OkHttpClient client, String apiKey, String imageUrl) {
    this.api = api;
    this.client = client;
    this.apiKey = apiKey;
    this.imageUrl = imageUrl;
  }

  public Call<SearchResponse> search(String query) {
    return api.search(query, apiKey);
  }

  public Call<Movie> details(int id) {
    return api.details(id, apiKey);
  }

  /**
   * The request for an image path such as a movie's backdropPath ("/abc.jpg").
   */
  public okhttp3.Call image(String path) {
    return client.newCall(new Request.Builder().url(imageUrl + path.replaceFirst("^/", "")).build());
  }
}
