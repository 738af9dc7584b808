/*
 * Declares one method that performs member injection into a HiltTestActivity.
 */
package com.nornelin.loallout;

public interface HiltTestActivity_GeneratedInjector {
  void injectHiltTestActivity(HiltTestActivity hiltTestActivity);
}
