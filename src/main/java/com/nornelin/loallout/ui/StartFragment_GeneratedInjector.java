/*
 * Declares a single method accepting a StartFragment for member injection.
 */
package com.nornelin.loallout.ui;

public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
