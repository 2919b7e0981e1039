/*
 * Implements the example-screen binding. It maps the inflated layout into a view array, keeps the
 * root and a SuperTextView as private fields, and wires that text view's click to finishing the
 * bound activity. Setting the activity marks a dirty bit and requests a rebind, and
 * executeBindings applies pending work later. Clicks go through a shared OnClickListener that
 * calls back into _internalCallbackOnClick with id 1.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;
import com.evvalia.user.pages.cases.page.CaseSurgeryExampleActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class ActivityCaseSurgeryExampleBindingImpl extends ActivityCaseSurgeryExampleBinding implements OnClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	private final SuperTextView mboundView1;

	@NonNull
	private final LinearLayout mboundView0;

	@Nullable
	private final View.OnClickListener mCallback5;

	// bit 0: activity, bit 1: full invalidation
	private long mDirtyFlags = -1L;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		// Views that have an id but no binding expression get fixed slots 2 to 4 in the array
		// filled by mapBindings; slots 0 and 1 hold the root and the clickable text view.
		sparseIntArray.put(R.id.view_action_bar, 2);
		sparseIntArray.put(R.id.tv_content, 3);
		sparseIntArray.put(R.id.tv_signature, 4);
	}

	public ActivityCaseSurgeryExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int index, @Nullable Object variable) {
		// Only variable id 1 is known here; any other id returns false, so the caller can tell the
		// variable belongs to another binding.
		if (1 == index) {
			setActivity((CaseSurgeryExampleActivity)variable);
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Reading and clearing the flags under one lock means a setter that runs after this
		// snapshot keeps its bit set for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// Only the full-invalidation bit attaches the listener. A later setActivity sets bit 0 but
		// needs no view change, because the click handler reads this.activity at the moment it
		// fires.
		if ((dirtyFlags & 2L) != 0L) {
			this.mboundView1.setOnClickListener(this.mCallback5);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	private ActivityCaseSurgeryExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (EvvaliaActionBar)bindings[2]);
		this.mboundView0 = (LinearLayout)bindings[0];
		this.mboundView0.setTag(null);
		SuperTextView superTextView = (SuperTextView)bindings[1];
		this.mboundView1 = superTextView;
		superTextView.setTag(null);
		setRootTag(root);
		this.mCallback5 = new OnClickListener(this, 1);
		// Runs after every field is assigned and replaces the initial -1 with only the
		// full-invalidation bit, so the first pass installs the click listener.
		invalidateAll();
	}

	@Override
	public void setActivity(@Nullable CaseSurgeryExampleActivity activity) {
		this.activity = activity;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int viewId, View view) {
		CaseSurgeryExampleActivity activity = this.activity;
		boolean flag1 = false;
		// A click before setActivity, or after the activity was set back to null, does nothing.
		if (activity != null) {
			flag1 = true;
		}
		if (flag1) {
			activity.finish();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int errorBits) {
		return false;
	}
}
