package com.norvinix.moviesearch.data.model;

import java.util.List;

/**
 * A movie as the API gives it: a search result holds genreIds, the details hold genres.
 */
public class Movie {
  public int id;

  public String title;

  public String releaseDate;

  public double voteAverage;

  public List<Integer> genreIds;

  public List<Genre> genres;

  public String overview;

  public String backdropPath;

  /**
   * The year of releaseDate ("2010-07-15"), or "" when there is none.
   */
  public String year() {
    return releaseDate == null || releaseDate.length() < 4 ? "" : releaseDate.substring(0, 4);
  }

  public static class Genre {
    public String name;
  }
}
