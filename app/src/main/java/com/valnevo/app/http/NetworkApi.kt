/*
 * Declares the Retrofit service through which the app reaches its server. It covers market quotes
 * and charts, registration and login, the user profile, trading orders, deposits and withdrawals,
 * articles, sign-in, activities, and mall addresses and orders. Retrofit builds the implementation
 * at runtime and resolves each relative path against the base URL of the Retrofit instance that
 * creates it. Every method is a suspend function returning ApiResponse around the typed payload,
 * so callers must run it in a coroutine and unwrap the wrapper themselves. Paged endpoints take
 * pageNum, and Kotlin fills pageSize with 20 when the caller omits it.
 */
package com.valnevo.app.http

import com.github.mikephil.charting.data.KLineChartModel
import com.valnevo.app.ui.model.AboutUsModel
import com.valnevo.app.ui.model.AccountBankModel
import com.valnevo.app.ui.model.AddressModel
import com.valnevo.app.ui.model.AddressResponse
import com.valnevo.app.ui.model.AdvertModel
import com.valnevo.app.ui.model.AppUpdateInfo
import com.valnevo.app.ui.model.ArticleModel
import com.valnevo.app.ui.model.ArticleResponse
import com.valnevo.app.ui.model.BannerModel
import com.valnevo.app.ui.model.CouponModel
import com.valnevo.app.ui.model.CreateOrderModel
import com.valnevo.app.ui.model.DepositModel
import com.valnevo.app.ui.model.FinancialModel
import com.valnevo.app.ui.model.FinancialResponse
import com.valnevo.app.ui.model.FundDetailModel
import com.valnevo.app.ui.model.FundRecordResponse
import com.valnevo.app.ui.model.LongShortModel
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MarketOpenCloseModel
import com.valnevo.app.ui.model.MinHourChartModel
import com.valnevo.app.ui.model.MyRollBagResponse
import com.valnevo.app.ui.model.NewsMenuModel
import com.valnevo.app.ui.model.OrderDetailModel
import com.valnevo.app.ui.model.PaymentCategory
import com.valnevo.app.ui.model.PositionOrderModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.ui.model.ReChargeBankModel
import com.valnevo.app.ui.model.RechargeTemModel
import com.valnevo.app.ui.model.RegModel
import com.valnevo.app.ui.model.ShareModel
import com.valnevo.app.ui.model.ShippedOrderResponse
import com.valnevo.app.ui.model.SignItemModel
import com.valnevo.app.ui.model.SignModel
import com.valnevo.app.ui.model.SingRuleModel
import com.valnevo.app.ui.model.TimeShareData
import com.valnevo.app.ui.model.TradeRecordResponse
import com.valnevo.app.ui.model.TransactionDetailData
import com.valnevo.app.ui.model.UserInfoModel
import com.valnevo.app.ui.model.VoucherModel
import com.valnevo.app.ui.model.WithdrawBankModel

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** 网络请求、数据接口 */
@JvmSuppressWildcards // Retrofit refuses the wildcard Kotlin puts in Map<String, Any> bodies
interface NetworkApi {

    /** 获取行情 */
    @GET("weipan/market/getLatestMarket/{type}")
    suspend fun getLatestMarket(@Path("type") type: String): ApiResponse<MarketDataModel>

    /** 获取市场开关状态 */
    @GET("weipan/market/getMarketStatus")
    suspend fun getMarketStatus(): ApiResponse<MarketOpenCloseModel>

    /**
     * Requests candlestick data for one product. Both arguments become query parameters, so
     * kline(code, type) issues GET weipan/quote/kline?productCode=code&klineType=type, and
     * Retrofit URL-encodes each value. The payload is a list of KLineChartModel from the chart
     * library package. With Retrofit's suspend support, a non-2xx HTTP status surfaces as a thrown
     * HttpException and a transport failure as an IOException, not as a returned value, so callers
     * need to catch both.
     */
    @GET("weipan/quote/kline")
    suspend fun kline(
        @Query("productCode") productCode: String,
        @Query("klineType") klineType: String,
    ): ApiResponse<List<KLineChartModel>>

