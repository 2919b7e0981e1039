/*
 * Declares the app's in-app navigation routes in one interface. Each method names its target
 * activity with @Clazz and binds each argument to a bundle key with @BundleParam, and Navigation
 * has Meepo turn the interface into a working implementation. The string constants describe the
 * URI side: SchemeUtils joins schemeName, "://", hostName and a path to build the URIs it hands to
 * SchemeActivity. Because extras travel by key name, renaming a key here or in a target activity
 * breaks that route without any compile error.
 */
package com.evvalia.user.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.router.annotation.BundleParam;
import com.evvalia.api.router.annotation.Clazz;
import com.evvalia.commonwidget.preview.SinglePreviewActivity;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionShareImageActivity;
import com.evvalia.user.pages.cases.page.CaseContributionSuccessActivity;
import com.evvalia.user.pages.cases.page.CaseEditActivity;
import com.evvalia.user.pages.cases.page.CaseLinkedOrderActivity;
import com.evvalia.user.pages.cases.page.CaseListActivity;
import com.evvalia.user.pages.cases.page.CaseSurgeryInfoActivity;
import com.evvalia.user.pages.cases.page.ContributionAddBillsActivity;
import com.evvalia.user.pages.cases.page.ContributionEditActivity;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;
import com.evvalia.user.pages.cases.page.ContributionPhotoPreviewsActivity;
import com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity;
import com.evvalia.user.pages.home.page.DoctorDetailActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.home.page.DoctorMaterialActivity;
import com.evvalia.user.pages.home.page.DoctorProjectListActivity;
import com.evvalia.user.pages.home.page.GoodsDetailActivity;
import com.evvalia.user.pages.home.page.GoodsPaySuccessActivity;
import com.evvalia.user.pages.home.page.InquisitionActivity;
import com.evvalia.user.pages.home.page.PersonalPageActivity;
import com.evvalia.user.pages.home.page.ProjectDetailActivity;
import com.evvalia.user.pages.home.page.ProjectListActivity;
import com.evvalia.user.pages.home.page.RecruitDocDetailActivity;
import com.evvalia.user.pages.home.page.ReservationActivity;
import com.evvalia.user.pages.home.page.SearchActivity;
import com.evvalia.user.pages.home.page.SearchNewActivity;
import com.evvalia.user.pages.home.page.SearchResultActivity;
import com.evvalia.user.pages.home.page.SuggestWelfareActivity;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.pages.login.page.VerifyCodeActivity;
import com.evvalia.user.pages.mine.page.LabelCollectionActivity;
import com.evvalia.user.pages.mine.page.MyPublishActivity;
import com.evvalia.user.pages.mine.page.PatientActivity;
import com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity;
import com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity;
import com.evvalia.user.pages.mine.page.PortraitUploadImageActivity;
import com.evvalia.user.pages.mine.page.SettingActivity;
import com.evvalia.user.pages.mine.page.WhistleBlowActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.pages.msg.page.ScheduleActivity;
import com.evvalia.user.pages.order.page.AddPatientActivity;
import com.evvalia.user.pages.order.page.GoodsOrderDetailActivity;
import com.evvalia.user.pages.order.page.OrderDetailActivity;
import com.evvalia.user.pages.order.page.OrderListActivity;
import com.evvalia.user.pages.order.page.OrderPayActivity;
import com.evvalia.user.pages.reserve.page.BeautyAppealActivity;
import com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity;
import com.evvalia.user.pages.reserve.page.FindDocActivity;
import com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity;
import com.evvalia.user.pages.reserve.page.ReserveLinkedSurgeryActivity;
import com.evvalia.user.pages.wallet.page.BankCardMessageVerifyActivity;
import com.evvalia.user.pages.wallet.page.TradeDetailActivity;
import com.evvalia.user.pages.wallet.page.WalletActivity;
import com.ypx.imagepicker.activity.preview.MultiPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public interface Router {

    /**
     * SchemeUtils uses this value in a startsWith test to recognize links that are already full
     * URIs, and as the prefix of the URIs it builds. Navigation configures Meepo with the same
     * literal, so the two must change together.
     */
    String schemeName = "yanyiu";
    /**
     * SchemeUtils places this after schemeName and "://"; Navigation repeats the same host literal
     * in its Meepo config.
     */
    String hostName = "user.evvalia360.cn";

    String publishContributePath = "/publishContribute"; // 发布投稿
    String publishMainSelectPath = "/publishMainSelect";
    String speedInquiryPath = "/speedInquiry"; //极速问诊
    String homepagePath = "/homepage";  //首页
    String specialProjectPath = "/specialProject"; //专科项目
    String onlinePath = "/onlineOrder";
    String videoDoctorListPath = "/videoDoctorList"; //视频问诊列表
    String searchPath = "/search";  //搜索界面
    String hotSearchPath = "/hotSearch"; //热搜列表
    String projectDetailPath = "/projectDetail"; //项目详情
    String doctorHomepagePath = "/doctorHomepage"; //医生主页
    String doctorInfoPath = "/doctorInfo"; //医生信息
    /**
     * 消息模块
     */
    String messageListPath = "/messageList"; //消息列表
    String chatPath = "/chat"; //聊天界面
    /**
     * 我的模块
     */
    String minePath = "/mine"; //我的
    String settingPath = "/setting"; //设置
    String orderListPath = "/orderList"; //订单列表
    String orderDetailPath = "/orderDetail"; //订单详情
    String emptyPath = "/empty";
    String portraitAuthPath = "/portraitAuth"; //形象照授权
    String portraitRecordListPath = "/portraitRecordList"; //形象照记录
    String portraitRecordInfoPath = "/portraitRecordInfo"; //形象照记录详情
    String enlistPath = "/enlist";
    String authCaseUploadPath = "/authCaseUpload"; // 认证案例上传
    String caseItemDetailPath = "/caseItemDetail"; // 案例详情
    String publishCasePath = "/publishCase"; // 发表案例
    

    /**
     * Routes whose methods take only a Context start their activity with no extras.
     */
    @Clazz(SuggestWelfareActivity.class)
    void openSuggestWelfare(Context context);


    /**
     * openOrderListAll opens the same activity with no position extra, so OrderListActivity is
     * sometimes started without this key.
     */
    @Clazz(OrderListActivity.class)
    void openOrderList(Context context, @BundleParam("position") int position);

    /**
     * The key name bean is reused by several routes below, each with a different bean type, so
     * each target reads it as its own type.
     */
    @Clazz(CaseContributionShareImageActivity.class)
    void openCaseContributionShareImage(Context context, @BundleParam("bean") CaseContributionDetailBean.DataBean bean);

    // 照片放大详情
    @Clazz(ContributionPhotoPreviewsActivity.class)
    void openContributionPhotoPreviews(Context context, @BundleParam("bean") CaseContributionDetailBean.DataBean bean, @BundleParam("position") int position);

    /**
     * EditAddCertificationBean is the same type that SaveCaseCertificationUtils stores as the home
     * certification draft.
     */
    @Clazz(ContributionEditActivity.class)
    void openContributionEdit(Context context, @BundleParam("bean") EditAddCertificationBean bean);

    @Clazz(CaseEditActivity.class)
    void openCaseEdit(Context context, @BundleParam("bean") LinkedOrderCaseBean.DataEntity bean);

    /**
     * Same bean type and key as openContributionSurgeryInfo, but a different target activity.
     */
    @Clazz(CaseSurgeryInfoActivity.class)
    void openCaseSurgeryInfo(Context context, @BundleParam("bean") UnlockDocBean.SurgeryInfoBean bean);

    //添加就诊人
    @Clazz(AddPatientActivity.class)
    void openAddPatient(Context context, @BundleParam("patient_data") @Nullable PatientBean.DataBean patientData);

    @Clazz(ReserveLinkedSurgeryActivity.class)
    void openReserveLinkedSurgery(Context context, @BundleParam("dataInfo") @NonNull DocHomePageReserveBean dataInfo);

    //医生主页
    @Clazz(DoctorHomePageActivity.class)
    void openDoctorHomePage(Context context, @BundleParam("DSD") String doctorSkuDetailId);

    /**
     * scene is a plain int with no named values in this interface; openCaseContributionDetail
     * sends a scene under the same key.
     */
    @Clazz(CaseCollectionDetailActivity.class)
    void openCaseCollectionDetail(Context context, @BundleParam("caseId") String caseId, @BundleParam("scene") int scene);

    @Clazz(ScheduleActivity.class)
    void openSchedule(Context context, @BundleParam("doc_id") @NonNull String docId,
                      @BundleParam("arrange_type") @NonNull int arrangeType,
                      @BundleParam("order_no") @NonNull String orderNo);

    /**
     * The tag is sent both as its id and as its display name, so the target needs no lookup to
     * show the label.
     */
    @Clazz(LabelCollectionActivity.class)
    void openLabelCollection(Context context, @BundleParam("tag_id") String tagId, @BundleParam("label_name") String labelName);

    // 参与投稿成功
    @Clazz(CaseContributionSuccessActivity.class)
    void openCaseContributionSuccess(Context context, @BundleParam("title") String title, @BundleParam("content") String content, @BundleParam("type") int type);

    /**
     * old may be null, so the upload screen can start without an earlier PortraitCrashDetailBean
     * entry. periodId is the same key that openPortraitCrashDetail sends.
     */
    @Clazz(PortraitUploadImageActivity.class)
    void openPortraitUploadImage(Context context, @BundleParam("periodId") String periodId, @BundleParam("period") String period,
                                 @BundleParam("old") @Nullable PortraitCrashDetailBean.DataEntity old);

    //查看案例
    @Clazz(CaseContributionDetailActivity.class)
    void openCaseContributionDetail(Context context, @BundleParam("cid") String cid, @BundleParam("iid") String iid,
                                    @BundleParam("fid") String fid, @BundleParam("scene") int scene);

    /**
     * This is one of two routes into VerifyCodeActivity, and both send type, phone and is_relogin.
     * This one adds area and mock, and the other adds user_id instead, so each key set is present
     * only when its route is used.
     */
    @Clazz(VerifyCodeActivity.class)
    void openVerifyCodeWithArea(Context context, @BundleParam("type") String type, @BundleParam("phone") String phone, @BundleParam("area") String area,
                                @BundleParam("mock") String mock, @BundleParam("is_relogin") boolean isReLogin);

    /**
     * Unlike the area route, this one carries user_id and sends no area or mock keys.
     */
    @Clazz(VerifyCodeActivity.class)
    void openVerifyCodeWithUser(Context context, @BundleParam("type") String type, @BundleParam("phone") String phone,
                                @BundleParam("is_relogin") boolean isReLogin, @BundleParam("user_id") String userId);

    /**
     * left is passed as a boolean extra; this interface gives it no further meaning.
     */
    @Clazz(ContributionAddBillsActivity.class)
    void openContributionAddBills(Context context, @BundleParam("id") String id, @BundleParam("left") boolean left);

    @Clazz(FindDocProjectDetailActivity.class)
    void openFindDocProjectDetail(Context context, @BundleParam("projectIds") @NonNull ArrayList<ProjectTag2Bean.DataBean> projectIds);

    /**
     * Keys here are list and position, while openMultiPreview uses pictures and pos, so the two
     * preview screens cannot share a caller's extras.
     */
    @Clazz(PhotosPreviewActivity.class)
    void openPhotosPreview(Context context, @BundleParam("list") ArrayList<ImageBean> list, @BundleParam("position") int position);

    /**
     * The target activity comes from the image picker library, so the keys pictures and pos must
     * match what that activity reads.
     */
    @Clazz(MultiPreviewActivity.class)
    void openMultiPreview(Context context, @BundleParam("pictures") List<String> pictures, @BundleParam("pos") int pos);

    /**
     * Same activity as openOrderList, but with no position extra.
     */
    @Clazz(OrderListActivity.class)
    void openOrderListAll(Context context);

    /**
     * cid is an int here but a String in openCaseContributionDetail, so the same key name carries
     * different types to different screens.
     */
    @Clazz(MyPublishActivity.class)
    void openMyPublish(Context context, @BundleParam("cid") int cid);

    @Clazz(ContributionSurgeryInfoActivity.class)
    void openContributionSurgeryInfo(Context context, @BundleParam("bean") UnlockDocBean.SurgeryInfoBean bean);

    // 就诊人列表
    @Clazz(PatientActivity.class)
    void openPatient(Context context, @BundleParam("patient_data") @NonNull PatientBean.DataBean patientData);

    /**
     * The parameter is named id but is sent under periodId, the key that openPortraitUploadImage
     * also uses.
     */
    @Clazz(PortraitCrashDetailActivity.class)
    void openPortraitCrashDetail(Context context, @BundleParam("periodId") String id);

    /**
     * city and project_tag_id are also the keys used by openInquisition and openProjectListByCity.
     */
    @Clazz(ReservationActivity.class)
    void openReservation(Context context, @BundleParam("city") String city, @BundleParam("project_tag_id") String projectTagId);

    @Clazz(BeautyAppealActivity.class)
    void openBeautyAppeal(Context context, @BundleParam("projectData") @NonNull ArrayList<ProjectTag2Bean.DataBean> projectData);

    @Clazz(ContributionEditSurgeryInfoActivity.class)
    void openContributionEditSurgeryInfo(Context context);

    /**
     * The tab index is sent as an int under the key tab.
     */
    @Clazz(HomeActivity.class)
    void openHome(Context context, @BundleParam("tab") int tab);

    /**
     * The login screen as a re-login, after a logout: "is_relogin" is sent true. The tab the user
     * left (3, mine) is not sent; the login screens read no tab and reopen home on the tab it shows.
     */
    @Clazz(LoginActivity.class)
    @BundleParam(LoginActivity.KEY_IS_RELOGIN)
    void toLogin(Context context, int tab);

    /**
     * order_no is shared by goods order detail, order pay, order detail and goods pay success, so
     * one order number can open any of them.
     */
    @Clazz(GoodsOrderDetailActivity.class)
    void openGoodsOrderDetail(Context context, @BundleParam("order_no") String orderNo);

    /**
     * type and id are both Strings here, and the receiver decides what is being reported.
     */
    @Clazz(WhistleBlowActivity.class)
    void openWhistleBlow(Context context, @BundleParam("type") String type, @BundleParam("id") String id);

    @Clazz(CaseLinkedOrderActivity.class)
    void openCaseLinkedOrder(Context context);

    /**
     * ProjectListActivity has two routes: this one sends current_item, and openProjectListByCity
     * sends city and project_tag_id instead.
     */
    @Clazz(ProjectListActivity.class)
    void openProjectList(Context context, @BundleParam("current_item") int currentItem);

    @Clazz(GoodsDetailActivity.class)
    void openGoodsDetail(Context context, @BundleParam("goods_id") String goodsId);

    /**
     * openInquisitionDefault opens the same activity with neither city nor project_tag_id.
     */
    @Clazz(InquisitionActivity.class)
    void openInquisition(Context context, @BundleParam("city") String city, @BundleParam("project_tag_id") String projectTagId);

    @Clazz(InquisitionActivity.class)
    void openInquisitionDefault(Context context);

    /**
     * The key DSD is shared by the doctor home page, material, project list and detail routes, so
     * one id opens all four.
     */
    @Clazz(DoctorMaterialActivity.class)
    void openDoctorMaterial(Context context, @BundleParam("DSD") String doctorSkuDetailId);

    @Clazz(ProjectListActivity.class)
    void openProjectListByCity(Context context, @BundleParam("city") String city, @BundleParam("project_tag_id") String projectTagId);

    @Clazz(WalletActivity.class)
    void openWallet(Context context);

    @Clazz(OrderPayActivity.class)
    void openOrderPay(Context context, @BundleParam("order_no") String orderNo);

    /**
     * openSearch, openSearchNew and openSearchResult open three different activities. The last two
     * send the query under different keys, key and key_word.
     */
    @Clazz(SearchActivity.class)
    void openSearch(Context context);

    /**
     * portraitId is a separate key from the periodId used by the other portrait screens.
     */
    @Clazz(PortraitCrashBackLogActivity.class)
    void openPortraitCrashBackLog(Context context, @BundleParam("portraitId") String portraitId);

    @Clazz(SettingActivity.class)
    void openSetting(Context context);

    /**
     * Sends a single URL string, unlike the list-based preview routes.
     */
    @Clazz(SinglePreviewActivity.class)
    void openSinglePreview(Context context, @BundleParam("image_url") String url);

    @Clazz(OrderDetailActivity.class)
    void openOrderDetail(Context context, @BundleParam("order_no") String orderNo);

    /**
     * This doctor detail route sends docId, not the DSD key used by DoctorDetailActivity.
     */
    @Clazz(RecruitDocDetailActivity.class)
    void openRecruitDocDetail(Context context, @BundleParam("docId") String docId);

    @Clazz(SearchNewActivity.class)
    void openSearchNew(Context context, @BundleParam("key") String key);

    @Clazz(TradeDetailActivity.class)
    void openTradeDetail(Context context, @BundleParam("flowId") String flowId);

    /**
     * ci is sent as a String under the key of the same name.
     */
    @Clazz(BeautyMatchingDocActivity.class)
    void openBeautyMatchingDoc(Context context, @BundleParam("ci") String ci);

    /**
     * card_id identifies the bank card whose message verification is shown.
     */
    @Clazz(BankCardMessageVerifyActivity.class)
    void openBankCardMessageVerify(Context context, @BundleParam("card_id") String cardId);

    @Clazz(SearchResultActivity.class)
    void openSearchResult(Context context, @BundleParam("key_word") String keyWord);

    @Clazz(PersonalPageActivity.class)
    void openPersonalPage(Context context, @BundleParam(" user_id") String userId);

    @Clazz(GoodsPaySuccessActivity.class)
    void openGoodsPaySuccess(Context context, @BundleParam("order_no") String orderNo);

    /**
     * otherImId is the only extra, so the chat target is identified by that id alone.
     */
    @Clazz(ChatActivity.class)
    void openChat(Context context, @BundleParam("otherImId") String otherImId);

    /**
     * id is sent as a String under the generic key id.
     */
    @Clazz(CaseListActivity.class)
    void openCaseList(Context context, @BundleParam("id") String id);

    //医生项目列表
    @Clazz(DoctorProjectListActivity.class)
    void openDoctorProjectList(Context context, @BundleParam("DSD") String doctorSkuDetailId);

    //项目详情
    @Clazz(ProjectDetailActivity.class)
    void openProjectDetail(Context context, @BundleParam("projectId") String projectId);

    //医生详情
    @Clazz(DoctorDetailActivity.class)
    void openDoctorDetail(Context context, @BundleParam("DSD") String docId);

    // 首页"导航"：按项目找医生
    @Clazz(FindDocActivity.class)
    void navigate(Context context);
}
