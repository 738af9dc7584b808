package com.nornelin.loallout.ui.toplist;

/**
 * The Hilt component implements this to fill TopListSelectFragment's injected fields.
 */
public interface TopListSelectFragment_GeneratedInjector {
  void injectTopListSelectFragment(TopListSelectFragment topListSelectFragment);
}
