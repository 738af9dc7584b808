/*
 * Declares the single method that injects dependencies into a LoginFirstFragment.
 */
package com.nornelin.loallout.ui.login;

public interface LoginFirstFragment_GeneratedInjector {
  void injectLoginFirstFragment(LoginFirstFragment loginFirstFragment);
}
