/*
 * Builds the whole UI in code and redraws the content area from view model state on every change.
 * One activity class serves both screens. Without the movieId extra it shows a search field over a
 * list of results, and tapping a row starts a new instance with that movie's id, which shows the
 * details. One observer per view model watches data, loading and error, clears the content and
 * rebuilds it, so the drawing methods only read current values.
 */
package com.norvinix.moviesearch.presentation.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.norvinix.moviesearch.R;
import com.norvinix.moviesearch.data.model.Movie;
import com.norvinix.moviesearch.data.model.SearchResponse;
import com.norvinix.moviesearch.presentation.ui.RequestViewModel;
import com.norvinix.moviesearch.presentation.ui.movie_details.MovieDetailsViewModel;
import com.norvinix.moviesearch.presentation.ui.movies_list.MoviesGenresViewModel;
import com.norvinix.moviesearch.presentation.ui.movies_list.SearchMoviesViewModel;

import java.util.stream.Collectors;

/**
 * The search screen, or, when started with the extra "movieId", that movie's details.
 */
public class MainActivity extends Hilt_MainActivity {
  /**
   * Every redraw empties and refills this area; the search field sits outside it in root, so the
   * typed text survives redraws.
   */
  private LinearLayout content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    // View models come from the provider, so they outlive configuration changes and the request is
    // not repeated when the activity is recreated.
    ViewModelProvider provider = new ViewModelProvider(this);
    if (getIntent().hasExtra("movieId")) {
      MovieDetailsViewModel details = provider.get(MovieDetailsViewModel.class);
      observe(details, () -> showDetails(details));
      // The backdrop arrives after the details in its own LiveData, so it needs a separate
      // observer.
      details.backdrop.observe(this, backdrop -> showDetails(details));
    } else {
      SearchMoviesViewModel search = provider.get(SearchMoviesViewModel.class);
      MoviesGenresViewModel genres = provider.get(MoviesGenresViewModel.class);
      EditText field = new EditText(this);
      field.setHint(R.string.search_hint);
      field.setSingleLine();
      field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
      field.setOnEditorActionListener((view, action, event) -> {
        search.search(view.getText().toString());
        return true;
      });
      root.addView(field);
      observe(search, () -> showResults(search, genres));
    }
    ScrollView scroll = new ScrollView(this);
    scroll.addView(content);
    root.addView(scroll);
    setContentView(root);
  }

  /**
   * LiveData also calls the observer with the current value once the activity starts, which draws
   * the first screen.
   */
  private void observe(RequestViewModel<?> viewModel, Runnable show) {
    Observer<Object> observer = value -> show.run();
    viewModel.data.observe(this, observer);
    viewModel.loading.observe(this, observer);
    viewModel.error.observe(this, observer);
  }

  /**
   * Shows the progress bar while loading, or the error with a retry button; true if it did.
   */
  private boolean showState(RequestViewModel<?> viewModel, int heading, Runnable retry) {
    content.removeAllViews();
    // Loading is checked first, so a stale error or old results stay hidden while a request runs.
    if (Boolean.TRUE.equals(viewModel.loading.getValue())) {
      content.addView(new ProgressBar(this));
      return true;
    }
    if (viewModel.error.getValue() == null) {
      return false;
    }
    text(getString(heading));
    text(viewModel.error.getValue());
    Button button = new Button(this);
    button.setText(R.string.retry);
    button.setOnClickListener(view -> retry.run());
    content.addView(button);
    return true;
  }

  private void showResults(SearchMoviesViewModel search, MoviesGenresViewModel genres) {
    SearchResponse response = search.data.getValue();
    if (showState(search, R.string.error, search::retry)) {
      return;
    }
    // data is null before any search and after a blank one; an answer with no results shows the
    // same empty state.
    if (response == null || response.results.isEmpty()) {
      image().setImageResource(R.drawable.moviesearchapp);
      text(getString(R.string.search_empty_state));
      return;
    }
    for (Movie movie : response.results) {
      // Each row's text starts, for example, "Harbor Lights\n2011   ", followed by the formatted
      // rating and a third line of genre names.
      text(movie.title + "\n" + movie.year() + "   " + getString(R.string.rating, movie.voteAverage)
          + "\n" + genres.genreNames(movie.genreIds))
          .setOnClickListener(view -> startActivity(
              new Intent(this, MainActivity.class).putExtra("movieId", movie.id)));
    }
  }

  private void showDetails(MovieDetailsViewModel details) {
    Movie movie = details.data.getValue();
    // The null check keeps the detail rows from being drawn when no movie has arrived.
    if (showState(details, R.string.details_load_failed, details::retry) || movie == null) {
      return;
    }
    // Shows the placeholder until the backdrop loads, then either the picture or the error
    // placeholder.
    image().setImageDrawable(details.backdrop.getValue());
    text(movie.title);
    text(movie.year());
    text(getString(R.string.rating, movie.voteAverage));
    text(movie.genres.stream().map(genre -> genre.name).collect(Collectors.joining(", ")));
    text(movie.overview);
  }

  /**
   * Both helpers append to content and return the new view, so callers can extend it, as
   * showResults does with a click listener.
   */
  private ImageView image() {
    ImageView image = new ImageView(this);
    content.addView(image);
    return image;
  }

  private TextView text(String text) {
    TextView view = new TextView(this);
    view.setText(text);
    content.addView(view);
    return view;
  }
}
