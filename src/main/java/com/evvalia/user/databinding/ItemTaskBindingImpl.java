/*
 * Binds one TaskListBean to a task row. The title, subtitle and button text come straight from the
 * bean, and its showRule flag decides both whether the nested list shows and which arrow sits
 * right of the subtitle. setTaskListBean stores the bean, sets dirty bit 0x1, announces property 4
 * and requests a rebind. invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the lock. If either bit was set, it recomputes every value from the bean and pushes
 * all of them to the views.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ItemTaskBindingImpl extends ItemTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_task and iv_avatar carry no expressions, so they are found by id at slots 5 and 6.
        // Slots 1 to 4 hold the views that have bindings.
        sViewsWithIds.put(R.id.ll_task, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id-only views at
        // 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. The avatar from slot 6 comes first and the
        // title from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags the mapping step read on the bound views, leaving the views untagged.
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. executeBindings tests the mask 0x3, so this
                // alone redraws every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR id of the taskListBean variable
        if (4 == variableId) {
            // The cast fails with ClassCastException if another type is passed for this id.
            setTaskListBean((com.evvalia.api.bean.user.mine.FaceTaskListBean.TaskListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskListBean(@androidx.annotation.Nullable com.evvalia.api.bean.user.mine.FaceTaskListBean.TaskListBean TaskListBean) {
        this.taskListBean = TaskListBean;
        synchronized(this) {
            // Bit 0x1 records the bean change. It is ORed in so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing arriving here ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change made during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every view in this pass uses the same bean.
        com.evvalia.api.bean.user.mine.FaceTaskListBean.TaskListBean taskListBean = this.taskListBean;

        boolean androidDatabindingIfVisibleTaskLis = false;
        int recyclerViewVisibility = View.VISIBLE;
        java.lang.String taskListBeanTitle = null;
        java.lang.String androidDatabindingIfVisibleTaskListBu = null;
        android.graphics.drawable.Drawable androidDatabindingDyn1UiSubtitleViewDrawableShowRuleAndroidViewIfVisibleTaskListShowRuleDatabindingUtilGetDrawableSubtitleViewRInt1RInt2mipmapDrawableIcGreenArrowTopAndroidR = null;
        java.lang.String taskListBeanSubTitle = null;

        // Nonzero when the bean changed (0x1) or a full refresh was requested (0x2).
        long androidDatabindingIfVisibleTaskListShowRuleJavaLangStringAndroidDatabindingIfVisibleTaskListShow = (dirtyFlags & 0x3L);
        if (androidDatabindingIfVisibleTaskListShowRuleJavaLangStringAndroidDatabindingIfVisibleTaskListShow != 0) {
            // With a null bean every string stays null and showRule stays false, so the list is
            // hidden and the down arrow is shown.
            if (taskListBean != null) {
                // read taskListBean.title
                taskListBeanTitle = taskListBean.title;
                // read taskListBean.buttonName
                androidDatabindingIfVisibleTaskListBu = taskListBean.buttonName;
                // read taskListBean.subTitle
                taskListBeanSubTitle = taskListBean.subTitle;
                // read taskListBean.showRule
                androidDatabindingIfVisibleTaskLis = taskListBean.showRule;
            }
            if(androidDatabindingIfVisibleTaskListShowRuleJavaLangStringAndroidDatabindingIfVisibleTaskListShow != 0) {
                if(androidDatabindingIfVisibleTaskLis) {
                        // Records in the local flag copy which side of the showRule choice was
                        // taken.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // arrow on the subtitle points up while the rule list is shown
            androidDatabindingDyn1UiSubtitleViewDrawableShowRuleAndroidViewIfVisibleTaskListShowRuleDatabindingUtilGetDrawableSubtitleViewRInt1RInt2mipmapDrawableIcGreenArrowTopAndroidR = ViewDataBinding.getDrawableFromResource(subtitleView, androidDatabindingIfVisibleTaskLis ? R.drawable.ic_green_arrow_top : R.drawable.ic_green_arrow_bottom);
            // Example: with showRule true the list stays VISIBLE under the up arrow. With showRule
            // false it becomes GONE and the down arrow is used.
            if (!androidDatabindingIfVisibleTaskLis) {
                recyclerViewVisibility = View.GONE;
            }
        }

        // Uses the same mask as above. If neither bit is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
            // Text from a null bean is passed to setText as null, so old text is not kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, androidDatabindingIfVisibleTaskListBu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, taskListBeanSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.subtitleView, androidDatabindingDyn1UiSubtitleViewDrawableShowRuleAndroidViewIfVisibleTaskListShowRuleDatabindingUtilGetDrawableSubtitleViewRInt1RInt2mipmapDrawableIcGreenArrowTopAndroidR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskListBeanTitle);
        }
    }
}
