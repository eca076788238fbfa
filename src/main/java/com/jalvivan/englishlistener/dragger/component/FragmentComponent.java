/*
 * Declares the fragment-level injector. It exposes the Activity supplied by FragmentModule and one
 * inject overload per supported fragment, plus MineActivity, with AppComponent as a required
 * dependency.
 */
package com.jalvivan.englishlistener.dragger.component;

import android.app.Activity;

import com.jalvivan.englishlistener.dragger.FragmentScope;
import com.jalvivan.englishlistener.dragger.module.FragmentModule;
import com.jalvivan.englishlistener.ui.activity.MineActivity;
import com.jalvivan.englishlistener.ui.fragment.HomeFragment;
import com.jalvivan.englishlistener.ui.fragment.MineFragment;
import com.jalvivan.englishlistener.ui.fragment.TalkListFragment;
import com.jalvivan.englishlistener.ui.fragment.TransFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransPhotoFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransTextsFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransVoiceFragment;

import dagger.Component;

/**
 * FragmentScope marks this component's scope, and listing AppComponent under dependencies makes
 * the builder require one before build succeeds.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    Activity getActivity();

    void inject(HomeFragment homeFragment);

    void inject(MineFragment mineFragment);

    /**
     * MineActivity is the one activity type listed. Overload choice follows the argument's static
     * type.
     */
    void inject(MineActivity mineActivity);

    void inject(TransFragment transFragment);

    void inject(TransTextsFragment transTextsFragment);

    void inject(TransPhotoFragment transPhotoFragment);

    void inject(TransVoiceFragment transVoiceFragment);

    void inject(TalkListFragment talkListFragment);
}
