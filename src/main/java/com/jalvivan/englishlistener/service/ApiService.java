/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable that sends its request when subscribed and emits the reply parsed into the named
 * response type. Paths are resolved against the Retrofit base URL. @Body arguments are serialized
 * by the converter set on the Retrofit instance, @Path fills the {id} segment, @Query appends
 * paging values, and the @Multipart avatar call sends one prebuilt MultipartBody.Part. Request
 * beans are shared across related calls. SignListBean feeds sign-in, the sign list and the streak
 * count. WordListBean feeds the word list, the collected list, collecting, and both detail
 * lookups, so a field added for one of these calls is sent by all of them.
 */
package com.jalvivan.englishlistener.service;

import com.jalvivan.englishlistener.base.BaseResponse;
import com.jalvivan.englishlistener.bean.AddPayOrderBean;
import com.jalvivan.englishlistener.bean.FeedBackBean;
import com.jalvivan.englishlistener.bean.PoetryBean;
import com.jalvivan.englishlistener.bean.RegisterBean;
import com.jalvivan.englishlistener.bean.SignListBean;
import com.jalvivan.englishlistener.bean.VersionUpdataBean;
import com.jalvivan.englishlistener.bean.VideoListBean;
import com.jalvivan.englishlistener.bean.WordListBean;
import com.jalvivan.englishlistener.bean.WordTitleBean;
import com.jalvivan.englishlistener.dragger.bean.User;
import com.jalvivan.englishlistener.param.EditUserInfoParams;
import com.jalvivan.englishlistener.response.AccountInformationResponse;
import com.jalvivan.englishlistener.response.AddPayOrderResponse;
import com.jalvivan.englishlistener.response.ForumListResponse;
import com.jalvivan.englishlistener.response.LoginResponse;
import com.jalvivan.englishlistener.response.MemberLevelResponse;
import com.jalvivan.englishlistener.response.QueryOrderResponse;
import com.jalvivan.englishlistener.response.SignListResponse;
import com.jalvivan.englishlistener.response.SignResponse;
import com.jalvivan.englishlistener.response.VersionUpdataResponse;
import com.jalvivan.englishlistener.response.VideoListResponse;
import com.jalvivan.englishlistener.response.WordDetailResponse;
import com.jalvivan.englishlistener.response.WordListResponse;
import com.jalvivan.englishlistener.response.WordTitleResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 登录
     */
    @POST("user/login")
    Observable<LoginResponse> login(@Body User user);

    /**
     * 注册
     */
    @POST("user/register")
    Observable<LoginResponse> register(@Body RegisterBean params);

    /**
     * 添加消息反馈
     */
    @POST("feedback/")
    Observable<BaseResponse> feedBack(@Body FeedBackBean params);

    /**
     * 创建订单信息
     */
    @POST("order/")
    Observable<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean params);

    /**
     * 查询支付状态
     */
    @GET("order/{id}")
    Observable<QueryOrderResponse> queryOrder(@Path("id") String orderId);

    /**
     * 退出
     */
    @GET("user/logout")
    Observable<BaseResponse> logOut();

    /**
     * 获取账户信息
     */
    @GET("user/me/")
    Observable<AccountInformationResponse> accountInformation();

    /**
     * 打卡
     */
    @POST("app/sign-in")
    Observable<SignResponse> addSign(@Body SignListBean signListBean);

    /**
     * 查询签到列表
     */
    @POST("app/sign-in/list")
    Observable<SignListResponse> getSignList(@Body SignListBean signListBean);

    /**
     * 查询连续签到几天
     */
    @POST("app/sign-in/count")
    Observable<SignResponse> getKeepSign(@Body SignListBean signListBean);

    /**
     * 获取会员说明
     */
    @GET("member-level/list")
    Observable<MemberLevelResponse> memberLevel();

    /**
     * 修改用户名称
     */
    @POST("user/me/")
    Observable<PoetryBean> requestEditUserNickName(@Body EditUserInfoParams params);

    /**
     * 修改用户头像
     */
    @Multipart
    @POST("user/me/icon")
    Observable<PoetryBean> requestEditUserHead(@Part MultipartBody.Part body);

    /**
     * 获取app更新信息
     */
    @POST("app-v/check")
    Observable<VersionUpdataResponse> versionUpdata(@Body VersionUpdataBean versionUpdataBean);

    /**
     * 讨论区文本列表
     */
    @GET("res/not/log/text/lsit")
    Observable<ForumListResponse> getForumList(@Query("pageNum")String pageNum,@Query("pageSize")String pageSize);

    /**
     * 讨论区音频列表
     */
    @GET("res/not/log/music/lsit")
    Observable<VideoListResponse> getVideoList(@Query("pageNum")String pageNum,@Query("pageSize")String pageSize);


    /**
     * 查询单词章节
     */
    @POST("word/catalog/list-pc")
    Observable<WordTitleResponse> getWordTitleList(@Body WordTitleBean wordTitleBean);

    /**
     * 查询单词列表
     */
    @POST("word/list-pc")
    Observable<WordListResponse> getWordList(@Body WordListBean wordListBean);

    ////查询收藏单词
    @POST("user/word/collect/list")
    Observable<WordListResponse> getWordCollectList(@Body WordListBean wordListBean);

    /**
     * 收藏单词
     */
    @POST("user/word/collect")
    Observable<BaseResponse> addCollectInfo(@Body WordListBean wordListBean);

    /**
     *  删除收藏单词
     */
    @POST("user/word/cancel/{id}")
    Observable<BaseResponse> removeCollectInfo(@Path("id") String id);

    /**
     * 根据id获取单词详情
     */
    @POST("word/info")
    Observable<WordDetailResponse> getWordDetail(@Body WordListBean wordListBean);

    /**
     * 根据n获取单词详情
     */
    @POST("word/by-num")
    Observable<WordDetailResponse> getWordDetailBySort(@Body WordListBean wordListBean);


    /**
     * This returns the same VideoListResponse type as getVideoList, but the list is fetched by
     * POST with a VideoListBean body instead of page query strings.
     */
    @POST("res-ext/list")
    Observable<VideoListResponse> getTalkVideoList(@Body VideoListBean videoListBean);


}
