/*
 * Supplies the application it was built with, marked Singleton and annotated
 * ContextLife("Application"). The component built from this module caches the result, so every
 * request gets one instance.
 */
package com.jalvivan.englishlistener.dragger.module;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.dragger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    public MyApplication provideApplication() {
        return application;
    }
}
