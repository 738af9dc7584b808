package com.nornelin.loallout.ui.welcome;

/**
 * The Hilt component implements this to fill WelcomeFragment's injected fields.
 */
public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
