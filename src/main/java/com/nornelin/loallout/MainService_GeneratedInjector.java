package com.nornelin.loallout;

// This class is intended to be used with Hilt. Annotate your service with
// `@AndroidEntryPoint` to inject into it.
public interface MainService_GeneratedInjector {
  /**
   * ServiceC implements this, so MainService receives its fields through ServiceC.
   */
  void injectMainService(MainService mainService);
}
