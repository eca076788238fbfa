/*
 * Wires presenters into activities. A Builder takes an ActivityModule and an AppComponent, checks
 * that both were supplied, and builds the component, which wraps the module's activity factory in
 * a caching provider. Each public inject overload hands off to a private helper. That helper
 * creates a new presenter of a fixed type and passes it, with the activity, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. Presenters are built with plain no-argument
 * constructors, so no two activities share one, and injecting the same activity twice gives it a
 * second instance.
 */
package com.jalvivan.englishlistener.dragger.component;

import android.app.Activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.dragger.module.ActivityModule;
import com.jalvivan.englishlistener.dragger.module.ActivityModule_ProvideActivityFactory;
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
import com.jalvivan.englishlistener.ui.presenter.EditUserInfoPresenter;
import com.jalvivan.englishlistener.ui.presenter.HelpFeedbackPresenter;
import com.jalvivan.englishlistener.ui.presenter.HomePresenter;
import com.jalvivan.englishlistener.ui.presenter.LoginPresenter;
import com.jalvivan.englishlistener.ui.presenter.MinePresenter;
import com.jalvivan.englishlistener.ui.presenter.MyCollectPresenter;
import com.jalvivan.englishlistener.ui.presenter.MySignedPresenter;
import com.jalvivan.englishlistener.ui.presenter.RegisterPresenter;
import com.jalvivan.englishlistener.ui.presenter.SettingPresenter;
import com.jalvivan.englishlistener.ui.presenter.SplashPresenter;
import com.jalvivan.englishlistener.ui.presenter.VideoDetailsPresenter;
import com.jalvivan.englishlistener.ui.presenter.WordDetailPresenter;
import com.jalvivan.englishlistener.ui.presenter.WordListPresenter;
import com.jalvivan.englishlistener.ui.presenter.WordPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize during construction and read only by getActivity, so the module's
   * activity is created at most once per component instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, AppComponent appComponent) {
    initialize(activityModuleParam, appComponent);
  }

  /**
   * Usual sequence: builder(), then activityModule(...) and appComponent(...) in either order,
   * then build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck.provider calls the module factory on the first get and caches that Activity. It
   * uses double-checked locking, so two threads making the first call at the same time still get
   * one object.
   */
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponent) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  /**
   * The first call runs the ActivityModule's provider method. Every later call on this component
   * returns that same cached Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload below only delegates to its matching private helper. Java picks the
   * overload from the argument's static type, so a subclass passed as a listed parent type gets
   * the parent's presenter.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MineActivity mineActivity) {
    injectMineActivity(mineActivity);
  }

  @Override
  public void inject(EditUserInfoActivity editUserInfoActivity) {
    injectEditUserInfoActivity(editUserInfoActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(WebUrlActivity webUrlActivity) {
    injectWebUrlActivity(webUrlActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(HelpFeedbackActivity helpFeedbackActivity) {
    injectHelpFeedbackActivity(helpFeedbackActivity);
  }

  @Override
  public void inject(LoginPhoneActivity loginPhoneActivity) {
    injectLoginPhoneActivity(loginPhoneActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(VideoDetailsActivity videoDetailsActivity) {
    injectVideoDetailsActivity(videoDetailsActivity);
  }

  @Override
  public void inject(ReadActivity readActivity) {
    injectReadActivity(readActivity);
  }

  @Override
  public void inject(ReadBookActivity readBookActivity) {
    injectReadBookActivity(readBookActivity);
  }

  @Override
  public void inject(ReadDetailActivity readDetailActivity) {
    injectReadDetailActivity(readDetailActivity);
  }

  @Override
  public void inject(WordActivity wordActivity) {
    injectWordActivity(wordActivity);
  }

  @Override
  public void inject(WordListActivity wordListActivity) {
    injectWordListActivity(wordListActivity);
  }

  @Override
  public void inject(WordDetailActivity wordDetailActivity) {
    injectWordDetailActivity(wordDetailActivity);
  }

  @Override
  public void inject(ListenActivity listenActivity) {
    injectListenActivity(listenActivity);
  }

  @Override
  public void inject(ListenListActivity listenListActivity) {
    injectListenListActivity(listenListActivity);
  }

  @Override
  public void inject(ListenPlayerActivity listenPlayerActivity) {
    injectListenPlayerActivity(listenPlayerActivity);
  }

  @Override
  public void inject(MyCollectActivity myCollectActivity) {
    injectMyCollectActivity(myCollectActivity);
  }

  @Override
  public void inject(MySignedActivity mySignedActivity) {
    injectMySignedActivity(mySignedActivity);
  }

  /**
   * Example trace: inject(mainActivity) calls injectMainActivity, which calls
   * injectMPresenter(mainActivity, new HomePresenter()). The helper returns the same instance, but
   * the inject overloads discard it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private MineActivity injectMineActivity(MineActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private EditUserInfoActivity injectEditUserInfoActivity(EditUserInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new EditUserInfoPresenter());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private WebUrlActivity injectWebUrlActivity(WebUrlActivity instance) {
    // WebUrlActivity, LoginActivity and LoginPhoneActivity all receive a LoginPresenter, each its
    // own new instance. Changing the type here affects only WebUrlActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  /**
   * SettingActivity gets its own SettingPresenter. No state is shared with any other helper.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HelpFeedbackPresenter());
    return instance;
  }

  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RegisterPresenter());
    return instance;
  }

  /**
   * VideoDetailsActivity is paired with VideoDetailsPresenter. A new one is created on every
   * inject call, so re-injecting replaces whatever presenter the activity held.
   */
  private VideoDetailsActivity injectVideoDetailsActivity(VideoDetailsActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private ReadActivity injectReadActivity(ReadActivity instance) {
    // ReadActivity, ListenActivity and WordActivity all receive WordPresenter, so a change to
    // WordPresenter reaches all three screens even though each gets its own instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordPresenter());
    return instance;
  }

  private ReadBookActivity injectReadBookActivity(ReadBookActivity instance) {
    // ReadBookActivity and ListenListActivity share WordListPresenter's type with
    // WordListActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordListPresenter());
    return instance;
  }

  private ReadDetailActivity injectReadDetailActivity(ReadDetailActivity instance) {
    // ReadDetailActivity and ListenPlayerActivity share WordDetailPresenter's type with
    // WordDetailActivity.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordDetailPresenter());
    return instance;
  }

  private WordActivity injectWordActivity(WordActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordPresenter());
    return instance;
  }

  private WordListActivity injectWordListActivity(WordListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordListPresenter());
    return instance;
  }

  private WordDetailActivity injectWordDetailActivity(WordDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordDetailPresenter());
    return instance;
  }

  private ListenActivity injectListenActivity(ListenActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordPresenter());
    return instance;
  }

  private ListenListActivity injectListenListActivity(ListenListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordListPresenter());
    return instance;
  }

  private ListenPlayerActivity injectListenPlayerActivity(ListenPlayerActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WordDetailPresenter());
    return instance;
  }

  /**
   * MyCollectActivity and MySignedActivity each get a dedicated presenter type used by no other
   * helper here.
   */
  private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MyCollectPresenter());
    return instance;
  }

  private MySignedActivity injectMySignedActivity(MySignedActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MySignedPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs before the component exists. The setters may be called in any
   * order, and calling one again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at once on a null module, rather than failing
      // later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of whichever input was
     * never set. Each successful build makes a new component with its own activity cache, so two
     * builds from one Builder never share a cached Activity.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
