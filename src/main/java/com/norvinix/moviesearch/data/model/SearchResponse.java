/*
 * Holds the result list of a search answer; Gson skips the JSON fields that have no matching field
 * here.
 */
package com.norvinix.moviesearch.data.model;

import java.util.List;

public class SearchResponse {
  public List<Movie> results;
}
