/*
 * Declares one method that performs member injection into a MainApplication.
 */
package com.nornelin.loallout;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
