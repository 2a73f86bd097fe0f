/*
 * Starts loading the movie's details as soon as it is created. Once they arrive, it fetches the
 * backdrop over OkHttp and publishes it as a Drawable. The details go through RequestViewModel's
 * fields, while the image only updates backdrop, so a failed image leaves the details shown with
 * the error placeholder.
 */
package com.norvinix.moviesearch.presentation.ui.movie_details;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.norvinix.moviesearch.R;
import com.norvinix.moviesearch.data.model.Movie;
import com.norvinix.moviesearch.data.repository.MovieRepository;
import com.norvinix.moviesearch.presentation.ui.RequestViewModel;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the movie whose id is "movieId" in the SavedStateHandle, then its backdrop.
 */
public class MovieDetailsViewModel extends RequestViewModel<Movie> {
  /**
   * placeholder_wide while the backdrop loads; placeholder_error when it fails or there is none.
   */
  public final MutableLiveData<Drawable> backdrop;

  private final MovieRepository repository;

  private final int movieId;

  @Inject
  public MovieDetailsViewModel(MovieRepository repository, Application app,
      SavedStateHandle savedStateHandle) {
    super(app);
    this.repository = repository;
    // The value is unboxed to int, so it must be present; MainActivity only creates this view
    // model when the intent has movieId, which the handle sees as a default argument.
    movieId = savedStateHandle.get("movieId");
    backdrop = new MutableLiveData<>(app.getDrawable(R.drawable.placeholder_wide));
    retry();
  }

  public void retry() {
    load(repository.details(movieId));
  }

  @Override
  public void onResponse(Call<Movie> call, Response<Movie> response) {
    // The superclass posts data or error first; only a non-null body, which Retrofit gives for a
    // successful answer, goes on to the image request.
    super.onResponse(call, response);
    Movie movie = response.body();
    if (movie == null) {
      return;
    }
    if (movie.backdropPath == null) {
      showBackdrop(null);
      return;
    }
    // OkHttp runs these callbacks on a background thread, which is why showBackdrop posts.
    repository.image(movie.backdropPath).enqueue(new okhttp3.Callback() {
      @Override
      public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        try (ResponseBody body = response.body()) {
          // decodeStream gives null for a body it cannot decode, such as a 404 answer, and that
          // shows placeholder_error; try-with-resources closes the body.
          showBackdrop(BitmapFactory.decodeStream(body.byteStream()));
        }
      }

      @Override
      public void onFailure(okhttp3.Call call, IOException e) {
        showBackdrop(null);
      }
    });
  }

  private void showBackdrop(Bitmap bitmap) {
    Application app = getApplication();
    backdrop.postValue(bitmap == null ? app.getDrawable(R.drawable.placeholder_error)
        : new BitmapDrawable(app.getResources(), bitmap));
  }
}
