/*
 * Declares a members-injection method for MainActivity, implemented by ActivityC.
 */
package com.norvinix.moviesearch.presentation.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
