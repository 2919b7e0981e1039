/*
 * Describes the layout_patient layout. It exposes the delete TextView and holds a
 * PatientBean.DataBean whose name, phone and id card fields the layout shows. The subclass
 * implements setData to store the bean and schedule a rebind that refreshes the texts. inflate and
 * bind create or attach the binding through the default component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.user.R;

/**
 * One patient: name, phone and id card.
 */
public abstract class LayoutPatientBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPatientDelete;

    /**
     * setData writes this field and schedules a rebind. Assigning it directly would leave the
     * shown texts stale.
     */
    @Bindable
    protected PatientBean.DataBean mData;

    protected LayoutPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPatientDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPatientDelete = tvPatientDelete;
    }

    /**
     * Passing null sets all three texts to null on the next binding pass.
     */
    public abstract void setData(@Nullable PatientBean.DataBean data);

    @Nullable
    public PatientBean.DataBean getData() {
        return mData;
    }

    @NonNull
    public static LayoutPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutPatientBinding>inflateInternal(inflater, R.layout.layout_patient, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutPatientBinding>inflateInternal(inflater, R.layout.layout_patient, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPatientBinding bind(@NonNull View view) {
        return (LayoutPatientBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_patient);
    }
}
