/*
 * Application-level injection graph built from an AppModule. The builder insists the module is
 * present, and the component wraps the module's application provider so every request returns the
 * same instance. MyApplication builds it once, and the activity and fragment components are built
 * on top of it.
 */
package com.jalvivan.englishlistener.dragger.component;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.dragger.module.AppModule;
import com.jalvivan.englishlistener.dragger.module.AppModule_ProvideApplicationFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level graph: hands out the application that AppModule provides, once.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideApplicationProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck caches the factory's result: the first get calls provideApplication, and later
    // gets return that cached value, also across threads.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
  }

  @Override
  public MyApplication getContext() {
    return provideApplicationProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails immediately here, not later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never set, because the graph cannot be built without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
