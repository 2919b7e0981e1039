/*
 * Wraps an IjkMediaPlayer in a FrameLayout that draws onto a full-size SurfaceView and ties
 * playback to Android audio focus. The caller sets a source with setDataSource or setPath, may
 * choose hardware decoding, then calls open(). open() builds a fresh player, attaches it to the
 * surface and prepares it asynchronously, and readiness reaches the caller through the
 * VideoListener. Playback controls forward to the current player: start is paired with a focus
 * request, and pause, stop, reset and release each give focus up. The inner focus helper shares
 * the player field and pauses, ducks or resumes playback as focus changes.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkVideoView extends FrameLayout {
    /**
     * Null until open() runs and again after release(); every control method checks it, so calls
     * made before open() do nothing.
     */
    private IMediaPlayer mediaPlayer = null;
    private Context context;
    private SurfaceView surfaceView;
    /**
     * Read only when createPlayer runs, so a change applies from the next open().
     */
    private boolean enableMediaCodec;
    /**
     * Must be set before open(), which parses it into a Uri.
     */
    private String dataPath;
    /**
     * May be null, which is what setPath passes.
     */
    private Map<String, String> headers;
    private AudioManager audioManager;
    private AudioFocusHelper audioFocusHelper;
    private VideoListener videoListener;


    public IjkVideoView(@NonNull Context context) {
        this(context, null);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Forwards the prepare-complete event to the VideoListener, if one is set; setListener
     * registers only this and the size listener, so onPrepared is the only player event the
     * caller's listener receives.
     */
    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer iMediaPlayer) {
            if (videoListener != null) {
                videoListener.onPrepared(iMediaPlayer);
            }
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener=new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num, int sar_den) {
            // Reads the size from the player rather than from the callback arguments, and skips a
            // zero width or height so the surface buffer is only fixed to a real frame size; the
            // SurfaceView itself stays MATCH_PARENT.
            int videoWidth = iMediaPlayer.getVideoWidth();
            int videoHeight = iMediaPlayer.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
            }
        }
    };

    private void init(Context context) {
        this.context = context;
        this.setBackgroundColor(Color.BLACK);
        initSurfaceView();
        // The helper needs this set before it requests or abandons focus, and returns false when
        // it is null.
        audioManager = (AudioManager) this.context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        audioFocusHelper = new AudioFocusHelper();
    }


    private void initSurfaceView() {
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                                                @Override
                                                public void surfaceCreated(SurfaceHolder surfaceHolder) {

                                                }

                                                // The surface may not exist yet when open() calls
                                                // setDisplay, so the holder is handed to the player
                                                // again whenever the surface gets its size.
                                                @Override
                                                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                                                    if (mediaPlayer != null)
                                                        mediaPlayer.setDisplay(holder);
                                                }

                                                @Override
                                                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                                                }
                                            }
        );
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Index 0 places the surface below any other child of this layout.
        this.addView(surfaceView, 0, layoutParams);
    }


    private void setListener(IMediaPlayer mediaPlayer) {
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
    }

    /**
     * Each call releases the previous player, so calling it again restarts from the current
     * dataPath; setDataSource or setPath must run first. The method returns before the media is
     * ready, and the prepared callback reports completion.
     */
    public void open() throws IOException {
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer=createPlayer();
        // Listeners and display are attached before prepareAsync so the prepared event cannot
        // arrive before it is listened for.
        setListener(mediaPlayer);
        mediaPlayer.setDisplay(surfaceView.getHolder());
        Uri uri = Uri.parse(dataPath);
        mediaPlayer.setDataSource(context, uri, headers);
        mediaPlayer.prepareAsync();
    }

    /**
     * Every option is set on the new player before open() gives it a data source; each is keyed by
     * a category number and a name.
     */
    private IMediaPlayer createPlayer() {
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(4, "opensles", 1);
        ijkMediaPlayer.setOption(4, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
        ijkMediaPlayer.setOption(4, "framedrop", 1);
        ijkMediaPlayer.setOption(4, "start-on-prepared", 0);
        ijkMediaPlayer.setOption(4, "http-detect-range-support", 1);
        ijkMediaPlayer.setOption(2, "skip_loop_filter", 48);
        ijkMediaPlayer.setOption(2, "min-frames", 100);
        ijkMediaPlayer.setOption(4, "enable-accurate-seek", 1);
        ijkMediaPlayer.setVolume(1.0f, 1.0f);
        // Hardware decoding follows the flag as it stands at this moment.
        setMediaCodecOptions(ijkMediaPlayer, enableMediaCodec);
        return ijkMediaPlayer;
    }

    /**
     * All three hardware-decoding options follow the single flag, so they are always turned on or
     * off together.
     */
    private void setMediaCodecOptions(IjkMediaPlayer ijkMediaPlayer, boolean mediaCodec) {
        ijkMediaPlayer.setOption(4, "mediacodec", mediaCodec ? 1 : 0);
        ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", mediaCodec ? 1 : 0);
        ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", mediaCodec ? 1 : 0);
    }

    public void setDataSource(String path, Map<String, String> headers) {
        this.dataPath = path;
        this.headers = headers;
    }

    public void setPath(String path){
        setDataSource(path,null);
    }

    /**
     * Focus is given up on pause so other audio can play; a later start() requests it again.
     */
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            audioFocusHelper.abandonFocus();
        }
    }

    /**
     * The player starts before focus is requested, so playback begins even if the request is
     * denied; in that case the helper sets resumeOnFocusGain and a later gain calls start() again.
     */
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            audioFocusHelper.requestFocus();
        }
    }

    public void reset(){
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            audioFocusHelper.abandonFocus();
        }
    }

    public void stop(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            audioFocusHelper.abandonFocus();
        }
    }

    public void seekTo(long msec){
        if(mediaPlayer!=null){
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * Afterwards the field is null, controls do nothing and the query methods return false or 0
     * until open() builds a new player.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            audioFocusHelper.abandonFocus();
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public long getCurrentPosition() {
        if (mediaPlayer != null)
            return mediaPlayer.getCurrentPosition();
        return 0;
    }

    public long getDuration() {
        if (mediaPlayer != null)
            return mediaPlayer.getDuration();
        return 0;
    }


    public void setEnableMediaCodec(boolean enableMediaCodec) {
        this.enableMediaCodec = enableMediaCodec;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener=videoListener;
    }

    /**
     * focusState holds the last focus value seen, resumeOnFocusGain marks a denied request whose
     * playback should start on gain, and pausedByFocusLoss marks playback this helper paused on a
     * loss.
     */
    private class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
        boolean resumeOnFocusGain = false;
        boolean pausedByFocusLoss = false;
        int focusState = 0;

        boolean requestFocus() {
            // Skips the system call when focus is already held, for example on a second start()
            // during playback.
            if (focusState == AudioManager.AUDIOFOCUS_GAIN) return true;
            if (audioManager == null) return false;
            int status = audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == status) {
                focusState = AudioManager.AUDIOFOCUS_GAIN;
                return true;
            }
            // Focus was denied, so start() is called once a gain arrives.
            resumeOnFocusGain = true;
            return false;
        }

        boolean abandonFocus() {
            if (audioManager == null) return false;
            // Clearing resumeOnFocusGain stops a later gain from restarting playback the caller
            // paused or stopped, and resetting focusState makes the next requestFocus ask the
            // system again.
            resumeOnFocusGain = false;
            focusState = 0;
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
        }

        @Override
        public void onAudioFocusChange(int focusChange) {
            // A repeated notification of the same focus state is ignored.
            if (focusState == focusChange) {
                return;
            }
            focusState = focusChange;

            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    // Only playback held back by a denied request or paused by a loss is
                    // restarted; start() asks for focus again, and that call returns at once when
                    // the change was AUDIOFOCUS_GAIN.
                    if (resumeOnFocusGain || pausedByFocusLoss) {
                        start();
                        resumeOnFocusGain = false;
                        pausedByFocusLoss = false;
                    }
                    // Undoes any ducking applied on an earlier can-duck loss.
                    if (mediaPlayer != null) {
                        mediaPlayer.setVolume(1f, 1f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Ducks to a tenth of full volume instead of pausing; the next gain restores
                    // 1.0.
                    if (mediaPlayer != null && isPlaying()) {
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        pausedByFocusLoss = true;
                        // Only the player is paused and focus is kept, so the listener stays
                        // registered and a later gain can resume playback.
                        mediaPlayer.pause();
                    }
                    break;
            }
        }
    }

    /**
     * Bundles the player's callback interfaces so one object can implement them all.
     */
    public interface VideoListener extends IMediaPlayer.OnBufferingUpdateListener,
            IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener,
            IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener,
            IMediaPlayer.OnErrorListener, IMediaPlayer.OnSeekCompleteListener {
    }
}
