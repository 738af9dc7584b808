/*
 * Declares a single method accepting a FeedbackFragment for member injection.
 */
package com.nornelin.loallout.ui;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
