/*
 * Shows the user's tab: login state, name and avatar from shared preferences, a VIP line, entries
 * to other screens, sharing, the store page and the version check. Each refresh resets isVip,
 * redraws the VIP line, and asks MinePresenter for the member levels and, when logged in, the
 * account. The answers come back through the httpCallback overloads, which fill memberLevel and
 * isVip and redraw through showVip. Buying first creates an order for the first member level, then
 * queries that order by the id the server returns. Logout and account cancellation send the same
 * request and differ only by the cancelAccount flag set just before it.
 */
package com.jalvivan.englishlistener.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvivan.englishlistener.BuildConfig;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpFragment;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.AddPayOrderBean;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.AddPayOrderResponse;
import com.jalvivan.englishlistener.response.MemberLevelResponse;
import com.jalvivan.englishlistener.response.QueryOrderResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.ui.activity.EditUserInfoActivity;
import com.jalvivan.englishlistener.ui.activity.HelpFeedbackActivity;
import com.jalvivan.englishlistener.ui.activity.LoginActivity;
import com.jalvivan.englishlistener.ui.activity.MyCollectActivity;
import com.jalvivan.englishlistener.ui.activity.MySignedActivity;
import com.jalvivan.englishlistener.ui.activity.WebUrlActivity;
import com.jalvivan.englishlistener.ui.contract.MineContract;
import com.jalvivan.englishlistener.ui.presenter.MinePresenter;
import com.jalvivan.englishlistener.utils.CommUtils;
import com.jalvivan.englishlistener.utils.ListUtils;
import com.jalvivan.englishlistener.utils.MySharedPreferences;
import com.jalvivan.englishlistener.view.XCRoundImageView;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The mine tab: account, VIP, sign-in and collect entries, help, share, version check, logout.
 * MainActivity shows and hides it, so the account part is refreshed in onResume and onHiddenChanged.
 */
