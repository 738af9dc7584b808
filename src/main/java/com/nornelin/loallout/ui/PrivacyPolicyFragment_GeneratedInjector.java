/*
 * Declares a single method accepting a PrivacyPolicyFragment for member injection.
 */
package com.nornelin.loallout.ui;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
