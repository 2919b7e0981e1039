/*
 * Process-wide voice recorder held in one singleton. startRecord first ends any running recording,
 * then writes a timestamped AAC file under the cache's voice folder, and stopRecord ends and
 * releases the recorder. getRecordPath still returns the file after stopRecord, and returns null
 * when starting failed.
 */
package com.evvalia.commonwidget.audio;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/**
 * 语音录制（AAC，.m4a，存在缓存目录）：startRecord 开始，stopRecord 结束，getRecordPath 取文件路径。
 */
public final class AudioManager {
    private static final AudioManager INSTANCE = new AudioManager();
    private MediaRecorder recorder;
    private String recordPath;

    private AudioManager() {
    }

    public static AudioManager getInstance() {
        return INSTANCE;
    }

    public void startRecord(Context context) {
        // Releases a previous recorder so two never run at once.
        stopRecord();
        File dir = new File(context.getCacheDir(), "voice");
        dir.mkdirs();
        recordPath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On any failure during setup or start, the half-built recorder is released and
            // recordPath is cleared, so getRecordPath returns null.
            recorder.release();
            recorder = null;
            recordPath = null;
        }
    }

    public void stopRecord() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (Exception ignored) {
            // 录音时间过短时 stop 会失败
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    public String getRecordPath() {
        return recordPath;
    }
}
