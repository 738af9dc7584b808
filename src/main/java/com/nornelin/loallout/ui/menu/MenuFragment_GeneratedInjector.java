/*
 * Declares one method that injects dependencies into a given MenuFragment.
 */
package com.nornelin.loallout.ui.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
