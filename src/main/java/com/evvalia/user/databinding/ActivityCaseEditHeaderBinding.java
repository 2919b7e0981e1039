/*
 * Typed handle to the views and variables of the case editing header layout. It exposes the
 * editor, three count views and the photo list found by id. It holds two bindable variables: the
 * activity that receives clicks and the linked order entity. Their setters are left to the
 * subclass, which marks them dirty and schedules a rebind. The static methods inflate
 * R.layout.activity_case_edit_header, or attach to an inflated one, using the default binding
 * component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseEditActivity;

/**
 * Header of the case editor: the linked order, the text before surgery with its word count, and the photos before surgery.
 */
public abstract class ActivityCaseEditHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBefore;

    @NonNull
    public final TextView tvBeforeCount0;

    @NonNull
    public final TextView tvBeforeCount1;

    @NonNull
    public final TextView tvBeforeCount2;

    @NonNull
    public final RecyclerView rvBeforeSurgery;

    /**
     * Read by the subclass on each rebind. Write it through setActivity so the dirty flag is
     * raised and the view updates.
     */
    @Bindable
    protected CaseEditActivity mActivity;

    /**
     * Supplies the name shown in the header. Like mActivity, it only reaches the view when set
     * through its setter.
     */
    @Bindable
    protected LinkedOrderCaseBean.DataEntity mDataEntity;

    /**
     * The view arguments come from the slot array the subclass maps from the layout.
     * _localFieldCount is the number of observable fields watched, which is 0 in the
     * implementation.
     */
    protected ActivityCaseEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBefore, TextView tvBeforeCount0, TextView tvBeforeCount1, TextView tvBeforeCount2, RecyclerView rvBeforeSurgery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBefore = etBefore;
        this.tvBeforeCount0 = tvBeforeCount0;
        this.tvBeforeCount1 = tvBeforeCount1;
        this.tvBeforeCount2 = tvBeforeCount2;
        this.rvBeforeSurgery = rvBeforeSurgery;
    }

    public abstract void setActivity(@Nullable CaseEditActivity activity);

    @Nullable
    public CaseEditActivity getActivity() {
        return mActivity;
    }

    public abstract void setDataEntity(@Nullable LinkedOrderCaseBean.DataEntity dataEntity);

    @Nullable
    public LinkedOrderCaseBean.DataEntity getDataEntity() {
        return mDataEntity;
    }

    @NonNull
    public static ActivityCaseEditHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return ViewDataBinding.<ActivityCaseEditHeaderBinding>inflateInternal(inflater, R.layout.activity_case_edit_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCaseEditHeaderBinding>inflateInternal(inflater, R.layout.activity_case_edit_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already have been inflated from this layout.
     */
    public static ActivityCaseEditHeaderBinding bind(@NonNull View view) {
        return (ActivityCaseEditHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_case_edit_header);
    }
}
