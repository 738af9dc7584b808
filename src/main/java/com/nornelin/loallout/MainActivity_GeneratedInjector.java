/*
 * Declares one method that performs member injection into a MainActivity.
 */
package com.nornelin.loallout;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
