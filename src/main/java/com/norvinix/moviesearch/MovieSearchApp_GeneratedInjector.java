/*
 * Declares a members-injection method for MovieSearchApp, implemented by SingletonC.
 */
package com.norvinix.moviesearch;

public interface MovieSearchApp_GeneratedInjector {
  void injectMovieSearchApp(MovieSearchApp movieSearchApp);
}
