/*
 * The same template for fragments, driven by onCreateView: inflate, bind to the inflated view,
 * inject, attach to the presenter, then run setup. onDestroyView detaches and unbinds. Because all
 * of this follows the view's lifetime rather than the fragment's, a fragment kept on the back
 * stack detaches and reattaches each time its view is rebuilt.
 */
package com.jalvivan.englishlistener.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.dragger.component.DaggerFragmentComponent;
import com.jalvivan.englishlistener.dragger.component.FragmentComponent;
import com.jalvivan.englishlistener.dragger.module.FragmentModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP fragments: inflates the layout, binds the views, injects the presenter and
 * attaches this fragment to it, then runs initViewAndData.
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends BaseFragment {
    @Inject
    protected P mPresenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getLayout(), container, false);
        // Binds against the inflated view, because the fragment has no view of its own until
        // onCreateView returns.
        unbinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView((BaseMvpCallback) this);
        }
        initViewAndData();
        return view;
    }

    protected FragmentComponent getFragmentComponent() {
        // Builds a fresh component on each call. Its Activity comes from getActivity, and the
        // provider factory throws if that is null, so request it only while the fragment is
        // attached.
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getApp().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detaching here rather than in onDestroy stops the presenter from reaching views that
            // are about to be unbound.
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
