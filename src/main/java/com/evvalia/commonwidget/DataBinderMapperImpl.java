/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then equal the single tag known for that layout, and the matching BindingImpl is built.
 * getLayoutId turns a tag back into a resource id, and convertBrIdToString names variable ids.
 * collectDependencies adds the mappers of the base adapters library and the api module.
 */
package com.evvalia.commonwidget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvalia.commonwidget.databinding.AaBindingImpl;
import com.evvalia.commonwidget.databinding.ActivityPhotoPreviewBindingImpl;
import com.evvalia.commonwidget.databinding.AdapterAutoImageListViewBindingImpl;
import com.evvalia.commonwidget.databinding.AdapterCaseCollectionPhotoPreviewBindingImpl;
import com.evvalia.commonwidget.databinding.AdapterShareBindingImpl;
import com.evvalia.commonwidget.databinding.DialogLoadingBindingImpl;
import com.evvalia.commonwidget.databinding.DialogSelectedDateBindingImpl;
import com.evvalia.commonwidget.databinding.DialogSelectedProvinceCityDistrictBindingImpl;
import com.evvalia.commonwidget.databinding.DialogShareBindingImpl;
import com.evvalia.commonwidget.databinding.DialogShareImgBindingImpl;
import com.evvalia.commonwidget.databinding.ViewDocVoicePlayBindingImpl;
import com.evvalia.commonwidget.databinding.ViewSettingBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime asks this DataBinderMapper for bindings of the layouts listed below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these twelve.
   */
  private static final int LAYOUT_AA = 1;

  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 2;

  private static final int LAYOUT_ADAPTERAUTOIMAGELISTVIEW = 3;

  private static final int LAYOUT_ADAPTERCASECOLLECTIONPHOTOPREVIEW = 4;

  private static final int LAYOUT_ADAPTERSHARE = 5;

  private static final int LAYOUT_DIALOGLOADING = 6;

  private static final int LAYOUT_DIALOGSELECTEDDATE = 7;

  private static final int LAYOUT_DIALOGSELECTEDPROVINCECITYDISTRICT = 8;

  private static final int LAYOUT_DIALOGSHARE = 9;

  private static final int LAYOUT_DIALOGSHAREIMG = 10;

  private static final int LAYOUT_VIEWDOCVOICEPLAY = 11;

  private static final int LAYOUT_VIEWSETTING = 12;

  /**
   * Sized for the twelve layouts and filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each entry maps an R.layout id to its local index. A layout added here also needs a case in
    // getDataBinder and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.aa, LAYOUT_AA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.adapter_auto_image_list_view, LAYOUT_ADAPTERAUTOIMAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.adapter_case_collection_photo_preview, LAYOUT_ADAPTERCASECOLLECTIONPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.adapter_share, LAYOUT_ADAPTERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.dialog_selected_date, LAYOUT_DIALOGSELECTEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.dialog_selected_province_city_district, LAYOUT_DIALOGSELECTEDPROVINCECITYDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.dialog_share_img, LAYOUT_DIALOGSHAREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.view_doc_voice_play, LAYOUT_VIEWDOCVOICEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evvalia.commonwidget.R.layout.view_setting, LAYOUT_VIEWSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_share gives 9, the view's tag must then be layout/dialog_share_0,
    // and a DialogShareBindingImpl comes back. An unknown id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes 1 to 12 enter the switch.
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be checked against the expected tag, so it throws at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AA: {
          // Only the one tag recorded for this layout is accepted; any other tag throws
          // IllegalArgumentException naming what was received.
          if ("layout/aa_0".equals(tag)) {
            return new AaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAUTOIMAGELISTVIEW: {
          if ("layout/adapter_auto_image_list_view_0".equals(tag)) {
            return new AdapterAutoImageListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_auto_image_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASECOLLECTIONPHOTOPREVIEW: {
          if ("layout/adapter_case_collection_photo_preview_0".equals(tag)) {
            return new AdapterCaseCollectionPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_case_collection_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHARE: {
          if ("layout/adapter_share_0".equals(tag)) {
            return new AdapterShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDDATE: {
          if ("layout/dialog_selected_date_0".equals(tag)) {
            return new DialogSelectedDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTEDPROVINCECITYDISTRICT: {
          if ("layout/dialog_selected_province_city_district_0".equals(tag)) {
            return new DialogSelectedProvinceCityDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selected_province_city_district is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREIMG: {
          if ("layout/dialog_share_img_0".equals(tag)) {
            return new DialogShareImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOCVOICEPLAY: {
          if ("layout/view_doc_voice_play_0".equals(tag)) {
            return new ViewDocVoicePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_doc_voice_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTING: {
          if ("layout/view_setting_0".equals(tag)) {
            return new ViewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts inflated as several root views; null or empty input returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout passes the tag check and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/view_setting_0 gives R.layout.view_setting; any tag not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed, so 4 gives item and 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data-binding base adapters library, consulted along with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the api module, so that bindings declared there also resolve.
    result.add(new com.evvalia.api.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps variable ids to names, using the same ids as the BR class in this package.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      // The id 4 for item agrees with BR.item, which BaseBindingViewHolder passes to setVariable.
      sKeys.put(4, "item");
      sKeys.put(6, "dialog");
      sKeys.put(10, "popupWindow");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys end in _0 and match exactly the strings getDataBinder compares against, so both
      // tables must change together.
      sKeys.put("layout/aa_0", com.evvalia.commonwidget.R.layout.aa);
      sKeys.put("layout/activity_photo_preview_0", com.evvalia.commonwidget.R.layout.activity_photo_preview);
      sKeys.put("layout/adapter_auto_image_list_view_0", com.evvalia.commonwidget.R.layout.adapter_auto_image_list_view);
      sKeys.put("layout/adapter_case_collection_photo_preview_0", com.evvalia.commonwidget.R.layout.adapter_case_collection_photo_preview);
      sKeys.put("layout/adapter_share_0", com.evvalia.commonwidget.R.layout.adapter_share);
      sKeys.put("layout/dialog_loading_0", com.evvalia.commonwidget.R.layout.dialog_loading);
      sKeys.put("layout/dialog_selected_date_0", com.evvalia.commonwidget.R.layout.dialog_selected_date);
      sKeys.put("layout/dialog_selected_province_city_district_0", com.evvalia.commonwidget.R.layout.dialog_selected_province_city_district);
      sKeys.put("layout/dialog_share_0", com.evvalia.commonwidget.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_img_0", com.evvalia.commonwidget.R.layout.dialog_share_img);
      sKeys.put("layout/view_doc_voice_play_0", com.evvalia.commonwidget.R.layout.view_doc_voice_play);
      sKeys.put("layout/view_setting_0", com.evvalia.commonwidget.R.layout.view_setting);
    }
  }
}
