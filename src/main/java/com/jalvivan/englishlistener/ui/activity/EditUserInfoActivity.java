/*
 * Edits the signed-in user's avatar and nickname, kept in the "Shared" preferences under userIcon
 * and userName. On open, the stored values fill the nickname field and the Glide-loaded avatar.
 * Tapping the avatar row asks for storage access and then opens the gallery; the picked image is
 * copied into a cache file and passed to the presenter for upload. Save sends the trimmed
 * nickname. Each server answer updates preferences and the view only on success, and its message
 * is toasted in every case.
 */
package com.jalvivan.englishlistener.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.base.BaseMvpActivity;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.PoetryBean;
import com.jalvivan.englishlistener.param.EditUserInfoParams;
import com.jalvivan.englishlistener.ui.contract.EditUserInfoContract;
import com.jalvivan.englishlistener.ui.presenter.EditUserInfoPresenter;
import com.jalvivan.englishlistener.utils.MySharedPreferences;
import com.jalvivan.englishlistener.view.XCRoundImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Profile: the avatar (picked from the gallery and uploaded) and the nickname.
 */
@RuntimePermissions
public class EditUserInfoActivity extends BaseMvpActivity<EditUserInfoPresenter> implements EditUserInfoContract.View {
    /**
     * Request code that onActivityResult matches to recognise the gallery result.
     */
    private static final int REQUEST_PICK = 10;
    XCRoundImageView iv_head;
    EditText et_nickname;
    private MySharedPreferences preferences;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.account_edit_info);
        iv_head = findViewById(R.id.iv_head);
        et_nickname = findViewById(R.id.et_nickname);
        preferences = new MySharedPreferences(this, "Shared");
        // getValue returns Object and is cast to String; the "" default leaves the field empty
        // when no name is stored.
        et_nickname.setText((String) preferences.getValue("userName", ""));
        showHead((String) preferences.getValue("userIcon", ""));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_head).setOnClickListener(v ->
                EditUserInfoActivityPermissionsDispatcher.onPermissionDeniedWithPermissionCheck(this));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Trimming makes a name of only spaces count as empty, so it is rejected before any
            // request is made.
            String nickname = et_nickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                show_Toast(getString(R.string.account_nickname_empty));
                return;
            }
            EditUserInfoParams params = new EditUserInfoParams();
            params.setNickname(nickname);
            mPresenter.editUserNickname(params);
        });
    }

    private void showHead(String url) {
        Glide.with(this).load(url).placeholder(R.mipmap.ic_account_head).into(iv_head);
    }

    //有存储权限后打开系统相册
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        // ACTION_PICK on the external images collection limits the picker to images; the choice
        // comes back to onActivityResult under REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EditUserInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //选中的图片复制到缓存文件后上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without an intent.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Always the same cache file name, so each pick overwrites the last copy; copying hands
        // the presenter a plain File rather than a content Uri.
        File file = new File(getCacheDir(), "head");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A read or write failure stops here, so no upload starts with a partial file.
            show_Toast(getString(R.string.account_read_fail));
            return;
        }
        mPresenter.editUserHead(file);
    }

    @Override
    public void httpError(String e) {
        show_Toast(getString(R.string.erro));
    }

    @Override
    public void httpEditUserHeadCallback(BaseResponse response) {
        if (response.isSuccess()) {
            // On success the answer is cast to PoetryBean and its result used as the new avatar
            // URL; it is stored so the mine screen reads the same value, then shown.
            String icon = ((PoetryBean) response).getResult();
            preferences.putValue("userIcon", icon);
            showHead(icon);
        }
        // The server message is toasted on success and failure alike.
        show_Toast(response.getMsg());
    }

    @Override
    public void httpEditNickNameCallback(BaseResponse response) {
        if (response.isSuccess()) {
            // The stored nickname comes from the answer's result, not from the typed text.
            preferences.putValue("userName", ((PoetryBean) response).getResult());
        }
        show_Toast(response.getMsg());
    }
}
