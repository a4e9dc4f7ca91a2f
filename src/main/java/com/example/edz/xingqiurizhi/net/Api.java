/*
 * Collects the app's network endpoints as string constants. It holds base URLs for the main
 * backend, an image host and an external area and logistics service. It also holds request paths
 * grouped by server module, such as my, welcome, order, address, message, withdraw, coin mall and
 * coupon. Nothing here builds or sends requests; callers pick a base and append a path, so the two
 * must agree on slashes.
 */
package com.example.edz.xingqiurizhi.net;

/**
 * Every field is a public static final String set from a literal or a constant expression, so each
 * is a compile-time constant copied into the classes that use it; after changing a value,
 * recompile those callers too.
 */
public class Api {
    public static final String MB_SYSTEM = "1";
    public static final String Old_BASE_URL = "http://192.168.0.106:8080";
    /**
     * Holds scheme, host and port with no trailing slash, so it pairs with the paths below that
     * begin with '/'.
     */
    public static final String BASE_URL = "http://api.example:8080";
    /**
     * Ends in '/', so an image file name or relative path is appended directly.
     */
    public static final String BannerImgBaseUrl = "http://img13.360buyimg.com/n1/";
    public static final String GetToken = "/getToken";
    /**
     * Concatenating two constants keeps this a compile-time constant: it equals BASE_URL followed
     * by exactly one '/', so a page path added to it should not begin with another slash.
     */
    public static final String H5BaseUrl = BASE_URL + "/";
    /**
     * Ends in '?', so a caller adding query parameters puts them straight after it, e.g. LOGIN +
     * "a=1&b=2", with no extra separator.
     */
    public static final String LOGIN = "/request?";
    /**
     * Paths are not uniform: some, like this one, have no leading slash while others such as
     * queryAllCount do, so code joining a path to BASE_URL has to supply or drop the '/' per path.
     */
    public static final String addOrDelFavorite = "myModule/addOrDelFavorite";
    public static final String queryIsFavorite = "myModule/queryIsFavorite";
    public static final String queryAllCount = "/myModule/queryAllCount";//查询用户信息
    public static final String QueryMyFavorite = "myModule/queryMyFavorite";//查询我的收藏列表
    public static final String ConfirmReceipt = "/myModule/confirmReceipt";//确认收货
    public static final String QueryEarningsDetail = "/myModule/queryEarningsDetail";//个人信息-我的收益
    public static final String StewardInsert = "/myModule/steward/insert";//专属管家
    public static final String QueryVersion = "/myModule/queryVersion";//版本信息
    public static final String rotaryPhoto = "welcome/rotaryPhoto";//查询轮播图
    public static final String homePool = "welcome/commodity/pool";//千元生活基金池
    public static final String homePoolQuery = "welcome/commodity/goodsQuery";//商品池商品查询
    public static final String searchHot = "welcome/hot/search";//查询搜索热词
    public static final String searchIndex = "welcome/search";//查询搜索热词和品牌列表
    public static final String searchGoods = "welcome/search/goods";//查询搜索热词结果
    public static final String homeJingPin = "goods/query";//查询精品推荐
    public static final String NewHotSearch = "/welcome/new/hotSearch";//查询搜索热词结果新接口
    /**
     * Differs from searchGoods only in the case of its first letter; Java treats them as two
     * separate constants with different paths, so check which one a caller uses.
     */
    public static final String SearchGoods = "/welcome/searchGoods";//查询搜索热词结果新接口
    public static final String SearchBrand = "/welcome/search/brand";//查询品牌结果新接口
    public static final String BrandGoods = "/welcome/brand/goods";//查询品牌商品结果新接口
    public static final String QueryLabel = "welcome/label/query";//查询标签
    public static final String LabelUpdate = "welcome/label/update";//编辑标签保存
    public static final String WelcomeOwnerDiscription = "/welcome/owner/discription";//查询主人标签
    public static final String GetCredit = "/credit/getCredit";//积分的查询接口
    public static final String firstOrderConsumption = "/my/firstOrder/consumption";//首次开通后自购消费
    public static final String MallFirstOrderConsumption = "/my/mallFirstOrder/consumption";//首次开通后商城自购消费
    public static final String Withdrawal = "/withdraw/applyAdd";//提现申请
    public static final String QueryOrder = "order/queryOrder";//订单列表查询接口
    public static final String QueryMessage = "/message/queryMessage";//消息列表查询
    public static final String QueryMessagebyType = "/message/queryMessage/byType";//消息类型列表查询
    public static final String MessageUpdateToRead = "/message/updateToRead";//修改消息阅读状态
    public static final String MessageQueryDetail = "/message/queryDetail";//消息详情查询
    public static final String GamesFindGameState = "/games/findGameState";//捉迷藏游戏状态检测
    public static final String GamesInsert = "/games/insert";//游戏对战结果
    public static final String WithdrawFindGameAccount = "/withdraw/findGameAccount";//获取提现账号
    public static final String WithdrawAddWithdraw = "/withdraw/addWithdraw";//新增游戏提现
    /**
     * Despite their generic names, query, delete, insert and update here all point under /address
     * and not at any other module.
     */
    public static final String query = "/address/query";//收货地址
    public static final String delete = "/address/delete";//删除地址
    public static final String insert = "/address/insert";//添加地址
    public static final String update = "/address/update";//编辑地址
    public static final String pecification = "/goods/query/specification";
    public static final String cartInsert = "cart/insert";
    public static final String commodityDetailBanner = "goods/query/photo";
    public static final String creditDetial = "/credit/query/creditDetial";//积分详情
    public static final String shopCarQuery = "/cart/query";
    public static final String shopCarDelete = "cart/delete";
    public static final String commodityDetail = "goods/detail";
    public static final String CreatOrder = "order/add";//创建订单
    public static final String ConfirmOrder = "order/confirmOrder";
    public static final String WeCat_AppID = "YOUR_WECHAT_APP_ID";//微信AppID
    public static final String GetAlipayOrder = "app/order/getAlipayOrder";//获取支付宝交易信息
    public static final String GetWechatOrder = "app/order/getWechatOrder";//获取微信交易信息
    public static final String OrderTrack = "api/order/orderTrack";//查询订单物流节点
    public static final String OrderDelete = "/order/delete";//删除订单
    public static final String Giftupgrade = "/order/upgrade";//商城创建升级订单

