/*
 * Declares the backend calls as a Retrofit interface: each method maps an HTTP verb and a path
 * relative to the base URL, and returns an RxJava Observable that emits the parsed response bean.
 * Request data travels in one of four shapes: a JsonObjectUtils or bean written by the converter,
 * a Gson JsonObject, a prebuilt okhttp RequestBody sent as is, or @Query and @QueryMap values
 * placed in the URL. Nothing is sent until something subscribes, and each subscription issues a
 * new request. Several Java names are overloaded, so argument types pick the endpoint at compile
 * time.
 */
package com.evvalia.api.request;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.bean.common.BindStatusBean;
import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.common.DoctorListBean;
import com.evvalia.api.bean.common.GlobalInfo;
import com.evvalia.api.bean.common.NewDoctorDetailData;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.bean.user.cases.CaseCashAmountBean;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CaseExampleBean;
import com.evvalia.api.bean.user.cases.CaseListBean;
import com.evvalia.api.bean.user.cases.CertificationResultIdBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.bean.user.cases.CommonFaceNumBean;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.bean.user.cases.SearchNewResultAllBean;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.bean.user.cases.UnlockTaskConsumeBean;
import com.evvalia.api.bean.user.home.AreaPhoneBean;
import com.evvalia.api.bean.user.home.AssociateBean;
import com.evvalia.api.bean.user.home.AttentionListBean;
import com.evvalia.api.bean.user.home.BannerListBean;
import com.evvalia.api.bean.user.home.ChoiceDoctorBean;
import com.evvalia.api.bean.user.home.ChoiceProjectBean;
import com.evvalia.api.bean.user.home.CityBean;
import com.evvalia.api.bean.user.home.ContributionRewardTipBean;
import com.evvalia.api.bean.user.home.HomeAttentionListBean;
import com.evvalia.api.bean.user.home.HomeReserveBannerBean;
import com.evvalia.api.bean.user.home.HomeReserveSurgeryBean;
import com.evvalia.api.bean.user.home.HomeSuggestListBean;
import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.api.bean.user.home.HomeWelfareInfoBean;
import com.evvalia.api.bean.user.home.HomeWelfareRouterBean;
import com.evvalia.api.bean.user.home.HotListBean;
import com.evvalia.api.bean.user.home.PortraitCrashBackLogHeaderBean;
import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.bean.user.home.PortraitProtocolListBean;
import com.evvalia.api.bean.user.home.ProjectDetailBean;
import com.evvalia.api.bean.user.home.ProjectListBean;
import com.evvalia.api.bean.user.home.RecommendHomeAttentionListBean;
import com.evvalia.api.bean.user.home.RecruitDocDetailBean;
import com.evvalia.api.bean.user.home.ReportNoticeBean;
import com.evvalia.api.bean.user.home.SearchHotWordBean;
import com.evvalia.api.bean.user.home.WelfareCodeBean;
import com.evvalia.api.bean.user.login.LoginBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.AccountBean;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.bean.user.mine.AttentionStatusBean;
import com.evvalia.api.bean.user.mine.BankCardBinBean;
import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.api.bean.user.mine.FaceTaskListBean;
import com.evvalia.api.bean.user.mine.FansProtocolStatusBean;
import com.evvalia.api.bean.user.mine.MyDoctorBean;
import com.evvalia.api.bean.user.mine.PatientMangerBean;
import com.evvalia.api.bean.user.mine.PersonInfoBean;
import com.evvalia.api.bean.user.mine.PublishCountBean;
import com.evvalia.api.bean.user.mine.RealNameCodeBean;
import com.evvalia.api.bean.user.mine.RecentOrderBean;
import com.evvalia.api.bean.user.mine.TaskBean;
import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.api.bean.user.order.ConfirmOrderBean;
import com.evvalia.api.bean.user.order.CreateGoodsOrderBean;
import com.evvalia.api.bean.user.order.DeliveryBean;
import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.api.bean.user.order.GoodsOrderDetailBean;
import com.evvalia.api.bean.user.order.GoodsOrderListBean;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.bean.user.order.OrderListBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.order.PayBean;
import com.evvalia.api.bean.user.order.PayChannelBean;
import com.evvalia.api.bean.user.order.WalletBalanceBean;
import com.evvalia.api.bean.user.reserve.BeautyCommitBean;
import com.evvalia.api.bean.user.reserve.ListStringBean;
import com.evvalia.api.bean.user.reserve.ReserveLinkedSurgeryInfoBean;
import com.evvalia.api.bean.user.reserve.SurgeryCityBean;
import com.evvalia.api.bean.user.schedule.TwoMonthArrangeBean;
import com.evvalia.api.bean.user.wallet.BankCardBean;
import com.evvalia.api.bean.user.wallet.FaceScoreRecordsBean;
import com.evvalia.api.bean.user.wallet.TradeDetailBean;
import com.evvalia.api.bean.user.wallet.TradeListBean;
import com.evvalia.api.bean.user.wallet.WalletAccountBean;
import com.evvalia.api.request.JsonObjectUtils;
import com.google.gson.JsonObject;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 后台接口。带 JSON 请求体的用 POST，无请求体的查询（get 开头）用 GET，其余用 POST；
 * 路径为 fans/模块/方法名，与 api-paths 表一致。
 */
