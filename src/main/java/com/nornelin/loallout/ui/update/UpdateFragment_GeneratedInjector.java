package com.nornelin.loallout.ui.update;

/**
 * The Hilt component implements this to fill UpdateFragment's injected fields.
 */
public interface UpdateFragment_GeneratedInjector {
  void injectUpdateFragment(UpdateFragment updateFragment);
}
