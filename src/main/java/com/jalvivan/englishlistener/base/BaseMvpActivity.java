/*
 * Template for presenter-backed activities. onCreate sets the layout, binds the views, lets the
 * subclass inject, attaches this screen to the injected presenter and then runs setup. onDestroy
 * undoes the attach and the binding. Subclasses must implement BaseMvpCallback, because the
 * activity is cast to that type.
 */
package com.jalvivan.englishlistener.base;

import android.os.Bundle;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.dragger.component.ActivityComponent;
import com.jalvivan.englishlistener.dragger.component.DaggerActivityComponent;
import com.jalvivan.englishlistener.dragger.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens: sets the layout, binds the views, injects the presenter and attaches
 * this screen to it, then runs initViewAndData and initListener.
 */
public abstract class BaseMvpActivity<P extends BaseMvpPresenter> extends BaseActivity {
    /**
     * Filled only if initInject runs an injection; if it stays null, the attach and detach steps
     * are skipped.
     */
    @Inject
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding has to follow setContentView, because the views it looks up must already exist.
        unbinder = ButterKnife.bind(this);
        initInject();
        if (mPresenter != null) {
            // Attaching before initViewAndData means setup code can already use the presenter, and
            // the presenter can already report back to this screen.
            mPresenter.attachView((BaseMvpCallback) this);
        }
        initViewAndData();
        initListener();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call, on top of the application graph, so
        // MyApplication.onCreate must already have run.
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getApp().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detaching clears the presenter's reference, so results that arrive later find a null
            // view instead of a destroyed activity.
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();

    protected abstract void initListener();
}
