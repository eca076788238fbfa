/*
 * Base for the app's activities: onCreate adds the activity to the application's activity list,
 * registers it with EventBus and applies ImmersionBar status-bar settings, and onDestroy undoes
 * each of these. Subclasses may override statusBarDarkFont, onMessageEvent and onGlobalLayout.
 * Every ACTION_DOWN touch first passes a double-tap check and may then hide the soft keyboard.
 */
package com.jalvivan.englishlistener.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.barlibrary.ImmersionBar;
import com.jalvivan.englishlistener.MyApplication;
import com.jalvivan.englishlistener.R;
import com.jalvivan.englishlistener.utils.CommUtils;
import com.jalvivan.englishlistener.utils.KeyBoradHelper;
import com.jalvivan.englishlistener.view.widget.immerses.StatusBarUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity implements
        LifecycleOwner,ViewTreeObserver.OnGlobalLayoutListener {

    private MyApplication application;
    private BaseActivity oContext;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (application == null) {
            // 得到Application对象
            application = MyApplication.getApp();
        }
        // oContext has to be set here, before addActivity and statusBarConfig, because both pass
        // it on.
        oContext = this;  //赋值当前Activity
        addActivity();  //添加当前activity 到activity集合
        // Paired with the unregister in onDestroy; while registered, EventBus holds this activity.
        EventBus.getDefault().register(this);

        // init applies whatever statusBarConfig built, including a subclass override of it.
        statusBarConfig().init();
    }
    private void defterosChenStatusBar() {
        StatusBarUtils.translucent(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        Window window = getWindow();
        int statusColor = getResources().getColor(R.color.color_F6E967);

        window.setStatusBarColor(statusColor);
//如果状态栏亮色, 设置状态栏暗色

        if (ColorUtils.calculateLuminance(statusColor) >= 0.5) {

            // calculateLuminance runs from 0 for black to 1 for white; at 0.5 or more the bar
            // counts as light and gets dark icons.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object myEvent){
    }
    //ImmersionBar的简单使用
    protected ImmersionBar statusBarConfig() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(statusBarDarkFont())
                .keyboardEnable(false,34);
        //getWindow().getDecorView()得到DecorView,监听键盘。
        getWindow().getDecorView().getViewTreeObserver().
                addOnGlobalLayoutListener(oContext);
        return mImmersionBar;
    }
    /**
     * 是否可以修改状态栏字体颜色，默认可以修改   true黑字    false白字
     */
    public boolean statusBarDarkFont() {
        // Subclasses with a dark status bar return false to get white text.
        return true;
    }
    /**
     * 添加当前Activity
     */
    public void addActivity() {
        application.addActivity_(oContext);
    }
    /**
     * 移除当前Activity
     */
    public void removeActivity() {
        application.removeActivity_(oContext);
    }
    /**
     * 结束所有Activity
     */
    public void removeALLActivity() {
        application.removeALLActivity_();
    }
    /**
     * Toast提示框
     */
    public void show_Toast(String text) {
        Toast.makeText(oContext, text, Toast.LENGTH_SHORT).show();
    }
    public boolean isEmpty(String str){
        // The literal text "null" counts as empty, just like null and "".
        return str==null  || TextUtils.isEmpty(str) || str.equals("null");
    }

    public AlertDialog alertDialog;//定义Dialog
    public void dialogShow(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_common, null);
        // Each call builds a new dialog and overwrites alertDialog, so dialogDismiss closes only
        // the latest one.
        alertDialog=new AlertDialog
                .Builder(oContext, R.style.loading_dialog_style)//加载自定义的dialog样式
                .setView(v)
                .create();
        alertDialog.show();//显示dialog
    }
    public void dialogDismiss(){
        if (alertDialog!=null){//先判断dialog是否是空
            alertDialog.dismiss();//清除dialog
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors addActivity in onCreate and takes this activity out of the application's list.
        removeActivity();
        EventBus.getDefault().unregister(this);
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public void onGlobalLayout() {

    }

    //双击过快判断
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if (CommUtils.checkDoubleClick()){
                // Returning true on the down event keeps it from every view, so a tap flagged by
                // checkDoubleClick has no effect.
                return true;
            } else {
                View v = getCurrentFocus();
                if (KeyBoradHelper.isShouldHideKeyboard(v, ev)) {
                    KeyBoradHelper.hideKeyboard(oContext, v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent( ev );
    }

}
