/*
 * Supplies the activity of the fragment it was built with, looked up at the moment it is asked
 * for. Before the fragment is attached, getActivity returns null, which the factory rejects.
 */
package com.jalvivan.englishlistener.dragger.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jalvivan.englishlistener.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