@RuntimePermissions
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.img_user)
    XCRoundImageView img_user;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_vesion)
    TextView tv_vesion;
    @BindView(R.id.ll_view)
    FrameLayout ll_view;
    @BindView(R.id.rl_tcdl)
    RelativeLayout rl_tcdl;
    @BindView(R.id.rl_zx)
    RelativeLayout rl_zx;
    @BindView(R.id.iv_buy_vip)
    ImageView mIvBuyVip;
    @BindView(R.id.ll_vip)
    LinearLayout mLlVip;
    @BindView(R.id.tv_vip)
    TextView mTvVip;
    @BindView(R.id.ll_my_sign)
    LinearLayout linearLayoutSign;
    @BindView(R.id.ll_my_collect)
    LinearLayout linearLayoutCollect;

    /**
     * The "Shared" store, which refresh reads for userName and userIcon and which the logout
     * callback clears.
     */
    private MySharedPreferences mySharedPreferences;
    //开通时下单的会员等级（列表第一个）
    private MemberLevelResponse.MemberLevelBean memberLevel;
    /**
     * Cleared on every refresh and set again only by the account answer or a paid order, so it
     * reflects the last server reply since the page was last shown.
     */
    private boolean isVip;
    //注销账号：退出登录后清空本地数据
    private boolean cancelAccount;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        mySharedPreferences = new MySharedPreferences(getActivity(), "Shared");
        tv_vesion.setText(BuildConfig.VERSION_NAME);
        // Plain logout sets cancelAccount to false, so its callback clears only the login data.
        rl_tcdl.setOnClickListener(v -> logOut(false));
        // Account cancellation asks for confirmation first, and only the positive button sends the
        // request, with cancelAccount set to true.
        rl_zx.setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setTitle(R.string.mine_cancel_account)
                .setMessage(R.string.mine_cancel_confirm)
                .setPositiveButton(R.string.mine_ok, (dialog, which) -> logOut(true))
                .setNegativeButton(R.string.mine_cancel, null)
                .show());
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Redraws everything that depends on login. For example, when logged out the name shows the
     * login prompt, Glide gets an empty string so the placeholder head shows, the logout and
     * cancel rows are hidden, and only the member levels are requested.
     */
    private void refresh() {
        boolean login = CommUtils.isLogin(getActivity());
        tv_user_name.setText(login ? (String) mySharedPreferences.getValue("userName", "") : getString(R.string.mine_login_prompt));
        Glide.with(this).load(login ? (String) mySharedPreferences.getValue("userIcon", "") : "")
                .placeholder(R.mipmap.ic_mine_head).into(img_user);
        rl_tcdl.setVisibility(login ? View.VISIBLE : View.GONE);
        rl_zx.setVisibility(login ? View.VISIBLE : View.GONE);
        // Cleared before the requests, so a logged-out user or a failed account request never
        // keeps the VIP text from an earlier state.
        isVip = false;
        showVip();
        // Requested even when logged out, so the offer text can show a level's name and price.
        mPresenter.getMemberLevel();
        if (login) {
            mPresenter.getAccountInformation();
        }
    }

    /**
     * Picks the text in priority order: VIP status first, then the generic offer while no level
     * has loaded, and otherwise the first level's name and price.
     */
    private void showVip() {
        if (isVip) {
            mTvVip.setText(R.string.mine_vip);
        } else if (memberLevel == null) {
            mTvVip.setText(R.string.mine_vip_offer);
        } else {
            mTvVip.setText(getString(R.string.mine_vip_level, memberLevel.getName(), memberLevel.getPrice()));
        }
    }

    /**
     * The flag must be set before the request, because the shared BaseResponse callback reads it
     * to choose between wiping the whole store and clearing only the login.
     */
    private void logOut(boolean cancel) {
        cancelAccount = cancel;
        mPresenter.logOut();
    }

    /**
     * A single handler for all entry clicks that switches on the view id; the login state is read
     * once per click.
     */
    @OnClick({R.id.iv_buy_vip, R.id.ll_my_sign, R.id.ll_my_collect, R.id.rl_gwhp, R.id.rl_bzfk, R.id.rl_fxhy,
            R.id.rl_yszc, R.id.rl_gywm, R.id.rl_bbgx, R.id.ll_login})
    void btn_Login_Click(View v) {
        boolean login = CommUtils.isLogin(getActivity());
        switch (v.getId()) {
            case R.id.iv_buy_vip:
                // Buying needs a login. If the user is logged in but no member level has loaded
                // yet, the click does nothing.
                if (!login) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (memberLevel != null) {
                    AddPayOrderBean bean = new AddPayOrderBean();
                    bean.setMemberLevelId(memberLevel.getId());
                    mPresenter.addPayOrder(bean);
                }
                break;
            case R.id.ll_my_sign:
                startActivity(new Intent(getActivity(), MySignedActivity.class));
                break;
            case R.id.ll_my_collect:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.rl_gwhp:
                openMarket();
                break;
            case R.id.rl_bzfk:
                startActivity(new Intent(getActivity(), HelpFeedbackActivity.class));
                break;
            case R.id.rl_fxhy:
                // Goes through the permission dispatcher, so the share chooser opens only after
                // the write-storage permission check passes.
                MineFragmentPermissionsDispatcher.onPermissionDeniedWithPermissionCheck(this);
                break;
            case R.id.rl_yszc:
                WebUrlActivity.open(getActivity(), getString(R.string.mine_privacy), WebUrlActivity.PRIVACY_URL);
                break;
            case R.id.rl_gywm:
                WebUrlActivity.open(getActivity(), getString(R.string.mine_about), WebUrlActivity.ABOUT_URL);
                break;
            case R.id.rl_bbgx:
                // The version check also runs only after the write-storage permission check
                // passes.
                MineFragmentPermissionsDispatcher.initPermissonWithPermissionCheck(this);
                break;
            case R.id.ll_login:
                startActivity(new Intent(getActivity(), login ? EditUserInfoActivity.class : LoginActivity.class));
                break;
        }
    }

    //应用市场中本应用的页面
    private void openMarket() {
        // Builds a market URI with this app's package. If no installed app resolves it, a toast is
        // shown instead of calling startActivity, which would throw ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            toast(getString(R.string.mine_no_market));
        }
    }

    //检查版本更新
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void initPermisson() {
        // Sends the installed version name and code; the server's verdict comes back in the
        // VersionUpdataResponse callback.
        VersionUpdataBean bean = new VersionUpdataBean();
        bean.setVersionName(BuildConfig.VERSION_NAME);
        bean.setVersionCode(BuildConfig.VERSION_CODE);
        mPresenter.settingVersion(bean);
    }

    //分享给好友
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        // Reached only through MineFragmentPermissionsDispatcher. It shares a plain-text line
        // containing the app name through a system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_share_text, getString(R.string.app_name)));
        startActivity(Intent.createChooser(intent, getString(R.string.mine_share_to)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which runs the pending initPermisson or
        // onPermissionDenied once the permission is granted.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void httpError(String e) {
        // The error text is dropped, so every failed request shows the same generic toast.
        toast(getString(R.string.erro));
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
        // On an unsuccessful reply, isVip keeps the false value that refresh set.
        if (response.isSuccess()) {
            isVip = response.getResult().isVip();
            showVip();
        }
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
        // A refused request shows the server's message. If an update exists, a dialog offers the
        // store page; otherwise a toast says the app is up to date.
        if (!response.isSuccess()) {
            toast(response.getMsg());
        } else if (response.getResult().isUpdate()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(getString(R.string.mine_new_version, response.getResult().getVersionName()))
                    .setMessage(response.getResult().getContent())
                    .setPositiveButton(R.string.mine_update, (dialog, which) -> openMarket())
                    .setNegativeButton(R.string.mine_later, null)
                    .show();
        } else {
            toast(getString(R.string.mine_newest));
        }
    }

    //退出登录 / 注销账号
    @Override
    public void httpCallback(BaseResponse response) {
        // Cancellation clears the whole "Shared" store, while logout clears only the login data
        // through CommUtils. The refresh that follows then sees no login and hides the account
        // rows.
        if (cancelAccount) {
            mySharedPreferences.clear();
            toast(getString(R.string.mine_account_cancelled));
        } else {
            CommUtils.clearLogin(getActivity());
            toast(getString(R.string.mine_logged_out));
        }
        refresh();
    }

    @Override
    public void httpCallback(MemberLevelResponse response) {
        // A failed or empty list leaves memberLevel unchanged, so if no level was ever loaded, the
        // buy button stays inactive.
        if (response.isSuccess() && !ListUtils.isEmpty(response.getList())) {
            memberLevel = response.getList().get(0);
            showVip();
        }
    }

    @Override
    public void httpCallback(AddPayOrderResponse response) {
        if (response.isSuccess()) {
            // The creation result is the order id, which is passed straight to queryOrder; the
            // payment status arrives in the QueryOrderResponse callback.
            mPresenter.queryOrder(response.getResult());
        } else {
            toast(response.getMsg());
        }
    }

    @Override
    public void httpCallback(QueryOrderResponse response) {
        // A true result marks the user as VIP locally without fetching the account again; the next
        // refresh asks the server again and resets the value.
        if (response.isResult()) {
            isVip = true;
            showVip();
            toast(getString(R.string.mine_pay_success));
        } else {
            toast(getString(R.string.mine_pay_unfinished));
        }
    }
}
