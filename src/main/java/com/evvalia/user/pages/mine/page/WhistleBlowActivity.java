/*
 * Report screen: the user picks one reason from a fixed list, may type a description capped at
 * MAX_REASON_LENGTH characters, and may attach pictures through an adapter whose max count is set
 * to 4, then taps the action bar's right text to submit. initParams reads the relation id and type
 * from the intent, initData builds both lists and the length watcher, and initViews fills the
 * reason list. With pictures, submitting uploads them first through UploadFileUtil and then sends
 * the report with their result as pics. Without pictures, the same request is sent with no pics
 * field.
 */
package com.evvalia.user.pages.mine.page;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.pages.mine.adapter.ReportReasonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WhistleBlowActivity extends BaseActivity {

    /**
     * Intent extra keys read in initParams.
     */
    public static final String EXTRA_RELATION_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_FIRST = "1";
    public static final String TYPE_SECOND = "2";
    public static final String TYPE_THIRD = "3";
    /**
     * Enforced by the text watcher in initData and shown as the denominator of the counter: 37
     * typed characters display as "37/100" followed by the suffix character.
     */
    private static final int MAX_REASON_LENGTH = 100;
    /**
     * The four view fields are filled by WhistleBlowActivity_ViewBinding.
     */
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_nums)
    TextView tvNums;
    String relationId;
    String type;
    ReportReasonAdapter reasonAdapter;
    UploadCaseImageVideoAdapter picAdapter;

    /**
     * Reason texts in display order; the position selected in reasonAdapter indexes this list to
     * pick the reason string that is sent.
     */
    List<String> reasons = new ArrayList<>();
    /**
     * Set when a reason is selected and never cleared in this class; onRightClick will not submit
     * until it is true.
     */
    boolean reasonSelected;

    private void submitReport() {
        // getSelectedPosition must be a valid index into reasons, otherwise get throws
        // IndexOutOfBoundsException.
        final String reasonStr = reasons.get(reasonAdapter.getSelectedPosition());
        final String descriptionStr = etReason.getText().toString().trim();
        // Pictures are uploaded first; the report is submitted with their upload result
        if (picAdapter.getAllImages() != null && picAdapter.getAllImages().size() > 0) {
            // The anonymous callback captures reasonStr and descriptionStr, so the values read
            // before the upload are the ones submitted, even if the user edits the field while the
            // upload runs.
            UploadFileUtil.uploadFiles(picAdapter.getAllImages(), new UploadFileUtil.OnCallBack() {
                @Override
                public void onSuccess(Object result) {
                    submitWithPics(reasonStr, descriptionStr, (List) result);
                }
            });
        } else {
            // Keys match those built in submitWithPics, minus pics.
            JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("relationId", relationId)
                    .put("type", type)
                    .put("reason", reasonStr)
                    .put("description", descriptionStr);
            FansRequestUtil.getInstance()
                    .request(jsonObjectUtils)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean baseBean) {
                            // A confirmation toast is shown and the screen is closed.
                            ToastUtils.showToast("提交成功，我们将尽快审核~");
                            WhistleBlowActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whistle_blow;
    }

    @Override
    protected void initViews() {
        // Clearing first keeps the five reasons from being appended a second time if initViews
        // runs again.
        reasons.clear();
        reasons.add("色情低俗");
        reasons.add("政治敏感");
        reasons.add("涉嫌诈骗等违法犯罪内容");
        reasons.add("人身攻击、言语辱骂");
        reasons.add("发布垃圾广告等");
        // reasonAdapter must already exist here, since it is created in initData.
        reasonAdapter.setData(reasons);
    }

    @Override
    protected void initData() {
        // The submit label starts grey (color_999999) and is redrawn darker once a reason is
        // picked; the colour is only visual, and onRightClick does the actual gating.
        actionBar.addRightTextView("提交", getColorCompat(R.color.color_999999), 14);
        // Three-column grid for picture thumbnails.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPics.setLayoutManager(layoutManager);
        picAdapter = new UploadCaseImageVideoAdapter(this, 2);
        picAdapter.setShowVideoTag(false);
        picAdapter.setMaxCount(4);
        rvPics.setAdapter(picAdapter);
        picAdapter.setOnImageChangedListener(new UploadCaseImageVideoAdapter.OnImageChangedListener() {
            @Override
            public void onChanged() {
            }
        });

        LinearLayoutManager reasonLayoutManager = new LinearLayoutManager(this);
        reasonAdapter = new ReportReasonAdapter();
        rvReason.setAdapter(reasonAdapter);
        rvReason.setLayoutManager(reasonLayoutManager);
        // Selecting any reason enables submission and re-adds the right text in color_333333.
        reasonAdapter.setOnSelectListener(new ReportReasonAdapter.OnSelectListener() {
            @Override
            public void onSelect() {
                reasonSelected = true;
                actionBar.addRightTextView("提交", getColorCompat(R.color.color_333333), 14);
            }
        });

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts anything past 100 characters, for example from a paste. Deleting from the
                // Editable calls afterTextChanged again, and that second pass finds the length
                // within the limit and only updates the counter: pasting 120 characters leaves 100
                // and shows "100/100".
                if (s.length() > MAX_REASON_LENGTH) {
                    s.delete(MAX_REASON_LENGTH, s.length());
                }
                int len = s.length();
                tvNums.setText(len + "/" + MAX_REASON_LENGTH + "字");
            }
        });
    }

    @Override
    protected void initParams() {
        // getStringExtra returns null when the caller did not supply the extra.
        this.relationId = getIntent().getStringExtra(EXTRA_RELATION_ID);
        this.type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The reason check is done here and not in submitReport, which assumes a valid selected
        // position.
        if (reasonSelected) {
            submitReport();
        } else {
            ToastUtils.showToast("请选择举报理由");
        }
    }

    /**
     * Called from the upload callback in submitReport; pics is the raw upload result list and is
     * put into the request unchanged.
     */
    public void submitWithPics(final String reason, final String content, final List pics) {
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("relationId", relationId)
                .put("type", type)
                .put("reason", reason)
                .put("description", content)
                .put("pics", pics);
        FansRequestUtil.getInstance()
                .request(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("提交成功，我们将尽快审核~");
                        WhistleBlowActivity.this.finish();
                    }
                });

    }
}
