// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha03 (no registry serves it): the modules the committed Hilt components name.
package androidx.hilt.lifecycle;

import dagger.Module;

/** No bindings: the committed components get their view-model factories from Hilt itself. */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
    }

    @Module
    public abstract static class FragmentModule {
    }
}
