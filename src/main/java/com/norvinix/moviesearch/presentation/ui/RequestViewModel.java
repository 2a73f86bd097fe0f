/*
 * Mirrors one Retrofit call in three LiveData fields that the screen observes. load sets loading
 * and clears error on the main thread, then the callback posts either the body or a message. A
 * non-2xx response is wrapped in an HttpException and handled as a failure, so both failure paths
 * go through errorMessage.
 */
package com.norvinix.moviesearch.presentation.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norvinix.moviesearch.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Loads an API answer into data, with the loading flag and, when it fails, the app's message for
 * the failure in error.
 */
public abstract class RequestViewModel<T> extends AndroidViewModel implements Callback<T> {
  public final MutableLiveData<T> data = new MutableLiveData<>();

  public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

  public final MutableLiveData<String> error = new MutableLiveData<>();

  protected RequestViewModel(Application app) {
    super(app);
  }

  /**
   * This uses setValue, so it must be called on the main thread, and observers see loading at
   * once.
   */
  protected void load(Call<T> call) {
    loading.setValue(true);
    error.setValue(null);
    call.enqueue(this);
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    if (!response.isSuccessful()) {
      onFailure(call, new HttpException(response));
      return;
    }
    // data is posted before loading turns false, so the redraw for loading=false already finds the
    // new body.
    data.postValue(response.body());
    loading.postValue(false);
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    error.postValue(errorMessage(getApplication(), t));
    loading.postValue(false);
  }

  /**
   * By HTTP status: 401, 404, 5xx or any other; an IOException has no connection.
   */
  public static String errorMessage(Application app, Throwable t) {
    int message = R.string.something_went_wrong;
    if (t instanceof HttpException) {
      int code = ((HttpException) t).code();
      // For example, 503 gives server_error and 418 gives unexpected_error; 401 and 404 are tested
      // before the 5xx range.
      message = code == 401 ? R.string.auth_error
          : code == 404 ? R.string.not_found_error
          : code >= 500 ? R.string.server_error
          : R.string.unexpected_error;
    } else if (t instanceof IOException) {
      message = R.string.network_error;
    }
    return app.getString(message);
  }
}
