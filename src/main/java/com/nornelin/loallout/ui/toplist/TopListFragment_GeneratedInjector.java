package com.nornelin.loallout.ui.toplist;

/**
 * The Hilt component implements this to fill TopListFragment's injected fields.
 */
public interface TopListFragment_GeneratedInjector {
  void injectTopListFragment(TopListFragment topListFragment);
}
