/*
 * Declares the doctor profile dialog binding: a recycler view for positions and an empty-state
 * frame layout, plus two bindable variables, the dialog and the doctor's detail data. A subclass
 * supplies both setters, which drive the rebind, while the getters return the protected fields;
 * the static inflate overloads and bind create or wrap the dialog profile layout with the default
 * binding component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.DocProfileDialog;

/**
 * Doctor profile dialog: name, hospital, introduction and positions.
 */
public abstract class DialogDocProfileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView positionList;

    @NonNull
    public final FrameLayout emptyLayout;

    /**
     * Bindable variables: the layout takes its close click handler from the dialog and its texts
     * from the doctor.
     */
    @Bindable
    protected DocProfileDialog mDialog;

    @Bindable
    protected DoctorDetailBean.DataBean mDoctor;

    /**
     * Only the two views found by id come in here; the views bound by expressions stay private to
     * the subclass.
     */
    protected DialogDocProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView positionList, FrameLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positionList = positionList;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setDialog(@Nullable DocProfileDialog dialog);

    @Nullable
    public DocProfileDialog getDialog() {
        return mDialog;
    }

    public abstract void setDoctor(@Nullable DoctorDetailBean.DataBean doctor);

    @Nullable
    public DoctorDetailBean.DataBean getDoctor() {
        return mDoctor;
    }

    @NonNull
    public static DialogDocProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogDocProfileBinding>inflateInternal(inflater, R.layout.dialog_doc_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDocProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogDocProfileBinding>inflateInternal(inflater, R.layout.dialog_doc_profile, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of the dialog profile layout.
     */
    public static DialogDocProfileBinding bind(@NonNull View view) {
        return (DialogDocProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_doc_profile);
    }
}
