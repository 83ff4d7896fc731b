/*
 * Declares the app's HTTP API as one Retrofit interface. Each method maps to one relative
 * endpoint, takes its inputs as query parameters or as a whole request body, and gives the type
 * the reply must decode into. Nearly every reply is typed as a BaseBean wrapping the real payload;
 * downloadUrl alone hands back the raw ResponseBody. Several paths are shared by two or three
 * methods that differ only in which query parameters they send, or in how the reply is typed. No
 * method declares headers, so any headers a request carries are added outside this interface.
 */
package net.ixronex.net

import net.ixronex.bean.AITipBean
import net.ixronex.bean.BaseBean
import net.ixronex.bean.CheckVersionBean
import net.ixronex.bean.CommonDataBean
import net.ixronex.bean.DataBean
import net.ixronex.bean.GoodBean
import net.ixronex.bean.LevelAndMedalBean
import net.ixronex.bean.MedalBean
import net.ixronex.bean.NoticeBean
import net.ixronex.bean.PageListData
import net.ixronex.bean.PromotionShareBean
import net.ixronex.bean.ShareBean
import net.ixronex.bean.TapListData
import net.ixronex.bean.UserBean
import net.ixronex.ui.answer.AnswerCenterAlbumInfoData
import net.ixronex.ui.answer.AnswerCenterChapterPageData
import net.ixronex.ui.answer.WrongQuestionSummaryData
import net.ixronex.ui.answer.bean.ConsolidationStartData
import net.ixronex.ui.answer.bean.ConsolidationStartRequest
import net.ixronex.ui.answer.bean.ConsolidationSubmitData
import net.ixronex.ui.answer.bean.ConsolidationSubmitRequest
import net.ixronex.ui.answer.bean.ConsolidationTopicData
import net.ixronex.ui.answer.bean.WrongRetryQuestionPageData
import net.ixronex.ui.answer.bean.WrongRetrySubmitData
import net.ixronex.ui.answer.bean.WrongRetrySubmitRequest
import net.ixronex.ui.classed.ItemClassBean
import net.ixronex.ui.detail.bean.CatalogueChildBean
import net.ixronex.ui.detail.bean.IndexKeyBean
import net.ixronex.ui.detail.bean.IsBuyBean
import net.ixronex.ui.detail.bean.ItemCatalogueBean
import net.ixronex.ui.detail.bean.ItemTabChildBean
import net.ixronex.ui.detail.bean.SelectResultBean
import net.ixronex.ui.detail.bean.TabBean
import net.ixronex.ui.detail.bean.UpPlayBean
import net.ixronex.ui.download.bean.ItemDownBean
import net.ixronex.ui.fav.ItemFavBean
import net.ixronex.ui.games.bean.DrawCardBookBean
import net.ixronex.ui.games.bean.DrawCardTaskBean
import net.ixronex.ui.games.bean.FriendAssist
import net.ixronex.ui.games.bean.FriendAssistHelp
import net.ixronex.ui.games.bean.FriendAssistInit
import net.ixronex.ui.games.bean.GameAchievementBean
import net.ixronex.ui.games.bean.GameAchievementCountBean
import net.ixronex.ui.games.bean.GameCardStatisticsBean
import net.ixronex.ui.games.bean.GameDecomposeCardBean
import net.ixronex.ui.games.bean.GameDrawCardBean
import net.ixronex.ui.games.bean.GameInstanceListBean
import net.ixronex.ui.games.bean.GameLevelInfoBean
import net.ixronex.ui.games.bean.GameLevelListBean
import net.ixronex.ui.games.bean.GamePlayerInfoBean
import net.ixronex.ui.games.bean.LevelQuestionBean
import net.ixronex.ui.games.bean.TrainingSessionListBean
import net.ixronex.ui.games.bean.UserAnswerBean
import net.ixronex.ui.history.AnswerHistoryPageData
import net.ixronex.ui.history.bean.HistoryPageData
import net.ixronex.ui.home.bean.HomeBannerDataBean
import net.ixronex.ui.home.bean.HomeDataBean
import net.ixronex.ui.login.bean.LoginBean
import net.ixronex.ui.mine.bean.ExchangeBean
import net.ixronex.ui.mine.bean.HelpCenterBean
import net.ixronex.ui.mine.bean.ItemIntegralBean
import net.ixronex.ui.mine.bean.MineMedalBean
import net.ixronex.ui.mine.bean.MineTwoLayoutBean
import net.ixronex.ui.mine.bean.MsgCenterBean
import net.ixronex.ui.mine.bean.MsgFeedBackBean
import net.ixronex.ui.mine.bean.SignInBean
import net.ixronex.ui.mine.bean.SignWeekBean
import net.ixronex.ui.order.bean.AddressBean
import net.ixronex.ui.order.bean.CreateOrderBean
import net.ixronex.ui.order.bean.ItemOrderBean
import net.ixronex.ui.order.bean.OrderConfirmBean
import net.ixronex.ui.order.bean.OrderDetailBean
import net.ixronex.ui.order.bean.OrderPayBean
import net.ixronex.ui.order.bean.ThreeOrderBean
import net.ixronex.ui.promotion.bean.ItemBindUserBean
import net.ixronex.ui.promotion.bean.ItemPromotionBean
import net.ixronex.ui.promotion.bean.ItemWithDrawBean
import net.ixronex.ui.promotion.bean.PromotionBean
import net.ixronex.ui.promotion.bean.WithDrawBean
import net.ixronex.ui.read.bean.ItemReadBean
import net.ixronex.ui.report.ReportBean
import net.ixronex.ui.video.bean.AddLevelBean
import net.ixronex.ui.video.bean.LastQuizDetailBean
import net.ixronex.ui.video.bean.QuizInfoBean
import net.ixronex.ui.video.bean.ServiceTeacherBean
import net.ixronex.ui.video.bean.VideoCatalogueItemBean
import net.ixronex.ui.video.bean.VideoInfoBean
import net.ixronex.ui.video.bean.VideoTotalBean

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit service. Every path below is relative, so the base URL it is built with must end in "/"
 * and supplies the host for all of them. Each method only returns an unstarted Call: nothing is
 * sent until execute() or enqueue(), and a Call runs once, so a retry needs clone(). Kotlin
 * default arguments are filled in before Retrofit sees the call, so every default below is always
 * sent as a real query value; Java callers get no defaults and must pass every argument.
 */
