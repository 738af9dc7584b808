/*
 * Declares a single method accepting an AboutUsFragment for member injection.
 */
package com.nornelin.loallout.ui;

public interface AboutUsFragment_GeneratedInjector {
  void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
