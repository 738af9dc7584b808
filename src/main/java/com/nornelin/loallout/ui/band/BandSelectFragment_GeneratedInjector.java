/*
 * Declares a single method accepting a BandSelectFragment for member injection.
 */
package com.nornelin.loallout.ui.band;

public interface BandSelectFragment_GeneratedInjector {
  void injectBandSelectFragment(BandSelectFragment bandSelectFragment);
}
