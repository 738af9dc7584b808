/*
 * onAttach ties the fragment to its component: it wraps the host context once, then passes this
 * fragment to the injector of a component obtained from one lazily built FragmentComponentManager.
 */
package com.nornelin.loallout.ui.statistics;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.nornelin.loallout.ui.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * What Hilt generates for StatisticsFragment: injects the fragment once on attach, wraps its
 * context for the fragment component and hands its ViewModels the Hilt factory.
 */
public abstract class Hilt_StatisticsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_StatisticsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach runs first, so the host exists when super.getContext() is wrapped and when
    // the component is created.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first onAttach, then the wrapper made there for the rest of the
    // fragment's life.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context wrapper that carries this fragment, not
    // just the host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The unlocked check skips locking once the manager exists, and the recheck under the lock
      // stops two threads from both creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Changed before the injector call, so injection happens once per instance even across
      // re-attaches or a failed first attempt.
      injected = true;
      ((StatisticsFragment_GeneratedInjector) this.generatedComponent()).injectStatisticsFragment(UnsafeCasts.<StatisticsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
