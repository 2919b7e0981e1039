/*
 * A bar, hidden at first, that plays a doctor's voice comment from a SurgeryInfoBean through the
 * static MediaManager and shows the doctor's head image and a status line. setBean has to come
 * before play, because play takes voiceUrl from the bean. The playing flag is the view's only
 * playback state; each change goes through setPlaying, which refreshes the icon and text and
 * notifies the listener. Closing the bar or detaching the view calls stop.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.commonwidget.databinding.ViewDocVoicePlayBinding;
import com.evvalia.commonwidget.util.BaseImageUtil;

/**
 * 医生语音点评播放条：头像、状态文字、播放/暂停和关闭按钮；播放状态变化回调监听。
 */
public class DocVoicePlayView extends FrameLayout {
    private final ViewDocVoicePlayBinding binding;
    private UnlockDocBean.SurgeryInfoBean bean;
    private OnVoiceStatusChangedListener listener;
    /**
     * Changed only through setPlaying: true right after playback is requested, false from the
     * completion callback handed to MediaManager.play.
     */
    private boolean playing;

    public DocVoicePlayView(Context context) {
        this(context, null);
    }

    public DocVoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewDocVoicePlayBinding.inflate(LayoutInflater.from(context), this, true);
        binding.playImage.setOnClickListener(v -> togglePlay());
        binding.closeImage.setOnClickListener(v -> {
            stop();
            setVisibility(View.GONE);
        });
        // Starts hidden; show or play make it visible.
        setVisibility(View.GONE);
    }

    public void setBean(UnlockDocBean.SurgeryInfoBean bean) {
        this.bean = bean;
        // The head image loads only for a non-null bean, but the status text is refreshed either
        // way.
        if (bean != null) BaseImageUtil.loadHeadImage(binding.headerImage, bean.headImage);
        updateStatus();
    }

    public void setOnVoiceStatusChangedListener(OnVoiceStatusChangedListener listener) {
        this.listener = listener;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    /** 显示并播放语音，没有语音时不做事 */
    public void play() {
        if (bean == null || bean.voiceUrl == null || bean.voiceUrl.isEmpty()) return;
        show();
        // The callback turns the flag back off; setPlaying(true) runs after the call, so the pause
        // icon appears once playback has been requested.
        MediaManager.play(getContext(), bean.voiceUrl, () -> setPlaying(false));
        setPlaying(true);
    }

    public void stop() {
        // Guarded by the flag, so an idle view makes no call into MediaManager.
        if (playing) MediaManager.stop();
    }

    public void togglePlay() {
        if (playing) stop();
        else play();
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        updateStatus();
        if (listener != null) listener.onVoiceStatusChanged(playing);
    }

    private void updateStatus() {
        binding.playImage.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // A null bean or name leaves an empty prefix, so the status text is just the fixed suffix.
        String name = bean == null || bean.docName == null ? "" : bean.docName;
        binding.statusText.setText(playing ? name + "医生点评播放中" : name + "医生语音点评");
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnVoiceStatusChangedListener {
        void onVoiceStatusChanged(boolean isPlaying);
    }
}
