/*
 * Press-and-hold record button. A long click starts recording through the shared AudioManager and
 * posts MSG_START; the handler then starts a timer thread that posts MSG_TICK every 100 ms, and
 * each tick adds 0.1 s to elapsed. Lifting the finger posts MSG_FINISH, which stops recording and
 * passes elapsed and the file path to the listener. If the finger was last seen more than
 * CANCEL_DISTANCE pixels above the view, MSG_CANCEL is posted instead and recording stops with no
 * callback. The timer posts MSG_FINISH itself once elapsed passes maxSeconds, and both outcomes
 * end in reset().
 */
package com.evvalia.user.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.evvalia.commonwidget.audio.AudioManager;

public class RecordView extends FrameLayout {

    private static final int STATE_IDLE = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_CANCELLED = 3;

    /**
     * Posted both by a finger release and by the timer thread when the time limit is passed.
     */
    private static final int MSG_FINISH = 4;          // 结束

    /**
     * In pixels; it is compared with the touch Y, which is measured from the view's top, so
     * negative values lie above the view.
     */
    private static final int CANCEL_DISTANCE = 50;

    private static final int MSG_START = 272;         // 开始
    private static final int MSG_TICK = 273;          // 计时
    private static final int MSG_CANCEL = 274;        // 取消

    private int state = STATE_IDLE; // 默认初始状态为闲置

    private boolean started;        // 是否开始
    /**
     * Volatile because the timer thread reads it while the handler's thread writes it.
     */
    private volatile boolean running = false;
    /**
     * Marks the current timer; a thread that no longer matches this reference leaves its loop, and
     * its ticks are ignored.
     */
    private volatile Thread timerThread;
    private volatile float elapsed = 0;      // 已用时间
    private boolean completed = false;
    private int maxSeconds = 60;    // 最大录音时间

    private Context context;
    private AudioManager audioManager;
    private AudioFinishRecorderListener finishListener;

    private boolean hasRecordPermission = true;

    @Override
    public boolean isInEditMode() {
        return true;
    }


    public interface AudioFinishRecorderListener {
        void onRecordFinished(float time, String path);
    }

    /**
     * Rewritten on every ACTION_MOVE, so only the last finger position before release decides
     * between cancel and finish.
     */
    boolean cancelled;
    /**
     * 定时器任务，模拟录音时间
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            Thread self = Thread.currentThread();
            // The loop ends when reset clears running or when timerThread no longer points at this
            // thread.
            while (running && self == timerThread) {
                try {
                    // 超出录音时间
                    if (elapsed > maxSeconds) {
                        handler.sendEmptyMessage(MSG_FINISH);
                        break;
                    }

                    // 直接将间隔 fix 为100ms
                    Thread.sleep(100);
                    // The tick carries the thread that sent it, so the handler can drop ticks from
                    // a timer that has been replaced.
                    handler.sendMessage(handler.obtainMessage(MSG_TICK, self));
                } catch (InterruptedException ex) {
                    // An interrupt is only logged; the loop then checks running again.
                    ex.printStackTrace();
                }
            }
        }
    };
    /**
     * 消息处理Handler
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    running = true;
                    timerThread = new Thread(timerTask);
                    timerThread.start();
                    break;
                case MSG_TICK:
                    // Only ticks from the current timer advance elapsed.
                    if (msg.obj == timerThread) {
                        elapsed += 0.1f;
                    }
                    break;
                case MSG_CANCEL:
                    audioManager.stopRecord();
                    reset();
                    break;
                case MSG_FINISH:
                    // Both the timer and a finger release can post MSG_FINISH; after the first one
                    // runs, reset has cleared started, so the second is dropped.
                    if (!started) {
                        break;
                    }
                    completed = true;
                    audioManager.stopRecord();
                    // Dereferenced with no null check, so a listener must be set before any
                    // recording ends; time is in seconds.
                    finishListener.onRecordFinished(elapsed, audioManager.getRecordPath());
                    reset();
                    break;
            }
        }
    };

    /**
     * 松开手指结束录音并回调；上滑超出 CANCEL_DISTANCE 后松开则取消。
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // For example, a finger 60 px above the view's top gives Y = -60, which is below
                // -50, so releasing there cancels.
                cancelled = event.getY() < -CANCEL_DISTANCE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Sends only while a recording is under way and has not already been completed by
                // the timer.
                if (started && !completed) {
                    handler.sendEmptyMessage(cancelled ? MSG_CANCEL : MSG_FINISH);
                }
                break;
        }
        // Passing the event on to the superclass keeps View's own long-click detection working;
        // that detection is what starts recording.
        return super.onTouchEvent(event);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        finishListener = listener;
    }

    public void setHasRecordPermission(boolean permission) {
        this.hasRecordPermission = permission;
    }

    /**
     * 重置状态
     */
    private void reset() {
        // Clearing running and timerThread makes the timer thread leave its loop at its next
        // check.
        running = false;
        timerThread = null;
        setState(STATE_IDLE);
        started = false;
        elapsed = 0;
        completed = false;
        cancelled = false;
    }

    public RecordView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public boolean hasRecordPermission() {
        return hasRecordPermission;
    }

    private void init(Context context) {
        this.context = context;
        audioManager = AudioManager.getInstance();
        // Recording starts only when permission is held; startRecord is called before MSG_START is
        // posted, so the timer begins after recording does.
        setOnLongClickListener(v -> {
            if (hasRecordPermission()) {
                started = true;
                audioManager.startRecord(getContext());
                handler.sendEmptyMessage(MSG_START);
                setState(STATE_RECORDING);
                return false;
            } else {
                return true;
            }
        });
    }

    /**
     * Updates the current state.
     *
     * @param state new state
     */
    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            if (state == STATE_RECORDING && running) {
            }
        }
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
