/*
 * Data-binding mapper for a module with no binding layouts: collectDependencies delegates to the
 * base adapters mapper, and both getDataBinder overloads return null. The tag checks throw only
 * when a holds a positive value for the layout id. Since a is created empty, get returns 0 until
 * something is put into it, and neither check throws.
 */
package com.drake.spannable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray a = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (a.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] from being read on an empty array.
    if (views.length != 0 && a.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The library declares no binding variables.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The library has no data binding layouts.
    return 0;
  }
}
