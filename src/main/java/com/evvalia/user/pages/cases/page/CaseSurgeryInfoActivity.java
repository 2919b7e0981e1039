/*
 * Shows the surgery details passed in the intent through data binding. It lets the user open the
 * doctor's home page and play a voice clip in the voice view, whose playing state swaps the play
 * and pause icon beside the comment text.
 */
package com.evvalia.user.pages.cases.page;

import android.view.View;

import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityCaseSurgeryInfoBinding;
import com.evvalia.user.utils.Navigation;

public class CaseSurgeryInfoActivity extends BaseBindingActivity<ActivityCaseSurgeryInfoBinding> {

    public static final String EXTRA_BEAN ="bean";
    private UnlockDocBean.SurgeryInfoBean surgeryInfo;

    @Override
    protected void initViews() {
        // Only the start-side drawable is set: the pause icon while playing, the play icon
        // otherwise.
        getBinding().voicePlayView.setOnVoiceStatusChangedListener(isPlaying -> getBinding().tvComment.setCompoundDrawablesRelativeWithIntrinsicBounds(isPlaying ? R.drawable.ic_video_pause_10 : R.drawable.ic_video_play_10,
                0, 0, 0));
    }

    @Override
    protected void initData() {
        getBinding().setSurgeryInfo(surgeryInfo);
    }

    @Override
    protected void initParams() {
        surgeryInfo = (UnlockDocBean.SurgeryInfoBean) getIntent().getSerializableExtra(EXTRA_BEAN);
    }

    public void onDocHomeClick(View view) {
        // Both click handlers do nothing when the intent carried no surgery info.
        if (surgeryInfo == null) {
            return;
        }
        Navigation.getInstance().getRouter()
                .openDoctorHomePage(this, surgeryInfo.docId);
    }

    public void onVoiceClick(View view) {
        if (surgeryInfo == null) {
            return;
        }

        // The bean is handed to the view before play(), so playback uses this surgery's clip.
        getBinding().voicePlayView.setBean(surgeryInfo);
        getBinding().voicePlayView.play();
    }

}