public interface ApiService {

    /**
     * Paths have no leading slash, so they resolve under the base URL's own path. For example, a
     * base ending in api/ turns this into api/fans/mine/addAttention, while a leading slash would
     * replace that path.
     */
    @POST("fans/mine/addAttention")
    Observable<AttentionResultBean> addAttention(@Body JsonObjectUtils params);

    /**
     * The JSON the server receives is whatever the converter produces from the JsonObjectUtils
     * instance, not anything implied by its Java type.
     */
    @POST("fans/utils/addBrowseRecord")
    Observable<BaseBean> addBrowseRecord(@Body JsonObjectUtils params);

    /**
     * The bean itself is the body, so its fields, as the converter names them, become the JSON
     * keys sent.
     */
    @POST("fans/case/addCase")
    Observable<BaseBean> addCase(@Body EditAddCaseBean bean);

    @POST("fans/case/addCaseEvidence")
    Observable<BaseBean> addCaseEvidence(@Body JsonObjectUtils params);

    /**
     * Sends an EditAddCertificationBean as the body and parses the answer into
     * CertificationResultIdBean.
     */
    @POST("fans/case/addCertification")
    Observable<CertificationResultIdBean> addCertification(@Body EditAddCertificationBean bean);

    /**
     * Parsed straight into the nested CommentBean.CommentDataBean rather than a top-level wrapper,
     * so the response root must match that nested type.
     */
    @POST("fans/case/addComment")
    Observable<CommentBean.CommentDataBean> addComment(@Body JsonObjectUtils params);

    /**
     * Calls typed as BaseBean, like this one, expose only the fields BaseBean itself declares; any
     * payload beyond them is not mapped.
     */
    @POST("fans/order/addPatient")
    Observable<BaseBean> addPatient(@Body JsonObjectUtils params);

    /**
     * Takes a Gson JsonObject, as getDayArrange and reserveArrange do, so callers hand over a
     * ready JSON tree instead of a JsonObjectUtils.
     */
    @POST("fans/msg/arrangeOrder")
    Observable<BaseBean> arrangeOrder(@Body JsonObject body);

    @POST("fans/case/attentionCollection")
    Observable<BaseBean> attentionCollection(@Body JsonObjectUtils params);

    @POST("fans/case/attentionFans")
    Observable<AttentionResultBean> attentionFans(@Body JsonObjectUtils params);

    @POST("fans/mine/attentionTag")
    Observable<BaseBean> attentionTag(@Body JsonObjectUtils params);

    @POST("fans/wallet/bindBankCard")
    Observable<BaseBean> bindBankCard(@Body JsonObjectUtils params);

    @POST("fans/login/bindPhone")
    Observable<LoginBean> bindPhone(@Body JsonObjectUtils params);

    @POST("fans/mine/bindWeChatAccount")
    Observable<BaseBean> bindWeChatAccount(@Body JsonObjectUtils params);

    @POST("fans/widgets/cancelFaceDiagnose")
    Observable<BaseBean> cancelFaceDiagnose(@Body JsonObjectUtils params);

    @POST("fans/order/cancelGoodsOrder")
    Observable<BaseBean> cancelGoodsOrder(@Body JsonObjectUtils params);

    /**
     * A RequestBody parameter bypasses the converter: the caller picks the bytes and the media
     * type, and both reach the server unchanged.
     */
    @POST("fans/order/cancelOrder")
    Observable<BaseBean> cancelOrder(@Body RequestBody body);

    @POST("fans/home/changeAttention")
    Observable<AttentionResultBean> changeAttention(@Body JsonObjectUtils params);

    @POST("fans/login/changePhone")
    Observable<BaseBean> changePhone(@Body RequestBody body);

    /**
     * Returns BeautyCommitBean, whose data carries only an id string.
     */
    @POST("fans/reserve/commitBeautyAppeal")
    Observable<BeautyCommitBean> commitBeautyAppeal(@Body JsonObjectUtils params);

    @POST("fans/mine/commitRealName")
    Observable<BaseBean> commitRealName(@Body JsonObjectUtils params);

    /**
     * confirmAppointment, confirmModifyBooking and confirmSendCustomBooking all take a prebuilt
     * RequestBody under the order module, while confirmCustomBooking sits under msg.
     */
    @POST("fans/order/confirmAppointment")
    Observable<BaseBean> confirmAppointment(@Body RequestBody body);

    @POST("fans/msg/confirmCustomBooking")
    Observable<BaseBean> confirmCustomBooking(@Body RequestBody body);

    @POST("fans/order/confirmModifyBooking")
    Observable<BaseBean> confirmModifyBooking(@Body RequestBody body);

    /**
     * Lives under the home module and answers with ConfirmOrderBean.
     */
    @POST("fans/home/confirmOrder")
    Observable<ConfirmOrderBean> confirmOrder(@Body JsonObjectUtils params);

    @POST("fans/order/confirmReceipt")
    Observable<BaseBean> confirmReceipt(@Body JsonObjectUtils params);

