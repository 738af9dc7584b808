/*
 * Dagger factory for PreferenceRepository: get fetches the Context from its provider and hands it
 * to MainModule.INSTANCE through the static method, which rejects a null return.
 */
package com.nornelin.loallout.di;

import android.content.Context;

import com.nornelin.loallout.data.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final Provider<Context> contextProvider;

  public MainModule_ProvidePreferenceRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    // Each call resolves the context again and asks the module again; reuse depends on scoping
    // outside this factory.
    return providePreferenceRepository(contextProvider.get());
  }

  public static MainModule_ProvidePreferenceRepositoryFactory create(Provider<Context> contextProvider) {
    return new MainModule_ProvidePreferenceRepositoryFactory(contextProvider);
  }

  public static PreferenceRepository providePreferenceRepository(Context context) {
    // The null check throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providePreferenceRepository(context));
  }
}
