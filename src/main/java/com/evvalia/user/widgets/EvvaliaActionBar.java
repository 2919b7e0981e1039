/*
 * Custom title bar with a back icon, a title, a right-hand slot and a divider line. The
 * constructor runs initView before applyAttributes, so an eab_title set in XML overrides the
 * Activity title applied first. Clicks on the three regions reach onClick through the binding
 * class and go to one OnActionBarClickListener. The default listener is installed only when the
 * context is an Activity, and it finishes that Activity on back. Each right-slot setter goes
 * through setRightView, which clears the slot first.
 */
package com.evvalia.user.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;

/**
 * ActionBar 标题栏
 */

@BindingMethods({
        // Lets data binding set the yab_title attribute by calling setActionBarTitleText.
        @BindingMethod(type = EvvaliaActionBar.class, attribute = "yab_title", method = "setActionBarTitleText")
})
public class EvvaliaActionBar extends LinearLayout implements View.OnClickListener {

    // Filled by ButterKnife.bind in initView; null before that call and after unbind.
    @BindView(R.id.iv_action_left)
    ImageView ivLeftBack;
    @BindView(R.id.tv_action_title)
    TextView tvTitle;
    @BindView(R.id.fl_action_right)
    FrameLayout flRight;
    @BindView(R.id.view_action_line)
    View viewLine;
    // When null, onClick ignores every click.
    private OnActionBarClickListener onActionBarClickListener;

    public EvvaliaActionBar(Context context) {
        this(context, null);
    }

    public EvvaliaActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // All constructors end here; the views must be inflated and bound before the attributes are
    // read, because applyAttributes writes to the bound views.
    public EvvaliaActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        applyAttributes(attrs);
    }

    private void initView(Context context) {
        // Attaches the layout to this bar; a background already set from XML or a style is kept,
        // otherwise color_fff is applied.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_actionbar, this);
        if (getBackground() == null) setBackgroundResource(R.color.color_fff);

        // Must follow inflation: binding looks up the inflated ids and fills the fields used
        // below.
        ButterKnife.bind(this);

        ViewUtils.applyClickEffect(ivLeftBack);
        ViewUtils.applyClickEffect(flRight);


        // Only in an Activity does the title default to the Activity title and back finish the
        // Activity; in other contexts there is no listener, so clicks do nothing until one is set.
        if (context instanceof Activity) {
            setActionBarTitleText(((Activity) context).getTitle().toString());

            setOnActionBarClickListener(new OnActionBarClickListener() {
                @Override
                public void onLeftBackClick(EvvaliaActionBar actionBar, View view) {
                    ActionBarClickHelper.finishActivity(this, actionBar, view);
                }

                @Override
                public void onRightClick(View view) {

                }

                @Override
                public void onRightTitleClick(View view) {

                }
            });
        }
    }

    // Reads the EvvaliaActionBar styleable; with no AttributeSet, as for a bar built in code,
    // nothing here is applied.
    private void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EvvaliaActionBar);

            String title = typedArray.getString(R.styleable.EvvaliaActionBar_eab_title);
            if (!TextUtils.isEmpty(title)) {
                setActionBarTitleText(title);
            }

            Drawable left = typedArray.getDrawable(R.styleable.EvvaliaActionBar_eab_backIcon);
            if (left != null) {
                getLeftBack().setImageDrawable(left);
            }

            // Defaults to visible; false hides the icon with INVISIBLE, which keeps its space in
            // the layout.
            boolean backVisible = typedArray.getBoolean(R.styleable.EvvaliaActionBar_eab_backVisible, true);
            getLeftBack().setVisibility(backVisible ? VISIBLE : INVISIBLE);

            int rightImage = typedArray.getResourceId(R.styleable.EvvaliaActionBar_eab_rightImage, 0);
            // Resource id 0 means unset. If both eab_rightImage and eab_rightText are given, the
            // text is applied second and replaces the image, because setRightView clears the slot.
            if (rightImage != 0) setRightImage(rightImage);

            String rightText = typedArray.getString(R.styleable.EvvaliaActionBar_eab_rightText);
            if (rightText != null) setRightText(rightText);

            boolean lineVisible = typedArray.getBoolean(R.styleable.EvvaliaActionBar_eab_lineVisible, true);
            setLineVisible(lineVisible);

            typedArray.recycle();
        }
    }

    public void setLineVisible(boolean visible) {
        viewLine.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    // Builds a centred TextView with 20dp horizontal padding and puts it in the right slot;
    // textSize goes to TextView.setTextSize(float), so it is in sp, e.g. 14 from setRightText.
    public void addRightTextView(CharSequence text, @ColorInt int color, int textSize) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(textSize);
        int padding = ViewUtils.dp2px(getContext(), 20.0F);
        view.setPadding(padding, 0, padding, 0);
        setRightView(view);
    }

    public void setRightImage(@DrawableRes int res) {
        AppCompatImageView view = new AppCompatImageView(getContext());
        view.setImageResource(res);
        view.setScaleType(ImageView.ScaleType.CENTER);
        int padding = ViewUtils.dp2px(getContext(), 20.0F);
        view.setPadding(padding, 0, padding, 0);
        setRightView(view);
    }

    // Replaces whatever the right slot held. A view without layout params gets wrap-content width
    // and the slot's full height; a view that already has params keeps them.
    public void setRightView(View view) {
        flRight.removeAllViews();
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        flRight.addView(view);
    }

    public void setRightText(CharSequence text) {
        addRightTextView(text, ContextCompat.getColor(getContext(), R.color.color_3F4658), 14);
    }

    public void setActionBarTitleText(String title) {
        tvTitle.setText(title);
    }

    public ImageView getLeftBack() {
        return ivLeftBack;
    }

    // First child of the right slot, or null when the slot is empty.
    public View getRightChildView() {
        return flRight.getChildAt(0);
    }

    public FrameLayout getRightParent() {
        return flRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setOnActionBarClickListener(OnActionBarClickListener listener) {
        this.onActionBarClickListener = listener;
    }

    // Called by the binding's debounced listeners for the three ids. A title tap goes to
    // onRightTitleClick, not to onLeftBackClick; any other id is ignored.
    @Override
    @OnClick({R.id.iv_action_left, R.id.tv_action_title, R.id.fl_action_right})
    public void onClick(View v) {
        if (onActionBarClickListener == null) return;
        switch (v.getId()) {
            case R.id.iv_action_left:
                onActionBarClickListener.onLeftBackClick(this, v);
                break;
            case R.id.tv_action_title:
                onActionBarClickListener.onRightTitleClick(v);
                break;
            case R.id.fl_action_right:
                onActionBarClickListener.onRightClick(v);
                break;
        }
    }

    // Only onRightClick is abstract, so a lambda can implement this; by default back finishes the
    // host Activity and a title tap does nothing.
    public interface OnActionBarClickListener {
        default void onLeftBackClick(EvvaliaActionBar actionBar, View view) {
            ActionBarClickHelper.finishActivity(this, actionBar, view);
        }

        void onRightClick(View view);

        default void onRightTitleClick(View view) {
            ActionBarClickHelper.onLeftBackClickNoop(this, view);
        }
    }

}