    @POST("fans/order/confirmSendCustomBooking")
    Observable<BaseBean> confirmSendCustomBooking(@Body RequestBody body);

    @POST("fans/home/contactOrderDoctor")
    Observable<BaseBean> contactOrderDoctor(@Body JsonObjectUtils params);

    /**
     * Returns CreateGoodsOrderBean; every new subscription sends another create request.
     */
    @POST("fans/home/createGoodsOrder")
    Observable<CreateGoodsOrderBean> createGoodsOrder(@Body JsonObjectUtils params);

    /**
     * Returns PayBean, whose data holds the pay parameters. Because each subscription sends a new
     * request, a retry operator or a resubscribe creates another pay order.
     */
    @POST("fans/order/createPayOrder")
    Observable<PayBean> createPayOrder(@Body RequestBody body);

    @POST("fans/mine/deleteAddresses")
    Observable<BaseBean> deleteAddresses(@Body JsonObjectUtils params);

    @POST("fans/mine/deleteBrowseHistory")
    Observable<BaseBean> deleteBrowseHistory(@Body JsonObjectUtils params);

    @POST("fans/case/deleteCaseItem")
    Observable<BaseBean> deleteCaseItem(@Body JsonObjectUtils params);

    @POST("fans/widgets/deleteComment")
    Observable<BaseBean> deleteComment(@Body JsonObjectUtils params);

    @POST("fans/case/deleteItem")
    Observable<BaseBean> deleteItem(@Body JsonObjectUtils params);

    @POST("fans/mine/deletePatient")
    Observable<BaseBean> deletePatient(@Query("patientId") String patientId);

    @POST("fans/case/deleteReply")
    Observable<BaseBean> deleteReply(@Body JsonObjectUtils params);

    /**
     * The coupon code travels as a URL query even though the verb is POST, and the response is
     * parsed into the nested CouponListBean.CouponDataBean.
     */
    @POST("fans/mine/exchangeCoupon")
    Observable<CouponListBean.CouponDataBean> exchangeCoupon(@Query("code") String code);

    /**
     * followDoc and followDoctor share the CommonFaceNumBean result but live under different
     * modules, reserve and home, so they are separate endpoints.
     */
    @POST("fans/reserve/followDoc")
    Observable<CommonFaceNumBean> followDoc(@Body RequestBody body);

    @POST("fans/home/followDoctor")
    Observable<CommonFaceNumBean> followDoctor(@Body RequestBody body);

    @POST("fans/case/followFans")
    Observable<AttentionResultBean> followFans(@Body JsonObjectUtils params);

    /**
     * getAccount and getAccountInfo return the same AccountBean from two different paths, so
     * switching between them changes the endpoint, not the parsing.
     */
    @GET("fans/mine/getAccount")
    Observable<AccountBean> getAccount();

    @GET("fans/mine/getAccountInfo")
    Observable<AccountBean> getAccountInfo();

    @GET("fans/mine/getAddressDetail")
    Observable<AddressBean.AddressData> getAddressDetail(@Query("addressId") String addressId);

    /**
     * Returns the nested AddressBean.AddressListData, while getAddressDetail returns AddressData
     * from the same bean.
     */
    @GET("fans/mine/getAddressList")
    Observable<AddressBean.AddressListData> getAddressList();

    @GET("fans/login/getAreaPhoneList")
    Observable<AreaPhoneBean> getAreaPhoneList();

    /**
     * Named get but sent as a POST with a JsonObjectUtils body, so its filters travel in JSON
     * rather than in the URL.
     */
    @POST("fans/home/getArticleList")
    Observable<ArticleBean.ArticlePageData> getArticleList(@Body JsonObjectUtils params);

    @POST("fans/home/getAssociateWords")
    Observable<AssociateBean> getAssociateWords(@Body RequestBody body);

    @POST("fans/home/getAttentionFeed")
    Observable<HomeAttentionListBean> getAttentionFeed(@Body JsonObjectUtils params);

    @POST("fans/home/getAttentionList")
    Observable<AttentionListBean> getAttentionList(@Body JsonObjectUtils params);

    /**
     * The card number travels as a URL query on a GET; a null cardNo omits the parameter rather
     * than sending an empty value.
     */
    @GET("fans/wallet/getBankCardBin")
    Observable<BankCardBinBean> getBankCardBin(@Query("cardNo") String cardNo);

    /**
     * getBankCardList and getBankCards both parse into BankCardBean from separate wallet paths.
     */
    @GET("fans/wallet/getBankCardList")
    Observable<BankCardBean> getBankCardList();

    @GET("fans/wallet/getBankCards")
    Observable<BankCardBean> getBankCards();

    @POST("fans/home/getBannerList")
    Observable<BannerListBean> getBannerList(@Body RequestBody body);

    @GET("fans/widgets/getBindStatus")
    Observable<BindStatusBean> getBindStatus();

    @POST("fans/mine/getBrowseDoctors")
    Observable<DoctorListBean> getBrowseDoctors(@Body JsonObjectUtils params);