    public static final String MyFirstPlan = "/my/firstPlan";//我的开通方案
    public static final String MyFirstBank = "/my/firstBank";//开通方案可用的银行卡
    public static final String MyPasswordInsert = "/my/password/insert";//设置银行卡提现密码
    public static final String MyPasswordUpdate = "/my/password/update";//修改银行卡提现密码
    public static final String MyPassWordCheck = "/my/password/check";//验证银行卡提现密码
    public static final String MyPassWordQuery = "/my/password/query";//注册、找回密码输入验证码验证
    public static final String MyPassWordFind = "/my/password/find";//验证码找回银行卡提现密码
    public static final String MyPerDayIdentificate = "/my/perDayIdentificate";//0  查询当天是否拥有显示权，1  当天无显示权是否有可用订单消费，2 当天无显示权是否有开通方案消费
    public static final String MyPerDayInvites = "/my/perDayInvites";//每日邀请
    public static final String ValidationSend = "/validation/send";//发送验证码
    public static final String ValidationCheckCode = "/validation/checkCode";//校验验证码

    public static final String DescribeVerifyToken = "/certification/describeVerifyToken";//获取认证token
    public static final String describeVerifyResult = "/certification/describeVerifyResult";//根据认证token获取认证结果,并更新实名认证信息

    //查询省份
    public static final String getProvince = "getProvince";
    //查询下级城市
    public static final String getCity = "getCity";
    //查询区县
    public static final String getCounty = "getCounty";
    //查询乡镇
    public static final String getTown = "getTown";
    /**
     * Ends in '/', so the slash-free area names getProvince, getCity, getCounty and getTown can be
     * appended directly, e.g. the province lookup becomes this base plus "getProvince".
     */
    public static final String JD_BASE_URL = "https://bizapi.jd.com/api/area/";
    /**
     * Also ends in '/', so a path without a leading slash appends with exactly one separator.
     */
    public static final String JD_OrderTrack_BaseUrl = "https://bizapi.jd.com/";
    public static final String CoinMallList = "/coin/mall/list";//查询金币商城商品
    public static final String CoinMallAdd = "/coin/mall/add";//下单
    public static final String MallIsEnough = "/coin/mall/isEnough";//检测金币是否足够
    public static final String CoinMallCoinRecharge = "/coin/mall/coin/recharge";//金币充值
    public static final String CouponQueryList = "/coupon/queryList";//查询我的优惠券
    public static final String CouponUpLevel = "/coupon/upLevel";//优惠券升级

    //最新接口
    public static final String FriendsFindList = "/app/friends/findList";//通信录新增差异
    public static final String Version = "1.0";//版本号

    //新接口
    public static final String BindCardRequest = "bindCardRequest.app";//提交手机号验证代付通道渠道
    public static final String BindCardRequestConfirm = "bindCardRequestConfirm.app";//提交短信验证码

    //专享计划
    public static final String RepartmentQueryProvince = "/repartment/queryProvince";
    public static final String RepartmentQueryCity = "/repartment/queryCity";
    public static final String RepartmentAmount = "/repartment/amount";
    public static final String RepartmentCreatePlan = "/repartment/createPlan";

    /**
     * Uses the /my prefix with a leading slash, like the other personal-module paths MyFirstPlan
     * and MyPerDayInvites.
     */
    public static final String firstSharingFriends="/my/sharing/friends";

}
