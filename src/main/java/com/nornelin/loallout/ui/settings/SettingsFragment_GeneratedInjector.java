/*
 * Declares one method that injects dependencies into a given SettingsFragment.
 */
package com.nornelin.loallout.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
