/*
 * Declares the views and bound activity of the portrait upload layout and offers factories that
 * inflate or bind it. The constructor receives six views and stores five of them under two field
 * names each; descriptionInput and etDescription, for example, are the same EditText, and code may
 * use either. The activity variable is set through an abstract setter, which the generated
 * implementation turns into the commit button's click listener. All inflate and bind overloads
 * pass the activity_portrait_upload_image layout to ViewDataBinding and cast the result.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.PortraitUploadImageActivity;

public abstract class ActivityPortraitUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionInput;
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final RecyclerView imageList;
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView videoList;
  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView commitButton;
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView periodText;
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wordCountText;

  /**
   * Null until setActivity is called; while it is null the commit button has no click listener.
   */
  @Bindable
  protected PortraitUploadImageActivity activity;

  /**
   * Parameter order matters, because the subclass passes views from fixed slots of its bindings
   * array in exactly this sequence.
   */
  protected ActivityPortraitUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText descriptionInput, RecyclerView imageList,
      RecyclerView videoList, TextView commitButton, TextView periodText, TextView wordCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionInput = descriptionInput;
    this.etDescription = descriptionInput;
    this.imageList = imageList;
    this.rvImages = imageList;
    this.videoList = videoList;
    this.rvVideos = videoList;
    this.commitButton = commitButton;
    this.tvCommit = commitButton;
    this.periodText = periodText;
    this.tvTitle = periodText;
    // wordCountText is the only view kept under a single field name.
    this.wordCountText = wordCountText;
  }

  @Nullable
  public PortraitUploadImageActivity getActivity() {
    return activity;
  }

  /**
   * Implementations store the activity and request a rebind rather than updating the button
   * immediately.
   */
  public abstract void setActivity(@Nullable PortraitUploadImageActivity activity);

  @NonNull
  public static ActivityPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the new root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPortraitUploadImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_portrait_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return (ActivityPortraitUploadImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_portrait_upload_image, null, false, component);
  }

  public static ActivityPortraitUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortraitUploadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout.
    return (ActivityPortraitUploadImageBinding)ViewDataBinding.bind(component, view, R.layout.activity_portrait_upload_image);
  }
}
