/*
 * Builds a list fragment that receives a type string and an index through its argument bundle.
 * getInstance writes both values, and initViewAndData reads them back into mTypeValue and mIndex.
 * The presenter comes from the fragment component in initInject, and messages passed to httpError
 * are dropped.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.adapter.MyAdapter;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.ui.contract.TalkListContract;
import com.jalvivan.englishlistener.ui.presenter.TalkListPresenter;

public class TalkListFragment extends BaseMvpFragment<TalkListPresenter> implements TalkListContract.View {

    /**
     * These are keys in the argument bundle. getInstance writes and initViewAndData reads through
     * the same constants, so both sides use the same strings.
     */
    public static String TYPE_VALUE = "type_value";
    public static String INDEX = "index";
    public static String BUSINESS = "business";
    public static String WORKPLACE = "workplace";
    @BindView(R.id.rv_content_list)
    RecyclerView mRvContentList;
    MyAdapter mHomeTabContentAdapter;
    private String mTypeValue;
    private int mIndex;
    private int mCurrentTabIndex = -1;

    public TalkListFragment() {
    }

    /**
     * Arguments are attached before the fragment is added, so the framework keeps the bundle when
     * it recreates the fragment.
     */
    public static TalkListFragment getInstance(String typeValue, int index) {
        TalkListFragment talkListFragment = new TalkListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE_VALUE, typeValue);
        args.putInt(INDEX, index);
        talkListFragment.setArguments(args);
        return talkListFragment;
    }

    @Override
    public void httpError(String message) {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_talk_list;
    }

    @Override
    protected void initInject() {
        // Hands this fragment to the fragment component, which fills in its injected members,
        // including the presenter of the base class.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // getArguments() is non-null only when the fragment was built through getInstance. If the
        // bundle lacks INDEX, getInt falls back to 0.
        mTypeValue = getArguments().getString(TYPE_VALUE);
        mIndex = getArguments().getInt(INDEX, 0);
    }
}