// Retrofit rejects the wildcard types Kotlin writes for Map<String, Any> parameters.
@JvmSuppressWildcards
interface HttpRequestUrl {

    /**
     * The map becomes the entire request body through the converter the Retrofit instance was
     * built with. No keys are checked here, so each caller must put in exactly the field names the
     * server reads. The reply is typed as DataBean rather than LoginBean, unlike the login calls
     * that follow.
     */
    @POST("user/api/auth/sendSmsByRegion")
    fun sendSMS(@Body phone: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * Same map-as-body convention as sendSMS, but the reply decodes into LoginBean.
     */
    @POST("user/api/auth/smsLoginWithWechat")
    fun smsLogin(@Body phone: Map<String, String>): Call<BaseBean<LoginBean>>

    /**
     * Takes the same kind of string map as the SMS login and also decodes into LoginBean, so
     * callers can handle both replies the same way.
     */
    @POST("user/api/auth/oneClickLogin")
    fun oneLogin(@Body phone: Map<String, String>): Call<BaseBean<LoginBean>>

    /**
     * Lives under user/api/user rather than user/api/auth, and returns DataBean like sendSMS.
     */
    @POST("user/api/user/sendBindPhoneSms")
    fun sendBindSMS(@Body phone: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * Binding returns a LoginBean, the same type the login calls produce, rather than a plain
     * success flag.
     */
    @POST("user/api/user/bindPhone")
    fun bindPhone(@Body phone: Map<String, String>): Call<BaseBean<LoginBean>>

    /**
     * Takes no arguments; the request is just the path.
     */
    @GET("app/api/commonParam/all")
    fun getCommonData(): Call<BaseBean<CommonDataBean>>

    /**
     * Same path as getClassTwo, but sends no id at all.
     */
    @GET("product/api/curriculumCategory/list")
    fun getClassOne(): Call<BaseBean<PageListData<ItemClassBean>>>

    /**
     * Retrofit drops a query parameter whose value is null. So getClassTwo(null) sends the same
     * bare request as getClassOne.
     */
    @GET("product/api/curriculumCategory/list")
    fun getClassTwo(@Query("id") id: String?): Call<BaseBean<PageListData<ItemClassBean>>>

    /**
     * Has no defaults, so every caller passes all three values. The Ints are sent as decimal text,
     * for example pageNo=1&pageSize=10.
     */
    @GET("product/api/curriculum/list")
    fun getCurriculumList(
        @Query("categoryId") id: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Call<BaseBean<PageListData<GoodBean>>>

    /**
     * Only pageSize has a default. getCurriculumChildList("9", 3) sends id=9&pageNo=3&pageSize=20.
     */
    @GET("product/api/curriculum/childList")
    fun getCurriculumChildList(
        @Query("id") id: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<GoodBean>>>

    /**
     * The reply is a plain List, not a PageListData, and the method takes no paging parameters.
     */
    @GET("product/api/curriculum/childCurriculumList")
    fun getCurriculumChildListNew(): Call<BaseBean<List<GoodBean>>>

    /**
     * Returns a bare list with no paging parameters.
     */
    @GET("product/api/curriculum/hotBuyList")
    fun getSearchRecList(): Call<BaseBean<List<GoodBean>>>

    /**
     * The payload is decoded straight into strings, with no bean wrapper around each entry.
     */
    @GET("app/api/userSearch/hotKey")
    fun getSearchTip(): Call<BaseBean<List<String>>>

    /**
     * curriculumId is an Int here, while most other methods take curriculum ids as String. Both
     * reach the URL as the same decimal text.
     */
    @GET("product/api/userCurriculumCollect/listByCurriculumId")
    fun getFavListNew(
        @Query("curriculumId") curriculumId: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<PageListData<ItemFavBean>>>

    /**
     * The id is required and non-null, so it is always present in the query.
     */
    @GET("product/api/curriculum/info")
    fun getDetail(@Query("id") id: String): Call<BaseBean<GoodBean>>

    /**
     * Takes the same single id query as getDetail but decodes into IsBuyBean.
     */
    @GET("product/api/curriculum/buyCurriculumInfo")
    fun getIsBuy(@Query("id") id: String): Call<BaseBean<IsBuyBean>>

    /**
     * Shares its path with getDetailChildList, which sends parentId and no paging.
     * getDetailList("7", 2) sends curriculumId=7&pageNo=2&pageSize=20&sortOrder=1, in parameter
     * order.
     */
    @GET("product/api/curriculumCatalogue/list")
    fun getDetailList(
        @Query("curriculumId") id: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("sortOrder") sortOrder: Int = 1
    ): Call<BaseBean<PageListData<ItemCatalogueBean>>>

    /**
     * The reply is typed as PageListData even though no paging values are sent.
     */
    @GET("product/api/curriculumCatalogue/allList")
    fun getVideoCatalogueList(@Query("id") id: String): Call<BaseBean<PageListData<VideoCatalogueItemBean>>>

    /**
     * Keyed by curriculumId, while getVideoCatalogueList sends the same kind of value under the
     * name id.
     */
    @GET("product/api/curriculumCatalogue/locateList")
    fun getLocateList(@Query("curriculumId") id: String): Call<BaseBean<VideoTotalBean>>

    /**
     * The same path as getDetailList, with no pageNo, pageSize or sortOrder sent.
     */
    @GET("product/api/curriculumCatalogue/list")
    fun getDetailChildList(
        @Query("curriculumId") id: String,
        @Query("parentId") parentId: String
    ): Call<BaseBean<PageListData<ItemCatalogueBean>>>

    /**
     * isShareWatch defaults to "2". Passing null removes the parameter instead of sending it.
     * Because publicKey comes after a defaulted parameter, Kotlin callers who want the default
     * must name it, as in getVideoFile(id, publicKey = k).
     */
    @GET("product/api/curriculumCatalogue/fileIdInfo")
    fun getVideoFile(
        @Query("id") id: String,
        @Query("isShareWatch") isShareWatch: String? = "2",
        @Query("publicKey") publicKey: String
    ): Call<BaseBean<VideoInfoBean>>

    /**
     * Takes exactly the parameters of getVideoFile, with the same default and the same naming rule
     * for publicKey. It hits getContent instead, and the payload is decoded as a plain String
     * rather than VideoInfoBean.
     */
    @GET("product/api/curriculumCatalogue/getContent")
    fun getVideoFileCopy(
        @Query("id") id: String,
        @Query("isShareWatch") isShareWatch: String? = "2",
        @Query("publicKey") publicKey: String
    ): Call<BaseBean<String>>

    /**
     * Sends only pageNo; any page size is left to the server.
     */
    @GET("app/api/vipCard/list")
    fun exchangeList(@Query("pageNo") pageNo: Int): Call<BaseBean<ExchangeBean>>

    /**
     * Same map-as-body pattern as the auth calls; the payload is a Boolean.
     */
    @POST("app/api/vipCard/exchange")
    fun exchange(@Body phone: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Sends the package name as a query value and reads back a Boolean payload.
     */
    @GET("app/api/commonParam/ai")
    fun getAiOpenType(@Query("appPackageName") appPackageName: String): Call<BaseBean<Boolean>>

    /**
     * Takes no arguments and decodes the payload into AITipBean.
     */
    @GET("app/api/commonParam/aiPopupSwitch")
    fun openAiTipType(): Call<BaseBean<AITipBean>>

    /**
     * Takes no arguments; the whole help list comes back in one HelpCenterBean.
     */
    @GET("app/api/help/list")
    fun getHelpList(): Call<BaseBean<HelpCenterBean>>

    /**
     * Same path as getDetailNoticeData. This one defaults type to 1 and sends no curriculum
     * filter. Neither notice call sends pageNo, and both decode a plain list.
     */
    @GET("app/api/notice/listForAppUser")
    fun getMainNoticeData(
        @Query("type") type: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<List<NoticeBean>>>

    /**
     * showCurriculumId is required and type defaults to 2. getDetailNoticeData("5") sends
     * showCurriculumId=5&type=2&pageSize=20.
     */
    @GET("app/api/notice/listForAppUser")
    fun getDetailNoticeData(
        @Query("showCurriculumId") showCurriculumId: String,
        @Query("type") type: Int = 2,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<List<NoticeBean>>>

    /**
     * displayPort is a String, so the default goes out as displayPort=3 whenever the caller passes
     * nothing.
     */
    @GET("app/api/rotationMap/list")
    fun getHomeBannerData(@Query("displayPort") displayPort: String = "3"): Call<BaseBean<HomeBannerDataBean>>

    /**
     * Both paging values are required; neither has a default here.
     */
    @GET("app/api/homeModule/list")
    fun getHomeData(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<HomeDataBean>>

    /**
     * Takes no arguments.
     */
    @GET("user/api/user/detail")
    fun getUserData(): Call<BaseBean<UserBean>>

    /**
     * The edited fields go in the body map, and the reply carries the UserBean.
     */
    @POST("user/api/user/updateDetail")
    fun updateUserInfo(@Body body: Map<String, String>): Call<BaseBean<UserBean>>

    /**
     * The merge reply is a LoginBean, the same type the login calls return.
     */
    @POST("user/api/user/mergeUser")
    fun mergePhone(@Body phone: Map<String, String>): Call<BaseBean<LoginBean>>

    /**
     * Also decodes into LoginBean.
     */
    @POST("user/api/user/switchPhoneLogin")
    fun switchPhone(@Body phone: Map<String, String>): Call<BaseBean<LoginBean>>

    @GET
    @Streaming
    fun downloadUrl(@Url url: String): Call<ResponseBody>

    /**
     * Called with no argument it sends type=1.
     */
    @GET("app/api/appVersion/checkAppVersion")
    fun checkAppVersion(@Query("type") type: Int = 1): Call<BaseBean<CheckVersionBean>>

    /**
     * Posts a string map and gets DataBean back rather than a Boolean.
     */
    @POST("product/api/curriculumIntegralLog/add")
    fun addIntegral(@Body body: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * Returns only a Boolean payload.
     */
    @POST("product/api/curriculumDown/addDownNum")
    fun addDownNum(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Shares its path with getDownList. This variant filters by parentId and sends no paging. type
     * is a String whose default goes out as type=1.
     */
    @GET("product/api/curriculumDown/list")
    fun getDownChildList(
        @Query("curriculumId") id: String,
        @Query("parentId") parentId: String,
        @Query("type") type: String = "1",
    ): Call<BaseBean<PageListData<ItemDownBean>>>

    /**
     * pageNo comes first and curriculumId second, the reverse of most paged calls, so positional
     * callers must keep that order. getDownList(1, "4") sends
     * pageNo=1&curriculumId=4&pageSize=20&type=1.
     */
    @GET("product/api/curriculumDown/list")
    fun getDownList(
        @Query("pageNo") pageNo: Int,
        @Query("curriculumId") id: String,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: String = "1",
    ): Call<BaseBean<PageListData<ItemDownBean>>>

    /**
     * Paired with removeFav. Both post a string map and read a Boolean.
     */
    @POST("product/api/userCurriculumCollect/add")
    fun addFav(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Sends no curriculum filter, unlike getFavListNew, and has no default page size.
     */
    @GET("product/api/userCurriculumCollect/list")
    fun getFavList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<PageListData<ItemFavBean>>>

    /**
     * Mirrors addFav on the cancel path.
     */
    @POST("product/api/userCurriculumCollect/cancel")
    fun removeFav(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * One of three callers of userCurriculum/list. This one defaults type to 2 and sends no
     * isCompleted.
     */
    @GET("product/api/userCurriculum/list")
    fun getReadList(
        @Query("pageNo") pageNo: Int,
        @Query("type") type: Int = 2,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<ItemReadBean>>>

    /**
     * Defaults type=1 and isCompleted=0. getReadVideoNoSeeList(1) sends
     * pageNo=1&type=1&isCompleted=0&pageSize=20.
     */
    @GET("product/api/userCurriculum/list")
    fun getReadVideoNoSeeList(
        @Query("pageNo") pageNo: Int,
        @Query("type") type: Int = 1,
        @Query("isCompleted") isCompleted: Int = 0,
        @Query("pageSize") pageSize: Int = 20,
    ): Call<BaseBean<PageListData<ItemReadBean>>>

    /**
     * Also defaults type to 1, but omits isCompleted. pageSize comes before type, so a second
     * positional Int sets the page size, not the type.
     */
    @GET("product/api/userCurriculum/list")
    fun getReadVideoAllList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("type") type: Int = 1
    ): Call<BaseBean<PageListData<ItemReadBean>>>

    /**
     * Both paging values are required. The reply is HistoryPageData rather than a PageListData.
     */
    @GET("product/api/watchLog/list")
    fun getHistoryData(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<HistoryPageData>>

    /**
     * Writes under app/api/watchLog, while getHistoryData reads from product/api/watchLog.
     */
    @POST("app/api/watchLog/save")
    fun saveWatchLog(@Body body: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * Same body and reply types as saveWatchLog, on the watchRecord path.
     */
    @POST("app/api/watchRecord/save")
    fun saveWatchRecord(@Body body: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * The third watch-reporting call. It also posts a string map and gets DataBean back.
     */
    @POST("app/api/watchRecord/saveEnd")
    fun saveWatchEnd(@Body body: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * The body is Map<String, Any>, so values keep their own types, such as numbers or lists, when
     * the converter writes them.
     */
    @POST("user/api/userOpinion/add")
    fun addFeedBack(@Body body: Map<String, Any>): Call<BaseBean<Boolean>>

    /**
     * A POST whose lookup keys travel in the body rather than in the query.
     */
    @POST("user/api/userOpinion/info")
    fun getFeedBackInfo(@Body body: Map<String, String>): Call<BaseBean<MsgFeedBackBean>>

    /**
     * Takes no arguments and reads a single Boolean.
     */
    @GET("user/api/userOpinion/afterAdd")
    fun getFeedBackState(): Call<BaseBean<Boolean>>

    /**
     * keyword, type and pageNo are required; only pageSize defaults to 20.
     */
    @GET("app/api/userSearch/search")
    fun getSearchResult(
        @Query("keyword") keyword: String,
        @Query("type") type: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<GoodBean>>>

    /**
     * Keyed by curriculumId and decoded into UpPlayBean.
     */
    @GET("app/api/watchRecord/curriculumInfo")
    fun getSeeRecord(@Query("curriculumId") id: String): Call<BaseBean<UpPlayBean>>

    /**
     * A single id query; the reply is the generic DataBean.
     */
    @GET("app/api/miniaturePage/info")
    fun getLittleInfo(@Query("id") id: String): Call<BaseBean<DataBean>>

    /**
     * Only pageSize defaults, to 20.
     */
    @GET("product/api/curriculumIntegralLog/getIntegralLogList")
    fun getIntegralList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<ItemIntegralBean>>>

    /**
     * The payload is an Int, not a Boolean, so callers interpret the value themselves.
     */
    @GET("product/api/curriculumIntegralLog/getSignIn")
    fun getTodayIsSign(): Call<BaseBean<Int>>

    /**
     * year and month are sent exactly as passed, with no conversion here. The caller must use the
     * numbering the server expects.
     */
    @GET("product/api/curriculumIntegralLog/getMonthSignIn")
    fun getMonthSignIn(@Query("year") year: Int, @Query("month") month: Int): Call<BaseBean<List<String>>>

    /**
     * Takes no arguments; the current week is not passed in.
     */
    @GET("product/api/curriculumIntegralLog/getThisWeekSignIn")
    fun getWeekSignIn(): Call<BaseBean<SignWeekBean>>

    /**
     * Posts a string map; the reply decodes into SignInBean.
     */
    @POST("product/api/curriculumIntegralLog/signIn")
    fun signIn(@Body body: Map<String, String>): Call<BaseBean<SignInBean>>

    /**
     * orderState is a String and is sent as given, so any filter value is the caller's choice.
     */
    @GET("order/api/order/list")
    fun getOrderList(
        @Query("orderState") orderState: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<ItemOrderBean>>>

    /**
     * Same paging shape as getOrderList, without a state filter.
     */
    @GET("order/api/thirdpartyOrder/list")
    fun getThreeOrderList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<ThreeOrderBean>>>

    /**
     * A single required id.
     */
    @GET("order/api/order/info")
    fun getOrderDetail(@Query("id") id: String): Call<BaseBean<OrderDetailBean>>

    /**
     * The order fields go in the body. The reply's CreateOrderBean is what the caller has to pay
     * against.
     */
    @POST("order/api/order/create")
    fun createOrder(@Body body: Map<String, String>): Call<BaseBean<CreateOrderBean>>

    /**
     * Sits under pay/api, unlike the order calls, which use order/api.
     */
    @POST("pay/api/payment/pay")
    fun orderPay(@Body body: Map<String, String>): Call<BaseBean<OrderPayBean>>

    /**
     * Despite the get-style name, this is a POST that carries its input in the body.
     */
    @POST("order/api/order/confirm")
    fun getOrderConfirmData(@Body body: Map<String, String>): Call<BaseBean<OrderConfirmBean>>

    /**
     * Returns only a Boolean payload.
     */
    @POST("order/api/order/cancel")
    fun cancelOrder(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Same body and reply types as cancelOrder.
     */
    @POST("order/api/order/afterOrder")
    fun afterOrder(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Same body and reply types as afterOrder.
     */
    @POST("order/api/order/cancelAfterOrder")
    fun cancelAfterOrder(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Both paging values are required; the reply is a MsgCenterBean, not a PageListData.
     */
    @GET("user/api/userPushMsg/list")
    fun getMsgList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<MsgCenterBean>>

    /**
     * The name reads as yes/no, but the payload is typed as Int. Callers must compare the number
     * themselves.
     */
    @GET("user/api/userPushMsg/unreadNum")
    fun haveNewMsg(): Call<BaseBean<Int>>

    /**
     * Posts a string map and reads a Boolean.
     */
    @POST("user/api/userPushMsg/read")
    fun readMsg(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Same map-in, Boolean-out shape as readMsg.
     */
    @POST("app/api/terminalLog/add")
    fun addLog(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * Also a string-map POST returning a Boolean.
     */
    @POST("app/api/notice/upReachNum")
    fun upNoticeReachNum(@Body body: Map<String, String>): Call<BaseBean<Boolean>>

    /**
     * A POST whose report parameters go in the body; the reply decodes into ReportBean.
     */
    @POST("app/api/reportConfig/getReportData")
    fun getReportData(@Body body: Map<String, String>): Call<BaseBean<ReportBean>>

    /**
     * Uses app/api/userQuizAnswer, while getQuizInfo uses product/api. Both send
     * curriculumCatalogueId and decode into QuizInfoBean.
     */
    @GET("app/api/userQuizAnswer/getInfo")
    fun getAnswerQuizInfo(@Query("curriculumCatalogueId") id: String): Call<BaseBean<QuizInfoBean>>

    /**
     * The body map's values are Any, so mixed-type answer data keeps its types when serialized.
     */
    @POST("app/api/userQuizAnswer/add")
    fun answerQuiz(@Body phone: Map<String, Any>): Call<BaseBean<DataBean>>

    /**
     * Same query name and reply type as getAnswerQuizInfo, on a different path.
     */
    @GET("product/api/curriculumCatalogue/quizInfo")
    fun getQuizInfo(@Query("curriculumCatalogueId") id: String): Call<BaseBean<QuizInfoBean>>

    /**
     * No defaults; all three values are always supplied by the caller.
     */
    @GET("product/api/curriculumCatalogue/quizChapterList")
    fun getQuizChapterList(
        @Query("curriculumId") curriculumId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<AnswerCenterChapterPageData>>

    /**
     * Has the same parameters and reply type as getQuizChapterList, so one page handler can serve
     * both.
     */
    @GET("product/api/curriculumCatalogue/quizChapterListUnpracticed")
    fun getQuizChapterListUnpracticed(
        @Query("curriculumId") curriculumId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<AnswerCenterChapterPageData>>

    /**
     * Both paging values are required.
     */
    @GET("product/api/answerRecord/albumList")
    fun getAnswerRecordAlbumList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<AnswerHistoryPageData>>

    /**
     * Adds curriculumId and reuses AnswerHistoryPageData, the same reply type as
     * getAnswerRecordAlbumList.
     */
    @GET("product/api/answerRecord/albumChildList")
    fun getAnswerRecordAlbumChildList(
        @Query("curriculumId") curriculumId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<AnswerHistoryPageData>>

    /**
     * A single curriculumId query.
     */
    @GET("product/api/answerRecord/albumInfo")
    fun getAnswerCenterAlbumInfo(@Query("curriculumId") curriculumId: String): Call<BaseBean<AnswerCenterAlbumInfoData>>

    /**
     * curriculumId is a String here, while isWrongQuestionEliminationOver takes a Long. Both reach
     * the URL as decimal text.
     */
    @GET("product/api/wrongQuestion/summary")
    fun getWrongQuestionSummary(@Query("curriculumId") curriculumId: String): Call<BaseBean<WrongQuestionSummaryData>>

    /**
     * 错题清除 - 判断是否错题清除完毕
     */
    @GET("product/api/wrongQuestion/isitOver")
    fun isWrongQuestionEliminationOver(@Query("curriculumId") curriculumId: Long): Call<BaseBean<Boolean>>

    /**
     * 错题整理 - 答题记录 - 错题复盘题目分页查询
     */
    @GET("product/api/wrongQuestion/list")
    fun getWrongRetryQuestions(
        @Query("curriculumId") curriculumId: String,
        @Query("cursor") cursor: String,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<WrongRetryQuestionPageData>>

    /**
     * 错题整理 - 答题记录 - 错题消除专用提交
     */
    @POST("product/api/wrongQuestion/eliminate/submit")
    fun submitWrongRetryQuestion(@Body body: WrongRetrySubmitRequest): Call<BaseBean<WrongRetrySubmitData>>

    /**
     * 错题整理 - 答题记录 - 当前轮次全部 / 当前未答题目分页查询
     */
    @GET("product/api/wrongQuestion/consolidate/currentTopicAll")
    fun getCurrentConsolidationTopics(
        @Query("roundId") roundId: Long,
        @Query("currentIndex") currentIndex: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Call<BaseBean<ConsolidationTopicData>>

    /**
     * 错题整理 - 答题记录 - 错题巩固专用提交
     */
    @POST("product/api/wrongQuestion/consolidate/submit")
    fun submitConsolidationQuestion(@Body body: ConsolidationSubmitRequest): Call<BaseBean<ConsolidationSubmitData>>

    /**
     * 创建错题巩固轮次
     */
    @POST("product/api/wrongQuestion/consolidate/start")
    fun startWrongQuestionConsolidation(@Body body: ConsolidationStartRequest): Call<BaseBean<ConsolidationStartData>>

    /**
     * 分销订单列表 - 按时间维度查询收益数据列表
     */
    @GET("order/api/orderCommission/list")
    fun getPushList(
        @Query("orderType") orderType: Int,
        @Query("shareScene") shareScene: String,
        @Query("dateType") dateType: Int
    ): Call<BaseBean<List<ItemPromotionBean>>>

    /**
     * 分销绑定用户列表
     */
    @GET("user/api/extensionAgent/boundUserList")
    fun getBindUserList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 20
    ): Call<BaseBean<PageListData<ItemBindUserBean>>>

    /**
     * 分销提现记录 - 时间类型
     */
    @GET("app/api/promoterWithdrawLog/withdrawList")
    fun getWithDrawList(@Query("dateType") dateType: Int): Call<BaseBean<PageListData<ItemWithDrawBean>>>

    /**
     * 分销提现 - 基础信息(已提现和可提现金额)
     */
    @GET("app/api/promoterWithdrawLog/withdrawInfo")
    fun getWithDrawInfo(): Call<BaseBean<WithDrawBean>>

    /**
     * 查询上一次的答题详情
     */
    @GET("product/api/userQuizAnswer/lastDetail")
    fun getLastQuizDetail(@Query("curriculumCatalogueId") id: String): Call<BaseBean<LastQuizDetailBean>>

    /**
     * 判断是不是推广大使
     */
    @GET("user/api/extensionAgent/isExtensionAgent")
    fun isExtensionAgent(): Call<BaseBean<DataBean>>

    /**
     * 获取当前推广链接
     */
    @GET("user/api/extensionAgent/createBoundQr")
    fun getPushShare(): Call<BaseBean<PromotionShareBean>>

    /**
     * 分销提现 - 校验验证码
     */
    @POST("user/api/userPromoter/smsWithdrawVerify")
    fun identityVerify(@Body phone: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * 分销提现 - 发送验证码
     */
    @POST("user/api/userPromoter/sendWithdrawSms")
    fun identitySendSms(@Body phone: Map<String, String>): Call<BaseBean<DataBean>>

    /**
     * 删除我的账户
     */
    @GET("user/api/user/deleteUser")
    fun deleteUser(): Call<BaseBean<Boolean>>

    /**
     * 分销提现 - 去提现
     */
    @POST("user/api/userPromoter/withdraw")
    fun putTiXian(@Body body: Map<String, Any>): Call<BaseBean<Boolean>>

    /**
     * 微信授权登录
     */
    @POST("user/api/auth/appWechatLogin")
    fun weChatLogin(@Body body: Map<String, String>): Call<BaseBean<LoginBean>>

    /**
     * 查询等级与勋章
     */
    @GET("user/api/userLevelLog/getLevelAndMedal")
    fun getMineMedal(): Call<BaseBean<MineMedalBean>>

    /**
     * 添加等级日志
     */
    @POST("user/api/userLevelLog/add")
    fun addLevel(@Body body: Map<String, Any>): Call<BaseBean<AddLevelBean>>

    /**
     * 查询等级与勋章列表
     */
    @GET("user/api/userLevelLog/getLevelAndMedalList")
    fun getLevel(): Call<BaseBean<LevelAndMedalBean>>

    /**
     * 获取勋章列表
     */
    @GET("user/api/userLevelLog/getMedalList")
    fun getMineMedalList(): Call<BaseBean<List<MedalBean>>>

    /**
     * 获取服务老师信息
     */
    @GET("user/api/user/getServiceTeacher")
    fun getServiceTeacher(): Call<BaseBean<ServiceTeacherBean>>

    /**
     * 游戏闯关 - 获取玩家信息
     */
    @GET("product/api/game/gamePlayerInfo")
    fun getGamePlayerInfo(): Call<BaseBean<GamePlayerInfoBean>>

    /**
     * 游戏闯关 - 获取游戏实例列表
     */
    @GET("product/api/game/gameInstanceList")
    fun getGameInstanceList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int
    ): Call<BaseBean<PageListData<GameInstanceListBean>>>

    /**
     * 游戏闯关 - 获取关卡列表
     */
    @GET("product/api/game/gameLevelList")
    fun getGameLevelList(
        @Query("gameInstanceId") gameInstanceId: Int,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int
    ): Call<BaseBean<PageListData<GameLevelListBean>>>

    /**
     * 游戏闯关 - 获取关卡信息
     */
    @GET("product/api/game/gameLevelInfo")
    fun getGameLevelInfo(@Query("gameLevelId") gameLevelId: Int): Call<BaseBean<GameLevelInfoBean>>

    /**
     * 游戏闯关 - 获取成就列表
     */
    @GET("product/api/game/gameAchievementList")
    fun gameAchievementList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int,
        @Query("gameInstanceId") gameInstanceId: Int?,
        @Query("raritySort") raritySort: Int?,
        @Query("userAchievementSort") userAchievementSort: Int?
    ): Call<BaseBean<PageListData<GameAchievementBean>>>

    /**
     * 游戏闯关 - 获取成就数量
     */
    @GET("product/api/game/gameAchievementCount")
    fun gameAchievementCount(@Query("gameInstanceId") gameInstanceId: Int?): Call<BaseBean<GameAchievementCountBean>>

    /**
     * 游戏抽卡 - 获取卡册列表
     */
    @GET("card/api/card/book/list")
    fun getDrawCardBookList(): Call<BaseBean<DrawCardBookBean>>

    /**
     * 游戏抽卡 - 获取卡片任务列表
     */
    @GET("card/api/card/task/list")
    fun getDrawCardTaskList(@Query("bookType") bookType: String): Call<BaseBean<DrawCardTaskBean>>

    /**
     * 游戏抽卡 - 获取用户卡片列表
     */
    @GET("card/api/drawcard/user/cards/list")
    fun getGameCardList(@Query("bookType") bookType: String): Call<BaseBean<List<GameDrawCardBean>>>

    /**
     * 游戏抽卡 - 分解卡片
     */
    @POST("card/api/drawcard/decompose")
    fun decomposeGameCard(@Body body: Map<String, Any>): Call<BaseBean<GameDecomposeCardBean>>

    /**
     * 游戏抽卡 - 单次抽卡
     */
    @POST("card/api/drawcard/draw/single")
    fun gameDrawCard(@Body body: Map<String, Any>): Call<BaseBean<GameDrawCardBean>>

    /**
     * 游戏抽卡 - 获取卡片统计
     */
    @GET("card/api/drawcard/user/cards/statistics")
    fun getGameCardStatistics(@Query("bookType") bookType: String): Call<BaseBean<List<GameCardStatisticsBean>>>

    /**
     * 游戏抽卡 - 查询金币余额
     */
    @GET("card/api/drawcard/gold/balance")
    fun getGameDrawCardSeveralTimes(@Query("bookType") bookType: String): Call<BaseBean<PageListData<GameDrawCardBean>>>

    /**
     * 游戏闯关 - 获取关卡题目
     */
    @GET("product/api/gameLevelQuestion/list")
    fun getGameQuestionList(@Query("gameLevelId") gameLevelId: Int): Call<BaseBean<List<LevelQuestionBean>>>

    /**
     * 游戏闯关 - 获取训练列表
     */
    @GET("product/api/gameLevelQuestion/trainingSessionList")
    fun getGameTrainingSessionList(@Query("gameLevelId") gameLevelId: Int): Call<BaseBean<List<TrainingSessionListBean>>>

    /**
     * 游戏闯关 - 提交答题
     */
    @POST("product/api/gameLevelQuestion/userAnswer")
    fun submitAnswer(@Body body: Map<String, Any>): Call<BaseBean<UserAnswerBean>>

    /**
     * 游戏闯关 - 主动退出游戏
     */
    @POST("product/api/gameLevelQuestion/exitLevel")
    fun exitLevel(@Body body: Map<String, Any>): Call<BaseBean<Boolean>>

    /**
     * 游戏抽卡 - 助力好友
     */
    @POST("card/api/drawcard/assist/help")
    fun helpFriendsWithBoost(@Body body: Map<String, Any>): Call<BaseBean<PageListData<GameDrawCardBean>>>

    /**
     * 游戏抽卡 - 邀请好友助力
     */
    @POST("card/api/drawcard/assist/generate")
    fun inviteFriendsToHelp(@Body body: Map<String, Any>): Call<BaseBean<PageListData<GameDrawCardBean>>>

    /**
     * 游戏抽卡 - 生成好友助力邀请
     */
    @POST("card/api/drawcard/assist/generate")
    fun invitationFriendAssist(@Body body: Map<String, Any>): Call<BaseBean<FriendAssist>>

    /**
     * 游戏抽卡 - 确认助力
     */
    @POST("card/api/drawcard/assist/help")
    fun confirmFriendAssist(@Body body: Map<String, Any>): Call<BaseBean<FriendAssistHelp>>

    /**
     * 游戏抽卡 - 查询好友助力信息
     */
    @POST("card/api/drawcard/assist/user/info")
    fun selectFriendAssist(@Body body: Map<String, Any>): Call<BaseBean<FriendAssistInit>>

    /**
     * 游戏闯关 - 赠送体力
     */
    @POST("product/api/game/game/shareEnergy")
    fun sharedStrength(): Call<BaseBean<Any>>

    /**
     * The edited address is posted as a string map and comes back as an AddressBean.
     */
    @POST("user/api/userAddress/edit")
    fun editAddress(@Body body: Map<String, String>): Call<BaseBean<AddressBean>>

    /**
     * Takes no arguments and reads the same AddressBean type that editAddress returns.
     */
    @GET("user/api/userAddress/info")
    fun getAddressData(): Call<BaseBean<AddressBean>>

    /**
     * Takes no arguments; the reply is a bare list of MineTwoLayoutBean.
     */
    @GET("product/api/functionalModules/list")
    fun getWhiteList(): Call<BaseBean<List<MineTwoLayoutBean>>>

    /**
     * The payload must decode into a map from string keys to string lists.
     */
    @GET("app/api/region/list")
    fun getAreaCodeList(): Call<BaseBean<Map<String, List<String>>>>

    /**
     * The reply is TapListData with two type arguments, TabBean and IndexKeyBean.
     */
    @GET("product/api/curriculumCatalogueTag/tagList")
    fun getTabList(): Call<BaseBean<TapListData<TabBean, IndexKeyBean>>>

    /**
     * A List query is repeated once per element: listOf("3","5") sends
     * catalogueTagIdList=3&catalogueTagIdList=5. A null or empty list sends none. The default
     * title is still sent, with an empty value. lessonId follows the defaults, so Kotlin callers
     * must name it to skip them.
     */
    @GET("product/api/curriculumCatalogueTag/childCatalogueListByTag")
    fun getChildCatalogueListByTag(
        @Query("catalogueTagIdList") idList: List<String>? = null,
        @Query("curriculumCatalogueTitle") title: String = "",
        @Query("curriculumId") lessonId: Int
    ): Call<BaseBean<MutableList<CatalogueChildBean>>>

    /**
     * Same tag and title handling as getChildCatalogueListByTag, but without a curriculumId.
     * Calling it with no arguments sends only the empty title.
     */
    @GET("product/api/curriculumCatalogueTag/catalogueListByTag")
    fun getCatalogueListByTag(
        @Query("catalogueTagIdList") idList: List<String>? = null,
        @Query("curriculumCatalogueTitle") title: String = "",
    ): Call<BaseBean<List<SelectResultBean>>>

    /**
     * The id is an Int and is sent as decimal text.
     */
    @GET("product/api/curriculumCatalogueTag/childTagList")
    fun getChildTabList(@Query("id") id: Int): Call<BaseBean<List<ItemTabChildBean>>>

    /**
     * 获取推广信息数据
     */
    @GET("user/api/userPromoter/info")
    fun getPushDetail(): Call<BaseBean<PromotionBean>>


    /**
     * 获取分享码
     */
    @GET("product/api/curriculumPoster/info")
    fun getShareData(
        @Query("curriculumId") curriculumId: String,
        @Query("curriculumCatalogueId") curriculumCatalogueId: String,
        @Query("scene") scene: String,
        @Query("page") page: String = "pages/home/courseDetail/courseDetail"
    ): Call<BaseBean<ShareBean>>

    /**
     * 获取提现税率
     */
    @POST("user/api/userPromoter/calculatedTax")
    fun getCalculatedTax(@Body body: Map<String, String>): Call<BaseBean<String>>

    /**
     * Takes no arguments; the payload is a plain Int.
     */
    @GET("product/api/watchLog/studyDays")
    fun getStudyDays(): Call<BaseBean<Int>>
}
