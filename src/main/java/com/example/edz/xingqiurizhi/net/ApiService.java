/*
 * Declares the Retrofit contract for the app's backend: each abstract method binds one HTTP
 * endpoint, and a Retrofit instance built elsewhere generates the implementation, so these
 * annotations are the whole wire format. Almost every call is a form-encoded POST. Its fields come
 * from a Map the caller fills, and the converter registered on that Retrofit instance turns the
 * response body into the declared bean. Calls return RxJava Observable or Single values, so no
 * request goes out until something subscribes, and each new subscription sends a fresh request.
 * The methods share no state; the only thing tying them together is the base URL that every path
 * is resolved against.
 */
package com.example.edz.xingqiurizhi.net;

import com.example.edz.xingqiurizhi.bean.AddAddressBean;
import com.example.edz.xingqiurizhi.bean.AddOrDelFavoriteBean;
import com.example.edz.xingqiurizhi.bean.AddressDelete;
import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;
import com.example.edz.xingqiurizhi.bean.AddressUpdate;
import com.example.edz.xingqiurizhi.bean.BindCardRequestBean;
import com.example.edz.xingqiurizhi.bean.BindCardRequestConfirmBean;
import com.example.edz.xingqiurizhi.bean.CartInsertBean;
import com.example.edz.xingqiurizhi.bean.CoinMallAddBean;
import com.example.edz.xingqiurizhi.bean.CoinMallCoinRechargeBean;
import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.bean.CommodityDetailBean;
import com.example.edz.xingqiurizhi.bean.CommondityDetailBannerBean;
import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;
import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;
import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;
import com.example.edz.xingqiurizhi.bean.CouponUpLevelBean;
import com.example.edz.xingqiurizhi.bean.CreatOrderBean;
import com.example.edz.xingqiurizhi.bean.CreditDetailBean;
import com.example.edz.xingqiurizhi.bean.DescribeVerifyResultBean;
import com.example.edz.xingqiurizhi.bean.DescribeVerifyTokenBean;
import com.example.edz.xingqiurizhi.bean.FirstOrderConsumptionBean;
import com.example.edz.xingqiurizhi.bean.FirstSharedFriendBean;
import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;
import com.example.edz.xingqiurizhi.bean.GamesFindGameStateBean;
import com.example.edz.xingqiurizhi.bean.GamesInsertBean;
import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;
import com.example.edz.xingqiurizhi.bean.GetCreditBean;
import com.example.edz.xingqiurizhi.bean.GetJDToken;
import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;
import com.example.edz.xingqiurizhi.bean.GiftupgradeBean;
import com.example.edz.xingqiurizhi.bean.HomeBannerBean;
import com.example.edz.xingqiurizhi.bean.HomePool;
import com.example.edz.xingqiurizhi.bean.HomePoolQueryBean;
import com.example.edz.xingqiurizhi.bean.HomeQueryBean;
import com.example.edz.xingqiurizhi.bean.HotSearchBean;
import com.example.edz.xingqiurizhi.bean.LabelUpdateBean;
import com.example.edz.xingqiurizhi.bean.MallFirstOrderConsumption;
import com.example.edz.xingqiurizhi.bean.MallIsEnoughBean;
import com.example.edz.xingqiurizhi.bean.MessageQueryDetailBean;
import com.example.edz.xingqiurizhi.bean.MessageUpdateToReadBean;
import com.example.edz.xingqiurizhi.bean.MyFirstBankBean;
import com.example.edz.xingqiurizhi.bean.MyFirstPlanBean;
import com.example.edz.xingqiurizhi.bean.MyPassWordFindBean;
import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;
import com.example.edz.xingqiurizhi.bean.MyPasswordInsertBean;
import com.example.edz.xingqiurizhi.bean.MyPasswordQueryBean;
import com.example.edz.xingqiurizhi.bean.MyPasswordUpdateBean;
import com.example.edz.xingqiurizhi.bean.MyPerDayIdentificateBean;
import com.example.edz.xingqiurizhi.bean.MyPerDayInvitesBean;
import com.example.edz.xingqiurizhi.bean.NewBrandGoodsBean;
import com.example.edz.xingqiurizhi.bean.NewHotSearchBean;
import com.example.edz.xingqiurizhi.bean.NewSearchGoodsBean;
import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;
import com.example.edz.xingqiurizhi.bean.OrderTrackBean;
import com.example.edz.xingqiurizhi.bean.PecificationBean;
import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;
import com.example.edz.xingqiurizhi.bean.QueryIsFavoriteBean;
import com.example.edz.xingqiurizhi.bean.QueryLabelBean;
import com.example.edz.xingqiurizhi.bean.QueryMessageBean;
import com.example.edz.xingqiurizhi.bean.QueryMessagebyTypeBean;
import com.example.edz.xingqiurizhi.bean.QueryMyFavoriteBean;
import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.bean.QueryVersionBean;
import com.example.edz.xingqiurizhi.bean.RepartmentAmountBean;
import com.example.edz.xingqiurizhi.bean.RepartmentCreatePlanBean;
import com.example.edz.xingqiurizhi.bean.RepartmentQueryCityBean;
import com.example.edz.xingqiurizhi.bean.RepartmentQueryProvinceBean;
import com.example.edz.xingqiurizhi.bean.SearchBrandBean;
import com.example.edz.xingqiurizhi.bean.SearchGoodsBean;
import com.example.edz.xingqiurizhi.bean.ShopCarDeleteBean;
import com.example.edz.xingqiurizhi.bean.ShopCarQuery;
import com.example.edz.xingqiurizhi.bean.StewardInsertBean;
import com.example.edz.xingqiurizhi.bean.ValidationCheckCodeBean;
import com.example.edz.xingqiurizhi.bean.ValidationSendBean;
import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;
import com.example.edz.xingqiurizhi.bean.WithdrawAddWithdrawBean;
import com.example.edz.xingqiurizhi.bean.WithdrawFindGameAccountBean;
import com.example.edz.xingqiurizhi.bean.WithdrawalBean;
import com.example.edz.xingqiurizhi.model.SearchIndexBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 用户登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/request?")
    Observable<String> login(@FieldMap Map<String, String> map);

    /**
     * 添加一个地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/address/insert")
    Observable<AddAddressBean> addInsert(@FieldMap Map<String, String> map);

    /**
     * 修改一个地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/address/update")
    Observable<AddressUpdate> addressUpdate(@FieldMap Map<String, String> map);

    /**
     * 删除一个地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/address/delete")
    Observable<AddressDelete> addressDelete(@FieldMap Map<String, String> map);

    /**
     * 查询省
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("getProvince")
    Observable<AddressJDBean> getProvince(@FieldMap Map<String, String> map);

    /**
     * 查询市
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("getCity")
    Observable<AddressJDBean> getCity(@FieldMap Map<String, String> map);

    /**
     * 查询镇
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("getTown")
    Observable<AddressJDTownBean> getTown(@FieldMap Map<String, String> map);

    /**
     * 查询县
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("getCounty")
    Observable<AddressJDBean> getCounty(@FieldMap Map<String, String> map);

    /**
     * This is the only endpoint here that takes a path parameter. The username replaces {username}
     * in users/{username}, and because encoded is left false, Retrofit percent-encodes it, so a
     * slash in the value cannot add path segments. It is also one of only two GETs, so it sends no
     * form body. The relative path resolves under the last directory of the base URL. Single emits
     * exactly one converted body or one error. The String result needs a converter on the Retrofit
     * instance that can produce String.
     */
    @GET("users/{username}")
    Single<String> getUser(@Path("username") String username);

    /**
     * 查询所有地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/address/query")
    Observable<QueryBean> getQuery(@FieldMap Map<String, String> map);

    /**
     * 首页banner
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/rotaryPhoto")
    Observable<HomeBannerBean> HomeBanner(@FieldMap Map<String, String> map);

    /**
     * 首页精品推荐列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("goods/query")
    Observable<HomeQueryBean> homeJingPin(@FieldMap Map<String, String> map);

    /**
     * 热卖区/新人区商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/commodity/pool")
    Observable<HomePool> homePool(@FieldMap Map<String, String> map);

    /**
     * 热卖区/新人区商品列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/commodity/goodsQuery")
    Observable<HomePoolQueryBean> homePoolQuery(@FieldMap Map<String, String> map);

    /**
     * 搜索页
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/search")
    Observable<SearchIndexBean> searchIndex(@FieldMap Map<String, String> map);

    /**
     * 热门搜索
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/hot/search")
    Observable<HotSearchBean> searchHot(@FieldMap Map<String, String> map);

    /**
     * 问题type
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/label/query")
    Observable<QueryLabelBean> QueryLabel(@FieldMap Map<String, String> map);

    /**
     * 添加问题
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/label/update")
    Observable<LabelUpdateBean> LabelUpdate(@FieldMap Map<String, String> map);

    /**
     * 搜索商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("welcome/search/goods")
    Observable<SearchGoodsBean> searchGoods(@FieldMap Map<String, String> map);

    /**
     * 将商品加入购物车
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cart/insert")
    Observable<CartInsertBean> cartInsert(@FieldMap Map<String, String> map);

    /**
     * 品牌区热门搜索
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/welcome/new/hotSearch")
    Observable<NewHotSearchBean> NewHotSearch(@FieldMap Map<String, String> map);

    /**
     * 品牌区搜索商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/welcome/searchGoods")
    Observable<NewSearchGoodsBean> NewSearchGoods(@FieldMap Map<String, String> map);

    /**
     * 品牌区查询品牌信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/welcome/owner/discription")
    Observable<WelcomeOwnerDiscriptionBean> WelcomeOwnerDiscription(@FieldMap Map<String, String> map);

    /**
     * 品牌区查询品牌信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/welcome/search/brand")
    Observable<SearchBrandBean> SearchBrand(@FieldMap Map<String, String> map);

    /**
     * 品牌区查询品牌商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/welcome/brand/goods")
    Observable<NewBrandGoodsBean> NewBrandGoods(@FieldMap Map<String, String> map);

    /**
     * 确定订单页面的查询
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/confirmOrder")
    Observable<ConfirmOrderBean> ConfirmOrder(@FieldMap Map<String, String> map);

    /**
     * 创建订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/add")
    Observable<CreatOrderBean> CreatOrder(@FieldMap Map<String, String> map);

    /**
     * 查询物流
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/order/orderTrack")
    Observable<OrderTrackBean> OrderTrack(@FieldMap Map<String, String> map);

    /**
     * 删除订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/order/delete")
    Observable<OrderDeleteBean> OrderDelete(@FieldMap Map<String, String> map);

    /**
     * 查询列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/queryOrder")
    Observable<QueryOrderBean> QueryOrder(@FieldMap Map<String, String> map);

    /**
     * 用户确认收货
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/myModule/confirmReceipt")
    Observable<ConfirmReceiptBean> ConfirmReceipt(@FieldMap Map<String, String> map);

    /**
     * 查询购物车
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/cart/query")
    Observable<ShopCarQuery> shopCarQuery(@FieldMap Map<String, String> map);

    /**
     * 删除商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cart/delete")
    Observable<ShopCarDeleteBean> shopCarDelete(@FieldMap Map<String, String> map);

    /**
     * 查询商品详情
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("goods/detail")
    Observable<CommodityDetailBean> commodityDetail(@FieldMap Map<String, String> map);

    /**
     * 查询商品详情轮播图
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("goods/query/photo")
    Observable<CommondityDetailBannerBean> commodityDetailBanner(@FieldMap Map<String, String> map);

    /**
     * 查询商品规格
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/goods/query/specification")
    Observable<PecificationBean> Pecification(@FieldMap Map<String, String> map);

    /**
     * 微信下单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getWechatOrder")
    Observable<GetWeCatOrderBean> GetWechatOrder(@FieldMap Map<String, String> map);

    /**
     * 支付宝下单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/order/getAlipayOrder")
    Observable<GetAlipayOrderBean> GetAlipayOrder(@FieldMap Map<String, String> map);

    /**
     * 获取信用分
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/credit/getCredit")
    Observable<GetCreditBean> GetCredit(@FieldMap Map<String, String> map);

    /**
     * 获取信用分的记录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/credit/query/creditDetial")
    Observable<CreditDetailBean> creditDetial(@FieldMap Map<String, String> map);


    /**
     * 验证码下发
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/validation/send")
    Observable<ValidationSendBean> ValidationSend(@FieldMap Map<String, String> map);

    /**
     * 验证码校验
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/validation/checkCode")
    Observable<ValidationCheckCodeBean> ValidationCheckCode(@FieldMap Map<String, String> map);

    /**
     * 查询版本
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/myModule/queryVersion")
    Observable<QueryVersionBean> QueryVersion(@FieldMap Map<String, String> map);

    /**
     * 添加游戏账号
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/games/insert")
    Observable<GamesInsertBean> GamesInsert(@FieldMap Map<String, String> map);

    /**
     * Posts the caller's form fields to /myModule/steward/insert and converts the reply into
     * StewardInsertBean. Because of the leading slash it resolves from the host root, like the
     * other /myModule endpoints such as queryVersion and confirmReceipt, whatever path the base
     * URL has. The Observable emits the single parsed reply, or an error for a transport or
     * conversion failure; nothing is sent before subscription.
     */
    @FormUrlEncoded
    @POST("/myModule/steward/insert")
    Observable<StewardInsertBean> StewardInsert(@FieldMap Map<String, String> map);

    /**
     * 查询游戏账号状态
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/games/findGameState")
    Observable<GamesFindGameStateBean> GamesFindGameState(@FieldMap Map<String, String> map);

    /**
     * 实名认证获取token
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/certification/describeVerifyToken")
    Observable<DescribeVerifyTokenBean> DescribeVerifyToken(@FieldMap Map<String, String> map);

    /**
     * 实名认证查询结果
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/certification/describeVerifyResult")
    Observable<DescribeVerifyResultBean> DescribeVerifyResult(@FieldMap Map<String, String> map);

    /**
     * 查询列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/repartment/queryProvince")
    Observable<RepartmentQueryProvinceBean> RepartmentQueryProvince(@FieldMap Map<String, String> map);

    /**
     * 计划页查询信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/repartment/queryCity")
    Observable<RepartmentQueryCityBean> RepartmentQueryCity(@FieldMap Map<String, String> map);

    /**
     * 根据计划页查询的数组查询可拆分金额
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/repartment/amount")
    Observable<RepartmentAmountBean> RepartmentAmount(@FieldMap Map<String, String> map);

    /**
     * 创建拆分计划
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/repartment/createPlan")
    Observable<RepartmentCreatePlanBean> RepartmentCreatePlan(@FieldMap Map<String, String> map);


    /**
     * Posts form fields to /my/password/check and parses the reply as MyPasswordCheckBean. The
     * five /my/password endpoints below share a prefix but each declares its own bean type. When a
     * path is edited, its return type must be kept matching the endpoint, because the converter
     * parses whatever body arrives into whichever type is declared.
     */
    @FormUrlEncoded
    @POST("/my/password/check")
    Observable<MyPasswordCheckBean> MyPassWordCheck(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/password/query and parses the reply as MyPasswordQueryBean. Like the check call
     * above, it resolves from the host root because of the leading slash, and each subscription
     * sends the request again, so a subscriber that retries repeats the query.
     */
    @FormUrlEncoded
    @POST("/my/password/query")
    Observable<MyPasswordQueryBean> MyPassWordQuery(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/password/find and parses the reply as MyPassWordFindBean. Note the capital W in
     * this bean's name, unlike the sibling password beans. The request body holds exactly the
     * entries of the supplied map; nothing is added here.
     */
    @FormUrlEncoded
    @POST("/my/password/find")
    Observable<MyPassWordFindBean> MyPassWordFind(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/password/insert and parses the reply as MyPasswordInsertBean. Re-subscribing to
     * the same Observable sends the insert again, so callers that add retry or resubscribe
     * operators can submit it more than once.
     */
    @FormUrlEncoded
    @POST("/my/password/insert")
    Observable<MyPasswordInsertBean> MyPassWordInsert(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/password/update and parses the reply as MyPasswordUpdateBean. As with insert,
     * every subscription is a separate POST with the current map contents, so the caller must
     * finish filling the map before subscribing.
     */
    @FormUrlEncoded
    @POST("/my/password/update")
    Observable<MyPasswordUpdateBean> MyPassWordUpdate(@FieldMap Map<String, String> map);

    /**
     * Posts to /message/queryDetail and parses the reply as MessageQueryDetailBean. It sits
     * alongside the other /message endpoints, including queryMessage and queryMessage/byType
     * below, all resolved from the host root, but each one has its own response type.
     */
    @FormUrlEncoded
    @POST("/message/queryDetail")
    Observable<MessageQueryDetailBean> MessageQueryDetail(@FieldMap Map<String, String> map);

    /**
     * Posts to /message/updateToRead and parses the reply as MessageUpdateToReadBean. The call
     * does nothing until subscribed. A UI that refreshes a message list after this call has to
     * chain that refresh onto this Observable, not run it beside it, or the refresh may be sent
     * first.
     */
    @FormUrlEncoded
    @POST("/message/updateToRead")
    Observable<MessageUpdateToReadBean> MessageUpdateToRead(@FieldMap Map<String, String> map);

    /**
     * 查询全部消息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/message/queryMessage")
    Observable<QueryMessageBean> QueryMessage(@FieldMap Map<String, String> map);

    /**
     * 查询某消息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/message/queryMessage/byType")
    Observable<QueryMessagebyTypeBean> QueryMessagebyType(@FieldMap Map<String, String> map);

    /**
     * 计划页查询信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/my/firstPlan")
    Observable<MyFirstPlanBean> MyFirstPlan(@FieldMap Map<String, String> map);

    /**
     * 我的直属合伙人
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/my/perDayInvites")
    Observable<MyPerDayInvitesBean> MyPerDayInvites(@FieldMap Map<String, String> map);

    /**
     * 计划页查询单日赚取几位数
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/my/perDayIdentificate")
    Observable<MyPerDayIdentificateBean> MyPerDayIdentificate(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/sharing/friends and parses the reply as FirstSharedFriendBean. The method name
     * starts with a lowercase letter, unlike most of its neighbours under /my. Callers must use
     * this exact name, because Retrofit binds by the annotation and the generated implementation
     * only exposes the declared method.
     */
    @FormUrlEncoded
    @POST("/my/sharing/friends")
    Observable<FirstSharedFriendBean> firstSharingFriends(@FieldMap Map<String, String> map);

    /**
     * 查询好友列表
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/app/friends/findList")
    Observable<FriendsFindListBean> FriendsFindList(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/firstBank and parses the reply as MyFirstBankBean. The leading slash makes it
     * resolve from the host root. Relative card-binding calls such as bindCardRequest.app resolve
     * under the base URL's directory instead, so the two can reach different paths on the same
     * host.
     */
    @FormUrlEncoded
    @POST("/my/firstBank")
    Observable<MyFirstBankBean> MyFirstBank(@FieldMap Map<String, String> map);

    /**
     * Posts to /my/mallFirstOrder/consumption and parses the reply as MallFirstOrderConsumption,
     * which is a bean type despite having no Bean suffix. A separate method,
     * firstOrderConsumption, posts to /my/firstOrder/consumption and returns
     * FirstOrderConsumptionBean. The two paths differ only by the mall prefix, so they are easy to
     * confuse when editing.
     */
    @FormUrlEncoded
    @POST("/my/mallFirstOrder/consumption")
    Observable<MallFirstOrderConsumption> MallFirstOrderConsumption(@FieldMap Map<String, String> map);

    /**
     * 查询游戏账号
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/withdraw/findGameAccount")
    Observable<WithdrawFindGameAccountBean> WithdrawFindGameAccount(@FieldMap Map<String, String> map);

    /**
     * 添加提现
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/withdraw/addWithdraw")
    Observable<WithdrawAddWithdrawBean> WithdrawAddWithdraw(@FieldMap Map<String, String> map);

    /**
     * 申请提现
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/withdraw/applyAdd")
    Observable<WithdrawalBean> Withdrawal(@FieldMap Map<String, String> map);

    /**
     * 获取token
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/getToken")
    Observable<GetJDToken> GetToken(@FieldMap Map<String, String> map);

    /**
     * 领取管単商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/order/upgrade")
    Observable<GiftupgradeBean> Giftupgrade(@FieldMap Map<String, String> map);

    /**
     * 查询我喜欢的商品接口
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("myModule/queryMyFavorite")
    Observable<QueryMyFavoriteBean> QueryMyFavorite(@FieldMap Map<String, String> map);

    /**
     * 首次签约页面
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("bindCardRequest.app")
    Observable<BindCardRequestBean> BindCardRequest(@FieldMap Map<String, String> map);


    /***
     * 短信验证码
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("bindCardRequestConfirm.app")
    Observable<BindCardRequestConfirmBean> BindCardRequestConfirm(@FieldMap Map<String, String> map);

    /***
     * 查询全部小计
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/myModule/queryAllCount")
    Observable<QueryAllCount> queryAllCount(@FieldMap Map<String, String> map);

    /***
     * 查询是否已额
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("myModule/queryIsFavorite")
    Observable<QueryIsFavoriteBean> queryIsFavorite(@FieldMap Map<String, String> map);

    /***
     * 系统添加/取消喜欢
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("myModule/addOrDelFavorite")
    Observable<AddOrDelFavoriteBean> addOrDelFavorite(@FieldMap Map<String, String> map);

    /***
     * 获取收益明细
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/myModule/queryEarningsDetail")
    Observable<QueryEarningsDetailBean> QueryEarningsDetail(@FieldMap Map<String, String> map);

    /***
     * 首次缴纳小于管卖金
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/my/firstOrder/consumption")
    Observable<FirstOrderConsumptionBean> firstOrderConsumption(@FieldMap Map<String, String> map);

    /***
     * 管卖商城提升账号积分
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/coin/mall/add")
    Observable<CoinMallAddBean> CoinMallAdd(@FieldMap Map<String, String> map);

    /***
     * 移动商城用户积分兑换
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/coin/mall/coin/recharge")
    Observable<CoinMallCoinRechargeBean> CoinMallCoinRecharge(@FieldMap Map<String, String> map);

    /***
     * 管卖商城头像积分查询
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/coin/mall/list")
    Observable<CoinMallListBean> CoinMallList(@FieldMap Map<String, String> map);

    /***
     * 管卖商城头像积分查询
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/coin/mall/isEnough")
    Observable<MallIsEnoughBean> MallIsEnough(@FieldMap Map<String, String> map);

    /****
     * 优惠券列表查询
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon/queryList")
    Observable<CouponQueryListBean> CouponQueryList(@FieldMap Map<String, String> map);

    /**
     * 优惠券提升系数
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/coupon/upLevel")
    Observable<CouponUpLevelBean> CouponUpLevel(@FieldMap Map<String, String> map);


    /**
     * 下载图片
     */
    @GET
    @Streaming
    Observable<ResponseBody> downLoadImg(@Url String url);
}
