/*
 * Declares one method that injects dependencies into a given AddTagDialogFragment.
 */
package com.nornelin.loallout.ui.statistics;

public interface AddTagDialogFragment_GeneratedInjector {
  void injectAddTagDialogFragment(AddTagDialogFragment addTagDialogFragment);
}
