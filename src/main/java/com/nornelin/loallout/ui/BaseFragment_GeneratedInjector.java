/*
 * Declares a single method accepting a BaseFragment for member injection.
 */
package com.nornelin.loallout.ui;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
