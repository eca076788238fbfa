/*
 * Builds a two-tab screen where each tab is a page of a ViewPager holding a TalkListFragment, and
 * a back icon closes the activity. initViewAndData calls setData, which builds the title list and
 * the fragment list side by side, fills MyViewPagerAdapter with them, and only then links the
 * TabLayout to the pager. The adapter keeps the two lists as given and answers page count, page
 * fragments and page titles from them.
 */
package com.jalvivan.englishlistener.ui.activity.talk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseFragment;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.ui.contract.TalkContract;
import com.jalvivan.englishlistener.ui.fragment.TalkListFragment;
import com.jalvivan.englishlistener.ui.presenter.TalkPresenter;

import java.util.ArrayList;
import java.util.List;

public class TalkActivity extends BaseMvpActivity<TalkPresenter> implements TalkContract.View {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    private FrameLayout mFlRoot;
    private RecyclerView mRvList;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;


    @Override
    protected int getLayout() {
        return R.layout.activity_talk;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        setData();
    }

    /**
     * Both lists are filled in the same loop, so index i holds a title and its fragment; the
     * adapter depends on that pairing.
     */
    private void setData() {
        List<String> tabTitleList = new ArrayList<>();
        List<BaseFragment> baseFragmentList = new ArrayList<>();
        tabTitleList.add(getResources().getString(R.string.item_talk_business));
        tabTitleList.add(getResources().getString(R.string.item_talk_workplace));
        mTabLayout.removeAllTabs();
        // Index 0 gets the BUSINESS category and every other index gets WORKPLACE, so with two
        // titles tab 0 is business and tab 1 is workplace; the index is also passed to
        // getInstance.
        for (int i = 0; i < tabTitleList.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleList.get(i)));
            if (i == 0) {
                baseFragmentList.add(TalkListFragment.getInstance(TalkListFragment.BUSINESS,i));
            } else {
                baseFragmentList.add(TalkListFragment.getInstance(TalkListFragment.WORKPLACE,i));
            }
        }
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        myViewPagerAdapter.setList(baseFragmentList, tabTitleList);
        mViewPager.setAdapter(myViewPagerAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle values, so the
        // visible tab text comes from tabTitleList through the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void httpError(String msg) {

    }

    /**
     * 自定义ViewPager适配器
     */
    public class MyViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Both lists stay null until setList runs, and getCount and getPageTitle check for that.
         */
        List<BaseFragment> mBaseFragmentList;
        List<String> mTitleList;

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Stores the caller's lists themselves, so later changes to them show up in the pager.
         */
        public void setList(List<BaseFragment> baseFragmentList, List<String> titleList) {
            this.mBaseFragmentList = baseFragmentList;
            this.mTitleList = titleList;
        }

        @Override
        public Fragment getItem(int position) {
            // Both branches return the prebuilt fragment at the requested position from the stored
            // list.
            if (mBaseFragmentList != null && mBaseFragmentList.size() > 0) {
                return mBaseFragmentList.get(position);
            }
            return mBaseFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // With no list set the pager is told it has zero pages, so getItem is not asked for
            // any.
            return mBaseFragmentList == null ? 0 : mBaseFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With no title list, every page gets an empty title.
            return mTitleList == null ? "" : mTitleList.get(position);
        }
    }
}