    @POST("fans/mine/getBrowseProjects")
    Observable<ProjectListBean> getBrowseProjects(@Body JsonObjectUtils params);

    @GET("fans/case/getCaseCashAmount")
    Observable<CaseCashAmountBean> getCaseCashAmount();

    @GET("fans/case/getCaseCollectionDetail")
    Observable<CaseCollectionDetailBean> getCaseCollectionDetail(@Query("caseId") String caseId, @Query("scene") int scene);

    @POST("fans/case/getCaseContributionDetail")
    Observable<CaseContributionDetailBean> getCaseContributionDetail(@Body JsonObjectUtils params);

    @GET("fans/case/getCaseExample")
    Observable<CaseExampleBean> getCaseExample(@Query("type") int type);

    /**
     * Two getCaseList overloads share one path: this POST with a body returns PublishBean, while
     * the GET overload with userId and caseId returns CaseListBean.
     */
    @POST("fans/home/getCaseList")
    Observable<PublishBean> getCaseList(@Body JsonObjectUtils params);

    /**
     * With both arguments null, this sends a bare GET to fans/home/getCaseList, which still
     * differs from the POST overload by its verb.
     */
    @GET("fans/home/getCaseList")
    Observable<CaseListBean> getCaseList(@Query("userId") String userId, @Query("caseId") String caseId);

    @POST("fans/mine/getChangePhoneCode")
    Observable<BaseBean> getChangePhoneCode(@Body RequestBody body);

    @GET("fans/home/getChoiceDoctorList")
    Observable<ChoiceDoctorBean> getChoiceDoctorList();

    @GET("fans/home/getChoiceProjects")
    Observable<ChoiceProjectBean> getChoiceProjects();

    @GET("fans/home/getCityList")
    Observable<CityBean> getCityList();

    @POST("fans/case/getCommentList")
    Observable<CommentBean.CommentPagerBean> getCommentList(@Body JsonObjectUtils params);

    @GET("fans/case/getContributionRewardTip")
    Observable<ContributionRewardTipBean> getContributionRewardTip();

    @POST("fans/msg/getConversation")
    Observable<ConversationBean> getConversation(@Body RequestBody body);

    @POST("fans/mine/getCouponList")
    Observable<CouponListBean> getCouponList(@Body JsonObjectUtils params);

    @POST("fans/msg/getDayArrange")
    Observable<DayArrangeBean> getDayArrange(@Body JsonObject body);

    @GET("fans/order/getDeliveryDetail")
    Observable<DeliveryBean> getDeliveryDetail(@Query("expressNo") String expressNo);

    @POST("fans/mine/getDiscoverNotes")
    Observable<PublishBean> getDiscoverNotes(@Body JsonObjectUtils params);

    /**
     * Returns the doctor workbench ArrangeBean, not the nested
     * TwoMonthArrangeBean.DataBean.ArrangeBean.
     */
    @POST("fans/home/getDocArrange")
    Observable<ArrangeBean> getDocArrange(@Body JsonObjectUtils params);

    @POST("fans/case/getDocCases")
    Observable<PublishBean> getDocCases(@Body JsonObjectUtils params);

    @POST("fans/reserve/getDocListByProject")
    Observable<DoctorListBean> getDocListByProject(@Body JsonObjectUtils params);

    @POST("fans/home/getDoctorCaseList")
    Observable<PublishBean> getDoctorCaseList(@Body JsonObjectUtils params);

    @POST("fans/home/getDoctorDetail")
    Observable<DoctorDetailBean> getDoctorDetail(@Body RequestBody body);

    @GET("fans/home/getDoctorHints")
    Observable<ListStringBean> getDoctorHints(@Query("docName") String docName);

    @POST("fans/home/getDoctorList")
    Observable<DoctorListBean> getDoctorList(@Body JsonObjectUtils params);

    @POST("fans/home/getDoctorListData")
    Observable<DoctorListBean.DocListData> getDoctorListData(@Body JsonObjectUtils params);

    @GET("fans/home/getDoctorProjectTags")
    Observable<ProjectTagBean> getDoctorProjectTags(@QueryMap Map<String, String> params);

    /**
     * The extra byName segment gives this String overload its own endpoint. A literal null
     * argument will not compile, since it fits both the Map and the String overload.
     */
    @GET("fans/home/getDoctorProjectTags/byName")
    Observable<ProjectTag2Bean> getDoctorProjectTags(@Query("docName") String docName);

    @GET("fans/case/getFaceNum")
    Observable<CommonFaceNumBean> getFaceNum(@Query("caseId") String caseId);

    /**
     * Paged: the returned total can be compared with the records loaded so far to decide whether
     * to ask for another page.
     */
    @POST("fans/wallet/getFaceScoreRecords")
    Observable<FaceScoreRecordsBean> getFaceScoreRecords(@Body JsonObjectUtils params);

    @GET("fans/wallet/getFaceTaskList")
    Observable<FaceTaskListBean> getFaceTaskList();

    @POST("fans/home/getFansList")
    Observable<AttentionListBean> getFansList(@Body JsonObjectUtils params);

