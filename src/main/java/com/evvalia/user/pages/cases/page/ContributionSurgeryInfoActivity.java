/*
 * Shows unlocked surgery information as a list of full-width images under a data-bound header. The
 * header holds the surgery info and the tip text, and its doctor comment icon switches between
 * play and pause. Header clicks go to the doctor home page or toggle voice playback through the
 * shared voice view. Both click handlers do nothing when no surgery info was passed in.
 */
package com.evvalia.user.pages.cases.page;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityContributionSurgeryInfoBinding;
import com.evvalia.user.databinding.ActivityContributionSurgeryInfoHeaderBinding;
import com.evvalia.user.utils.Navigation;

public class ContributionSurgeryInfoActivity extends BaseBindingActivity<ActivityContributionSurgeryInfoBinding> {

    public static final String EXTRA_BEAN = "bean";

    private UnlockDocBean.SurgeryInfoBean surgeryInfo;
    private ActivityContributionSurgeryInfoHeaderBinding headerBinding;

    @Override
    protected void initParams() {
        // Read once from the intent; the binding, the list and both click handlers all use this
        // object.
        surgeryInfo = (UnlockDocBean.SurgeryInfoBean) getIntent().getSerializableExtra(EXTRA_BEAN);
    }

    @Override
    protected void initData() {
        // Items are bare image views made in code rather than inflated, so onBindItem can cast
        // itemView straight to ImageView.
        BaseQuickAdapter<ImageBean, BaseBindingViewHolder<ViewDataBinding>> adapter = new BaseBindingListAdapter<ViewDataBinding, ImageBean>(null) {
            @Override
            protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position, ImageBean item) {
                BaseImageUtil.loadImage((ImageView) holder.itemView, item.cover);
            }

            @NonNull
            @Override
            protected BaseBindingViewHolder<ViewDataBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new AppCompatImageView(parent.getContext());
                // Full width with wrapping height and adjusted bounds keeps each image's aspect
                // ratio in the list.
                imageView.setAdjustViewBounds(true);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new BaseBindingViewHolder<>(imageView);
            }
        };
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_contribution_surgery_info_header, null, false);
        // The header binding gets this activity and the surgery info, so its layout can call the
        // handlers below and show the surgery fields.
        headerBinding.setActivity(this);
        headerBinding.setSurgeryInfo(surgeryInfo);
        SpannableString spannableString = new SpannableString(headerBinding.tvTip.getText().toString());
        // Colours the last 31 characters of the tip, so the tip text must be at least that long
        // for setSpan to accept the range.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_them)), spannableString.length() - 31, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        headerBinding.tvTip.setText(spannableString);
        // The header scrolls with the images instead of sitting above the list.
        adapter.setHeaderView(headerBinding.getRoot());
        adapter.setNewData(surgeryInfo.pics);
        getBinding().rvList.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
        // Playback changes swap the header comment's start drawable between pause and play; the
        // icon updates only through this listener.
        getBinding().dvpvVoice.setOnVoiceStatusChangedListener(playing -> headerBinding.tvDocComment.setCompoundDrawablesRelativeWithIntrinsicBounds(playing ? R.drawable.ic_video_pause_10 : R.drawable.ic_video_play_10, 0, 0, 0));
    }

    /**
     * 医生主页点击
     *
     * @param view View
     */
    public void onDocHomeClick(View view) {
        if (surgeryInfo == null) {
            return;
        }
        Navigation.getInstance().getRouter().openDoctorHomePage(this, surgeryInfo.docId);
    }

    /**
     * 医生音频播放点击
     *
     * @param view View
     */
    public void onVoiceClick(View view) {
        if (surgeryInfo == null) {
            return;
        }
        // The bean is set again on each click before toggling, so the voice view always plays the
        // current surgery info.
        getBinding().dvpvVoice.setBean(surgeryInfo);
        getBinding().dvpvVoice.togglePlay();
    }
}
