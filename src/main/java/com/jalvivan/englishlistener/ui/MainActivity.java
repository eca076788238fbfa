/*
 * Hosts the three bottom-bar pages in one container and checks for a newer app version. On start
 * it shows the first page and asks the generated PermissionsDispatcher for storage access. Once
 * access is granted, the installed version name and code go to the presenter, and the version
 * answer handled in httpCallback(VersionUpdataResponse) may open a dialog linking to the app's
 * store page. Pages are looked up by tag in the fragment manager, so each is created once and
 * afterwards only hidden or shown. The login, account and video callbacks that HomeContract.View
 * requires do nothing here.
 */
package com.jalvivan.englishlistener.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jalvivan.englishlistener.BuildConfig;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.response.VideoListResponse;
import com.jalvivan.englishlistener.ui.contract.HomeContract;
import com.jalvivan.englishlistener.ui.fragment.HomeFragment;
import com.jalvivan.englishlistener.ui.fragment.MineFragment;
import com.jalvivan.englishlistener.ui.fragment.TransFragment;
import com.jalvivan.englishlistener.ui.presenter.HomePresenter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 主界面：底部栏切换首页、翻译、我的三个页面；取得存储权限后检查新版本。
 */
@RuntimePermissions
public class MainActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    /**
     * Tags indexed by tab position 0, 1, 2; selectTab's loop and its fragment choice for a new
     * page rely on this order.
     */
    private static final String[] TAGS = {"home", "trans", "mine"};

    @BindView(R.id.ll_bt_home)
    LinearLayout linearLayoutHome;
    @BindView(R.id.ll_bt_trans)
    LinearLayout linearLayoutTrans;
    @BindView(R.id.ll_bt_mine)
    LinearLayout linearLayoutMine;
    @BindView(R.id.iv_bt_home)
    ImageView mImageViewBtHome;
    @BindView(R.id.iv_bt_trans)
    ImageView mImageViewBtTrans;
    @BindView(R.id.iv_bt_mine)
    ImageView mImageViewBtMine;
    @BindView(R.id.tv_bt_home)
    TextView textViewHome;
    @BindView(R.id.tv_bt_trans)
    TextView textViewTrans;
    @BindView(R.id.tv_bt_mine)
    TextView textViewMine;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // Shows the home page first; after the activity is recreated the fragments are restored
        // under their tags, so selectTab finds them and only shows or hides instead of adding
        // duplicates.
        selectTab(0);
        // The generated dispatcher runs onPermissionDenied at once if storage access is already
        // granted, and otherwise requests it and runs the method after a grant.
        MainActivityPermissionsDispatcher.onPermissionDeniedWithPermissionCheck(this);
    }

    @Override
    protected void initListener() {
        linearLayoutHome.setOnClickListener(v -> selectTab(0));
        linearLayoutTrans.setOnClickListener(v -> selectTab(1));
        linearLayoutMine.setOnClickListener(v -> selectTab(2));
    }

    /**
     * 每个页面只创建一次，之后只切换显示和隐藏。
     */
    private void selectTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // One transaction covers every tab, e.g. selectTab(1) on the first tap hides home, finds
        // no "trans" tag and adds a TransFragment, and skips "mine" because it does not exist yet.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment != null) {
                transaction.show(fragment);
            } else {
                fragment = i == 0 ? new HomeFragment() : i == 1 ? new TransFragment() : new MineFragment();
                transaction.add(R.id.fl_home_content, fragment, TAGS[i]);
            }
        }
        // commitNow applies the change synchronously, so a quick second tap already finds the
        // fragment just added and cannot add another under the same tag.
        transaction.commitNow();
        // 选中状态传给栏内的图标和文字
        linearLayoutHome.setSelected(index == 0);
        linearLayoutTrans.setSelected(index == 1);
        linearLayoutMine.setSelected(index == 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the dispatcher is what runs the permission-gated method once the user
        // grants access.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        // Runs only after storage access is granted and reports the installed build's version name
        // and code to the presenter.
        VersionUpdataBean bean = new VersionUpdataBean();
        bean.setVersionName(BuildConfig.VERSION_NAME);
        bean.setVersionCode(BuildConfig.VERSION_CODE);
        mPresenter.settingVersion(bean);
    }

    @Override
    public void httpCallback(VersionUpdataResponse response) {
        // A failed answer or one without an update flag ends here silently, so the start screen
        // only changes when there is something to offer.
        if (!response.isSuccess() || !response.getResult().isUpdate()) {
            return;
        }
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.home_update_title, response.getResult().getVersionName()))
                .setMessage(response.getResult().getContent())
                .setPositiveButton(R.string.home_update_now, (dialog, which) -> startActivity(Intent.createChooser(market, null)))
                .setNegativeButton(R.string.home_update_later, null)
                .show();
    }

    @Override
    public void httpError(String e) {
    }

    @Override
    public void httpCallback(LoginResponse response) {
    }

    @Override
    public void httpCallback(AccountInformationResponse response) {
    }

    @Override
    public void httpCallback(VideoListResponse response) {
    }
}
