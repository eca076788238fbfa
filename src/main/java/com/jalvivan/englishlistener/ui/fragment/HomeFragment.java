/*
 * Runs the home screen: a banner of local images, four buttons that open the learning modules, and
 * a staggered list of videos. Setup builds the views and listeners, then logs in with credentials
 * rebuilt from the "Shared" preferences, and the presenter answers through the httpCallback
 * overloads. A successful login stores the token and only then requests the first video page and
 * the account data. A failed login is retried up to twice. Each video page is appended to mList,
 * which the inner adapter reads directly, and scrolling to the end requests the next page through
 * pageNum.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.bean.VideoListBean;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.dragger.bean.UserInfo;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.response.VideoListResponse;
import com.jalvivan.englishlistener.ui.activity.VideoDetailsActivity;
import com.jalvivan.englishlistener.ui.activity.listen.ListenActivity;
import com.jalvivan.englishlistener.ui.activity.read.ReadActivity;
import com.jalvivan.englishlistener.ui.activity.word.WordActivity;
import com.jalvivan.englishlistener.ui.contract.HomeContract;
import com.jalvivan.englishlistener.ui.presenter.HomePresenter;
import com.jalvivan.englishlistener.utils.CommUtils;
import com.jalvivan.englishlistener.utils.Consts;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.MySharedPreferences;
import com.jalvivan.englishlistener.utils.ToastUtils;
import com.jalvivan.englishlistener.view.waterfall.GridItemDecoration;
import com.jalvivan.englishlistener.view.waterfall.StaggedAdapter;
import com.jalvivan.englishlistener.view.waterfall.StaggerdRecyclerView;
import com.jalvivan.englishlistener.view.waterfall.callbacks.LoadMoreAndRefresh;
import com.jalvivan.englishlistener.view.waterfall.model.StaggedModel;
import com.jalvivan.englishlistener.view.widget.RadiusImageBanner;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {
    @BindView(R.id.rib_simple_usage)
    RadiusImageBanner rib_simple_usage;
    @BindView(R.id.str)
    StaggerdRecyclerView str;

    @BindView(R.id.ll_bt_read)
    LinearLayout linearLayoutRead;
    @BindView(R.id.ll_bt_word)
    LinearLayout linearLayoutWord;
    @BindView(R.id.ll_bt_talk)
    LinearLayout linearLayoutTalk;
    @BindView(R.id.ll_bt_listen)
    LinearLayout linearLayoutListen;

    private List<BannerItem> mData;
    private Context mContext;
    /**
     * Built in initRecycleView; it binds rows from the fragment's mList, not from a list of its
     * own.
     */
    WaterFallAdapter<VideoListResponse.VideoBean> staggedAdapter;
    /**
     * Assigned inside loginType, so it is null until the first login request is built; the login
     * callback writes the token through it.
     */
    private MySharedPreferences mySharedPreferences;
    /**
     * Retries left after a failed login. It is reset to 2 on every success, so one failing
     * sequence gets at most three attempts.
     */
    private int retriesLeft = 2;

    /**
     * Each module button starts its activity with the module's label and a numeric category ID as
     * extras. The talk and word buttons both open WordActivity and differ only in label and ID (2
     * versus 1). Clicks from any other view fall through unhandled.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_bt_listen://听
                intent = new Intent(getActivity(), ListenActivity.class);
                intent.putExtra("首页模块类别", getResources().getString(R.string.home_listen));
                intent.putExtra("首页模块类别ID", 3);
                startActivity(intent);
                break;
            case R.id.ll_bt_read://读
                intent = new Intent(getActivity(), ReadActivity.class);
                intent.putExtra("首页模块类别", getResources().getString(R.string.home_read));
                intent.putExtra("首页模块类别ID", 4);
                startActivity(intent);
                break;
            case R.id.ll_bt_talk://说
                intent = new Intent(getActivity(), WordActivity.class);
                intent.putExtra("首页模块类别", getResources().getString(R.string.home_wordgroup));
                intent.putExtra("首页模块类别ID", 2);
                startActivity(intent);
                break;
            case R.id.ll_bt_word:
                intent = new Intent(getActivity(), WordActivity.class);
                intent.putExtra("首页模块类别", getResources().getString(R.string.home_word));
                intent.putExtra("首页模块类别ID", 1);
                startActivity(intent);
                break;

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Fills mPresenter through the fragment component, which does it via
     * HomeFragment_MembersInjector; every presenter call below depends on this having run first.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Views and listeners are set up before the login request goes out; the video list is not
     * requested here but only after login succeeds.
     */
    @Override
    protected void initViewAndData() {
        mContext = getActivity();
        initView();
        initListener();
        mPresenter.login(loginType());
    }

    /**
     * Builds the login request from stored preferences, first making sure a device id is stored
     * under "uuid". When logged in with no stored userId, it sends type 2 with that id and clears
     * the store. With loginType "0" it sends type 0 with the saved account and password. With the
     * WeChat platform name it sends type 3 with the userId as union info. Any other stored
     * loginType leaves the type unset. When not logged in, it sends type 2 with the stored uuid.
     */
    private User loginType() {
        String loginType = "";
        mySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        String userIcon = (String) mySharedPreferences.getValue("uuid", "");
        if (TextUtils.isEmpty(userIcon)) {
            mySharedPreferences.putValue("uuid", CommUtils.getUniqueID(getActivity()));
        }
        if (CommUtils.isLogin(getActivity())) {
            userIcon = (String) mySharedPreferences.getValue("userIcon", "");
        }
        User user = new User();
        UserInfo userInfo = new UserInfo();

        if (CommUtils.isLogin(getActivity())) {
            loginType = (String) mySharedPreferences.getValue("loginType", "");
            String userId = (String) mySharedPreferences.getValue("userId", "");
            if (TextUtils.isEmpty(userId)) {
                userIcon = (String) mySharedPreferences.getValue("uuid", "");
                if (TextUtils.isEmpty(userIcon)) {
                    userIcon = CommUtils.getUniqueID(getActivity());
                }
                userInfo.setType(2);
                userInfo.setUnionInfo(userIcon);
                // Clearing removes every value under "Shared", the uuid included, so the next
                // loginType call stores a new id before reading it.
                mySharedPreferences.clear();
            } else if ("0".equals(loginType)) {

                String password = (String) mySharedPreferences.getValue("password", "");
                String account = (String) mySharedPreferences.getValue("account", "");
                userInfo.setType(0);
                userInfo.setPassword(password);
                userInfo.setAccount(account);
            } else if (Wechat.NAME.equals(loginType)) {
                userInfo.setType(3);
                userInfo.setUnionInfo(userId);
            }
        } else {
            userIcon = (String) mySharedPreferences.getValue("uuid", "");
            userInfo.setType(2);
            userInfo.setUnionInfo(userIcon);
        }
        userInfo.setAppId("YOUR_WECHAT_APP_ID");
        user.setParam(userInfo);

        return user;
    }

    /**
     * Advances pageNum before building the request, so the first call asks for page 1 and each
     * later call asks for the following page of 10 items; the result arrives in
     * httpCallback(VideoListResponse).
     */
    private void requestList() {
        pageNum++;
        VideoListBean videoListBean = new VideoListBean();
        videoListBean.setPageNum(pageNum);
        videoListBean.setPageSize(10);
        VideoListBean.VideoListInfo videoListInfo = new VideoListBean.VideoListInfo();
        videoListInfo.setType(Consts.interfaceType_video);
        videoListBean.setParam(videoListInfo);
        mPresenter.getVideoList(videoListBean);
    }

    private void initView() {
        sib_simple_usage();
        initRecycleView();
    }

    /**
     * Paging is driven only by the load-more callback; refresh does nothing, so pages are only
     * ever appended.
     */
    private void initRecycleView() {
        staggedAdapter = new WaterFallAdapter<>(getActivity());

        str.link(staggedAdapter, 2);
        str.addDecoration(new GridItemDecoration(getActivity(), 10));
        str.addCallbackListener(new LoadMoreAndRefresh() {
            @Override
            public void onLoadMore() {
                requestList();
                staggedAdapter.notifyDataSetChanged();
                //处理上拉加载更多的逻辑
            }

            @Override
            public void onRefresh() {
            }
        });
    }

    /**
     * Appends every returned video to mList and hands the whole list to the adapter. An empty page
     * changes nothing, but pageNum has already advanced, so the next load-more asks for the page
     * after it.
     */
    @Override
    public void httpCallback(VideoListResponse response) {
        if (!ListUtils.isEmpty(response.getList())) {
            for (VideoListResponse.VideoBean videoBean : response.getList()) {
                mList.add(videoBean);
            }
            staggedAdapter.refresh(mList);
        }
    }

    int pageNum = 0;
    /**
     * Every video loaded so far, in arrival order; the adapter binds rows by position straight
     * from this list.
     */
    List<VideoListResponse.VideoBean> mList = new ArrayList<>();

    /**
     * On success the token is saved, and only a non-empty token triggers the first video page and
     * the account request. On failure it logs in again with freshly built credentials while
     * retries remain: with 2 left, the first and second failures retry (2→1, 1→0), and the third
     * shows the server message as a toast.
     */
    @Override
    public void httpCallback(LoginResponse response) {
        if (response.isSuccess()) {
            retriesLeft = 2;
            String token = response.getResult();
            if (!TextUtils.isEmpty(token)) {
                mySharedPreferences.putValue("token",token);
                requestList();
                mPresenter.getAccountInformation();
            }

        } else {
            if (retriesLeft == 0) {
                ToastUtils.shortShowStr(mContext, response.getMsg());
            } else {
                retriesLeft--;
                mPresenter.login(loginType());
            }

        }

    }

    @Override
    public void httpCallback(AccountInformationResponse response) {

    }

    private void initListener() {
        linearLayoutRead.setOnClickListener(this);
        linearLayoutWord.setOnClickListener(this);
        linearLayoutTalk.setOnClickListener(this);
        linearLayoutListen.setOnClickListener(this);
    }

    @Override
    public void httpError(String errorMsg) {

    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {

    }

    /**
     * 滑动广告
     */
    private void sib_simple_usage() {
        mData = getBannerList();
        rib_simple_usage.setSource(mData).startScroll();
    }

    public static List<BannerItem> getBannerList() {
        List<BannerItem> list = new ArrayList<>();
        for (int i = 0; i < getBannerPicList().size(); i++) {
            BannerItem item = new BannerItem();
            Uri uri = Uri.parse("android.resource://" + MyApplication.getApp().getPackageName() + "/" + getBannerPicList().get(i));
            item.imgUrl = String.valueOf(uri);
            list.add(item);
        }
        return list;
    }

    public static List<Object> getBannerPicList() {
        List<Object> list = new ArrayList<>();
        list.add(R.mipmap.banner_1);
        return list;
    }

    /**
     * Inner, non-static adapter: it reads rows from the enclosing fragment's mList and uses the
     * fragment's resources and activity, so it works only inside a HomeFragment. Rows are inflated
     * from custom_item_layout and held in MyHolder.
     */
    public class WaterFallAdapter<T extends StaggedModel> extends StaggedAdapter<T> {
        private int mLayoutId;
        private List<T> mList1;
        Context mContext;
        private int mLastPosition = -1;

        private boolean mOpenAnimationEnable = true;

        public WaterFallAdapter(Context c) {
            super(c);
            this.mContext = c;
        }

        @Override
        public RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            View itemView = inflater.inflate(R.layout.custom_item_layout, parent, false);
            return new MyHolder(itemView);
        }

        /**
         * Fills a row from mList at this position. The title comes from the name, and the
         * placeholder background is chosen by parity: even positions get item_recycle_data2 and
         * odd ones item_recycle_data1. The image height is set to WRAP_CONTENT so rows can differ
         * in height.
         */
        @Override
        public void bindView(RecyclerView.ViewHolder baseHolder, int position) {

            MyHolder holder = (MyHolder) baseHolder;
            holder.title.setText(mList.get(position).getName());

            if (position % 2 == 0) {
                holder.img.setBackground(getResources().getDrawable(R.mipmap.item_recycle_data2));
            } else {
                holder.img.setBackground(getResources().getDrawable(R.mipmap.item_recycle_data1));
            }
            ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.img.setLayoutParams(layoutParams);
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads mList at click time using the position captured at bind time, passing
                    // the content as "url", the name as "title" and the cover image URL as
                    // "imgUrl".
                    Intent intent = new Intent(getActivity(), VideoDetailsActivity.class);
                    intent.putExtra("url", mList.get(position).getContent());
                    intent.putExtra("title", mList.get(position).getName());
                    intent.putExtra("imgUrl",mList.get(position).getCoverImgUrl());
                    intent.putExtra("WORD_ISCOLLECT", mList.get(position).getCoverImgUrl());
                    startActivity(intent);
                }
            });

        }


        class MyHolder extends RecyclerView.ViewHolder {
            TextView title;
            TextView titleRe;

            ImageView img;

            public MyHolder(final View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.title);
                titleRe = itemView.findViewById(R.id.title_re);
                img = itemView.findViewById(R.id.img);

            }
        }

    }


}
