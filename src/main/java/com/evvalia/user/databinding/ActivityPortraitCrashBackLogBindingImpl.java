/*
 * Fills the crash-back log header from a DataBean and routes two click areas to the bound
 * activity. Setting the bean ORs bit 0x1 into dirtyFlags and setting the activity ORs 0x2; each
 * setter then notifies a property change and requests a rebind. invalidateAll replaces the flags
 * with 0x4. executeBindings reads and clears the flags under the lock, recomputes every text and
 * the status visibility when 0x1 or 0x4 is set, and rebinds both listeners when 0x2 or 0x4 is set.
 * A null bean or a null nested object falls back to null text or zero numbers.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.home.PortraitCrashBackLogHeaderBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity;

public class ActivityPortraitCrashBackLogBindingImpl extends ActivityPortraitCrashBackLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The list is slot 12, after the root in slot 0 and eleven bound views in slots 1 to 11, hence
    // the 13 slots asked of mapBindings.
    sViewsWithIds.put(R.id.rv_list, 12);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final LinearLayout orderLayout;

  @NonNull
  private final TextView uploadView;

  @NonNull
  private final TextView periodView;

  @NonNull
  private final TextView projectView;

  @NonNull
  private final TextView dateView;

  @NonNull
  private final TextView patientView;

  @NonNull
  private final TextView amountView;

  @NonNull
  private final NumberTextView cashedView;

  @NonNull
  private final NumberTextView balanceView;

  @NonNull
  private final LinearLayout statusLayout;

  @NonNull
  private final TextView statusView;

  /**
   * This field and orderDetailListener are created on first use and then reused, so a new activity
   * only changes their target.
   */
  private OnClickListenerImpl uploadPhotoListener;

  private OnClickListenerImpl1 orderDetailListener;

  // fields
  private long dirtyFlags = -1L;

  public ActivityPortraitCrashBackLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the 13-slot array from the view tags and the ids in sViewsWithIds; each
    // cast below depends on those slot positions.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityPortraitCrashBackLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
          , 0
            , (RecyclerView) bindings[12]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.orderLayout = (LinearLayout) bindings[1];
    this.orderLayout.setTag(null);
    this.uploadView = (TextView) bindings[10];
    this.uploadView.setTag(null);
    this.periodView = (TextView) bindings[11];
    this.periodView.setTag(null);
    this.projectView = (TextView) bindings[2];
    this.projectView.setTag(null);
    this.dateView = (TextView) bindings[3];
    this.dateView.setTag(null);
    this.patientView = (TextView) bindings[4];
    this.patientView.setTag(null);
    this.amountView = (TextView) bindings[5];
    this.amountView.setTag(null);
    this.cashedView = (NumberTextView) bindings[6];
    this.cashedView.setTag(null);
    this.balanceView = (NumberTextView) bindings[7];
    this.balanceView.setTag(null);
    this.statusLayout = (LinearLayout) bindings[8];
    this.statusLayout.setTag(null);
    this.statusView = (TextView) bindings[9];
    this.statusView.setTag(null);
    setRootTag(root);
    // Setting 0x4 makes the first pass fill both the texts and the listeners, even if neither
    // variable has been set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any leftover bit, including the initial 0x4, counts as pending until executeBindings
      // clears it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used later, 0x5 and 0x6, so one invalidation refreshes every
        // view.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 selects the bean and id 1 the activity; the setters pass the same ids to
    // notifyPropertyChanged. Any other id returns false.
    if (4 == variableId) {
      setDataBean((PortraitCrashBackLogHeaderBean.DataBean) variable);
    }
    else if (1 == variableId) {
      setActivity((PortraitCrashBackLogActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataBean(@Nullable PortraitCrashBackLogHeaderBean.DataBean dataBean) {
      this.dataBean = dataBean;
    synchronized(this) {
      // Only the text and visibility bindings test this bit; the listeners are not touched by a
      // new bean.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable PortraitCrashBackLogActivity activity) {
      this.activity = activity;
    synchronized(this) {
      // Only the listener bindings test this bit, so a new activity leaves the header texts as
      // they were.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setter call during this pass sets fresh
      // bits and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PortraitCrashBackLogHeaderBean.DataBean dataBean = this.dataBean;
    PortraitCrashBackLogActivity activity = this.activity;
    // 0x1: data bean changed, 0x2: activity changed, 0x4: everything invalidated
    long dataChanged = dirtyFlags & 0x5L;
    String cashedText;
    String balanceText;
    String dateText;
    String amountText;
    int statusVisibility;
    String periodText;
    String patientText;
    String projectName;
    String periodDesc;

    if (dataChanged != 0) {
        int totalPeriod;
        PortraitCrashBackLogHeaderBean.DataBean.OrderBriefData orderBrief;
        PortraitCrashBackLogHeaderBean.DataBean.CashBackBriefData cashBackBrief;
        PortraitCrashBackLogHeaderBean.DataBean.UploadStatusData uploadStatus;
        int currentPeriod;
        if (dataBean != null) {
          totalPeriod = dataBean.totalPeriod;
          orderBrief = dataBean.orderBrief;
          cashBackBrief = dataBean.cashBackBrief;
          uploadStatus = dataBean.uploadStatus;
          currentPeriod = dataBean.currentPeriod;
        } else {
          // A null bean is treated as period 0 of 0 with no order, cash-back or upload data, so
          // the header still binds without a null dereference.
          currentPeriod = 0;
          totalPeriod = 0;
          orderBrief = null;
          cashBackBrief = null;
          uploadStatus = null;
        }

        String patientName;
        String bookDate;
        if (orderBrief != null) {
          patientName = orderBrief.patientName;
          bookDate = orderBrief.bookDate;
          projectName = orderBrief.projectName;
        } else {
          projectName = null;
          patientName = null;
          bookDate = null;
        }

        // When cashBackBrief is null, balance keeps this 0.0, and cashed and the total are zeroed
        // in the else branch.
        double balance = 0.0;
        double cashBackTotalAmount;
        double cashed;
        if (cashBackBrief != null) {
          cashBackTotalAmount = cashBackBrief.cashBackTotalAmount;
          cashed = cashBackBrief.cashed;
          balance = cashBackBrief.balance;
        } else {
          cashed = 0.0;
          cashBackTotalAmount = 0.0;
        }

        int status;
        if (uploadStatus != null) {
          periodDesc = uploadStatus.periodDesc;
          status = uploadStatus.status;
        } else {
          periodDesc = null;
          // A missing upload status counts as status 0, which is not the open value and so hides
          // the status layout.
          status = 0;
        }

        // Example: currentPeriod 2 and totalPeriod 6 give "2/", then "2/6", and a fixed suffix is
        // appended to form periodText.
        String currentPeriodText = currentPeriod + "/";
        // If patientName is null, Java string concatenation appends the text "null" after the
        // fixed prefix.
        patientText = "\u5c31\u8bca\u4eba\uff1a" + patientName;
        // bookDate is passed on even when orderBrief was null, so the result depends on how
        // formatDate treats null.
        String bookDateText = AppDateUtil.formatDate(bookDate);
        // The total, cashed and balance amounts all go through formatAmount; only the total gets a
        // fixed prefix below.
        String totalAmountText = FormatUtils.formatAmount(cashBackTotalAmount);
        cashedText = FormatUtils.formatAmount(cashed);
        balanceText = FormatUtils.formatAmount(balance);
        // Only status 1 counts as open; every other value, including the default 0, hides the
        // status layout.
        boolean uploadOpen = status == 1;
        String periodRange = currentPeriodText + totalPeriod;
        if (dataChanged != 0) {
          dirtyFlags |= uploadOpen ? 0x10L : 0x8L;
        }
        dateText = "\u624b\u672f\u65e5\u671f\uff1a" + bookDateText;
        amountText = "\u00a5" + totalAmountText;
        // GONE rather than INVISIBLE also removes the status layout from the layout space.
        statusVisibility = uploadOpen ? View.VISIBLE : View.GONE;
        periodText = periodRange + "\u671f";
    } else {
        periodText = null;
        cashedText = null;
        balanceText = null;
        amountText = null;
        patientText = null;
        dateText = null;
        projectName = null;
        // 0 equals View.VISIBLE, but the values from this branch are never written, because the
        // view update uses the same 0x5 test.
        statusVisibility = 0;
        periodDesc = null;
    }

    // This mask combines 0x2 for a changed activity and 0x4 for full invalidation.
    long activityChanged = dirtyFlags & 0x6L;
    OnClickListenerImpl1 activityOnClickOrderDetail;
    OnClickListenerImpl activityOnClickUploadPhoto;
    // With a null activity both local listeners stay null, and the handlers are cleared below.
    if (activityChanged != 0 && activity != null) {
        OnClickListenerImpl uploadListener = this.uploadPhotoListener;
        if (uploadListener == null) {
          uploadListener = new OnClickListenerImpl();
          this.uploadPhotoListener = uploadListener;
        }
        activityOnClickUploadPhoto = uploadListener.setValue(activity);
        OnClickListenerImpl1 detailListener = this.orderDetailListener;
        if (detailListener == null) {
          detailListener = new OnClickListenerImpl1();
          this.orderDetailListener = detailListener;
        }
        activityOnClickOrderDetail = detailListener.setValue(activity);
    } else {
        activityOnClickUploadPhoto = null;
        activityOnClickOrderDetail = null;
    }

    // This runs even when the activity is null, so both views lose their click handlers instead of
    // keeping the old activity.
    if (activityChanged != 0) {
      this.orderLayout.setOnClickListener(activityOnClickOrderDetail);
      this.uploadView.setOnClickListener(activityOnClickUploadPhoto);
    }
    // This is the same test as dataChanged, so the views are written only when the values above
    // were computed from the bean.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.periodView, periodText);
      TextViewBindingAdapter.setText(this.projectView, projectName);
      TextViewBindingAdapter.setText(this.dateView, dateText);
      TextViewBindingAdapter.setText(this.patientView, patientText);
      TextViewBindingAdapter.setText(this.amountView, amountText);
      // NumberTextView is accepted where the adapter expects a TextView, so it is a TextView
      // subtype and takes the formatted string directly.
      TextViewBindingAdapter.setText(this.cashedView, cashedText);
      TextViewBindingAdapter.setText(this.balanceView, balanceText);
      this.statusLayout.setVisibility(statusVisibility);
      // periodDesc is set even while statusLayout is GONE, so the text is already in place when
      // the status becomes open.
      TextViewBindingAdapter.setText(this.statusView, periodDesc);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity value;
    public OnClickListenerImpl setValue(com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity value) {
      this.value = value;
      // A null target returns null, so the caller can pass the result straight to
      // setOnClickListener to remove the handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onClickUploadPhoto on the activity last set.
      this.value.onClickUploadPhoto(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity value;
    public OnClickListenerImpl1 setValue(com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity value) {
      this.value = value;
      // Same contract as the upload listener: a null activity yields a null listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onClickOrderDetail on the activity last set.
      this.value.onClickOrderDetail(arg0);
    }
  }
}
