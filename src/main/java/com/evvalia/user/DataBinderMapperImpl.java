/*
 * Converts a layout resource id and an inflated root view into the matching ViewDataBinding for
 * this module's activities, list items, dialogs, fragments and pop-ups. It works as an AndroidX
 * DataBinderMapper. A static SparseIntArray first turns the app-wide R.layout id into a compact
 * internal id from 1 to 152. getDataBinder then picks one of four switch methods by block of 50,
 * and that method checks the root view's tag string before it constructs the binding. Two nested
 * tables handle the reverse lookups, tag string to layout id and variable index to name, and
 * collectDependencies lists the other mappers to consult.
 */
package com.evvalia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.databinding.ActivityAddBankCardBindingImpl;
import com.evvalia.user.databinding.ActivityAddEditAddressBindingImpl;
import com.evvalia.user.databinding.ActivityAddressListBindingImpl;
import com.evvalia.user.databinding.ActivityAllCommentListBindingImpl;
import com.evvalia.user.databinding.ActivityBeautyAppealBindingImpl;
import com.evvalia.user.databinding.ActivityBeautyMatchingDocBindingImpl;
import com.evvalia.user.databinding.ActivityCaseCollectionDetailBindingImpl;
import com.evvalia.user.databinding.ActivityCaseCollectionShareImageBindingImpl;
import com.evvalia.user.databinding.ActivityCaseContributionDetailBindingImpl;
import com.evvalia.user.databinding.ActivityCaseEditBindingImpl;
import com.evvalia.user.databinding.ActivityCaseEditFooterBindingImpl;
import com.evvalia.user.databinding.ActivityCaseEditHeaderBindingImpl;
import com.evvalia.user.databinding.ActivityCaseEditRightBindingImpl;
import com.evvalia.user.databinding.ActivityCaseLinkedOrderBindingImpl;
import com.evvalia.user.databinding.ActivityCaseLinkedOrderEmptyBindingImpl;
import com.evvalia.user.databinding.ActivityCaseListBindingImpl;
import com.evvalia.user.databinding.ActivityCaseOneDayBindingImpl;
import com.evvalia.user.databinding.ActivityCaseOneDayReeditBindingImpl;
import com.evvalia.user.databinding.ActivityCaseSuccessBindingImpl;
import com.evvalia.user.databinding.ActivityCaseSurgeryExampleBindingImpl;
import com.evvalia.user.databinding.ActivityCaseSurgeryInfoBindingImpl;
import com.evvalia.user.databinding.ActivityConfirmOrderBindingImpl;
import com.evvalia.user.databinding.ActivityContributionAddBillsBindingImpl;
import com.evvalia.user.databinding.ActivityContributionEditBindingImpl;
import com.evvalia.user.databinding.ActivityContributionEditSurgeryInfoBindingImpl;
import com.evvalia.user.databinding.ActivityContributionExampleBindingImpl;
import com.evvalia.user.databinding.ActivityContributionPhotoPreviewBindingImpl;
import com.evvalia.user.databinding.ActivityContributionSurgeryInfoBindingImpl;
import com.evvalia.user.databinding.ActivityContributionSurgeryInfoHeaderBindingImpl;
import com.evvalia.user.databinding.ActivityFindDocBindingImpl;
import com.evvalia.user.databinding.ActivityFindDocProjectDetailBindingImpl;
import com.evvalia.user.databinding.ActivityGoodsDetailBindingImpl;
import com.evvalia.user.databinding.ActivityGoodsDetailHeaderBindingImpl;
import com.evvalia.user.databinding.ActivityGoodsPaySuccessBindingImpl;
import com.evvalia.user.databinding.ActivityInviteDocBindingImpl;
import com.evvalia.user.databinding.ActivityInviteSuccessBindingImpl;
import com.evvalia.user.databinding.ActivityMatchingDocBindingImpl;
import com.evvalia.user.databinding.ActivityMoreDocBindingImpl;
import com.evvalia.user.databinding.ActivityPortraitCrashBackLogBindingImpl;
import com.evvalia.user.databinding.ActivityPortraitCrashDetailBindingImpl;
import com.evvalia.user.databinding.ActivityPortraitUploadImageBindingImpl;
import com.evvalia.user.databinding.ActivityRealNameBindingImpl;
import com.evvalia.user.databinding.ActivityRecruitBindingImpl;
import com.evvalia.user.databinding.ActivityRecruitDocDetailBindingImpl;
import com.evvalia.user.databinding.ActivityRecruitHeaderBindingImpl;
import com.evvalia.user.databinding.ActivityReserveConsultSearchResultBindingImpl;
import com.evvalia.user.databinding.ActivityReserveLinkedSurgeryBindingImpl;
import com.evvalia.user.databinding.ActivityReserveProjectListBindingImpl;
import com.evvalia.user.databinding.ActivityScreenShotShareImageBindingImpl;
import com.evvalia.user.databinding.ActivitySearchNewBindingImpl;
import com.evvalia.user.databinding.ActivitySelectedProjectBindingImpl;
import com.evvalia.user.databinding.ActivitySuggestWelfareBindingImpl;
import com.evvalia.user.databinding.AdapterAddressListBindingImpl;
import com.evvalia.user.databinding.AdapterAllCommentListBindingImpl;
import com.evvalia.user.databinding.AdapterArticleListBindingImpl;
import com.evvalia.user.databinding.AdapterAttentionBindingImpl;
import com.evvalia.user.databinding.AdapterCaseAutoFitImageListBindingImpl;
import com.evvalia.user.databinding.AdapterCaseAutoImageListBindingImpl;
import com.evvalia.user.databinding.AdapterCaseCollectionDetailBindingImpl;
import com.evvalia.user.databinding.AdapterCaseDetailPagerImageBindingImpl;
import com.evvalia.user.databinding.AdapterCaseImageBindingImpl;
import com.evvalia.user.databinding.AdapterCaseListBindingImpl;
import com.evvalia.user.databinding.AdapterChatBeautyCardBindingImpl;
import com.evvalia.user.databinding.AdapterChatCaseBindingImpl;
import com.evvalia.user.databinding.AdapterChatCaseInviteBindingImpl;
import com.evvalia.user.databinding.AdapterChatCaseVoiceReviewsBindingImpl;
import com.evvalia.user.databinding.AdapterChatDocArrangeBindingImpl;
import com.evvalia.user.databinding.AdapterChatFansReserveBindingImpl;
import com.evvalia.user.databinding.AdapterChatFirstWelcomeReceiveBindingImpl;
import com.evvalia.user.databinding.AdapterChatOrderConsultBindingImpl;
import com.evvalia.user.databinding.AdapterChatOrderConsultSendBindingImpl;
import com.evvalia.user.databinding.AdapterChatOrderSuccessBindingImpl;
import com.evvalia.user.databinding.AdapterChatOrderSurgeryBindingImpl;
import com.evvalia.user.databinding.AdapterChatOrderSurgerySendBindingImpl;
import com.evvalia.user.databinding.AdapterChatQuestionCardBindingImpl;
import com.evvalia.user.databinding.AdapterChatSelectedReceiveProjectBindingImpl;
import com.evvalia.user.databinding.AdapterChatTipBindingImpl;
import com.evvalia.user.databinding.AdapterCommentItemListBindingImpl;
import com.evvalia.user.databinding.AdapterConfirmOrderGoodsBindingImpl;
import com.evvalia.user.databinding.AdapterDocArrangeSelectBindingImpl;
import com.evvalia.user.databinding.AdapterEditCaseAfterSurgeryBindingImpl;
import com.evvalia.user.databinding.AdapterFindDocProjectDetailItemBindingImpl;
import com.evvalia.user.databinding.AdapterGoodsListBindingImpl;
import com.evvalia.user.databinding.AdapterHomeReceiveSurgeryBindingImpl;
import com.evvalia.user.databinding.AdapterHomeReserveInterestBindingImpl;
import com.evvalia.user.databinding.AdapterLinkedOrderCaseBindingImpl;
import com.evvalia.user.databinding.AdapterMainRecruitBindingImpl;
import com.evvalia.user.databinding.AdapterMyCouponBindingImpl;
import com.evvalia.user.databinding.AdapterPortraitCrashBackLogBindingImpl;
import com.evvalia.user.databinding.AdapterPortraitProtocolListBindingImpl;
import com.evvalia.user.databinding.AdapterPortraitUploadImageBindingImpl;
import com.evvalia.user.databinding.AdapterRecommendAttentionBindingImpl;
import com.evvalia.user.databinding.AdapterRecruitBindingImpl;
import com.evvalia.user.databinding.AdapterReserveDocListBindingImpl;
import com.evvalia.user.databinding.AdapterReserveLinkedSurgeryBindingImpl;
import com.evvalia.user.databinding.AdapterSearchNewDocListBindingImpl;
import com.evvalia.user.databinding.AdapterSearchNewKeywordTipBindingImpl;
import com.evvalia.user.databinding.AdapterSelectedCardBindingImpl;
import com.evvalia.user.databinding.AdapterSelectedCouponBindingImpl;
import com.evvalia.user.databinding.AdapterUploadCaseImageVideoBindingImpl;
import com.evvalia.user.databinding.DialogCaseAuditFailedBindingImpl;
import com.evvalia.user.databinding.DialogCaseUnlockSurgeryInfoBindingImpl;
import com.evvalia.user.databinding.DialogChatDocArrangeSelectBindingImpl;
import com.evvalia.user.databinding.DialogCommentItemBindingImpl;
import com.evvalia.user.databinding.DialogContributionVideoTipBindingImpl;
import com.evvalia.user.databinding.DialogDocCaseBindingImpl;
import com.evvalia.user.databinding.DialogDocProfileBindingImpl;
import com.evvalia.user.databinding.DialogHomeCaseBindingImpl;
import com.evvalia.user.databinding.DialogHomeReserveInterestBindingImpl;
import com.evvalia.user.databinding.DialogMainRecruitRuleBindingImpl;
import com.evvalia.user.databinding.DialogPayBindingImpl;
import com.evvalia.user.databinding.DialogProjectClassifyBindingImpl;
import com.evvalia.user.databinding.DialogSelectedCardBindingImpl;
import com.evvalia.user.databinding.DialogSelectedCouponBindingImpl;
import com.evvalia.user.databinding.DialogSelectedMenuBindingImpl;
import com.evvalia.user.databinding.DialogSharePortraitAgreementBindingImpl;
import com.evvalia.user.databinding.DialogUploadCaseImageVideoBindingImpl;
import com.evvalia.user.databinding.FragmentCaseDetailBindingImpl;
import com.evvalia.user.databinding.FragmentCaseDetailHeaderBindingImpl;
import com.evvalia.user.databinding.FragmentCaseOneDayAfterReeditBindingImpl;
import com.evvalia.user.databinding.FragmentCaseOneDayBeforeReeditBindingImpl;
import com.evvalia.user.databinding.FragmentContributionDetailBindingImpl;
import com.evvalia.user.databinding.FragmentContributionDetailHeaderBindingImpl;
import com.evvalia.user.databinding.FragmentConversationChildBindingImpl;
import com.evvalia.user.databinding.FragmentDocHomePageArrangeBindingImpl;
import com.evvalia.user.databinding.FragmentDocHomePageArticleBindingImpl;
import com.evvalia.user.databinding.FragmentDocHomePageCaseBindingImpl;
import com.evvalia.user.databinding.FragmentDoctorHomePageHeaderBindingImpl;
import com.evvalia.user.databinding.FragmentDoctorListBindingImpl;
import com.evvalia.user.databinding.FragmentHomeReserveBindingImpl;
import com.evvalia.user.databinding.FragmentMainBindingImpl;
import com.evvalia.user.databinding.FragmentMainFooterBindingImpl;
import com.evvalia.user.databinding.FragmentMainHeaderBindingImpl;
import com.evvalia.user.databinding.FragmentReserveLinkedSurgeryInfoBindingImpl;
import com.evvalia.user.databinding.FragmentReserveLinkedSurgerySelectBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewHistoryHotBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewKeywordTipBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewKeywordTipFooterBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewResultAllBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewResultBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewResultCaseBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewResultDocBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewResultEmptyCaseBindingImpl;
import com.evvalia.user.databinding.FragmentSearchNewResultEmptyDocBindingImpl;
import com.evvalia.user.databinding.ItemTaskBindingImpl;
import com.evvalia.user.databinding.LayoutDoctorHomePageBindingImpl;
import com.evvalia.user.databinding.LayoutPatientBindingImpl;
import com.evvalia.user.databinding.PopAddCommentBindingImpl;
import com.evvalia.user.databinding.PopDropDownListBindingImpl;
import com.evvalia.user.databinding.PopupFaceNumTipBindingImpl;
import com.evvalia.user.databinding.ViewActivityInitingBindingImpl;
import com.evvalia.user.databinding.ViewPayItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three numbering schemes must stay in step here: the R.layout resource id, the private LAYOUT_*
 * id from 1 to 152, and the root tag string of the form layout/<name>_0. A layout that has a
 * constant but no entry in INTERNAL_LAYOUT_ID_LOOKUP, or no case in the switch method for its
 * block, makes getDataBinder return null. A layout whose tag is absent from InnerLayoutIdLookup
 * makes getLayoutId return 0. The three places are independent tables, so nothing checks them
 * against one another at run time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats a looked-up value of 0 or below as an unknown layout, so 0 can
   * never name a real entry. Giving any layout the value 0 would make it look unknown: it would
   * skip the tag check and return null.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;
  
  /**
   * The ids are consecutive with no gaps, and getDataBinder relies on that. Id n is served by the
   * switch method with index (n - 1) / 50. Renumbering a constant across a multiple of 50 means
   * its case has to move to the method that owns the new block, or that layout stops resolving.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 2;
  
  /**
   * The constants follow the alphabetical order of their layout file names. For example,
   * activity_add_edit_address (2) comes before activity_address_list (3), because the underscore
   * after add sorts before the letter r. The order only sets which block each name falls in;
   * lookups never depend on it.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;
  
  private static final int LAYOUT_ACTIVITYALLCOMMENTLIST = 4;
  
  private static final int LAYOUT_ACTIVITYBEAUTYAPPEAL = 5;
  
  private static final int LAYOUT_ACTIVITYBEAUTYMATCHINGDOC = 6;
  
  private static final int LAYOUT_ACTIVITYCASECOLLECTIONDETAIL = 7;
  
  private static final int LAYOUT_ACTIVITYCASECOLLECTIONSHAREIMAGE = 8;
  
  private static final int LAYOUT_ACTIVITYCASECONTRIBUTIONDETAIL = 9;
  
  /**
   * Ids 10 to 13 belong to activity_case_edit and three layouts whose names start with it (footer,
   * header and right). Each has its own id, tag and binding class, so a lookup for one never
   * yields the binding of another, even though the names share a prefix.
   */
  private static final int LAYOUT_ACTIVITYCASEEDIT = 10;
  
  private static final int LAYOUT_ACTIVITYCASEEDITFOOTER = 11;
  
  private static final int LAYOUT_ACTIVITYCASEEDITHEADER = 12;
  
  private static final int LAYOUT_ACTIVITYCASEEDITRIGHT = 13;
  
  private static final int LAYOUT_ACTIVITYCASELINKEDORDER = 14;
  
  /**
   * The empty variant of the linked-order layout has its own id, 15, separate from id 14. It goes
   * through the same checks as any other layout and is built by a different binding class.
   */
  private static final int LAYOUT_ACTIVITYCASELINKEDORDEREMPTY = 15;
  
  private static final int LAYOUT_ACTIVITYCASELIST = 16;
  
  private static final int LAYOUT_ACTIVITYCASEONEDAY = 17;
  
  private static final int LAYOUT_ACTIVITYCASEONEDAYREEDIT = 18;
  
  private static final int LAYOUT_ACTIVITYCASESUCCESS = 19;
  
  private static final int LAYOUT_ACTIVITYCASESURGERYEXAMPLE = 20;
  
  private static final int LAYOUT_ACTIVITYCASESURGERYINFO = 21;
  
  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 22;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONADDBILLS = 23;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONEDIT = 24;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONEDITSURGERYINFO = 25;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONEXAMPLE = 26;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONPHOTOPREVIEW = 27;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONSURGERYINFO = 28;
  
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONSURGERYINFOHEADER = 29;
  
  private static final int LAYOUT_ACTIVITYFINDDOC = 30;
  
  private static final int LAYOUT_ACTIVITYFINDDOCPROJECTDETAIL = 31;
  
  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 32;
  
  private static final int LAYOUT_ACTIVITYGOODSDETAILHEADER = 33;
  
  private static final int LAYOUT_ACTIVITYGOODSPAYSUCCESS = 34;
  
  private static final int LAYOUT_ACTIVITYINVITEDOC = 35;
  
  private static final int LAYOUT_ACTIVITYINVITESUCCESS = 36;
  
  private static final int LAYOUT_ACTIVITYMATCHINGDOC = 37;
  
  private static final int LAYOUT_ACTIVITYMOREDOC = 38;
  
  private static final int LAYOUT_ACTIVITYPORTRAITCRASHBACKLOG = 39;
  
  private static final int LAYOUT_ACTIVITYPORTRAITCRASHDETAIL = 40;
  
  private static final int LAYOUT_ACTIVITYPORTRAITUPLOADIMAGE = 41;
  
  private static final int LAYOUT_ACTIVITYREALNAME = 42;
  
  private static final int LAYOUT_ACTIVITYRECRUIT = 43;
  
  private static final int LAYOUT_ACTIVITYRECRUITDOCDETAIL = 44;
  
  private static final int LAYOUT_ACTIVITYRECRUITHEADER = 45;
  
  private static final int LAYOUT_ACTIVITYRESERVECONSULTSEARCHRESULT = 46;
  
  private static final int LAYOUT_ACTIVITYRESERVELINKEDSURGERY = 47;
  
  private static final int LAYOUT_ACTIVITYRESERVEPROJECTLIST = 48;
  
  private static final int LAYOUT_ACTIVITYSCREENSHOTSHAREIMAGE = 49;
  
  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. The
   * next constant already belongs to the second block.
   */
  private static final int LAYOUT_ACTIVITYSEARCHNEW = 50;
  
  /**
   * Id 51 opens the second block: (51 - 1) / 50 is 1. This layout, activity_suggest_welfare (52)
   * and all adapter layouts up to 100 are built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSELECTEDPROJECT = 51;
  
  private static final int LAYOUT_ACTIVITYSUGGESTWELFARE = 52;
  
  /**
   * The adapter item layouts run from 53 to 100, all inside the second block. For example,
   * adapter_my_coupon is 88 and (88 - 1) / 50 is 1.
   */
  private static final int LAYOUT_ADAPTERADDRESSLIST = 53;
  
  private static final int LAYOUT_ADAPTERALLCOMMENTLIST = 54;
  
  private static final int LAYOUT_ADAPTERARTICLELIST = 55;
  
  private static final int LAYOUT_ADAPTERATTENTION = 56;
  
  private static final int LAYOUT_ADAPTERCASEAUTOFITIMAGELIST = 57;
  
  private static final int LAYOUT_ADAPTERCASEAUTOIMAGELIST = 58;
  
  private static final int LAYOUT_ADAPTERCASECOLLECTIONDETAIL = 59;
  
  private static final int LAYOUT_ADAPTERCASEDETAILPAGERIMAGE = 60;
  
  private static final int LAYOUT_ADAPTERCASEIMAGE = 61;
  
  private static final int LAYOUT_ADAPTERCASELIST = 62;
  
  private static final int LAYOUT_ADAPTERCHATBEAUTYCARD = 63;
  
  private static final int LAYOUT_ADAPTERCHATCASE = 64;
  
  private static final int LAYOUT_ADAPTERCHATCASEINVITE = 65;
  
  private static final int LAYOUT_ADAPTERCHATCASEVOICEREVIEWS = 66;
  
  private static final int LAYOUT_ADAPTERCHATDOCARRANGE = 67;
  
  private static final int LAYOUT_ADAPTERCHATFANSRESERVE = 68;
  
  private static final int LAYOUT_ADAPTERCHATFIRSTWELCOMERECEIVE = 69;
  
  private static final int LAYOUT_ADAPTERCHATORDERCONSULT = 70;
  
  /**
   * Send and receive forms of chat cards are separate layouts. adapter_chat_order_consult is 70
   * and adapter_chat_order_consult_send is 71, so each needs its own tag and case; binding one
   * with the other's class is never attempted.
   */
  private static final int LAYOUT_ADAPTERCHATORDERCONSULTSEND = 71;
  
  private static final int LAYOUT_ADAPTERCHATORDERSUCCESS = 72;
  
  private static final int LAYOUT_ADAPTERCHATORDERSURGERY = 73;
  
  private static final int LAYOUT_ADAPTERCHATORDERSURGERYSEND = 74;
  
  private static final int LAYOUT_ADAPTERCHATQUESTIONCARD = 75;
  
  private static final int LAYOUT_ADAPTERCHATSELECTEDRECEIVEPROJECT = 76;
  
  private static final int LAYOUT_ADAPTERCHATTIP = 77;
  
  private static final int LAYOUT_ADAPTERCOMMENTITEMLIST = 78;
  
  private static final int LAYOUT_ADAPTERCONFIRMORDERGOODS = 79;
  
  private static final int LAYOUT_ADAPTERDOCARRANGESELECT = 80;
  
  private static final int LAYOUT_ADAPTEREDITCASEAFTERSURGERY = 81;
  
  private static final int LAYOUT_ADAPTERFINDDOCPROJECTDETAILITEM = 82;
  
  private static final int LAYOUT_ADAPTERGOODSLIST = 83;
  
  private static final int LAYOUT_ADAPTERHOMERECEIVESURGERY = 84;
  
  private static final int LAYOUT_ADAPTERHOMERESERVEINTEREST = 85;
  
  private static final int LAYOUT_ADAPTERLINKEDORDERCASE = 86;
  
  private static final int LAYOUT_ADAPTERMAINRECRUIT = 87;
  
  private static final int LAYOUT_ADAPTERMYCOUPON = 88;
  
  private static final int LAYOUT_ADAPTERPORTRAITCRASHBACKLOG = 89;
  
  private static final int LAYOUT_ADAPTERPORTRAITPROTOCOLLIST = 90;
  
  private static final int LAYOUT_ADAPTERPORTRAITUPLOADIMAGE = 91;
  
  private static final int LAYOUT_ADAPTERRECOMMENDATTENTION = 92;
  
  private static final int LAYOUT_ADAPTERRECRUIT = 93;
  
  private static final int LAYOUT_ADAPTERRESERVEDOCLIST = 94;
  
  private static final int LAYOUT_ADAPTERRESERVELINKEDSURGERY = 95;
  
  private static final int LAYOUT_ADAPTERSEARCHNEWDOCLIST = 96;
  
  private static final int LAYOUT_ADAPTERSEARCHNEWKEYWORDTIP = 97;
  
  private static final int LAYOUT_ADAPTERSELECTEDCARD = 98;
  
  private static final int LAYOUT_ADAPTERSELECTEDCOUPON = 99;
  
  /**
   * Id 100 is the last of the second block, since (100 - 1) / 50 is 1. An id of 101 would compute
   * 2 and move to the third method.
   */
  private static final int LAYOUT_ADAPTERUPLOADCASEIMAGEVIDEO = 100;
  
  /**
   * Id 101 starts the third block, handled by internalGetViewDataBinding2. Dialog, fragment, item,
   * layout and pop-up layouts share that block up to id 150.
   */
  private static final int LAYOUT_DIALOGCASEAUDITFAILED = 101;
  
  private static final int LAYOUT_DIALOGCASEUNLOCKSURGERYINFO = 102;
  
  private static final int LAYOUT_DIALOGCHATDOCARRANGESELECT = 103;
  
  private static final int LAYOUT_DIALOGCOMMENTITEM = 104;
  
  private static final int LAYOUT_DIALOGCONTRIBUTIONVIDEOTIP = 105;
  
  private static final int LAYOUT_DIALOGDOCCASE = 106;
  
  private static final int LAYOUT_DIALOGDOCPROFILE = 107;
  
  private static final int LAYOUT_DIALOGHOMECASE = 108;
  
  private static final int LAYOUT_DIALOGHOMERESERVEINTEREST = 109;
  
  private static final int LAYOUT_DIALOGMAINRECRUITRULE = 110;
  
  private static final int LAYOUT_DIALOGPAY = 111;
  
  private static final int LAYOUT_DIALOGPROJECTCLASSIFY = 112;
  
  private static final int LAYOUT_DIALOGSELECTEDCARD = 113;
  
  private static final int LAYOUT_DIALOGSELECTEDCOUPON = 114;
  
  private static final int LAYOUT_DIALOGSELECTEDMENU = 115;
  
  private static final int LAYOUT_DIALOGSHAREPORTRAITAGREEMENT = 116;
  
  private static final int LAYOUT_DIALOGUPLOADCASEIMAGEVIDEO = 117;
  
  /**
   * The fragment layouts start at 118. fragment_case_detail and its header (119) are separate
   * entries, so a header root view cannot be bound as the full page.
   */
  private static final int LAYOUT_FRAGMENTCASEDETAIL = 118;
  
  private static final int LAYOUT_FRAGMENTCASEDETAILHEADER = 119;
  
  private static final int LAYOUT_FRAGMENTCASEONEDAYAFTERREEDIT = 120;
  
  private static final int LAYOUT_FRAGMENTCASEONEDAYBEFOREREEDIT = 121;
  
  private static final int LAYOUT_FRAGMENTCONTRIBUTIONDETAIL = 122;
  
  private static final int LAYOUT_FRAGMENTCONTRIBUTIONDETAILHEADER = 123;
  
  private static final int LAYOUT_FRAGMENTCONVERSATIONCHILD = 124;
  
  private static final int LAYOUT_FRAGMENTDOCHOMEPAGEARRANGE = 125;
  
  private static final int LAYOUT_FRAGMENTDOCHOMEPAGEARTICLE = 126;
  
  private static final int LAYOUT_FRAGMENTDOCHOMEPAGECASE = 127;
  
  private static final int LAYOUT_FRAGMENTDOCTORHOMEPAGEHEADER = 128;
  
  private static final int LAYOUT_FRAGMENTDOCTORLIST = 129;
  
  private static final int LAYOUT_FRAGMENTHOMERESERVE = 130;
  
  private static final int LAYOUT_FRAGMENTMAIN = 131;
  
  private static final int LAYOUT_FRAGMENTMAINFOOTER = 132;
  
  private static final int LAYOUT_FRAGMENTMAINHEADER = 133;
  
  private static final int LAYOUT_FRAGMENTRESERVELINKEDSURGERYINFO = 134;
  
  private static final int LAYOUT_FRAGMENTRESERVELINKEDSURGERYSELECT = 135;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWHISTORYHOT = 136;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWKEYWORDTIP = 137;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWKEYWORDTIPFOOTER = 138;
  
  /**
   * fragment_search_new_result (139) is a prefix of the names given ids 140 to 144. Exact tag
   * matching in the switch keeps each of them bound to its own class.
   */
  private static final int LAYOUT_FRAGMENTSEARCHNEWRESULT = 139;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWRESULTALL = 140;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWRESULTCASE = 141;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWRESULTDOC = 142;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWRESULTEMPTYCASE = 143;
  
  private static final int LAYOUT_FRAGMENTSEARCHNEWRESULTEMPTYDOC = 144;
  
  private static final int LAYOUT_ITEMTASK = 145;
  
  private static final int LAYOUT_LAYOUTDOCTORHOMEPAGE = 146;
  
  private static final int LAYOUT_LAYOUTPATIENT = 147;
  
  private static final int LAYOUT_POPADDCOMMENT = 148;
  
  private static final int LAYOUT_POPDROPDOWNLIST = 149;
  
  /**
   * (150 - 1) / 50 is 2, so this is the last layout built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_POPUPFACENUMTIP = 150;
  
  /**
   * Id 151 spills past three full blocks of 50: (151 - 1) / 50 is 3. That is why a fourth switch
   * method exists, holding just two cases.
   */
  private static final int LAYOUT_VIEWACTIVITYINITING = 151;
  
  /**
   * 152 is the highest id and equals the initial capacity of both INTERNAL_LAYOUT_ID_LOOKUP and
   * the map in InnerLayoutIdLookup. A new id 153 would still compute block 3 and needs its case in
   * internalGetViewDataBinding3. An id of 201 would compute block 4, which getDataBinder's switch
   * has no case for, so that layout would come back as null.
   */
  private static final int LAYOUT_VIEWPAYITEM = 152;
  
  /**
   * Maps R.layout ids to the internal ids above. SparseIntArray keeps its keys sorted and answers
   * get with a binary search, so a lookup among 152 keys takes at most about 8 comparisons,
   * because 2 to the power 8 is 256. The capacity of 152 means all the puts below fit in the
   * arrays allocated up front.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);
  
  static {
    // The static block runs once, when the class is first initialized, before any getDataBinder
    // call can read the table; the shown code only reads it afterwards. Each key is the resource
    // id and each value the LAYOUT_* id. For example, R.layout.activity_add_bank_card maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    // put replaces the value of a key that is already present. So each R.layout id must appear
    // only once here; otherwise the earlier layout would resolve to the later one's internal id
    // and then fail that case's tag check with an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_comment_list, LAYOUT_ACTIVITYALLCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_appeal, LAYOUT_ACTIVITYBEAUTYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty_matching_doc, LAYOUT_ACTIVITYBEAUTYMATCHINGDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_collection_detail, LAYOUT_ACTIVITYCASECOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_collection_share_image, LAYOUT_ACTIVITYCASECOLLECTIONSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_contribution_detail, LAYOUT_ACTIVITYCASECONTRIBUTIONDETAIL);
    // Worked route: R.layout.activity_case_edit maps to 10, getDataBinder computes (10 - 1) / 50 =
    // 0, and internalGetViewDataBinding0 compares the tag with layout/activity_case_edit_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_edit, LAYOUT_ACTIVITYCASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_edit_footer, LAYOUT_ACTIVITYCASEEDITFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_edit_header, LAYOUT_ACTIVITYCASEEDITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_edit_right, LAYOUT_ACTIVITYCASEEDITRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_linked_order, LAYOUT_ACTIVITYCASELINKEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_linked_order_empty, LAYOUT_ACTIVITYCASELINKEDORDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_list, LAYOUT_ACTIVITYCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_one_day, LAYOUT_ACTIVITYCASEONEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_one_day_reedit, LAYOUT_ACTIVITYCASEONEDAYREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_success, LAYOUT_ACTIVITYCASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_surgery_example, LAYOUT_ACTIVITYCASESURGERYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_surgery_info, LAYOUT_ACTIVITYCASESURGERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_add_bills, LAYOUT_ACTIVITYCONTRIBUTIONADDBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_edit, LAYOUT_ACTIVITYCONTRIBUTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_edit_surgery_info, LAYOUT_ACTIVITYCONTRIBUTIONEDITSURGERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_example, LAYOUT_ACTIVITYCONTRIBUTIONEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_photo_preview, LAYOUT_ACTIVITYCONTRIBUTIONPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_surgery_info, LAYOUT_ACTIVITYCONTRIBUTIONSURGERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_surgery_info_header, LAYOUT_ACTIVITYCONTRIBUTIONSURGERYINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_doc, LAYOUT_ACTIVITYFINDDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_doc_project_detail, LAYOUT_ACTIVITYFINDDOCPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail_header, LAYOUT_ACTIVITYGOODSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_pay_success, LAYOUT_ACTIVITYGOODSPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_doc, LAYOUT_ACTIVITYINVITEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_success, LAYOUT_ACTIVITYINVITESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_doc, LAYOUT_ACTIVITYMATCHINGDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_doc, LAYOUT_ACTIVITYMOREDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portrait_crash_back_log, LAYOUT_ACTIVITYPORTRAITCRASHBACKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portrait_crash_detail, LAYOUT_ACTIVITYPORTRAITCRASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portrait_upload_image, LAYOUT_ACTIVITYPORTRAITUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit, LAYOUT_ACTIVITYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_doc_detail, LAYOUT_ACTIVITYRECRUITDOCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_header, LAYOUT_ACTIVITYRECRUITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_consult_search_result, LAYOUT_ACTIVITYRESERVECONSULTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_linked_surgery, LAYOUT_ACTIVITYRESERVELINKEDSURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_project_list, LAYOUT_ACTIVITYRESERVEPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot_share_image, LAYOUT_ACTIVITYSCREENSHOTSHAREIMAGE);
    // activity_search_new maps to 50, the last value that getDataBinder sends to the first switch
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new, LAYOUT_ACTIVITYSEARCHNEW);
    // From here the values are 51 and up; they go to the second switch method until 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_project, LAYOUT_ACTIVITYSELECTEDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_welfare, LAYOUT_ACTIVITYSUGGESTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_list, LAYOUT_ADAPTERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_comment_list, LAYOUT_ADAPTERALLCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_article_list, LAYOUT_ADAPTERARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_attention, LAYOUT_ADAPTERATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_case_auto_fit_image_list, LAYOUT_ADAPTERCASEAUTOFITIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_case_auto_image_list, LAYOUT_ADAPTERCASEAUTOIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_case_collection_detail, LAYOUT_ADAPTERCASECOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_case_detail_pager_image, LAYOUT_ADAPTERCASEDETAILPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_case_image, LAYOUT_ADAPTERCASEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_case_list, LAYOUT_ADAPTERCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_beauty_card, LAYOUT_ADAPTERCHATBEAUTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_case, LAYOUT_ADAPTERCHATCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_case_invite, LAYOUT_ADAPTERCHATCASEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_case_voice_reviews, LAYOUT_ADAPTERCHATCASEVOICEREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_doc_arrange, LAYOUT_ADAPTERCHATDOCARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_fans_reserve, LAYOUT_ADAPTERCHATFANSRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_first_welcome_receive, LAYOUT_ADAPTERCHATFIRSTWELCOMERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_order_consult, LAYOUT_ADAPTERCHATORDERCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_order_consult_send, LAYOUT_ADAPTERCHATORDERCONSULTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_order_success, LAYOUT_ADAPTERCHATORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_order_surgery, LAYOUT_ADAPTERCHATORDERSURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_order_surgery_send, LAYOUT_ADAPTERCHATORDERSURGERYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_question_card, LAYOUT_ADAPTERCHATQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_selected_receive_project, LAYOUT_ADAPTERCHATSELECTEDRECEIVEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_tip, LAYOUT_ADAPTERCHATTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_item_list, LAYOUT_ADAPTERCOMMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_confirm_order_goods, LAYOUT_ADAPTERCONFIRMORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_doc_arrange_select, LAYOUT_ADAPTERDOCARRANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_edit_case_after_surgery, LAYOUT_ADAPTEREDITCASEAFTERSURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_find_doc_project_detail_item, LAYOUT_ADAPTERFINDDOCPROJECTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_goods_list, LAYOUT_ADAPTERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_receive_surgery, LAYOUT_ADAPTERHOMERECEIVESURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_reserve_interest, LAYOUT_ADAPTERHOMERESERVEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_linked_order_case, LAYOUT_ADAPTERLINKEDORDERCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_recruit, LAYOUT_ADAPTERMAINRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_coupon, LAYOUT_ADAPTERMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_portrait_crash_back_log, LAYOUT_ADAPTERPORTRAITCRASHBACKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_portrait_protocol_list, LAYOUT_ADAPTERPORTRAITPROTOCOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_portrait_upload_image, LAYOUT_ADAPTERPORTRAITUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommend_attention, LAYOUT_ADAPTERRECOMMENDATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recruit, LAYOUT_ADAPTERRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_doc_list, LAYOUT_ADAPTERRESERVEDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_linked_surgery, LAYOUT_ADAPTERRESERVELINKEDSURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_new_doc_list, LAYOUT_ADAPTERSEARCHNEWDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_new_keyword_tip, LAYOUT_ADAPTERSEARCHNEWKEYWORDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_card, LAYOUT_ADAPTERSELECTEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_coupon, LAYOUT_ADAPTERSELECTEDCOUPON);
    // Value 100 is the last entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upload_case_image_video, LAYOUT_ADAPTERUPLOADCASEIMAGEVIDEO);
    // Value 101 is the first entry routed to internalGetViewDataBinding2; the dialog layouts begin
    // here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_case_audit_failed, LAYOUT_DIALOGCASEAUDITFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_case_unlock_surgery_info, LAYOUT_DIALOGCASEUNLOCKSURGERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_doc_arrange_select, LAYOUT_DIALOGCHATDOCARRANGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_item, LAYOUT_DIALOGCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contribution_video_tip, LAYOUT_DIALOGCONTRIBUTIONVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doc_case, LAYOUT_DIALOGDOCCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doc_profile, LAYOUT_DIALOGDOCPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_case, LAYOUT_DIALOGHOMECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_reserve_interest, LAYOUT_DIALOGHOMERESERVEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_recruit_rule, LAYOUT_DIALOGMAINRECRUITRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project_classify, LAYOUT_DIALOGPROJECTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_card, LAYOUT_DIALOGSELECTEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_coupon, LAYOUT_DIALOGSELECTEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selected_menu, LAYOUT_DIALOGSELECTEDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_portrait_agreement, LAYOUT_DIALOGSHAREPORTRAITAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_case_image_video, LAYOUT_DIALOGUPLOADCASEIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_detail, LAYOUT_FRAGMENTCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_detail_header, LAYOUT_FRAGMENTCASEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_one_day_after_reedit, LAYOUT_FRAGMENTCASEONEDAYAFTERREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case_one_day_before_reedit, LAYOUT_FRAGMENTCASEONEDAYBEFOREREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_detail, LAYOUT_FRAGMENTCONTRIBUTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contribution_detail_header, LAYOUT_FRAGMENTCONTRIBUTIONDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_child, LAYOUT_FRAGMENTCONVERSATIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_home_page_arrange, LAYOUT_FRAGMENTDOCHOMEPAGEARRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_home_page_article, LAYOUT_FRAGMENTDOCHOMEPAGEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc_home_page_case, LAYOUT_FRAGMENTDOCHOMEPAGECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_home_page_header, LAYOUT_FRAGMENTDOCTORHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_list, LAYOUT_FRAGMENTDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_reserve, LAYOUT_FRAGMENTHOMERESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_footer, LAYOUT_FRAGMENTMAINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_header, LAYOUT_FRAGMENTMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reserve_linked_surgery_info, LAYOUT_FRAGMENTRESERVELINKEDSURGERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reserve_linked_surgery_select, LAYOUT_FRAGMENTRESERVELINKEDSURGERYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_history_hot, LAYOUT_FRAGMENTSEARCHNEWHISTORYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_keyword_tip, LAYOUT_FRAGMENTSEARCHNEWKEYWORDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_keyword_tip_footer, LAYOUT_FRAGMENTSEARCHNEWKEYWORDTIPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_result, LAYOUT_FRAGMENTSEARCHNEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_result_all, LAYOUT_FRAGMENTSEARCHNEWRESULTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_result_case, LAYOUT_FRAGMENTSEARCHNEWRESULTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_result_doc, LAYOUT_FRAGMENTSEARCHNEWRESULTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_result_empty_case, LAYOUT_FRAGMENTSEARCHNEWRESULTEMPTYCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_new_result_empty_doc, LAYOUT_FRAGMENTSEARCHNEWRESULTEMPTYDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_doctor_home_page, LAYOUT_LAYOUTDOCTORHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_patient, LAYOUT_LAYOUTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_add_comment, LAYOUT_POPADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_drop_down_list, LAYOUT_POPDROPDOWNLIST);
    // Value 150 closes the third block, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_face_num_tip, LAYOUT_POPUPFACENUMTIP);
    // This entry and the next one (151 and 152) are the only values that reach
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_initing, LAYOUT_VIEWACTIVITYINITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_item, LAYOUT_VIEWPAYITEM);
  }
  
  /**
   * Builds the binding for internal ids 1 to 50. The caller has already rejected a null tag. Each
   * case accepts only the exact root tag of its own layout and throws otherwise, so a view
   * inflated from a different layout is refused rather than wrapped in the wrong binding class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Any id outside 1 to 50 matches no case and falls through to the null at the end.
    // getDataBinder's block arithmetic never sends such an id here.
    switch(internalId) {
      // Every case follows one pattern: compare the tag, then either construct the binding or
      // throw. The literal sits on the left of equals, so a tag that is a non-String object just
      // compares false and ends in the IllegalArgumentException. Calling a method on the tag
      // itself is never needed.
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        // The tag has to match character for character. layout/activity_add_bank_card without the
        // _0 suffix, or the same name in another case or with another prefix, fails this test and
        // reaches the throw.
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          // The binding receives the component and the tagged root view exactly as getDataBinder
          // passed them; the binding class decides which child views it binds. A new instance is
          // created on every call, and nothing is cached.
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through its toString, so the
        // message shows what the root view actually carried. Because a null tag never gets this
        // far, the message names a real object.
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDEDITADDRESS: {
        if ("layout/activity_add_edit_address_0".equals(tag)) {
          return new ActivityAddEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLCOMMENTLIST: {
        if ("layout/activity_all_comment_list_0".equals(tag)) {
          return new ActivityAllCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYAPPEAL: {
        if ("layout/activity_beauty_appeal_0".equals(tag)) {
          return new ActivityBeautyAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTYMATCHINGDOC: {
        if ("layout/activity_beauty_matching_doc_0".equals(tag)) {
          return new ActivityBeautyMatchingDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty_matching_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECOLLECTIONDETAIL: {
        if ("layout/activity_case_collection_detail_0".equals(tag)) {
          return new ActivityCaseCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECOLLECTIONSHAREIMAGE: {
        if ("layout/activity_case_collection_share_image_0".equals(tag)) {
          return new ActivityCaseCollectionShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_collection_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASECONTRIBUTIONDETAIL: {
        if ("layout/activity_case_contribution_detail_0".equals(tag)) {
          return new ActivityCaseContributionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_contribution_detail is invalid. Received: " + tag);
      }
      // Exact matching keeps activity_case_edit apart from its footer, header and right variants
      // that follow. A footer root view reaching this case would throw, because its tag has
      // _footer before _0.
      case  LAYOUT_ACTIVITYCASEEDIT: {
        if ("layout/activity_case_edit_0".equals(tag)) {
          return new ActivityCaseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEEDITFOOTER: {
        if ("layout/activity_case_edit_footer_0".equals(tag)) {
          return new ActivityCaseEditFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_edit_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEEDITHEADER: {
        if ("layout/activity_case_edit_header_0".equals(tag)) {
          return new ActivityCaseEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_edit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEEDITRIGHT: {
        if ("layout/activity_case_edit_right_0".equals(tag)) {
          return new ActivityCaseEditRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_edit_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASELINKEDORDER: {
        if ("layout/activity_case_linked_order_0".equals(tag)) {
          return new ActivityCaseLinkedOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_linked_order is invalid. Received: " + tag);
      }
      // Ids 14 and 15 differ only by the _empty part of their names. Each tag is tested only in
      // its own case, so the two cannot be confused.
      case  LAYOUT_ACTIVITYCASELINKEDORDEREMPTY: {
        if ("layout/activity_case_linked_order_empty_0".equals(tag)) {
          return new ActivityCaseLinkedOrderEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_linked_order_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASELIST: {
        if ("layout/activity_case_list_0".equals(tag)) {
          return new ActivityCaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEONEDAY: {
        if ("layout/activity_case_one_day_0".equals(tag)) {
          return new ActivityCaseOneDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_one_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASEONEDAYREEDIT: {
        if ("layout/activity_case_one_day_reedit_0".equals(tag)) {
          return new ActivityCaseOneDayReeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_one_day_reedit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASESUCCESS: {
        if ("layout/activity_case_success_0".equals(tag)) {
          return new ActivityCaseSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASESURGERYEXAMPLE: {
        if ("layout/activity_case_surgery_example_0".equals(tag)) {
          return new ActivityCaseSurgeryExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_surgery_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASESURGERYINFO: {
        if ("layout/activity_case_surgery_info_0".equals(tag)) {
          return new ActivityCaseSurgeryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_surgery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONADDBILLS: {
        if ("layout/activity_contribution_add_bills_0".equals(tag)) {
          return new ActivityContributionAddBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_add_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONEDIT: {
        if ("layout/activity_contribution_edit_0".equals(tag)) {
          return new ActivityContributionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONEDITSURGERYINFO: {
        if ("layout/activity_contribution_edit_surgery_info_0".equals(tag)) {
          return new ActivityContributionEditSurgeryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_edit_surgery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONEXAMPLE: {
        if ("layout/activity_contribution_example_0".equals(tag)) {
          return new ActivityContributionExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONPHOTOPREVIEW: {
        if ("layout/activity_contribution_photo_preview_0".equals(tag)) {
          return new ActivityContributionPhotoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_photo_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTIONSURGERYINFO: {
        if ("layout/activity_contribution_surgery_info_0".equals(tag)) {
          return new ActivityContributionSurgeryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_surgery_info is invalid. Received: " + tag);
      }
      // Id 29 binds the header layout of the contribution surgery-info screen with its own class,
      // separate from id 28. The two tags differ only in the _header part.
      case  LAYOUT_ACTIVITYCONTRIBUTIONSURGERYINFOHEADER: {
        if ("layout/activity_contribution_surgery_info_header_0".equals(tag)) {
          return new ActivityContributionSurgeryInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribution_surgery_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDDOC: {
        if ("layout/activity_find_doc_0".equals(tag)) {
          return new ActivityFindDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDDOCPROJECTDETAIL: {
        if ("layout/activity_find_doc_project_detail_0".equals(tag)) {
          return new ActivityFindDocProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_doc_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAILHEADER: {
        if ("layout/activity_goods_detail_header_0".equals(tag)) {
          return new ActivityGoodsDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSPAYSUCCESS: {
        if ("layout/activity_goods_pay_success_0".equals(tag)) {
          return new ActivityGoodsPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEDOC: {
        if ("layout/activity_invite_doc_0".equals(tag)) {
          return new ActivityInviteDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITESUCCESS: {
        if ("layout/activity_invite_success_0".equals(tag)) {
          return new ActivityInviteSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHINGDOC: {
        if ("layout/activity_matching_doc_0".equals(tag)) {
          return new ActivityMatchingDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREDOC: {
        if ("layout/activity_more_doc_0".equals(tag)) {
          return new ActivityMoreDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTRAITCRASHBACKLOG: {
        if ("layout/activity_portrait_crash_back_log_0".equals(tag)) {
          return new ActivityPortraitCrashBackLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portrait_crash_back_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTRAITCRASHDETAIL: {
        if ("layout/activity_portrait_crash_detail_0".equals(tag)) {
          return new ActivityPortraitCrashDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portrait_crash_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPORTRAITUPLOADIMAGE: {
        if ("layout/activity_portrait_upload_image_0".equals(tag)) {
          return new ActivityPortraitUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portrait_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new ActivityRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUIT: {
        if ("layout/activity_recruit_0".equals(tag)) {
          return new ActivityRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUITDOCDETAIL: {
        if ("layout/activity_recruit_doc_detail_0".equals(tag)) {
          return new ActivityRecruitDocDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_doc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUITHEADER: {
        if ("layout/activity_recruit_header_0".equals(tag)) {
          return new ActivityRecruitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVECONSULTSEARCHRESULT: {
        if ("layout/activity_reserve_consult_search_result_0".equals(tag)) {
          return new ActivityReserveConsultSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_consult_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVELINKEDSURGERY: {
        if ("layout/activity_reserve_linked_surgery_0".equals(tag)) {
          return new ActivityReserveLinkedSurgeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_linked_surgery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVEPROJECTLIST: {
        if ("layout/activity_reserve_project_list_0".equals(tag)) {
          return new ActivityReserveProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_project_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENSHOTSHAREIMAGE: {
        if ("layout/activity_screen_shot_share_image_0".equals(tag)) {
          return new ActivityScreenShotShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_shot_share_image is invalid. Received: " + tag);
      }
      // Id 50 is the last case here: (50 - 1) / 50 = 0 still selects this method, while 51 moves
      // on to the next one.
      case  LAYOUT_ACTIVITYSEARCHNEW: {
        if ("layout/activity_search_new_0".equals(tag)) {
          return new ActivitySearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch, which the dispatch in getDataBinder
    // never produces. If it happened, the caller would pass this null on as its own result.
    return null;
  }

  /**
   * Same contract as the first switch method, but for internal ids 51 to 100:
   * activity_selected_project, activity_suggest_welfare, and then every adapter item layout from
   * 53 on.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids below 51 or above 100 match nothing here and drop through to the final null.
    switch(internalId) {
      // Id 51 is the first value whose block index, (51 - 1) / 50, is 1.
      case  LAYOUT_ACTIVITYSELECTEDPROJECT: {
        if ("layout/activity_selected_project_0".equals(tag)) {
          return new ActivitySelectedProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTWELFARE: {
        if ("layout/activity_suggest_welfare_0".equals(tag)) {
          return new ActivitySuggestWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest_welfare is invalid. Received: " + tag);
      }
      // Adapter item layouts begin at id 53. Like the activity layouts, their root tag is checked
      // before construction, so an item root view from another layout type throws here instead of
      // being bound.
      case  LAYOUT_ADAPTERADDRESSLIST: {
        if ("layout/adapter_address_list_0".equals(tag)) {
          return new AdapterAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERALLCOMMENTLIST: {
        if ("layout/adapter_all_comment_list_0".equals(tag)) {
          return new AdapterAllCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_all_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERARTICLELIST: {
        if ("layout/adapter_article_list_0".equals(tag)) {
          return new AdapterArticleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERATTENTION: {
        if ("layout/adapter_attention_0".equals(tag)) {
          return new AdapterAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASEAUTOFITIMAGELIST: {
        if ("layout/adapter_case_auto_fit_image_list_0".equals(tag)) {
          return new AdapterCaseAutoFitImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_case_auto_fit_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASEAUTOIMAGELIST: {
        if ("layout/adapter_case_auto_image_list_0".equals(tag)) {
          return new AdapterCaseAutoImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_case_auto_image_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASECOLLECTIONDETAIL: {
        if ("layout/adapter_case_collection_detail_0".equals(tag)) {
          return new AdapterCaseCollectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_case_collection_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASEDETAILPAGERIMAGE: {
        if ("layout/adapter_case_detail_pager_image_0".equals(tag)) {
          return new AdapterCaseDetailPagerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_case_detail_pager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASEIMAGE: {
        if ("layout/adapter_case_image_0".equals(tag)) {
          return new AdapterCaseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_case_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCASELIST: {
        if ("layout/adapter_case_list_0".equals(tag)) {
          return new AdapterCaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_case_list is invalid. Received: " + tag);
      }
      // The chat layouts from 63 to 77 each have their own case. Their tags share the
      // adapter_chat_ prefix, but only the whole string decides which class is built.
      case  LAYOUT_ADAPTERCHATBEAUTYCARD: {
        if ("layout/adapter_chat_beauty_card_0".equals(tag)) {
          return new AdapterChatBeautyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_beauty_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATCASE: {
        if ("layout/adapter_chat_case_0".equals(tag)) {
          return new AdapterChatCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATCASEINVITE: {
        if ("layout/adapter_chat_case_invite_0".equals(tag)) {
          return new AdapterChatCaseInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_case_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATCASEVOICEREVIEWS: {
        if ("layout/adapter_chat_case_voice_reviews_0".equals(tag)) {
          return new AdapterChatCaseVoiceReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_case_voice_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATDOCARRANGE: {
        if ("layout/adapter_chat_doc_arrange_0".equals(tag)) {
          return new AdapterChatDocArrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_doc_arrange is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATFANSRESERVE: {
        if ("layout/adapter_chat_fans_reserve_0".equals(tag)) {
          return new AdapterChatFansReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_fans_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATFIRSTWELCOMERECEIVE: {
        if ("layout/adapter_chat_first_welcome_receive_0".equals(tag)) {
          return new AdapterChatFirstWelcomeReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_first_welcome_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATORDERCONSULT: {
        if ("layout/adapter_chat_order_consult_0".equals(tag)) {
          return new AdapterChatOrderConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_order_consult is invalid. Received: " + tag);
      }
      // The _send form of the consult card is a separate tag,
      // layout/adapter_chat_order_consult_send_0. A view carrying the plain consult tag cannot
      // reach this constructor.
      case  LAYOUT_ADAPTERCHATORDERCONSULTSEND: {
        if ("layout/adapter_chat_order_consult_send_0".equals(tag)) {
          return new AdapterChatOrderConsultSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_order_consult_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATORDERSUCCESS: {
        if ("layout/adapter_chat_order_success_0".equals(tag)) {
          return new AdapterChatOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATORDERSURGERY: {
        if ("layout/adapter_chat_order_surgery_0".equals(tag)) {
          return new AdapterChatOrderSurgeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_order_surgery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATORDERSURGERYSEND: {
        if ("layout/adapter_chat_order_surgery_send_0".equals(tag)) {
          return new AdapterChatOrderSurgerySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_order_surgery_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATQUESTIONCARD: {
        if ("layout/adapter_chat_question_card_0".equals(tag)) {
          return new AdapterChatQuestionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_question_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATSELECTEDRECEIVEPROJECT: {
        if ("layout/adapter_chat_selected_receive_project_0".equals(tag)) {
          return new AdapterChatSelectedReceiveProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_selected_receive_project is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATTIP: {
        if ("layout/adapter_chat_tip_0".equals(tag)) {
          return new AdapterChatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOMMENTITEMLIST: {
        if ("layout/adapter_comment_item_list_0".equals(tag)) {
          return new AdapterCommentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comment_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONFIRMORDERGOODS: {
        if ("layout/adapter_confirm_order_goods_0".equals(tag)) {
          return new AdapterConfirmOrderGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_confirm_order_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERDOCARRANGESELECT: {
        if ("layout/adapter_doc_arrange_select_0".equals(tag)) {
          return new AdapterDocArrangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_doc_arrange_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREDITCASEAFTERSURGERY: {
        if ("layout/adapter_edit_case_after_surgery_0".equals(tag)) {
          return new AdapterEditCaseAfterSurgeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edit_case_after_surgery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFINDDOCPROJECTDETAILITEM: {
        if ("layout/adapter_find_doc_project_detail_item_0".equals(tag)) {
          return new AdapterFindDocProjectDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_find_doc_project_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSLIST: {
        if ("layout/adapter_goods_list_0".equals(tag)) {
          return new AdapterGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMERECEIVESURGERY: {
        if ("layout/adapter_home_receive_surgery_0".equals(tag)) {
          return new AdapterHomeReceiveSurgeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_receive_surgery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOMERESERVEINTEREST: {
        if ("layout/adapter_home_reserve_interest_0".equals(tag)) {
          return new AdapterHomeReserveInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_reserve_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLINKEDORDERCASE: {
        if ("layout/adapter_linked_order_case_0".equals(tag)) {
          return new AdapterLinkedOrderCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_linked_order_case is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAINRECRUIT: {
        if ("layout/adapter_main_recruit_0".equals(tag)) {
          return new AdapterMainRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_main_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYCOUPON: {
        if ("layout/adapter_my_coupon_0".equals(tag)) {
          return new AdapterMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPORTRAITCRASHBACKLOG: {
        if ("layout/adapter_portrait_crash_back_log_0".equals(tag)) {
          return new AdapterPortraitCrashBackLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portrait_crash_back_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPORTRAITPROTOCOLLIST: {
        if ("layout/adapter_portrait_protocol_list_0".equals(tag)) {
          return new AdapterPortraitProtocolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portrait_protocol_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPORTRAITUPLOADIMAGE: {
        if ("layout/adapter_portrait_upload_image_0".equals(tag)) {
          return new AdapterPortraitUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portrait_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECOMMENDATTENTION: {
        if ("layout/adapter_recommend_attention_0".equals(tag)) {
          return new AdapterRecommendAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECRUIT: {
        if ("layout/adapter_recruit_0".equals(tag)) {
          return new AdapterRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESERVEDOCLIST: {
        if ("layout/adapter_reserve_doc_list_0".equals(tag)) {
          return new AdapterReserveDocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve_doc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRESERVELINKEDSURGERY: {
        if ("layout/adapter_reserve_linked_surgery_0".equals(tag)) {
          return new AdapterReserveLinkedSurgeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reserve_linked_surgery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHNEWDOCLIST: {
        if ("layout/adapter_search_new_doc_list_0".equals(tag)) {
          return new AdapterSearchNewDocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_new_doc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHNEWKEYWORDTIP: {
        if ("layout/adapter_search_new_keyword_tip_0".equals(tag)) {
          return new AdapterSearchNewKeywordTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_new_keyword_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTEDCARD: {
        if ("layout/adapter_selected_card_0".equals(tag)) {
          return new AdapterSelectedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selected_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTEDCOUPON: {
        if ("layout/adapter_selected_coupon_0".equals(tag)) {
          return new AdapterSelectedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selected_coupon is invalid. Received: " + tag);
      }
      // Id 100 closes the second block: (100 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERUPLOADCASEIMAGEVIDEO: {
        if ("layout/adapter_upload_case_image_video_0".equals(tag)) {
          return new AdapterUploadCaseImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upload_case_image_video is invalid. Received: " + tag);
      }
    }
    // Only an id without a case here reaches this null; the dispatch sends this method ids 51 to
    // 100 only.
    return null;
  }

  /**
   * Internal ids 101 to 150: the dialog, fragment, item, layout and pop-up layouts. Same compare,
   * construct or throw pattern as the other switch methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first value routed here, since (101 - 1) / 50 = 2.
      case  LAYOUT_DIALOGCASEAUDITFAILED: {
        if ("layout/dialog_case_audit_failed_0".equals(tag)) {
          return new DialogCaseAuditFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_case_audit_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCASEUNLOCKSURGERYINFO: {
        if ("layout/dialog_case_unlock_surgery_info_0".equals(tag)) {
          return new DialogCaseUnlockSurgeryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_case_unlock_surgery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATDOCARRANGESELECT: {
        if ("layout/dialog_chat_doc_arrange_select_0".equals(tag)) {
          return new DialogChatDocArrangeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_doc_arrange_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTITEM: {
        if ("layout/dialog_comment_item_0".equals(tag)) {
          return new DialogCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTRIBUTIONVIDEOTIP: {
        if ("layout/dialog_contribution_video_tip_0".equals(tag)) {
          return new DialogContributionVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contribution_video_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOCCASE: {
        if ("layout/dialog_doc_case_0".equals(tag)) {
          return new DialogDocCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_case is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOCPROFILE: {
        if ("layout/dialog_doc_profile_0".equals(tag)) {
          return new DialogDocProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doc_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMECASE: {
        if ("layout/dialog_home_case_0".equals(tag)) {
          return new DialogHomeCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_case is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMERESERVEINTEREST: {
        if ("layout/dialog_home_reserve_interest_0".equals(tag)) {
          return new DialogHomeReserveInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_reserve_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAINRECRUITRULE: {
        if ("layout/dialog_main_recruit_rule_0".equals(tag)) {
          return new DialogMainRecruitRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_recruit_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROJECTCLASSIFY: {
        if ("layout/dialog_project_classify_0".equals(tag)) {
          return new DialogProjectClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDCARD: {
        if ("layout/dialog_selected_card_0".equals(tag)) {
          return new DialogSelectedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDCOUPON: {
        if ("layout/dialog_selected_coupon_0".equals(tag)) {
          return new DialogSelectedCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTEDMENU: {
        if ("layout/dialog_selected_menu_0".equals(tag)) {
          return new DialogSelectedMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selected_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREPORTRAITAGREEMENT: {
        if ("layout/dialog_share_portrait_agreement_0".equals(tag)) {
          return new DialogSharePortraitAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_portrait_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADCASEIMAGEVIDEO: {
        if ("layout/dialog_upload_case_image_video_0".equals(tag)) {
          return new DialogUploadCaseImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_case_image_video is invalid. Received: " + tag);
      }
      // Fragment layouts start at 118. Like every other case, a tag mismatch throws, and the
      // message names fragment_case_detail together with the tag that was received.
      case  LAYOUT_FRAGMENTCASEDETAIL: {
        if ("layout/fragment_case_detail_0".equals(tag)) {
          return new FragmentCaseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEDETAILHEADER: {
        if ("layout/fragment_case_detail_header_0".equals(tag)) {
          return new FragmentCaseDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEONEDAYAFTERREEDIT: {
        if ("layout/fragment_case_one_day_after_reedit_0".equals(tag)) {
          return new FragmentCaseOneDayAfterReeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_one_day_after_reedit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASEONEDAYBEFOREREEDIT: {
        if ("layout/fragment_case_one_day_before_reedit_0".equals(tag)) {
          return new FragmentCaseOneDayBeforeReeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_case_one_day_before_reedit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTIONDETAIL: {
        if ("layout/fragment_contribution_detail_0".equals(tag)) {
          return new FragmentContributionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contribution_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRIBUTIONDETAILHEADER: {
        if ("layout/fragment_contribution_detail_header_0".equals(tag)) {
          return new FragmentContributionDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contribution_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONCHILD: {
        if ("layout/fragment_conversation_child_0".equals(tag)) {
          return new FragmentConversationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCHOMEPAGEARRANGE: {
        if ("layout/fragment_doc_home_page_arrange_0".equals(tag)) {
          return new FragmentDocHomePageArrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_home_page_arrange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCHOMEPAGEARTICLE: {
        if ("layout/fragment_doc_home_page_article_0".equals(tag)) {
          return new FragmentDocHomePageArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_home_page_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCHOMEPAGECASE: {
        if ("layout/fragment_doc_home_page_case_0".equals(tag)) {
          return new FragmentDocHomePageCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doc_home_page_case is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORHOMEPAGEHEADER: {
        if ("layout/fragment_doctor_home_page_header_0".equals(tag)) {
          return new FragmentDoctorHomePageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_home_page_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORLIST: {
        if ("layout/fragment_doctor_list_0".equals(tag)) {
          return new FragmentDoctorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERESERVE: {
        if ("layout/fragment_home_reserve_0".equals(tag)) {
          return new FragmentHomeReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINFOOTER: {
        if ("layout/fragment_main_footer_0".equals(tag)) {
          return new FragmentMainFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHEADER: {
        if ("layout/fragment_main_header_0".equals(tag)) {
          return new FragmentMainHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVELINKEDSURGERYINFO: {
        if ("layout/fragment_reserve_linked_surgery_info_0".equals(tag)) {
          return new FragmentReserveLinkedSurgeryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reserve_linked_surgery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVELINKEDSURGERYSELECT: {
        if ("layout/fragment_reserve_linked_surgery_select_0".equals(tag)) {
          return new FragmentReserveLinkedSurgerySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reserve_linked_surgery_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWHISTORYHOT: {
        if ("layout/fragment_search_new_history_hot_0".equals(tag)) {
          return new FragmentSearchNewHistoryHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_history_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWKEYWORDTIP: {
        if ("layout/fragment_search_new_keyword_tip_0".equals(tag)) {
          return new FragmentSearchNewKeywordTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_keyword_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWKEYWORDTIPFOOTER: {
        if ("layout/fragment_search_new_keyword_tip_footer_0".equals(tag)) {
          return new FragmentSearchNewKeywordTipFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_keyword_tip_footer is invalid. Received: " + tag);
      }
      // fragment_search_new_result is a prefix of the _all, _case and _doc names that follow.
      // equals compares whole strings, so each view still reaches only its own binding class.
      case  LAYOUT_FRAGMENTSEARCHNEWRESULT: {
        if ("layout/fragment_search_new_result_0".equals(tag)) {
          return new FragmentSearchNewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWRESULTALL: {
        if ("layout/fragment_search_new_result_all_0".equals(tag)) {
          return new FragmentSearchNewResultAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_result_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWRESULTCASE: {
        if ("layout/fragment_search_new_result_case_0".equals(tag)) {
          return new FragmentSearchNewResultCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_result_case is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWRESULTDOC: {
        if ("layout/fragment_search_new_result_doc_0".equals(tag)) {
          return new FragmentSearchNewResultDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_result_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWRESULTEMPTYCASE: {
        if ("layout/fragment_search_new_result_empty_case_0".equals(tag)) {
          return new FragmentSearchNewResultEmptyCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_result_empty_case is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNEWRESULTEMPTYDOC: {
        if ("layout/fragment_search_new_result_empty_doc_0".equals(tag)) {
          return new FragmentSearchNewResultEmptyDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_new_result_empty_doc is invalid. Received: " + tag);
      }
      // item_task (145) is handled in this block too, because blocks are cut by number and not by
      // kind of layout.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOCTORHOMEPAGE: {
        if ("layout/layout_doctor_home_page_0".equals(tag)) {
          return new LayoutDoctorHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_doctor_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPATIENT: {
        if ("layout/layout_patient_0".equals(tag)) {
          return new LayoutPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_POPADDCOMMENT: {
        if ("layout/pop_add_comment_0".equals(tag)) {
          return new PopAddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_add_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDROPDOWNLIST: {
        if ("layout/pop_drop_down_list_0".equals(tag)) {
          return new PopDropDownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_drop_down_list is invalid. Received: " + tag);
      }
      // Id 150 is the last case in this method; an id of 151 would compute block 3 instead.
      case  LAYOUT_POPUPFACENUMTIP: {
        if ("layout/popup_face_num_tip_0".equals(tag)) {
          return new PopupFaceNumTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_face_num_tip is invalid. Received: " + tag);
      }
    }
    // Unreachable through getDataBinder for ids 101 to 150, since each of them has a case above
    // that returns or throws.
    return null;
  }

  /**
   * Holds only ids 151 and 152, the overflow past three full blocks of 50. A new layout numbered
   * from 153 to 200 would need its case added here, because its block index would also be 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWACTIVITYINITING: {
        if ("layout/view_activity_initing_0".equals(tag)) {
          return new ViewActivityInitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_initing is invalid. Received: " + tag);
      }
      // Id 152, the highest internal id: (152 - 1) / 50 = 3 after integer division drops the
      // remainder of 1.
      case  LAYOUT_VIEWPAYITEM: {
        if ("layout/view_pay_item_0".equals(tag)) {
          return new ViewPayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_item is invalid. Received: " + tag);
      }
    }
    // Ids other than 151 and 152 end here with null.
    return null;
  }

  /**
   * Resolves a layout with a single root view in three steps. It maps the resource id to an
   * internal id, insists that the root carries a tag, and routes by block of 50 to the switch
   * method that checks the tag and builds the binding. Unknown layout ids return null without
   * reading anything from view, which signals that this mapper does not handle the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that is not in the table, for example a layout
    // that none of the 152 entries covers. 0 is never a valid internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and fall to the final null. Only layouts this mapper owns
    // can raise the tag exceptions below.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed down to the switch method. A null view
      // would throw a NullPointerException at this call, but only for a known layout id.
      final Object tag = view.getTag();
      // A null tag is rejected here with a plain RuntimeException. Otherwise it would reach a
      // switch case, fail equals, and surface as an IllegalArgumentException that reports null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50. Example: R.layout.activity_case_edit maps to 10, and (10 -
        // 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100. Example: adapter_my_coupon is 88, and (88 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150. Example: dialog_pay is 111, and (111 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 and 152. Example: view_pay_item is 152, and (152 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and for any block index without a case. Each known id from 1
    // to 152 has a case that returns a binding or throws before this point.
    return null;
  }

  /**
   * Variant for a layout whose root is passed as several views. Null or empty arrays return null.
   * For a known layout only the first view's tag is checked, and throws if it is null. None of the
   * shown branches constructs a binding, so the result is null whenever no exception is raised.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Testing the array first means views[0] is never read from a null or empty array. Such input
    // returns null instead of throwing a NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and the same 0-for-unknown rule as the single-view getDataBinder.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of any further views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, for callers that hold only the
   * view's tag. Null and unknown tags both give 0, and no exception is thrown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such a call does not even
    // initialize that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes the nested class and fills its map
    // once; later calls only read it. Example: layout/dialog_pay_0 gives R.layout.dialog_pay,
    // while layout/dialog_pay without _0 gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key comes back as a null Integer. Testing it before unboxing avoids a
    // NullPointerException and turns the miss into 0, the same not-found value the SparseIntArray
    // uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index back to its name; for example, 4 gives bean and 0 gives _all.
   * Indexes outside 0 to 13 return null, because SparseArray.get returns null for absent keys;
   * nothing throws.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls reuse it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this module's bindings may rely on. Each
   * call builds new mapper instances in a fresh list; nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The AndroidX base-adapters mapper is added first. The remaining four follow in the order of
    // the adds, and the caller receives them in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xiao.nicevideoplayer.DataBinderMapperImpl());
    result.add(new com.evvalia.api.DataBinderMapperImpl());
    result.add(new com.evvalia.commonwidget.DataBinderMapperImpl());
    result.add(new com.evvalia.push.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables. As a private nested class it is initialized only
   * when convertBrIdToString first reads it, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the keys 0 through 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Index 0 is the special name _all. The real variable names start at 1 and, as listed, run
      // in alphabetical order from activity to walletAmount.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "amountBean");
      sKeys.put(4, "bean");
      sKeys.put(5, "commentBean");
      sKeys.put(6, "dialog");
      sKeys.put(7, "fragment");
      sKeys.put(8, "orderBean");
      sKeys.put(9, "patientData");
      sKeys.put(10, "popupWindow");
      sKeys.put(11, "rewardTipBean");
      sKeys.put(12, "upperLevelReplyId");
      // 13 is the highest index, so convertBrIdToString(14) returns null.
      sKeys.put(13, "walletAmount");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Being a nested class, it is filled on first use
   * rather than when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(152) rounds its table up to 256 buckets. At the default load factor of 0.75 the
     * resize threshold is 192, so all 152 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

    static {
      // Each key is the exact string the switch methods compare against. Each value is the same
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so getLayoutId and
      // getDataBinder agree: layout/activity_add_bank_card_0 gives
      // R.layout.activity_add_bank_card, which maps to internal id 1.
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      // put replaces the value of a repeated key, so each tag string must appear only once. A
      // duplicate would leave the earlier layout unreachable through getLayoutId.
      sKeys.put("layout/activity_add_edit_address_0", R.layout.activity_add_edit_address);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_all_comment_list_0", R.layout.activity_all_comment_list);
      sKeys.put("layout/activity_beauty_appeal_0", R.layout.activity_beauty_appeal);
      sKeys.put("layout/activity_beauty_matching_doc_0", R.layout.activity_beauty_matching_doc);
      sKeys.put("layout/activity_case_collection_detail_0", R.layout.activity_case_collection_detail);
      sKeys.put("layout/activity_case_collection_share_image_0", R.layout.activity_case_collection_share_image);
      sKeys.put("layout/activity_case_contribution_detail_0", R.layout.activity_case_contribution_detail);
      // activity_case_edit and its footer, header and right variants are distinct keys. HashMap
      // matches whole strings, so a tag never resolves through a shorter name it starts with.
      sKeys.put("layout/activity_case_edit_0", R.layout.activity_case_edit);
      sKeys.put("layout/activity_case_edit_footer_0", R.layout.activity_case_edit_footer);
      sKeys.put("layout/activity_case_edit_header_0", R.layout.activity_case_edit_header);
      sKeys.put("layout/activity_case_edit_right_0", R.layout.activity_case_edit_right);
      sKeys.put("layout/activity_case_linked_order_0", R.layout.activity_case_linked_order);
      sKeys.put("layout/activity_case_linked_order_empty_0", R.layout.activity_case_linked_order_empty);
      sKeys.put("layout/activity_case_list_0", R.layout.activity_case_list);
      sKeys.put("layout/activity_case_one_day_0", R.layout.activity_case_one_day);
      sKeys.put("layout/activity_case_one_day_reedit_0", R.layout.activity_case_one_day_reedit);
      sKeys.put("layout/activity_case_success_0", R.layout.activity_case_success);
      sKeys.put("layout/activity_case_surgery_example_0", R.layout.activity_case_surgery_example);
      sKeys.put("layout/activity_case_surgery_info_0", R.layout.activity_case_surgery_info);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_contribution_add_bills_0", R.layout.activity_contribution_add_bills);
      sKeys.put("layout/activity_contribution_edit_0", R.layout.activity_contribution_edit);
      sKeys.put("layout/activity_contribution_edit_surgery_info_0", R.layout.activity_contribution_edit_surgery_info);
      sKeys.put("layout/activity_contribution_example_0", R.layout.activity_contribution_example);
      sKeys.put("layout/activity_contribution_photo_preview_0", R.layout.activity_contribution_photo_preview);
      sKeys.put("layout/activity_contribution_surgery_info_0", R.layout.activity_contribution_surgery_info);
      sKeys.put("layout/activity_contribution_surgery_info_header_0", R.layout.activity_contribution_surgery_info_header);
      sKeys.put("layout/activity_find_doc_0", R.layout.activity_find_doc);
      sKeys.put("layout/activity_find_doc_project_detail_0", R.layout.activity_find_doc_project_detail);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_detail_header_0", R.layout.activity_goods_detail_header);
      sKeys.put("layout/activity_goods_pay_success_0", R.layout.activity_goods_pay_success);
      sKeys.put("layout/activity_invite_doc_0", R.layout.activity_invite_doc);
      sKeys.put("layout/activity_invite_success_0", R.layout.activity_invite_success);
      sKeys.put("layout/activity_matching_doc_0", R.layout.activity_matching_doc);
      sKeys.put("layout/activity_more_doc_0", R.layout.activity_more_doc);
      sKeys.put("layout/activity_portrait_crash_back_log_0", R.layout.activity_portrait_crash_back_log);
      sKeys.put("layout/activity_portrait_crash_detail_0", R.layout.activity_portrait_crash_detail);
      sKeys.put("layout/activity_portrait_upload_image_0", R.layout.activity_portrait_upload_image);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_recruit_0", R.layout.activity_recruit);
      sKeys.put("layout/activity_recruit_doc_detail_0", R.layout.activity_recruit_doc_detail);
      sKeys.put("layout/activity_recruit_header_0", R.layout.activity_recruit_header);
      sKeys.put("layout/activity_reserve_consult_search_result_0", R.layout.activity_reserve_consult_search_result);
      sKeys.put("layout/activity_reserve_linked_surgery_0", R.layout.activity_reserve_linked_surgery);
      sKeys.put("layout/activity_reserve_project_list_0", R.layout.activity_reserve_project_list);
      sKeys.put("layout/activity_screen_shot_share_image_0", R.layout.activity_screen_shot_share_image);
      // layout/activity_search_new_0 resolves to the layout whose internal id is 50, the last id
      // of the first block.
      sKeys.put("layout/activity_search_new_0", R.layout.activity_search_new);
      // The first tag whose layout falls in the second block: its internal id is 51.
      sKeys.put("layout/activity_selected_project_0", R.layout.activity_selected_project);
      sKeys.put("layout/activity_suggest_welfare_0", R.layout.activity_suggest_welfare);
      sKeys.put("layout/adapter_address_list_0", R.layout.adapter_address_list);
      sKeys.put("layout/adapter_all_comment_list_0", R.layout.adapter_all_comment_list);
      sKeys.put("layout/adapter_article_list_0", R.layout.adapter_article_list);
      sKeys.put("layout/adapter_attention_0", R.layout.adapter_attention);
      sKeys.put("layout/adapter_case_auto_fit_image_list_0", R.layout.adapter_case_auto_fit_image_list);
      sKeys.put("layout/adapter_case_auto_image_list_0", R.layout.adapter_case_auto_image_list);
      sKeys.put("layout/adapter_case_collection_detail_0", R.layout.adapter_case_collection_detail);
      sKeys.put("layout/adapter_case_detail_pager_image_0", R.layout.adapter_case_detail_pager_image);
      sKeys.put("layout/adapter_case_image_0", R.layout.adapter_case_image);
      sKeys.put("layout/adapter_case_list_0", R.layout.adapter_case_list);
      sKeys.put("layout/adapter_chat_beauty_card_0", R.layout.adapter_chat_beauty_card);
      sKeys.put("layout/adapter_chat_case_0", R.layout.adapter_chat_case);
      sKeys.put("layout/adapter_chat_case_invite_0", R.layout.adapter_chat_case_invite);
      sKeys.put("layout/adapter_chat_case_voice_reviews_0", R.layout.adapter_chat_case_voice_reviews);
      sKeys.put("layout/adapter_chat_doc_arrange_0", R.layout.adapter_chat_doc_arrange);
      sKeys.put("layout/adapter_chat_fans_reserve_0", R.layout.adapter_chat_fans_reserve);
      sKeys.put("layout/adapter_chat_first_welcome_receive_0", R.layout.adapter_chat_first_welcome_receive);
      sKeys.put("layout/adapter_chat_order_consult_0", R.layout.adapter_chat_order_consult);
      sKeys.put("layout/adapter_chat_order_consult_send_0", R.layout.adapter_chat_order_consult_send);
      sKeys.put("layout/adapter_chat_order_success_0", R.layout.adapter_chat_order_success);
      sKeys.put("layout/adapter_chat_order_surgery_0", R.layout.adapter_chat_order_surgery);
      sKeys.put("layout/adapter_chat_order_surgery_send_0", R.layout.adapter_chat_order_surgery_send);
      sKeys.put("layout/adapter_chat_question_card_0", R.layout.adapter_chat_question_card);
      sKeys.put("layout/adapter_chat_selected_receive_project_0", R.layout.adapter_chat_selected_receive_project);
      sKeys.put("layout/adapter_chat_tip_0", R.layout.adapter_chat_tip);
      sKeys.put("layout/adapter_comment_item_list_0", R.layout.adapter_comment_item_list);
      sKeys.put("layout/adapter_confirm_order_goods_0", R.layout.adapter_confirm_order_goods);
      sKeys.put("layout/adapter_doc_arrange_select_0", R.layout.adapter_doc_arrange_select);
      sKeys.put("layout/adapter_edit_case_after_surgery_0", R.layout.adapter_edit_case_after_surgery);
      sKeys.put("layout/adapter_find_doc_project_detail_item_0", R.layout.adapter_find_doc_project_detail_item);
      sKeys.put("layout/adapter_goods_list_0", R.layout.adapter_goods_list);
      sKeys.put("layout/adapter_home_receive_surgery_0", R.layout.adapter_home_receive_surgery);
      sKeys.put("layout/adapter_home_reserve_interest_0", R.layout.adapter_home_reserve_interest);
      sKeys.put("layout/adapter_linked_order_case_0", R.layout.adapter_linked_order_case);
      sKeys.put("layout/adapter_main_recruit_0", R.layout.adapter_main_recruit);
      sKeys.put("layout/adapter_my_coupon_0", R.layout.adapter_my_coupon);
      sKeys.put("layout/adapter_portrait_crash_back_log_0", R.layout.adapter_portrait_crash_back_log);
      sKeys.put("layout/adapter_portrait_protocol_list_0", R.layout.adapter_portrait_protocol_list);
      sKeys.put("layout/adapter_portrait_upload_image_0", R.layout.adapter_portrait_upload_image);
      sKeys.put("layout/adapter_recommend_attention_0", R.layout.adapter_recommend_attention);
      sKeys.put("layout/adapter_recruit_0", R.layout.adapter_recruit);
      sKeys.put("layout/adapter_reserve_doc_list_0", R.layout.adapter_reserve_doc_list);
      sKeys.put("layout/adapter_reserve_linked_surgery_0", R.layout.adapter_reserve_linked_surgery);
      sKeys.put("layout/adapter_search_new_doc_list_0", R.layout.adapter_search_new_doc_list);
      sKeys.put("layout/adapter_search_new_keyword_tip_0", R.layout.adapter_search_new_keyword_tip);
      sKeys.put("layout/adapter_selected_card_0", R.layout.adapter_selected_card);
      sKeys.put("layout/adapter_selected_coupon_0", R.layout.adapter_selected_coupon);
      // The tag for internal id 100, the last entry of the second block.
      sKeys.put("layout/adapter_upload_case_image_video_0", R.layout.adapter_upload_case_image_video);
      // The tag for internal id 101; the dialog tags begin here.
      sKeys.put("layout/dialog_case_audit_failed_0", R.layout.dialog_case_audit_failed);
      sKeys.put("layout/dialog_case_unlock_surgery_info_0", R.layout.dialog_case_unlock_surgery_info);
      sKeys.put("layout/dialog_chat_doc_arrange_select_0", R.layout.dialog_chat_doc_arrange_select);
      sKeys.put("layout/dialog_comment_item_0", R.layout.dialog_comment_item);
      sKeys.put("layout/dialog_contribution_video_tip_0", R.layout.dialog_contribution_video_tip);
      sKeys.put("layout/dialog_doc_case_0", R.layout.dialog_doc_case);
      sKeys.put("layout/dialog_doc_profile_0", R.layout.dialog_doc_profile);
      sKeys.put("layout/dialog_home_case_0", R.layout.dialog_home_case);
      sKeys.put("layout/dialog_home_reserve_interest_0", R.layout.dialog_home_reserve_interest);
      sKeys.put("layout/dialog_main_recruit_rule_0", R.layout.dialog_main_recruit_rule);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_project_classify_0", R.layout.dialog_project_classify);
      sKeys.put("layout/dialog_selected_card_0", R.layout.dialog_selected_card);
      sKeys.put("layout/dialog_selected_coupon_0", R.layout.dialog_selected_coupon);
      sKeys.put("layout/dialog_selected_menu_0", R.layout.dialog_selected_menu);
      sKeys.put("layout/dialog_share_portrait_agreement_0", R.layout.dialog_share_portrait_agreement);
      sKeys.put("layout/dialog_upload_case_image_video_0", R.layout.dialog_upload_case_image_video);
      sKeys.put("layout/fragment_case_detail_0", R.layout.fragment_case_detail);
      sKeys.put("layout/fragment_case_detail_header_0", R.layout.fragment_case_detail_header);
      sKeys.put("layout/fragment_case_one_day_after_reedit_0", R.layout.fragment_case_one_day_after_reedit);
      sKeys.put("layout/fragment_case_one_day_before_reedit_0", R.layout.fragment_case_one_day_before_reedit);
      sKeys.put("layout/fragment_contribution_detail_0", R.layout.fragment_contribution_detail);
      sKeys.put("layout/fragment_contribution_detail_header_0", R.layout.fragment_contribution_detail_header);
      sKeys.put("layout/fragment_conversation_child_0", R.layout.fragment_conversation_child);
      sKeys.put("layout/fragment_doc_home_page_arrange_0", R.layout.fragment_doc_home_page_arrange);
      sKeys.put("layout/fragment_doc_home_page_article_0", R.layout.fragment_doc_home_page_article);
      sKeys.put("layout/fragment_doc_home_page_case_0", R.layout.fragment_doc_home_page_case);
      sKeys.put("layout/fragment_doctor_home_page_header_0", R.layout.fragment_doctor_home_page_header);
      sKeys.put("layout/fragment_doctor_list_0", R.layout.fragment_doctor_list);
      sKeys.put("layout/fragment_home_reserve_0", R.layout.fragment_home_reserve);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_footer_0", R.layout.fragment_main_footer);
      sKeys.put("layout/fragment_main_header_0", R.layout.fragment_main_header);
      sKeys.put("layout/fragment_reserve_linked_surgery_info_0", R.layout.fragment_reserve_linked_surgery_info);
      sKeys.put("layout/fragment_reserve_linked_surgery_select_0", R.layout.fragment_reserve_linked_surgery_select);
      sKeys.put("layout/fragment_search_new_history_hot_0", R.layout.fragment_search_new_history_hot);
      sKeys.put("layout/fragment_search_new_keyword_tip_0", R.layout.fragment_search_new_keyword_tip);
      sKeys.put("layout/fragment_search_new_keyword_tip_footer_0", R.layout.fragment_search_new_keyword_tip_footer);
      sKeys.put("layout/fragment_search_new_result_0", R.layout.fragment_search_new_result);
      sKeys.put("layout/fragment_search_new_result_all_0", R.layout.fragment_search_new_result_all);
      sKeys.put("layout/fragment_search_new_result_case_0", R.layout.fragment_search_new_result_case);
      sKeys.put("layout/fragment_search_new_result_doc_0", R.layout.fragment_search_new_result_doc);
      sKeys.put("layout/fragment_search_new_result_empty_case_0", R.layout.fragment_search_new_result_empty_case);
      sKeys.put("layout/fragment_search_new_result_empty_doc_0", R.layout.fragment_search_new_result_empty_doc);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/layout_doctor_home_page_0", R.layout.layout_doctor_home_page);
      sKeys.put("layout/layout_patient_0", R.layout.layout_patient);
      sKeys.put("layout/pop_add_comment_0", R.layout.pop_add_comment);
      sKeys.put("layout/pop_drop_down_list_0", R.layout.pop_drop_down_list);
      // The tag for internal id 150, the last entry of the third block.
      sKeys.put("layout/popup_face_num_tip_0", R.layout.popup_face_num_tip);
      // Tags for internal ids 151 and 152 resolve here just like the others; the block split only
      // matters inside getDataBinder.
      sKeys.put("layout/view_activity_initing_0", R.layout.view_activity_initing);
      // This is the 152nd entry, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in only one of the two tables would resolve in one direction but not the other.
      sKeys.put("layout/view_pay_item_0", R.layout.view_pay_item);
    }
  }
}
