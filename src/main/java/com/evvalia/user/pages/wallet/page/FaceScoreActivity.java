/*
 * Screen that shows the user's face-value amount passed in through the intent, their avatar and a
 * task list fetched from the server. initParams reads the amount (0 when the extra is absent), and
 * initData then formats it, sets up the list and its adapter, loads the avatar and requests the
 * tasks, so initData depends on initParams having run first. A successful response replaces the
 * adapter's data. The back button closes the screen and the records button opens
 * FaceScoreRecordsActivity.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.FaceTaskListBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.widgets.dialog.adapter.TaskAdapter;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

/**
 * 面值获取
 */
public class FaceScoreActivity extends BaseActivity {

    /**
     * Intent key for the int amount; a caller that leaves it out gets a displayed amount of 0.
     */
    public static final String EXTRA_FACE_NUM = "faceNum";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ntv_face_amount)
    NumberTextView ntvFaceAmount;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.stv_records)
    SuperTextView stvRecords;

    TaskAdapter adapter;
    /**
     * Set only by initParams from EXTRA_FACE_NUM and read once in initData for display.
     */
    int faceNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activiy_face_score;
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).init();
        adapter = new TaskAdapter();
        rvTask.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvTask.setLayoutManager(manager);
        UserInfoBean.DataBean user = UserInfoUtils.getUserInfoOrDefault();
        // With no stored user or no head image URL the avatar keeps whatever the layout shows.
        if (user != null && user.headImgUrl != null) {
            BaseImageUtil.loadImage(ivAvatar, user.headImgUrl);
        }
        // Groups digits in threes and always shows at least one digit with no decimals, e.g.
        // 1234567 becomes 1,234,567 (using the default locale's separator) and 0 becomes 0.
        DecimalFormat decimalFormat = new DecimalFormat("###,##0");
        ntvFaceAmount.setText(decimalFormat.format(faceNum));
        FansRequestUtil.getApi()
                .getFaceTaskList()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        new BaseObserver<FaceTaskListBean>() {
                            @Override
                            protected void onSuccess(@NotNull FaceTaskListBean faceTaskListBean) {
                                FaceTaskListBean.DataBean data = faceTaskListBean.data;
                                // A response with no data or no task list leaves the adapter as it
                                // was, so the list stays empty.
                                if (data != null && data.taskList != null) {
                                    adapter.setNewData(data.taskList);
                                }
                            }
                        }
                );
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {
        faceNum = getIntent().getIntExtra(EXTRA_FACE_NUM, 0);
    }

    @OnClick({R.id.iv_back, R.id.stv_records})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.stv_records:
                openActivity(FaceScoreRecordsActivity.class);
                break;
            // Any other view id is ignored.
            default:
        }
    }
}
