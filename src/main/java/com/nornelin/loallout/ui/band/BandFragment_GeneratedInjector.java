/*
 * Declares a single method accepting a BandFragment for member injection.
 */
package com.nornelin.loallout.ui.band;

public interface BandFragment_GeneratedInjector {
  void injectBandFragment(BandFragment bandFragment);
}
