/*
 * Base for chat message row adapters inside a container adapter. onCreateViewHolder inflates the
 * shared adapter_chat_common frame and puts the subclass layout in its fl_chat_common_add slot. It
 * then builds the subclass's ViewHolder by reflection from the generic type arguments.
 * onBindViewHolder sets what all rows share, then calls bindContent between setting the binding
 * variable and executing pending bindings. Tip text and the tip listener are only stored here.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.pages.msg.model.msgType.TextMsgBean;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

/**
 * Chat Adapter基类
 */
public abstract class ChatCommonAdapter<
        VH extends ChatCommonViewHolder,
        BEAN extends BaseMsgBean>
        extends BaseContainerItemAdapter<VH, BEAN> {

    /**
     * The row-specific layout that createItemView inflates into the shared frame.
     */
    @LayoutRes protected final int layoutRes;
    String tipTitle, tipContent;
    OnTipWindowListener tipListener;

    public ChatCommonAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    /**
     * Finds the holder class, then calls its (View) constructor, or its (adapter, View)
     * constructor for a non-static inner class, with access forced on. Any reflection failure, or
     * finding no holder class, ends in a RuntimeException.
     */
    @NonNull
    private VH createViewHolder(View view) {
        Class<VH> vhClass = findViewHolderClass(getClass());
        if (vhClass != null) {
            try {
                if (vhClass.isMemberClass() && !Modifier.isStatic(vhClass.getModifiers())) {
                    // The lookup uses the runtime subclass as the first parameter type, so an
                    // inner holder must be declared in that exact class to match.
                    Constructor<VH> declaredConstructor = vhClass.getDeclaredConstructor(
                            getClass(),
                            View.class);
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance(this, view);
                } else {
                    Constructor<VH> declaredConstructor = vhClass.getDeclaredConstructor(
                            View.class);
                    declaredConstructor.setAccessible(true);
                    return declaredConstructor.newInstance(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("实例化ViewHolder失败", e);
            }

        } else {
            throw new RuntimeException("没有找到ViewHolder：" + this.getClass());
        }
    }

    public void setOnTipWindowListener(OnTipWindowListener tipListener) {
        this.tipListener = tipListener;
    }

    @Override protected final void onBindViewHolder(@NonNull final VH holder, int position) {
        final BaseMsgBean msgBean = getItem();

        // The time label shows only when showTimeStamp equals "1", and its text comes from
        // formatting createTime.
        if (shouldShowTime(msgBean)) {
            holder.tvSendTime.setVisibility(View.VISIBLE);
            holder.tvSendTime.setText(TimeUtils.formatMsgTime(msgBean.createTime, false));
        } else {
            holder.tvSendTime.setVisibility(View.GONE);
        }

        ItemAdapterPositionInfo info = getPositionInfo();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Bit 1 of the position flags gives a 30dp bottom margin, otherwise 0. Layout params are
        // reassigned only on a change; for example, a recycled row moving from a flagged to an
        // unflagged position drops from 30dp to 0.
        if ((info.flags & 1) != 0) {
            if (layoutParams.bottomMargin == 0) {
                layoutParams.bottomMargin = ViewUtils.dpToPx(30.0F);
                holder.itemView.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams.bottomMargin != 0) {
                layoutParams.bottomMargin = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }

        if (holder.getBinding() != null) {
            // The bean goes into binding variable 4 before bindContent runs, so the
            // executePendingBindings call below applies it together with the subclass changes.
            holder.getBinding().setVariable(4, msgBean);
        }

        bindContent(holder);
        if (holder.getBinding() != null) {
            holder.getBinding().executePendingBindings();
        }
    }

    @NotNull @Override
    protected final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The shared outer layout is inflated without attaching it to the parent, and the row
        // layout is nested in its fl_chat_common_add container.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.adapter_chat_common, parent, false);
        ViewGroup fl_chat_common_add = rootView.findViewById(R.id.fl_chat_common_add);

        fl_chat_common_add.addView(createItemView(fl_chat_common_add, viewType, inflater));

        return createViewHolder(rootView);
    }

    /**
     * Subclasses can override this to build the row view another way; the default inflates
     * layoutRes without attaching it.
     */
    protected View createItemView(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return inflater.inflate(layoutRes, parent, false);
    }

    protected abstract void bindContent(VH holder);

    private boolean shouldShowTime(BaseMsgBean msgBean) {
        // TextUtils.equals accepts null, so a missing value simply hides the time.
        if (TextUtils.equals(msgBean.showTimeStamp, "1")) return true;
        return false;
    }

    @Nullable
    private Class<VH> findViewHolderClass(Class clazz) {
        // Walks up from the runtime class and returns the first BaseViewHolder type argument of a
        // parameterized superclass. For ChatCaseReceiveAdapter, the first step reads
        // ChatCommonReceiveAdapter<ViewHolder, CaseMsgBean> and returns ViewHolder. Reaching
        // ChatCommonAdapter or null gives null.
        if (clazz == ChatCommonAdapter.class || clazz == null) return null;
        Type genericSuperclass = clazz.getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) genericSuperclass).getActualTypeArguments()) {
                // Type variables are not Class instances, so only concrete type arguments can
                // match.
                if (type instanceof Class) {
                    if (BaseViewHolder.class.isAssignableFrom((Class<?>) type)) {
                        return (Class<VH>) type;
                    }
                }
            }
        }
        return findViewHolderClass(clazz.getSuperclass());
    }

    /**
     * 设置tip
     * @param tipTitle  标题
     * @param tipContent 内容提示
     */
    public void setTipTexts(@Nullable String tipTitle, @Nullable String tipContent) {
        // A null or empty value keeps the earlier text instead of overwriting it.
        if (!TextUtils.isEmpty(tipTitle)) this.tipTitle = tipTitle;
        if (!TextUtils.isEmpty(tipContent)) this.tipContent = tipContent;
    }

    /**
     * Callback that takes a text message and a view; this class only stores it through
     * setOnTipWindowListener.
     */
    public interface OnTipWindowListener {
        void onTip(TextMsgBean msgBean, View view);
    }

}
