/*
 * Lets the user write up a case for a linked order: before-surgery text and photos in a header,
 * dated groups of after-surgery photos and videos in a list, and a publish button in the action
 * bar. initParams reads the order, initData builds the views and adapters from it, and initViews
 * restores a saved draft and wires listeners, so that call order is required. Every text or image
 * change re-runs validation to recolour the publish button. Publishing uploads the after-surgery
 * files, then the before-surgery photos for a new case, and submits; leaving with content entered
 * offers to keep it as a draft keyed by order number.
 */
package com.evvalia.user.pages.cases.page;

import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadWatermarkFileUtil;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityCaseEditBinding;
import com.evvalia.user.databinding.ActivityCaseEditFooterBinding;
import com.evvalia.user.databinding.ActivityCaseEditHeaderBinding;
import com.evvalia.user.databinding.ActivityCaseEditRightBinding;
import com.evvalia.user.pages.cases.adapter.EditCaseAfterSurgeryAdapter;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.utils.AvatarSelectPresenter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.SaveCaseCertificationUtils;
import com.evvalia.user.widgets.TwoButtonDialog;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CaseEditActivity extends BaseBindingActivity<ActivityCaseEditBinding> {

    /**
     * Intent key under which the caller passes the serialized order this case belongs to.
     */
    public static final String EXTRA_BEAN="bean";

    /**
     * Custom right-hand action bar view; its tvOk is the publish button whose colour and focus
     * this activity manages.
     */
    private ActivityCaseEditRightBinding rightBinding;

    /**
     * Order read from the intent; an empty caseId marks a new case, and orderNo keys the saved
     * draft.
     */
    private LinkedOrderCaseBean.DataEntity order;

    /**
     * Before-surgery photos shown in the header; the after-surgery adapter holds the dated groups
     * that are edited in place and sent as itemData.
     */
    private UploadCaseImageVideoAdapter beforeImageAdapter;
    private EditCaseAfterSurgeryAdapter afterSurgeryAdapter;

    private ActivityCaseEditHeaderBinding headerBinding;

    /**
     * Created when publishing starts and dismissed after a successful submit; null until the first
     * publish.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void initViews() {
        // Uses headerBinding and both adapters, so initData must already have created them.
        restoreDraft();
        registerListeners();
        updateButtonState();
    }

    @Override
    protected void initData() {
        rightBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_case_edit_right, null, false);
        rightBinding.tvOk.setText("发布");
        getBinding().actionBar.setRightView(rightBinding.getRoot());
        // The after-surgery adapter receives the order's booking date string.
        afterSurgeryAdapter = new EditCaseAfterSurgeryAdapter(this, order.bookDate);
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_case_edit_header, null, false);
        headerBinding.setActivity(this);
        headerBinding.setDataEntity(order);
        beforeImageAdapter = new UploadCaseImageVideoAdapter(this, UploadCaseImageVideoAdapter.MODE_OVERFLOW);
        beforeImageAdapter.setShowVideoTag(false);
        headerBinding.rvBeforeSurgery.setAdapter(beforeImageAdapter);
        // The header and the footer are attached to the after-surgery list, so the whole page
        // scrolls as one RecyclerView.
        afterSurgeryAdapter.setHeaderView(headerBinding.getRoot());
        ActivityCaseEditFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_case_edit_footer, null, false);
        footerBinding.setActivity(this);
        afterSurgeryAdapter.addFooterView(footerBinding.getRoot());
        getBinding().recyclerView.setAdapter(afterSurgeryAdapter);
        // The page opens with focus on the publish button rather than on the before-surgery text
        // field.
        switchFocus();

    }

    @Override
    protected void initParams() {
        order = (LinkedOrderCaseBean.DataEntity) getIntent().getSerializableExtra(EXTRA_BEAN);
    }

    /**
     * Bound handler for before-surgery text edits; any change re-validates the form and refreshes
     * the word count.
     */
    public void onTextChanged(Editable s) {
        updateButtonState();
    }

    public void onAfterSurgeryAddClick(View v) {
        // Collects every after-surgery picture already grouped so that re-picked files can be
        // dropped below.
        ArrayList<ImageBean> oldImgList = new ArrayList<>();
        for (EditAddCaseBean.ItemDataData item : afterSurgeryAdapter.getData()) {
            oldImgList.addAll(item.pics);
        }
        // The picker accepts up to 99 images or videos, with videos 1 to 15 seconds long, and a
        // filter time taken from the order's booking date parsed as yyyy年MM月dd.
        ImagePicker.withMulti(new AvatarSelectPresenter())
                .setMaxCount(99)
                .mimeTypes(MimeType.ofImageAndVideo())
                .setPreviewVideo(false)
                .showCamera(true)
                .setPreview(false)
                .setMaxVideoDuration(1000L * 15)
                .setMinVideoDuration(1000L)
                .setFilterTime(AppDateUtil.parse(order.bookDate, "yyyy年MM月dd").getTimeMillis())
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        if (ArrayUtils.isEmpty(items)) return;
                        //移除已添加的图片
                        ImageBeanItemUtils.toImageBeans(items, true, imageBeans -> {
                            // Walks backwards so that removing an index never shifts entries that
                            // have not been checked yet.
                            for (int i = imageBeans.size() - 1; i >= 0; i--) {
                                if (oldImgList.contains(imageBeans.get(i))) {
                                    imageBeans.remove(i);
                                }
                            }
                            // Each new picture joins the group whose date is on the same day as
                            // the picture's time; if there is none, a new group holding only that
                            // picture is added.
                            for (ImageBean bean : imageBeans) {
                                boolean isFind = false;
                                for (EditAddCaseBean.ItemDataData item : afterSurgeryAdapter.getData()) {
                                    if (TimeUtils.daysBetween(item.getDateMills(), bean.getImageTime()) == 0) {
                                        item.pics.add(bean);
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (!isFind) {
                                    EditAddCaseBean.ItemDataData itemDataData = new EditAddCaseBean.ItemDataData();
                                    itemDataData.pics = new ArrayList<>();
                                    itemDataData.pics.add(bean);
                                    // The group date is the first three parts of splitDate joined
                                    // with dashes, the yyyy-MM-dd form that CaseOneDayActivity
                                    // parses.
                                    String[] strings = AppDateUtil.fromMillis(bean.getImageTime()).splitDate();
                                    itemDataData.date = strings[0] + "-" + strings[1] + "-" + strings[2];
                                    afterSurgeryAdapter.getData().add(itemDataData);
                                }
                            }
                            // Sorts groups newest first: with o1 on day 10 and o2 on day 12 the
                            // difference is positive, 1 is returned, and o1 goes after o2.
                            // Comparing the sign avoids casting a long difference to int.
                            Collections.sort(afterSurgeryAdapter.getData(), (o1, o2) -> {
                                long diff = o2.getDateMills() - o1.getDateMills();
                                if (diff > 0) {
                                    return 1;
                                } else if (diff == 0) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            });
                            // A full notify fires the onChanged observer registered in
                            // registerListeners, which re-validates and moves focus.
                            afterSurgeryAdapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        // Pick failures are only logged, and the groups stay unchanged.
                        LogUtils.log(error.getMessage());
                    }
                });
    }

    public void onCaseListClick(View v) {
        // Opens the case list for this order's caseId.
        Navigation.getInstance().getRouter().openCaseList(this, order.caseId);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Validation runs again on click because the button's colour does not block taps.
        String error = getErrorMessage();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
            return;
        }
        ToastUtils.show("上传图片中，请耐心等待....");
        loadingDialog = new LoadingDialog(this);
        EditAddCaseBean bean = buildBean();
        // Flattens all after-surgery pictures in group order; uploadImages depends on this order
        // to split the uploaded list back into groups.
        ArrayList<ImageBean> items = new ArrayList<>();
        for (EditAddCaseBean.ItemDataData item : afterSurgeryAdapter.getData()) {
            items.addAll(item.pics);
        }
        UploadWatermarkFileUtil.upload(items, 1, new CaseEditUploadCallback(this, bean));
    }

    //更新发布按钮状态
    private void updateButtonState() {
        // The button gets the full main colour when the form is valid and the 40 variant
        // otherwise.
        if (TextUtils.isEmpty(getErrorMessage())) {
            rightBinding.tvOk.setSolidColor(ContextCompat.getColor(this, R.color.color_main));
        } else {
            rightBinding.tvOk.setSolidColor(ContextCompat.getColor(this, R.color.color_main_40));
        }
        // The word count uses the trimmed length, the same measure that getErrorMessage checks
        // against 100.
        int beforeLength = headerBinding.etBefore.getText().toString().trim().length();
        updateWordCount(beforeLength, headerBinding.tvBeforeCount0, headerBinding.tvBeforeCount1, headerBinding.tvBeforeCount2);
    }

    /**
     * Fills a three-part hint. With 0 characters only the long prompt is shown; with 37 the parts
     * read 还差, 63 and the tail text; with 100 or more the written count is shown.
     */
    private void updateWordCount(int beforeLength, TextView hintContent, TextView hintWordCount, TextView hintTail) {
        if (beforeLength == 0) { //长度0
            hintContent.setText("请记录100字以上，越详细越能帮助更多求美者哦");
            hintWordCount.setText("");
            hintTail.setText("");
        } else if (beforeLength < 100) {
            hintContent.setText("还差");
            hintWordCount.setText(String.valueOf(100 - beforeLength));
            hintTail.setText("字，越详细越能帮助更多求美者哦");
        } else {
            hintContent.setText("已写" + beforeLength + "字，赞~");
            hintWordCount.setText("");
            hintTail.setText("");
        }
    }

    /**
     * Returns the first rule that fails as a message, or an empty string when the form may be
     * published. The before-surgery rules apply only when the order has no caseId.
     */
    private String getErrorMessage() {
        if (TextUtils.isEmpty(order.caseId)) {
            if (headerBinding.etBefore.getText().toString().trim().length() < 100) {
                return "术前心得至少100字";
            }
            if (beforeImageAdapter.getAllImages().size() < 6) {
                return "请至少上传6张术前照片";
            }
        }
        if (afterSurgeryAdapter.getData().isEmpty()) {
            return "请上传术后照片";
        }
        // Every after-surgery group needs its own text, and the message names the group's date.
        for (EditAddCaseBean.ItemDataData item : afterSurgeryAdapter.getData()) {
            if (TextUtils.isEmpty(item.content)) {
                return "请补充" + item.date + "的心得";
            }
        }
        return "";
    }

    /**
     * Builds the payload from the current UI state; it is used both to publish and to save a
     * draft.
     */
    private EditAddCaseBean buildBean() {
        EditAddCaseBean editAddCaseBean = new EditAddCaseBean();
        editAddCaseBean.orderNo = order.orderNo;
        editAddCaseBean.caseId = order.caseId;
        // Before-surgery content and pictures are included only for a new case.
        if (TextUtils.isEmpty(editAddCaseBean.caseId)) {
            editAddCaseBean.beforeContent = headerBinding.etBefore.getText().toString().trim();
            editAddCaseBean.beforePics = beforeImageAdapter.getAllImages();
        }
        editAddCaseBean.itemData = afterSurgeryAdapter.getData();
        return editAddCaseBean;
    }

    /**
     * Slices the uploaded after-surgery files back into groups by each group's picture count: with
     * groups of 3 and 2, items 0–2 go to the first group and 3–4 to the second. items must match
     * the list flattened in onRightClick in order and count, or subList fails or pictures land in
     * the wrong group.
     */
    public void uploadImages(EditAddCaseBean bean, List items) {
        List<EditAddCaseBean.ItemDataData> itemDataDataList = new ArrayList<>();
        int pos = 0;
        for (EditAddCaseBean.ItemDataData item : afterSurgeryAdapter.getData()) {
            // pics is reassigned on the clone, not on the adapter's own group.
            EditAddCaseBean.ItemDataData data = item.clone();
            data.pics = items.subList(pos, pos + data.pics.size());
            itemDataDataList.add(data);
            pos += data.pics.size();
        }
        bean.itemData = itemDataDataList;
        // A new case still needs its before-surgery photos uploaded, after which
        // saveWithBeforePics submits; an existing case is submitted at once.
        if (TextUtils.isEmpty(bean.caseId)) {
            UploadWatermarkFileUtil.upload(beforeImageAdapter.getAllImages(), 1, new CaseEditUploadSaveCallback(this, bean));
        } else {
            submitCase(bean);
        }

    }

    private void submitCase(EditAddCaseBean bean) {
        FansRequestUtil.getInstance().addCase(bean)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // On success, the draft for this order is dropped, the success page opens,
                        // and the loading dialog closes if one exists.
                        SaveCaseCertificationUtils.removeWallCase(order.orderNo);
                        Navigation.getInstance().getRouter().openCaseContributionSuccess(getActivity(), "您的变美笔记已提交", "审核通过后其他小伙伴就能看到啦~", 0);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Calls super.finish directly to bypass this class's finish override and
                        // its keep-draft prompt.
                        CaseEditActivity.super.finish();
                    }
                });
    }

    /**
     * Replaces the before-surgery pictures with the uploaded ones, then submits.
     */
    public void saveWithBeforePics(EditAddCaseBean bean, List items) {
        bean.beforePics = items;
        submitCase(bean);
    }

    private void registerListeners() {
        headerBinding.etBefore.addTextChangedListener(new CaseEditTextWatcher(this));
        beforeImageAdapter.setOnImageChangedListener(() -> {
            updateButtonState();
            switchFocus();
        });
        // Only onChanged is overridden, so only full data-set notifications such as
        // notifyDataSetChanged trigger re-validation; item-range notifications do not reach it.
        afterSurgeryAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateButtonState();
                switchFocus();
            }
        });
    }

    //添加子项默认切换焦点
    private void switchFocus() {
        // Clearing the text field's focus and making the publish button focusable in touch mode
        // lets the button take focus.
        headerBinding.etBefore.clearFocus();
        rightBinding.tvOk.setFocusable(true);
        rightBinding.tvOk.setFocusableInTouchMode(true);
        rightBinding.tvOk.requestFocus();
    }

    private void restoreDraft() {
        // The draft is looked up by order number; with no draft the page starts empty.
        EditAddCaseBean bean = SaveCaseCertificationUtils.getWallCase(order.orderNo);
        if (bean == null) return;
        headerBinding.etBefore.setText(bean.beforeContent);
        beforeImageAdapter.setNewData(bean.beforePics);
        afterSurgeryAdapter.setNewData(bean.itemData);
    }

    @Override
    public void finish() {
        // With no groups, no before photos and no text, the page closes without asking.
        if (afterSurgeryAdapter.getData().isEmpty() && beforeImageAdapter.getAllImages().isEmpty() && TextUtils.isEmpty(headerBinding.etBefore.getText())) {
            super.finish();
            return;
        }
        // Otherwise the user is asked whether to keep the edit. Keeping saves the current payload
        // as a draft, and discarding removes any draft for this order. Both paths close through
        // super.finish so the prompt is not shown again.
        new TwoButtonDialog.Builder(this)
                .setTitle("将此次编辑保留？")
                .setContent("")
                .setConfirm("保留", ((dialog, view) -> {
                    dialog.dismiss();
                    SaveCaseCertificationUtils.saveWallCase(buildBean());
                    super.finish();
                }))
                .setCancel("不保留", ((dialog, view) -> {
                    dialog.dismiss();
                    SaveCaseCertificationUtils.removeWallCase(order.orderNo);
                    super.finish();
                }))
                .build().show();
    }
}
