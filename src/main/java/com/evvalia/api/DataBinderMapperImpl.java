/*
 * Every binder lookup here returns null and every tag maps to layout 0. A merged mapper therefore
 * gets its bindings from other modules. convertBrIdToString turns ids 0, 4 and 7 into their names.
 */
package com.evvalia.api;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.Override;
import java.lang.String;

/**
 * This module declares no data-bound layouts of its own: only its BR ids are mapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The case labels are this package's BR constants. For example, id 4 gives "item", and any id
    // not listed gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.item: return "item";
      case BR.fragment: return "fragment";
      default: return null;
    }
  }
}