    @POST("fans/home/getFilteredProjectList")
    Observable<ProjectListBean> getFilteredProjectList(@Body RequestBody body);

    /**
     * A null platform drops the only query parameter, leaving a bare GET.
     */
    @GET("fans/utils/getGlobalInfo")
    Observable<GlobalInfo> getGlobalInfo(@Query("platform") String platform);

    @GET("fans/home/getGoodsDetail")
    Observable<GoodsBean.GoodsData> getGoodsDetail(@Query("goodsId") String goodsId);

    @GET("fans/order/getGoodsOrderDetail")
    Observable<GoodsOrderDetailBean> getGoodsOrderDetail(@Query("orderNo") String orderNo);

    @POST("fans/order/getGoodsOrderList")
    Observable<GoodsOrderListBean> getGoodsOrderList(@Body JsonObjectUtils params);

    @GET("fans/home/getHomeSuggestList")
    Observable<HomeSuggestListBean> getHomeSuggestList();

    @GET("fans/home/getHotList")
    Observable<HotListBean> getHotList();

    @POST("fans/msg/getImMessage")
    Observable<BaseBean> getImMessage(@Body RequestBody body);

    @GET("fans/home/getKeywordTips")
    Observable<ListStringBean> getKeywordTips(@Query("keyword") String keyword);

    @POST("fans/mine/getLabelNotes")
    Observable<PublishBean> getLabelNotes(@Body JsonObjectUtils params);

    @POST("fans/mine/getLikedNotes")
    Observable<PublishBean> getLikedNotes(@Body JsonObjectUtils params);

    @GET("fans/case/getLinkedOrderCases")
    Observable<LinkedOrderCaseBean> getLinkedOrderCases();

    /**
     * Returns ReserveLinkedSurgeryInfoBean, whose ArrayList of Serializable entries can be put
     * into an Intent as is.
     */
    @GET("fans/reserve/getLinkedSurgeryInfo")
    Observable<ReserveLinkedSurgeryInfoBean> getLinkedSurgeryInfo(@Query("docId") String docId);

    /**
     * Shares the nested DoctorListBean.DocListData result with getDoctorListData; this call
     * selects by a cityId query, while that one takes a JSON body.
     */
    @GET("fans/reserve/getMatchingDocList")
    Observable<DoctorListBean.DocListData> getMatchingDocList(@Query("cityId") String cityId);

    @GET("fans/mine/getMyDoctors")
    Observable<MyDoctorBean> getMyDoctors();

    @GET("fans/home/getNewbieWelfareInfo")
    Observable<HomeWelfareInfoBean> getNewbieWelfareInfo();

    @POST("fans/mine/getNoteList")
    Observable<PublishBean> getNoteList(@Body JsonObjectUtils params);

    /**
     * Sits under the msg module, while getOrderList sits under order; both take a prebuilt
     * RequestBody.
     */
    @POST("fans/msg/getOrderDetail")
    Observable<OrderDetailBean> getOrderDetail(@Body RequestBody body);

    @POST("fans/order/getOrderList")
    Observable<OrderListBean> getOrderList(@Body RequestBody body);

    @POST("fans/mine/getPatientInfo")
    Observable<PatientBean> getPatientInfo(@Body JsonObjectUtils params);

    /**
     * getPatientList and getPatients both parse into PatientMangerBean from separate paths.
     */
    @GET("fans/mine/getPatientList")
    Observable<PatientMangerBean> getPatientList();

    @GET("fans/mine/getPatients")
    Observable<PatientMangerBean> getPatients();

    /**
     * Each returned entry pairs a payChannel int with its payName.
     */
    @GET("fans/order/getPayChannels")
    Observable<PayChannelBean> getPayChannels();

    @GET("fans/home/getPersonInfo")
    Observable<PersonInfoBean> getPersonInfo(@Query("userId") String userId);

    @POST("fans/mine/getPortraitCrashBackLogHeader")
    Observable<PortraitCrashBackLogHeaderBean> getPortraitCrashBackLogHeader(@Body JsonObjectUtils params);

    @POST("fans/mine/getPortraitCrashDetail")
    Observable<PortraitCrashDetailBean> getPortraitCrashDetail(@Body JsonObjectUtils params);

    @POST("fans/mine/getPortraitCrashList")
    Observable<PortraitCrashDetailBean.PortraitCrashListBean> getPortraitCrashList(@Body JsonObjectUtils params);

    @POST("fans/mine/getPortraitProtocolList")
    Observable<PortraitProtocolListBean> getPortraitProtocolList(@Body JsonObjectUtils params);

    @GET("fans/home/getProjectDetail")
    Observable<ProjectDetailBean> getProjectDetail(@Query("projectId") String projectId);

    @GET("fans/home/getProjectLabels")
    Observable<ProjectTag2Bean> getProjectLabels(@Query("keyword") String keyword);

    @GET("fans/home/getProjectLabels")
    Observable<ProjectTag2Bean> getProjectLabels();

    /**
     * getProjectList is overloaded by body type. A RequestBody goes to this path and yields
     * ProjectListBean, while a JsonObjectUtils goes to getProjectList/list and yields the nested
     * ProjectListData. A bare null will not compile.
     */
    @POST("fans/home/getProjectList")
    Observable<ProjectListBean> getProjectList(@Body RequestBody body);

