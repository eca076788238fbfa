/*
 * Wires presenters into the fragments and into MineActivity from a FragmentModule and an
 * AppComponent. It follows the same Builder, cached-provider and delegate-to-helper path as
 * DaggerActivityComponent. Fragments are handled by BaseMvpFragment_MembersInjector and
 * MineActivity by BaseMvpActivity_MembersInjector. Every inject call builds a fresh presenter.
 */
package com.jalvivan.englishlistener.dragger.component;

import android.app.Activity;

import com.jalvivan.englishlistener.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.englishlistener.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.englishlistener.dragger.module.FragmentModule;
import com.jalvivan.englishlistener.dragger.module.FragmentModule_ProvideActivityFactory;
import com.jalvivan.englishlistener.ui.activity.MineActivity;
import com.jalvivan.englishlistener.ui.fragment.HomeFragment;
import com.jalvivan.englishlistener.ui.fragment.MineFragment;
import com.jalvivan.englishlistener.ui.fragment.TalkListFragment;
import com.jalvivan.englishlistener.ui.fragment.TransFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransPhotoFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransTextsFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransVoiceFragment;
import com.jalvivan.englishlistener.ui.presenter.HomePresenter;
import com.jalvivan.englishlistener.ui.presenter.MinePresenter;
import com.jalvivan.englishlistener.ui.presenter.TalkListPresenter;
import com.jalvivan.englishlistener.ui.presenter.TransPhotoPresenter;
import com.jalvivan.englishlistener.ui.presenter.TransPresenter;
import com.jalvivan.englishlistener.ui.presenter.TransTextsPresenter;
import com.jalvivan.englishlistener.ui.presenter.TransVoicePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Filled in initialize and read only by getActivity. It caches the FragmentModule's Activity for
   * this component's lifetime.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(
      FragmentModule fragmentModuleParam, AppComponent appComponent) {
    initialize(fragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FragmentModule fragmentModuleParam, final AppComponent appComponent) {
    // DoubleCheck runs the FragmentModule factory only on the first get and returns the cached
    // Activity afterwards, even under concurrent first calls.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * MineActivity can be injected through this component as well as through the activity component.
   * Either path gives it a new MinePresenter via the activity-side injector.
   */
  @Override
  public void inject(MineActivity mineActivity) {
    injectMineActivity(mineActivity);
  }

  /**
   * Like the activity component, each overload delegates to a private helper chosen by the
   * argument's static type.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(TransFragment transFragment) {
    injectTransFragment(transFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(TransTextsFragment transTextsFragment) {
    injectTransTextsFragment(transTextsFragment);
  }

  @Override
  public void inject(TransPhotoFragment transPhotoFragment) {
    injectTransPhotoFragment(transPhotoFragment);
  }

  @Override
  public void inject(TransVoiceFragment transVoiceFragment) {
    injectTransVoiceFragment(transVoiceFragment);
  }

  @Override
  public void inject(TalkListFragment talkListFragment) {
    injectTalkListFragment(talkListFragment);
  }

  private MineActivity injectMineActivity(MineActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // HomeFragment receives a HomePresenter. It is the same type MainActivity gets elsewhere, but
    // always a separate instance, so the two screens hold no presenter state in common.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private TransFragment injectTransFragment(TransFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TransPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // MineFragment and MineActivity both get MinePresenter, each its own instance.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private TransTextsFragment injectTransTextsFragment(TransTextsFragment instance) {
    // The three translation fragments each get a dedicated presenter type. The parent
    // TransFragment gets TransPresenter, so parent and child fragments never share a presenter
    // object.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TransTextsPresenter());
    return instance;
  }

  private TransPhotoFragment injectTransPhotoFragment(TransPhotoFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TransPhotoPresenter());
    return instance;
  }

  private TransVoiceFragment injectTransVoiceFragment(TransVoiceFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TransVoicePresenter());
    return instance;
  }

  private TalkListFragment injectTalkListFragment(TalkListFragment instance) {
    // TalkListFragment is the only user of TalkListPresenter here.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new TalkListPresenter());
    return instance;
  }

  /**
   * Same contract as the activity Builder: setters in any order, and a null argument throws
   * NullPointerException immediately.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if fragmentModule or appComponent was never set. Otherwise it
     * returns a new component with its own activity cache.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
