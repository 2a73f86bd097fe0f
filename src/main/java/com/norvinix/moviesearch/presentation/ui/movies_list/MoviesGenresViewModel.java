/*
 * Maps genre ids to English names from a fixed table and joins a movie's ids into one line; it
 * holds no per-screen state.
 */
package com.norvinix.moviesearch.presentation.ui.movies_list;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.inject.Inject;

/**
 * Names the API's fixed movie genre ids.
 */
public class MoviesGenresViewModel extends ViewModel {
  /**
   * Static and filled once when the class loads, then only read, so every instance shares it.
   */
  private static final Map<Integer, String> NAMES = new HashMap<>();

  static {
    NAMES.put(28, "Action");
    NAMES.put(12, "Adventure");
    NAMES.put(16, "Animation");
    NAMES.put(35, "Comedy");
    NAMES.put(80, "Crime");
    NAMES.put(99, "Documentary");
    NAMES.put(18, "Drama");
    NAMES.put(10751, "Family");
    NAMES.put(14, "Fantasy");
    NAMES.put(36, "History");
    NAMES.put(27, "Horror");
    NAMES.put(10402, "Music");
    NAMES.put(9648, "Mystery");
    NAMES.put(10749, "Romance");
    NAMES.put(878, "Science Fiction");
    NAMES.put(10770, "TV Movie");
    NAMES.put(53, "Thriller");
    NAMES.put(10752, "War");
    NAMES.put(37, "Western");
  }

  @Inject
  public MoviesGenresViewModel() {
  }

  /**
   * The names of a result's genre ids, comma separated; an unknown id is left out.
   */
  public String genreNames(List<Integer> ids) {
    StringJoiner names = new StringJoiner(", ");
    // Keeps the order of the ids: [28, 7, 18] gives "Action, Drama", and an empty list gives an
    // empty string.
    for (int id : ids) {
      if (NAMES.containsKey(id)) {
        names.add(NAMES.get(id));
      }
    }
    return names.toString();
  }
}
