/*
 * Holds this module's data-binding lookup tables, both empty here, and answers the framework from
 * them. getLayoutId reads the tag map. Both getDataBinder overloads consult layoutIds and return
 * null unless they throw. collectDependencies lists three more mappers for the framework to
 * search. The static tables are public and shared by all instances, so filling them changes what
 * these methods return.
 */
package com.mc.cpyr.wxsdk;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IdLookup.idMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added; the framework also searches them for layouts
    // and ids this module lacks.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // An absent key yields 0 from SparseIntArray, so with the table empty the tag check is skipped
    // and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException(app.util.codec.ByteStringDecoder.decryptString(new byte[]{},36));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unlike the array overload, this one has no null check on the view before reading its tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException(app.util.codec.StringDecoder.ByteStringDecryptor(new byte[]{},44));
      }
    }
    return null;
  }

  public static class IdLookup {
    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only the framework's _all id maps to a name; every other id gives null.
    return localId == androidx.databinding.library.baseAdapters.BR._all ? "_all" : null;
  }
}
