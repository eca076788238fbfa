/*
 * Holds the application instance in a static field, builds the application-level injection graph
 * once in onCreate, and keeps a list of open activities so that all of them can be finished with
 * one call.
 */
package com.jalvivan.englishlistener;

import android.app.Activity;
import android.app.Application;

import com.jalvivan.englishlistener.dragger.component.AppComponent;
import com.jalvivan.englishlistener.dragger.component.DaggerAppComponent;
import com.jalvivan.englishlistener.dragger.module.AppModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the list of open activities and builds the AppComponent once.
 */
public class MyApplication extends Application {

    /**
     * Set only in onCreate, so getApp returns null until the framework has created the
     * application.
     */
    private static MyApplication app;
    private AppComponent appComponent;
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static MyApplication getApp() {
        return app;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    //添加Activity到集合中
    public void addActivity_(Activity activity) {
        // The contains check keeps each activity in the list at most once, so a single remove is
        // enough to drop it.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    //从集合中移除Activity
    public void removeActivity_(Activity activity) {
        activityList.remove(activity);
    }

    //结束集合中所有Activity
    public void removeALLActivity_() {
        // The loop runs over a copy, so removals from activityList while activities finish, such
        // as through removeActivity_, cannot break the iteration.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }
}
