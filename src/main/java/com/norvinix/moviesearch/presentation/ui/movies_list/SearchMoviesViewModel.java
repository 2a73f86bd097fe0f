/*
 * Runs movie searches for the search screen and remembers the last query so retry can send it
 * again.
 */
package com.norvinix.moviesearch.presentation.ui.movies_list;

import android.app.Application;

import com.norvinix.moviesearch.data.model.SearchResponse;
import com.norvinix.moviesearch.data.repository.MovieRepository;
import com.norvinix.moviesearch.presentation.ui.RequestViewModel;

import javax.inject.Inject;

public class SearchMoviesViewModel extends RequestViewModel<SearchResponse> {
  private final MovieRepository repository;

  private String query = "";

  @Inject
  public SearchMoviesViewModel(MovieRepository repository, Application app) {
    super(app);
    this.repository = repository;
  }

  /**
   * A blank query makes no request and clears the results, which shows the empty state.
   */
  public void search(String query) {
    // The query is stored before the blank check, so retry repeats even a blank query.
    this.query = query;
    if (!query.trim().isEmpty()) {
      load(repository.search(query));
      return;
    }
    // setValue works here because search runs on the main thread from the field's action listener;
    // " " trims to empty and redraws the empty state at once.
    data.setValue(null);
    error.setValue(null);
  }

  public void retry() {
    search(query);
  }
}
