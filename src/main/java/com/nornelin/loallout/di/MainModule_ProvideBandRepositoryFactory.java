/*
 * Dagger factory for BandRepository: each get resolves the Context provider, calls
 * MainModule.INSTANCE.provideBandRepository with it, and fails on a null result.
 */
package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.repository.BandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideBandRepositoryFactory implements Factory<BandRepository> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvideBandRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BandRepository get() {
    // No caching happens here; each get builds a new result through the module.
    return provideBandRepository(contextProvider.get());
  }

  public static MainModule_ProvideBandRepositoryFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvideBandRepositoryFactory(contextProvider);
  }

  public static BandRepository provideBandRepository(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideBandRepository(context));
  }
}
