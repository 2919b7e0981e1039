/*
 * Dialog that shows a title and a wheel of text items. On OK it reports the wheel's current index
 * and text before closing; cancel closes without a callback. Its views are bound by ButterKnife
 * from the dialog_main_selected_project layout, and both buttons share one click handler.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.BaseTextListWheelAdapter;
import com.evvalia.user.R;

import java.util.List;

public class SelectedTextDialog extends BaseCommonDialog {
    private final String title;
    private final List<String> items;
    private final OnSelectedListener listener;
    @BindView(R.id.tv_main_selected_project_title)
    TextView tvTitle;
    @BindView(R.id.wv_main_selected_project_wheel)
    WheelView wvWheel;

    public SelectedTextDialog(@NonNull Activity context, @NonNull String title, @NonNull List<String> items, OnSelectedListener listener) {
        super(context);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binding must run before tvTitle and wvWheel are used; it fills them from the layout
        // returned by getLayoutId.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        wvWheel.setViewAdapter(new BaseTextListWheelAdapter(wvWheel, items));
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams windowLayoutParams) {
        applyDefaultWindowParams();
    }

    @OnClick({R.id.tv_main_selected_project_cancel, R.id.tv_main_selected_project_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_main_selected_project_ok) {
            if (listener != null) {
                // items.get uses the wheel's index, so items must be non-empty and be the same
                // list the wheel adapter was built from.
                listener.onItemSelected(wvWheel.getCurrentItem(), items.get(wvWheel.getCurrentItem()));
            }
        }
        // Every click, OK or cancel, ends by dismissing.
        dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_selected_project;
    }

    public interface OnSelectedListener {
        void onItemSelected(int index, String item);
    }
}