    @POST("fans/home/getProjectList/list")
    Observable<ProjectListBean.ProjectListData> getProjectList(@Body JsonObjectUtils params);

    @GET("fans/home/getProjectTagList")
    Observable<ProjectTagBean> getProjectTagList(@QueryMap Map<String, String> params);

    /**
     * Three getProjectTags overloads pick their endpoint by their arguments: a Map sends this GET
     * with URL parameters, a JsonObjectUtils sends a POST to the same path, and no argument
     * reaches getProjectTags/labels.
     */
    @GET("fans/home/getProjectTags")
    Observable<ProjectTagBean> getProjectTags(@QueryMap Map<String, String> params);

    @POST("fans/home/getProjectTags")
    Observable<ProjectTag2Bean> getProjectTags(@Body JsonObjectUtils params);

    @GET("fans/home/getProjectTags/labels")
    Observable<ProjectTag2Bean> getProjectTags();

    @POST("fans/mine/getProtocolStatus")
    Observable<FansProtocolStatusBean> getProtocolStatus(@Body JsonObjectUtils params);

    @GET("fans/mine/getPublishCount")
    Observable<PublishCountBean> getPublishCount();

    @POST("fans/case/getPublishList")
    Observable<PublishBean> getPublishList(@Body JsonObjectUtils params);

    @POST("fans/mine/getPublishedNotes")
    Observable<PublishBean> getPublishedNotes(@Body JsonObjectUtils params);

    @POST("fans/mine/getRealNameCode")
    Observable<RealNameCodeBean> getRealNameCode(@Body JsonObjectUtils params);

    /**
     * getRecentOrder and getRecentOrders both return RecentOrderBean from separate paths.
     */
    @GET("fans/mine/getRecentOrder")
    Observable<RecentOrderBean> getRecentOrder();

    @GET("fans/mine/getRecentOrders")
    Observable<RecentOrderBean> getRecentOrders();

    @POST("fans/home/getRecommendAttentionList")
    Observable<RecommendHomeAttentionListBean> getRecommendAttentionList(@Body JsonObjectUtils params);

    @GET("fans/home/getRecruitDocDetail")
    Observable<RecruitDocDetailBean> getRecruitDocDetail(@Query("docId") String docId);

    @GET("fans/home/getReportNotice")
    Observable<ReportNoticeBean> getReportNotice();

    @GET("fans/home/getReserveBanner")
    Observable<HomeReserveBannerBean> getReserveBanner(@Query("type") int type);

    @GET("fans/home/getSearchHotWords")
    Observable<SearchHotWordBean> getSearchHotWords();

    /**
     * Parsed straight into the nested GoodsBean.GoodsListPageData.
     */
    @POST("fans/home/getSuggestGoodsList")
    Observable<GoodsBean.GoodsListPageData> getSuggestGoodsList(@Body JsonObjectUtils params);

    @GET("fans/home/getSurgeries")
    Observable<HomeReserveSurgeryBean> getSurgeries();

    /**
     * The ip is passed as a plain query value; in the result, currentLocationCity carries only a
     * name and no cityId.
     */
    @GET("fans/reserve/getSurgeryCities")
    Observable<SurgeryCityBean> getSurgeryCities(@Query("ip") String ip);

    /**
     * getDoctorHints, getKeywordTips and this call all return ListStringBean, whose data is a bare
     * list of strings.
     */
    @GET("fans/reserve/getSurgeryMatchingTips")
    Observable<ListStringBean> getSurgeryMatchingTips(@Query("surgeryId") String surgeryId);

    @POST("fans/msg/getSystemMsgList")
    Observable<SystemMsgListBean> getSystemMsgList(@Body JsonObjectUtils params);

    @GET("fans/mine/getTagAttentionStatus")
    Observable<AttentionStatusBean> getTagAttentionStatus(@Query("tagId") String tagId);

    /**
     * getTask, getTaskList and getWalletTasks all parse into TaskBean but reach three different
     * paths.
     */
    @GET("fans/mine/getTask")
    Observable<TaskBean> getTask();

    @GET("fans/mine/getTaskList")
    Observable<TaskBean> getTaskList();

    /**
     * The flowId passed here comes from a TradeBean.DataBean row returned by getTradeRecords.
     */
    @GET("fans/wallet/getTradeDetail")
    Observable<TradeDetailBean> getTradeDetail(@Query("flowId") String flowId);

    @POST("fans/wallet/getTradeRecords")
    Observable<TradeListBean> getTradeRecords(@Body JsonObjectUtils params);

    @GET("fans/msg/getTwoMonthArrange")
    Observable<TwoMonthArrangeBean> getTwoMonthArrange(@QueryMap Map<String, String> params);

    @GET("fans/case/getUnlockTaskConsume")
    Observable<UnlockTaskConsumeBean> getUnlockTaskConsume(@Query("caseId") String caseId);

    @POST("fans/mine/getUsableCoupons")
    Observable<CouponListBean.CouponListArrayBean> getUsableCoupons(@Body JsonObjectUtils params);

