/*
 * Hosts the translation screen, with three child pages for text, voice and photo in a ViewPager
 * under a TabLayout. initViewAndData runs initView first and then getData, which has an empty
 * body. initView sets the title, hides the back icon, fills the FragmentAdapter and then links the
 * pager and tabs. The tab listener, onClick and httpError do nothing, so tab changes reach the
 * pager only through setupWithViewPager.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.ui.contract.TransContract;
import com.jalvivan.englishlistener.ui.fragment.trans.TransPhotoFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransTextsFragment;
import com.jalvivan.englishlistener.ui.fragment.trans.TransVoiceFragment;
import com.jalvivan.englishlistener.ui.presenter.TransPresenter;
import com.xuexiang.xui.adapter.FragmentAdapter;

public class TransFragment extends BaseMvpFragment<TransPresenter> implements TransContract.View, View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView textViewTitle;

    /**
     * Holds the three page fragments with their titles. It is built on the child fragment manager
     * so the pages live inside this fragment, not directly in the activity.
     */
    FragmentAdapter<Fragment> adapter;

    public TransFragment() {
        // Required empty public constructor
    }

    @Override
    public void httpError(String message) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trans;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initView();
        getData();
    }

    private void getData() {

    }

    private void initView() {
        textViewTitle.setText(getString(R.string.menu_trans));
        iv_back.setVisibility(View.GONE);

        // setupWithViewPager at the end rebuilds the tab list from the adapter's page titles. The
        // strings here match those passed to addFragment, so the visible labels are the same.
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.trans_texts)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.trans_voice)));
        mTabLayout.addTab(mTabLayout.newTab().setText(getResources().getString(R.string.trans_photo)));
        adapter = new FragmentAdapter<>(getChildFragmentManager());
        // The order of addFragment calls sets the page order: 0 is text, 1 is voice, 2 is photo.
        adapter.addFragment(TransTextsFragment.newInstance(), getResources().getString(R.string.trans_texts));
        adapter.addFragment(TransVoiceFragment.newInstance(), getResources().getString(R.string.trans_voice));
        adapter.addFragment(TransPhotoFragment.newInstance(), getResources().getString(R.string.trans_photo));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The adapter must be set before setupWithViewPager, which reads the page count and titles
        // from it.
        mViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one. With three pages, standing on voice
        // keeps all three alive, while standing on text leaves the photo page free to be destroyed
        // and recreated.
        mViewPager.setOffscreenPageLimit(1);
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
