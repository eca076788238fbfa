/*
 * Declares what the mine screen and its presenter must offer each other. The Presenter starts one
 * server action per method, and the View gets each answer through the httpCallback overload whose
 * parameter type matches that answer, or through httpError. The overloads differ only by parameter
 * type, so a new kind of answer needs a new overload here and in every View that implements this.
 */
package com.jalvivan.englishlistener.ui.contract;

import com.jalvivan.englishlistener.base.BaseMvpCallback;
import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.AddPayOrderBean;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.AddPayOrderResponse;
import com.jalvivan.englishlistener.response.MemberLevelResponse;
import com.jalvivan.englishlistener.response.QueryOrderResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;

/**
 * Mine screens: the account, the version check, logout and the VIP order.
 */
public interface MineContract {
    /**
     * One httpCallback overload per response type.
     */
    interface View extends BaseMvpCallback {
        //显示错误
        void httpError(String e);
        //账户信息
        void httpCallback(AccountInformationResponse response);
        //版本更新
        void httpCallback(VersionUpdataResponse response);
        //退出登录
        void httpCallback(BaseResponse response);
        //会员说明
        void httpCallback(MemberLevelResponse response);
        //创建订单
        void httpCallback(AddPayOrderResponse response);
        //支付状态
        void httpCallback(QueryOrderResponse response);
    }

    /**
     * Every method returns nothing, so its result can only reach the screen later, through the
     * matching View callback above.
     */
    interface Presenter {
        //获取账户信息
        void getAccountInformation();
        //是否更新版本
        void settingVersion(VersionUpdataBean params);
        //退出登录
        void logOut();
        //获取会员说明
        void getMemberLevel();
        //创建订单
        void addPayOrder(AddPayOrderBean params);
        //查询支付状态
        void queryOrder(String orderId);
    }
}