    /**
     * Fetches the intraday time-share line for a product and decodes it as MinHourChartModel.
     * timeline2 targets the same path with the same single query parameter. The two differ only in
     * the type the response body is converted into, and each call sends its own request with
     * nothing shared between them.
     */
    @GET("weipan/quote/timeline")
    suspend fun timeline(@Query("productCode") productCode: String): ApiResponse<MinHourChartModel>

    /**
     * Sends the same request as timeline but decodes the reply into TimeShareData. The converter
     * maps the one JSON body onto whichever type the method declares, so the method chosen decides
     * which view of the same data the caller gets.
     */
    @GET("weipan/quote/timeline")
    suspend fun timeline2(@Query("productCode") productCode: String): ApiResponse<TimeShareData>

    /** 注册 */
    @POST("appAuth/register")
    suspend fun register(@Body param: Map<String, String>): ApiResponse<RegModel>

    /** 登录 */
    @POST("appAuth/login")
    suspend fun login(@Body param: Map<String, String>): ApiResponse<RegModel>

    /** 退出登录 */
    @DELETE("appAuth/logout")
    suspend fun logout(): ApiResponse<String>

    /** 获取验证码 */
    @POST("appAuth/test/getCode")
    suspend fun getCode(@Query("phoneNumber") phoneNumber: String): ApiResponse<String>

    /** 发送验证码 */
    @POST("appAuth/genSmsCode")
    suspend fun genSmsCode(@Body param: Map<String, String>): ApiResponse<String>

    /** 重置密码: body phoneNumber, password (MD5 hex) and verificationCode */
    @POST("appAuth/resetPasswd")
    suspend fun resetPasswd(@Body param: Map<String, String>): ApiResponse<String>

    /**
     * Posts an arbitrary key/value map as the request body. Values may be of mixed types because
     * the parameter is Map<String, Any>, and the converter serializes each one according to its
     * runtime type. The server reply is read as ApiResponse<String>.
     */
    @POST("appAuth/solarEngine")
    suspend fun solarEngine(@Body param: Map<String, Any>): ApiResponse<String>

    /** 判断是否需要绑定渠道商 */
    @GET("appAuth/getChannelBindByInv")
    suspend fun getChannelBindByInv(
        @Query("inviteCode") inviteCode: String,
        @Query("clientType") clientType: String = "ANDROID"
    ): ApiResponse<String>

    /** 通知中心-消息推送  */
    @POST("appMessage/deviceTokens/save")
    suspend fun deviceTokens(@Body param: Map<String, Any>): ApiResponse<String>

    /** 通知中心-事件埋点  */
    @POST("appMessage/deviceTokens/event")
    suspend fun deviceTokensEvent(@Body param: Map<String, Any>): ApiResponse<String>

    /** 获取渠道推广信息  */
    @GET("weipan/mine/shareSending")
    suspend fun shareSending(): ApiResponse<ShareModel>

    /** 获取更新信息  */
    @GET("weipan/mine/appUpgrade")
    suspend fun appUpgrade(@Query("channelCode") channelCode: String = "C0064"): ApiResponse<AppUpdateInfo>

    /** 获取用户信息  */
    @GET("weipan/mine/userInfo")
    suspend fun userInfo(): ApiResponse<UserInfoModel>

    /** 查询用户名下勾选的券列表  */
    @GET("weipan/mine/myRollBag/byPid")
    suspend fun myRollBagByPid(@Query("pid") pid: Int): ApiResponse<ArrayList<CouponModel>>

    /** 平仓 */
    @POST("weipan/order/closePosition/closeOrder")
    suspend fun closeOrder(@Body param: Map<String, String>): ApiResponse<String>

    /** 持仓单 */
    @GET("weipan/order/query/myOrders")
    suspend fun myOrders(): ApiResponse<ArrayList<PositionOrderModel>>

    /** 订单详情 */
    @GET("weipan/order/query/orderDetails")
    suspend fun orderDetails(@Query("orderNum") orderNum: String): ApiResponse<OrderDetailModel>

