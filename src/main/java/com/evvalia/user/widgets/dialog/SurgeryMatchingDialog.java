/*
 * Shows a dialog that cannot be cancelled, cycles through surgery matching tips and fills a
 * progress bar. initView binds the views, creates the page timer and the adapter, then fetches the
 * tips. On success the adapter gets the tips, and the radio group gets one small indicator button
 * per tip. Selecting a page checks its indicator, and the indicator's background changes with its
 * check state. show() creates the progress timer and registers a tick listener that calls
 * nextPage. nextPage advances the pager with wrap-around and stops the timer once the dialog is no
 * longer showing.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.reserve.ListStringBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.CountdownTimerUtils;
import com.evvalia.api.utils.LifeCountdownTimer;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 匹配手术弹层
 */
public class SurgeryMatchingDialog extends BaseCommonDialog {

    /**
     * These view fields are filled by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.vp_surgery_matching_list)
    ViewPager vpList;
    @BindView(R.id.mrg_surgery_matching_add)
    MyRadioGroup mrgAdd;
    @BindView(R.id.pb_surgery_matching_progress)
    ProgressBar pbProgress;

    /**
     * Identifies the surgery whose tips are fetched.
     */
    private final String surgeryId;
    private MyAdapter adapter;
    /**
     * Created in initView; show() adds a tick listener to it, and nextPage stops it.
     */
    private CountdownTimerUtils countdownTimer;
    /**
     * Replaced by a new instance on every show(); its ticks update the progress bar.
     */
    private LifeCountdownTimer lifeCountdownTimer;

    public SurgeryMatchingDialog(@NonNull Activity context, String surgeryId) {
        super(context);
        this.surgeryId = surgeryId;
        // Back presses and outside touches cannot close the dialog, so it stays open until code
        // dismisses it.
        this.setCancelable(false);
    }

    /**
     * Fetches the tips on the schedulers applied by RxUtil. On success it feeds the pager and
     * rebuilds the indicators; a null response or null data leaves both unchanged.
     */
    private void loadTips() {
        FansRequestUtil
                .getInstance().getSurgeryMatchingTips(surgeryId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<ListStringBean>() {
                    @Override
                    protected void onSuccess(@NotNull ListStringBean response) {
                        if (response == null || response.data == null) {
                            return;
                        }

                        // The adapter must already exist here, which is why initView creates it
                        // before calling loadTips.
                        adapter.setTips(response.data);

                        // Clears the old indicators so that a repeated load yields one button per
                        // tip; for example, three tips give three buttons.
                        mrgAdd.removeAllViews();
                        for (int i = 0; i < response.data.size(); i++) {
                            RadioButton radioButton = new RadioButton(SurgeryMatchingDialog.this.activity);
                            // With zero text size and no button drawable, only the background is
                            // visible. Each button therefore acts as a 5dp by 2dp bar with 1.5dp
                            // of margin on each side.
                            radioButton.setTextSize(0);
                            radioButton.setButtonDrawable(0);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(5f), ViewUtils.dpToPx(2f));
                            layoutParams.leftMargin = layoutParams.rightMargin = ViewUtils.dpToPx(1.5f);
                            radioButton.setLayoutParams(layoutParams);
                            mrgAdd.addView(radioButton);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_surgery_matching;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must come first because the steps below use vpList and mrgAdd. The timer
        // construction casts the activity to LifecycleOwner, so a host activity that is not one
        // throws ClassCastException.
        ButterKnife.bind(this);

        // 定时器
        this.countdownTimer = new CountdownTimerUtils(((LifecycleOwner) activity), 2 * 1000);

        adapter = new MyAdapter();
        vpList.setAdapter(adapter);
        // 加载提示语
        this.loadTips();

        // A checked indicator gets the shape_ccc_500 background and unchecked ones get
        // shape_3ccc_500, so the current page's bar uses a different shape from the others.
        mrgAdd.setOnItemCheckChangedListener((radioButton, position) -> {
            if (radioButton.isChecked()) {
                radioButton.setBackgroundResource(R.drawable.shape_ccc_500);
            } else {
                radioButton.setBackgroundResource(R.drawable.shape_3ccc_500);
            }
        });

        vpList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with the pager, including page changes made by
                // nextPage.
                mrgAdd.setChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 触发显示下一个页面
     */
    public void nextPage() {
        // The timer is stopped on the first tick after dismissal, not at dismissal itself.
        if (!isShowing()) {
            this.countdownTimer.stop();
            return;
        }

        // The guard keeps the modulo from dividing by zero when the adapter has no pages.
        if (adapter.getCount() > 0) {
            // Wraps around: with 3 tips and page 2 showing, (2 + 1) % 3 gives 0, which returns to
            // the first tip.
            vpList.setCurrentItem((vpList.getCurrentItem() + 1) % adapter.getCount());
        }
    }

    @Override
    public void show() {
        super.show();

        // Requires the host activity to implement LifecycleOwner, otherwise the cast throws.
        this.lifeCountdownTimer = new LifeCountdownTimer(((LifecycleOwner) activity), 50, 10 * 1000) {
            @Override
            protected void onTick(long millisUntilFinished) {
                // Cancels itself once the dialog is no longer showing, so the progress bar is not
                // updated after dismissal.
                if (!SurgeryMatchingDialog.this.isShowing()) {
                    cancel();
                    return;
                }

                // Progress climbs quickly and levels off below 100. With millisUntilFinished at
                // 10000 the value is 100 - 100000 / 1000 = 0. At 5000 it is 100 - 100000 / 6000 ≈
                // 83, and at 0 it is 100 - 100000 / 11000 ≈ 90 after the int cast truncates.
                pbProgress.setProgress((int) (100f - (100 * 1000f) / (10 * 1000 - millisUntilFinished + 1000)));
            }

            @Override
            public void onFinish() {
            }
        };

        // From here on, each tick calls nextPage on this dialog.
        this.countdownTimer.addTimeListener(new CountdownTickListener(this));
    }

    /**
     * Pager adapter over the tip strings. It reports zero pages until tips arrive, and a null or
     * empty list also counts as zero.
     */
    static class MyAdapter extends BaseViewPagerAdapter<BaseViewHolder> {
        private List<String> tips;

        public void setTips(List<String> tips) {
            this.tips = tips;
            // Refreshes the pager so that the new page count takes effect.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ArrayUtils.isEmpty(tips) ? 0 : tips.size();
        }

        @Override
        protected void onBindViewHolder(BaseViewHolder helper, int position) {
            ((TextView) helper.getView(R.id.tv_surgery_matching_tip)).setText(tips.get(position));
        }

        @Override
        protected BaseViewHolder onCreateViewHolder(@NotNull ViewGroup container, int position, @NonNull LayoutInflater inflater) {
            return new BaseViewHolder(inflater.inflate(R.layout.adapter_surgery_matching, container, false));
        }
    }
}
