/*
 * Declares the one method through which a PrivacyPolicyLoginFragment receives its injected
 * dependencies.
 */
package com.nornelin.loallout.ui;

public interface PrivacyPolicyLoginFragment_GeneratedInjector {
  void injectPrivacyPolicyLoginFragment(PrivacyPolicyLoginFragment privacyPolicyLoginFragment);
}
