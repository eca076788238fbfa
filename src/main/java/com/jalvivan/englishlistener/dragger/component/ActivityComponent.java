/*
 * Dagger component for activities: it takes bindings from ActivityModule and sees only what
 * AppComponent exposes, which is the qualified MyApplication. Each inject method has Dagger fill
 * the @Inject fields of that exact activity class, so an activity left out of this list gets
 * nothing injected.
 */
package com.jalvivan.englishlistener.dragger.component;

import android.app.Activity;

import com.jalvivan.englishlistener.dragger.ActivityScope;
import com.jalvivan.englishlistener.dragger.module.ActivityModule;
import com.jalvivan.englishlistener.ui.MainActivity;
import com.jalvivan.englishlistener.ui.activity.EditUserInfoActivity;
import com.jalvivan.englishlistener.ui.activity.HelpFeedbackActivity;
import com.jalvivan.englishlistener.ui.activity.LoginActivity;
import com.jalvivan.englishlistener.ui.activity.LoginPhoneActivity;
import com.jalvivan.englishlistener.ui.activity.MineActivity;
import com.jalvivan.englishlistener.ui.activity.MyCollectActivity;
import com.jalvivan.englishlistener.ui.activity.MySignedActivity;
import com.jalvivan.englishlistener.ui.activity.RegisterActivity;
import com.jalvivan.englishlistener.ui.activity.SettingActivity;
import com.jalvivan.englishlistener.ui.activity.SplashActivity;
import com.jalvivan.englishlistener.ui.activity.VideoDetailsActivity;
import com.jalvivan.englishlistener.ui.activity.WebUrlActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenListActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenPlayerActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadBookActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadDetailActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordDetailActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * AppComponent exposes only the application, so this Activity binding has to come from
     * ActivityModule.
     */
    Activity getActivity();//提供Activity的实例

    /**
     * Injection follows the declared parameter type, so a new activity needs its own inject
     * overload here before it can call inject(this).
     */
    void inject(MainActivity activity);
    void inject(SplashActivity activity);
    void inject(ListenActivity activity);
    void inject(ReadActivity activity);
    void inject(WordActivity activity);
    void inject(ReadBookActivity activity);
    void inject(ListenListActivity activity);
    void inject(ListenPlayerActivity activity);
    void inject(ReadDetailActivity activity);
    void inject(LoginActivity activity);
    void inject(LoginPhoneActivity activity);
    void inject(RegisterActivity activity);
    void inject(VideoDetailsActivity activity);
    void inject(MineActivity activity);
    void inject(MyCollectActivity activity);
    void inject(HelpFeedbackActivity activity);
    void inject(MySignedActivity activity);
    void inject(SettingActivity activity);
    void inject(WordListActivity activity);
    void inject(WordDetailActivity activity);
    void inject(EditUserInfoActivity activity);
    void inject(WebUrlActivity activity);
}
