/*
 * Declares one method that injects dependencies into a given UserSelectFragment.
 */
package com.nornelin.loallout.ui.settings;

public interface UserSelectFragment_GeneratedInjector {
  void injectUserSelectFragment(UserSelectFragment userSelectFragment);
}
