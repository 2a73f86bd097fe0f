/*
 * The application class; all of its component setup and injection comes from Hilt_MovieSearchApp.
 */
package com.norvinix.moviesearch;

public class MovieSearchApp extends Hilt_MovieSearchApp {
}
