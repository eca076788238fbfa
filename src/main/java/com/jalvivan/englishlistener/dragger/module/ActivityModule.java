/*
 * Supplies the activity it was built with as the Activity binding, marked ActivityScope so a
 * component hands out that same object.
 */
package com.jalvivan.englishlistener.dragger.module;

import android.app.Activity;

import com.jalvivan.englishlistener.dragger.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