    /** 交易详情 */
    @GET("weipan/mine/transactionDetails")
    suspend fun transactionDetails(@Query("orderNum") orderNum: String): ApiResponse<TransactionDetailData>

    /** 全资金明细  */
    @GET("weipan/mine/fundDetails")
    suspend fun fundDetails(@Query("logId") logId: Int): ApiResponse<FundDetailModel>

    /** 查询用户资金变更记录  */
    @GET("weipan/mine/fundRecord")
    suspend fun fundRecord(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<FundRecordResponse>

    /** 查询用户名下所有的券列表  */
    @GET("weipan/mine/myRollBag")
    suspend fun myRollBag(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<MyRollBagResponse>

    /** 交易记录查询  */
    @GET("weipan/mine/transactionRecord")
    suspend fun transactionRecord(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<TradeRecordResponse>

    /** 查询菜单状态  */
    @GET("weipan/mine/androidMenuStatus")
    suspend fun getMenuStatus(
        @Query("version") version: String, @Query("platform") platform: String = "",
    ): ApiResponse<String>

    /** 反馈提交  */
    @POST("weipan/feedback/submit")
    suspend fun feedbackSubmit(@Body param: Map<String, Any>): ApiResponse<String>

    /** 开仓  */
    @POST("weipan/order/openPosition/createOrder")
    suspend fun createOrder(@Body createOrderModel: CreateOrderModel): ApiResponse<String>

    /** 用户绑定银行卡  */
    @POST("appMoney/money/bind/moneyOut/card")
    suspend fun addBindBankCard(@Body param: Map<String, Any>): ApiResponse<String>

    /** 用户修改绑定银行卡  */
    @PUT("appMoney/money/upBind/moneyOut/card")
    suspend fun upBindCard(@Body param: Map<String, Any>): ApiResponse<String>

    /** 用户绑定信息查询  */
    @GET("appMoney/money/get/moneyOut/card")
    suspend fun getAccount(): ApiResponse<AccountBankModel>

    /** 用户获取充值银行列表 */
    @GET("appMoney/money/moneyIn/channel")
    suspend fun rechargeBank(): ApiResponse<List<ReChargeBankModel>>

    /** 用户获取充值银行列表 */
    @GET("appMoney/money/moneyIn/channel/V15")
    suspend fun channelV15(): ApiResponse<List<PaymentCategory>>

    /** 用户根据充值银行获取充值模板  */
    @GET("appMoney/money/moneyIn/rechargeTem/{channelId}")
    suspend fun rechargeBankTem(
        @Path("channelId") channelId: String,
        @Query("channelType") channelType: String
    ): ApiResponse<List<RechargeTemModel>>

    /** 用户根据充值银行获取充值模板  */
    @GET("appMoney/money/moneyIn/rechargeTem/V15")
    suspend fun rechargeBankTemV15(): ApiResponse<List<DepositModel>>

    /** 用户创建充值请求  */
    @POST("appMoney/money/moneyIn")
    suspend fun payment(@Body param: Map<String, Any>): ApiResponse<String>

    /** 用户获取提现银行列表  */
    @GET("appMoney/money/moneyOut/channel")
    suspend fun withdrawBank(): ApiResponse<List<WithdrawBankModel>>

    /** 获取提现所需的信息  */
    @GET("appMoney/money/moneyOut/minAmount")
    suspend fun getMinAmount(): ApiResponse<String>

    /** 计算提现手续费 */
    @POST("appMoney/money/moneyOut/calFee")
    suspend fun requestCalFee(@Body param: Map<String, Any>): ApiResponse<String>

    /** 用户提现  */
    @POST("appMoney/money/moneyOut")
    suspend fun request(@Body param: Map<String, Any>): ApiResponse<String>

    /** 全级品类  */
    @GET("weipan/product/productTypes")
    suspend fun productTypes(): ApiResponse<List<ProductTypesModel>>

    /** 产品列表  */
    @GET("weipan/product/products")
    suspend fun products(): ApiResponse<List<ProductsModel>>

    /** 关于我们  */
    @GET("weipan/mine/aboutUs")
    suspend fun aboutUs(): ApiResponse<AboutUsModel>

    /** 修改止盈止损  */
    @PUT("weipan/order/update/plLimit")
    suspend fun updatePlLimit(@Body param: Map<String, String>): ApiResponse<String>

    /** 签到 */
    @POST("weipan/signIn")
    suspend fun signIn(): ApiResponse<SignModel>

    /** 签到规则 */
    @GET("weipan/signIn/getSignInRule")
    suspend fun getSignInRule(): ApiResponse<SingRuleModel>

    /** 根据日期查询签到记录 */
    @GET("weipan/signIn/getMonthRecord")
    suspend fun getMonthRecord(@Query("month") month: String): ApiResponse<SignItemModel>

    /** 根据活动id查询活动规则 */
    @GET("weipan/activity/getRulesById/{id}")
    suspend fun getRulesById(@Path("id") id: String): ApiResponse<VoucherModel>

    /** 参与活动购买 */
    @POST("weipan/activity/purchase/{id}")
    suspend fun purchase(@Path("id") id: String): ApiResponse<String>

    /** 菜单栏说明 */
    @GET("weipan/consult/menu/status")
    suspend fun getArticleMenu(): ApiResponse<NewsMenuModel>

    /** 获取文章详情 */
    @GET("weipan/consult/article/detail/{id}")
    suspend fun getArticleDetail(@Path("id") id: Int): ApiResponse<ArticleModel>

    /** 获取文章列表 */
    @GET("weipan/consult/article/list")
    suspend fun getArticleList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<ArticleResponse>


    /** 获取理财文章详情 */
    @GET("weipan/consult/financial/detail/{id}")
    suspend fun getFinancialDetail(@Path("id") id: Int): ApiResponse<FinancialModel>

    /** 获取理财列表 */
    @GET("weipan/consult/financial/list")
    suspend fun getFinancialList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 20
    ): ApiResponse<FinancialResponse>

    /**获取多空投票列表*/
    @GET("weipan/consult/longShort/list")
    suspend fun getLongShortList(): ApiResponse<List<LongShortModel>>

    /**多空投票*/
    @POST("weipan/consult/longShort/vote/{pdType}")
    suspend fun longShortVote(@Path("pdType") pdType: String, @Query("direction") direction: String)
            : ApiResponse<String>


    /** 获取开屏信息 */
    @GET("weipan/mine/aboutUs/appInitPage")
    suspend fun getSplashImage(): ApiResponse<String>

    /**首页广告信息*/
    @GET("weipan/mine/getClientPopup")
    suspend fun getClientPopup(): ApiResponse<List<AdvertModel>>


    /**获取banner*/
    @GET("weipan/mine/getClientBanner")
    suspend fun getClientBanner(): ApiResponse<BannerModel>

    /** 上架商城品类列表 */
    @GET("appMall/mall/pdTypeDetails/list")
    suspend fun pdTypeDetails(): ApiResponse<List<MallProductModel>>

    /** 添加收货地址 */
    @POST("appMall/mall/addresses/add")
    suspend fun addAddresses(@Body param: Map<String, Any>): ApiResponse<AddressModel>

    /** 编辑收货地址 */
    @PUT("appMall/mall/addresses/edit")
    suspend fun editAddresses(@Body param: Map<String, Any>): ApiResponse<AddressModel>

    /** 获取收货地址 */
    @GET("appMall/mall/addresses/list")
    suspend fun getAddressesList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 20)
            : ApiResponse<AddressResponse>

    /** 删除收货地址 */
    @DELETE("appMall/mall/addresses/remove/{id}")
    suspend fun deleteAddress(@Path("id") addressId: String): ApiResponse<String>

    /** 下单 */
    @POST("appMall/mall/order/createOrder/byPdType")
    suspend fun fullCreateOrder(@Body param: Map<String, Any>): ApiResponse<String>

    /**获取用户订单*/
    @GET("appMall/mall/order/myOrders")
    suspend fun getFullOrderList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 20)
            : ApiResponse<ShippedOrderResponse>

    /**删除用户*/
    @DELETE("weipan/mine/deleteUser")
    suspend fun deleteUser(): ApiResponse<String>
}
