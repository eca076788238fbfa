/*
 * Root Dagger component, built from AppModule. Its single @Singleton scope means a scoped binding
 * is created once per component instance.
 */
package com.jalvivan.englishlistener.dragger.component;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.dragger.ContextLife;
import com.jalvivan.englishlistener.dragger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * The qualifier has to match the one on the AppModule binding, and dependent components such
     * as ActivityComponent can only reach this value.
     */
    @ContextLife("Application")
    MyApplication getContext();  // return Application
}