    @GET("fans/mine/getUserInfo")
    Observable<UserInfoBean> getUserInfo();

    /**
     * getWalletAccount lives under mine and getWalletBalance under home. They return different
     * beans, one with string amounts and one with a Double.
     */
    @GET("fans/mine/getWalletAccount")
    Observable<WalletAccountBean> getWalletAccount();

    /**
     * The balanceAmount in the result is a boxed Double and can be null.
     */
    @GET("fans/home/getWalletBalance")
    Observable<WalletBalanceBean> getWalletBalance();

    @GET("fans/wallet/getWalletTasks")
    Observable<TaskBean> getWalletTasks();

    @GET("fans/home/getWelfareCode")
    Observable<WelfareCodeBean> getWelfareCode(@Query("code") String code);

    @POST("fans/home/getWelfareDocList")
    Observable<HomeWelfareDocListBean> getWelfareDocList(@Body JsonObjectUtils params);

    @GET("fans/home/getWelfareRouter")
    Observable<HomeWelfareRouterBean> getWelfareRouter();

    @POST("fans/widgets/inviteDoctor")
    Observable<BaseBean> inviteDoctor(@Body JsonObjectUtils params);

    /**
     * The like calls differ only by path and module. Each takes a JsonObjectUtils and returns
     * BaseBean, so choosing the wrong one still compiles.
     */
    @POST("fans/home/likeCase")
    Observable<BaseBean> likeCase(@Body JsonObjectUtils params);

    @POST("fans/case/likeCaseItem")
    Observable<BaseBean> likeCaseItem(@Body JsonObjectUtils params);

    @POST("fans/widgets/likeComment")
    Observable<BaseBean> likeComment(@Body JsonObjectUtils params);

    @POST("fans/case/likeItem")
    Observable<BaseBean> likeItem(@Body JsonObjectUtils params);

    @POST("fans/case/likeReply")
    Observable<BaseBean> likeReply(@Body JsonObjectUtils params);

    @POST("fans/reserve/linkSurgery")
    Observable<BaseBean> linkSurgery(@Body JsonObjectUtils params);

    @POST("fans/login/loginByVerifyCode")
    Observable<LoginBean> loginByVerifyCode(@Body RequestBody body);

    /**
     * A POST with neither a body nor a query; Retrofit sends an empty request body.
     */
    @POST("fans/mine/logout")
    Observable<BaseBean> logout();

    @POST("fans/mine/modifyUserInfo")
    Observable<BaseBean> modifyUserInfo(@Body RequestBody body);

    @POST("fans/msg/readSystemMsg")
    Observable<BaseBean> readSystemMsg(@Body JsonObjectUtils params);

    @POST("fans/mine/realNameAuth")
    Observable<BaseBean> realNameAuth(@Body JsonObjectUtils params);

    @POST("fans/widgets/receiveWelfare")
    Observable<BaseBean> receiveWelfare(@Body JsonObjectUtils params);

    @POST("fans/mine/request")
    Observable<BaseBean> request(@Body JsonObjectUtils params);

    /**
     * Shares PayBean with createPayOrder, and as with that call, each new subscription issues
     * another pay request.
     */
    @POST("fans/order/requestPay")
    Observable<PayBean> requestPay(@Body RequestBody body);

    @POST("fans/msg/reserveArrange")
    Observable<BaseBean> reserveArrange(@Body JsonObject body);

    @POST("fans/home/reserveDoc")
    Observable<BaseBean> reserveDoc(@Body JsonObjectUtils params);

    /**
     * Both ids go into the URL of a POST with an empty body; either one may be null and is then
     * omitted.
     */
    @POST("fans/reserve/reserveMatchingDoc")
    Observable<BaseBean> reserveMatchingDoc(@Query("docId") String docId, @Query("cityId") String cityId);

    /**
     * reportId goes into the URL of a POST that has no body.
     */
    @POST("fans/msg/reserveSignUp")
    Observable<BaseBean> reserveSignUp(@Query("reportId") String reportId);

    /**
     * Returns the same nested AddressBean.AddressData type as getAddressDetail.
     */
    @POST("fans/mine/saveAddress")
    Observable<AddressBean.AddressData> saveAddress(@Body JsonObjectUtils params);

    /**
     * The search calls all post a JsonObjectUtils body; searchAll, searchCases, searchDoctors,
     * searchNewDoctors and searchProjects differ only in path and result type.
     */
    @POST("fans/home/searchAll")
    Observable<SearchNewResultAllBean> searchAll(@Body JsonObjectUtils params);

    @POST("fans/home/searchCases")
    Observable<PublishBean> searchCases(@Body JsonObjectUtils params);

    @POST("fans/home/searchDoctors")
    Observable<DoctorListBean> searchDoctors(@Body JsonObjectUtils params);

    /**
     * Parsed into the nested NewDoctorDetailData.NewDoctorPageBean, whereas searchDoctors returns
     * DoctorListBean.
     */
    @POST("fans/home/searchNewDoctors")
    Observable<NewDoctorDetailData.NewDoctorPageBean> searchNewDoctors(@Body JsonObjectUtils params);

    @POST("fans/home/searchProjects")
    Observable<ProjectListBean> searchProjects(@Body JsonObjectUtils params);

    /**
     * cardNo and phone are URL query values on a POST, and the response reuses RealNameCodeBean
     * from getRealNameCode.
     */
    @POST("fans/wallet/sendBankCardCode")
    Observable<RealNameCodeBean> sendBankCardCode(@Query("cardNo") String cardNo, @Query("phone") String phone);

    @POST("fans/login/sendBindPhoneCode")
    Observable<BaseBean> sendBindPhoneCode(@Body RequestBody body);

    @POST("fans/order/sendCaptcha")
    Observable<BaseBean> sendCaptcha(@Body RequestBody body);

    @POST("fans/wallet/sendCode")
    Observable<BaseBean> sendCode(@Body RequestBody body);

    @POST("fans/utils/sendImMsg")
    Observable<BaseBean> sendImMsg(@Body RequestBody body);

    @POST("fans/msg/sendMessage")
    Observable<MsgBean> sendMessage(@Body RequestBody body);

    @POST("fans/login/sendVerifyCode")
    Observable<BaseBean> sendVerifyCode(@Body RequestBody body);

    /**
     * addressId rides in the URL; a null id drops the parameter, and the server receives the POST
     * with no address at all.
     */
    @POST("fans/mine/setDefaultAddress")
    Observable<BaseBean> setDefaultAddress(@Query("addressId") String addressId);

    @POST("fans/home/signUpRecruit")
    Observable<BaseBean> signUpRecruit(@Body JsonObjectUtils params);

    @POST("fans/home/signUpWelfare")
    Observable<BaseBean> signUpWelfare(@Body JsonObjectUtils params);

    @POST("fans/home/submitBooking")
    Observable<BaseBean> submitBooking(@Body JsonObjectUtils params);

    @POST("fans/reserve/submitLinkedSurgeryReserve")
    Observable<BaseBean> submitLinkedSurgeryReserve(@Body JsonObjectUtils params);

    /**
     * Mixes a String query and an int query: type is written in decimal, and tipTitle is
     * URL-encoded by Retrofit.
     */
    @POST("fans/msg/submitQuestionCardChoice")
    Observable<BaseBean> submitQuestionCardChoice(@Query("tipTitle") String tipTitle, @Query("type") int type);

    @POST("fans/widgets/submitReserveReason")
    Observable<BaseBean> submitReserveReason(@Body JsonObjectUtils params);

    @POST("fans/msg/submitSelectedProjects")
    Observable<BaseBean> submitSelectedProjects(@Body JsonObjectUtils params);

    @POST("fans/mine/switchLike")
    Observable<BaseBean> switchLike(@Body JsonObjectUtils params);

    @POST("fans/home/toggleAttention")
    Observable<AttentionResultBean> toggleAttention(@Body JsonObjectUtils params);

    @POST("fans/wallet/unbindBankCard")
    Observable<BaseBean> unbindBankCard(@Body JsonObjectUtils params);

    /**
     * caseId is the only input and rides in the URL; the answer is parsed into UnlockDocBean.
     */
    @POST("fans/case/unlockSurgeryInfo")
    Observable<UnlockDocBean> unlockSurgeryInfo(@Query("caseId") String caseId);

    @POST("fans/case/updateCaseItem")
    Observable<BaseBean> updateCaseItem(@Body JsonObjectUtils params);

    @POST("fans/msg/updateFaceDiagnoseStatus")
    Observable<BaseBean> updateFaceDiagnoseStatus(@Body JsonObjectUtils params);

    /**
     * Returns ReportNoticeBean, the same type as getReportNotice, so the updated notice state
     * comes back in that shape.
     */
    @POST("fans/home/updateReportNotice")
    Observable<ReportNoticeBean> updateReportNotice(@Query("status") String status);

    @POST("fans/order/updateSelfPatientInfo")
    Observable<BaseBean> updateSelfPatientInfo(@Body JsonObjectUtils params);

    @POST("fans/login/updateUserInfo")
    Observable<BaseBean> updateUserInfo(@Body RequestBody body);

    /**
     * Differs from addBrowseRecord by taking a prebuilt RequestBody instead of a JsonObjectUtils.
     */
    @POST("fans/utils/uploadBrowseHistory")
    Observable<BaseBean> uploadBrowseHistory(@Body RequestBody body);

    @POST("fans/mine/uploadPortraitImages")
    Observable<BaseBean> uploadPortraitImages(@Body JsonObjectUtils params);

    /**
     * Returns LoginBean, as loginByVerifyCode and bindPhone do, so all three parse into the same
     * result type.
     */
    @POST("fans/login/wechatLogin")
    Observable<LoginBean> wechatLogin(@Body JsonObjectUtils params);

    /**
     * Takes a prebuilt RequestBody, and as with the pay calls, resubscribing sends another
     * withdrawal request.
     */
    @POST("fans/wallet/withdraw")
    Observable<BaseBean> withdraw(@Body RequestBody body);
}
