/*
 * Maps layout resources and bindable variable ids for this module to binding classes and names.
 * getDataBinder turns a layout resource id into a local constant via INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds the matching binding. getLayoutId runs the other way,
 * from tag string to resource id through InnerLayoutIdLookup. convertBrIdToString reads names from
 * InnerBrLookup, whose keys match the BR constants. collectDependencies adds two more mappers for
 * layouts and ids this class does not know.
 */
package com.v.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v.base.databinding.LayoutHolderBindingImpl;
import com.v.base.databinding.VbDialogHintBindingImpl;
import com.v.base.databinding.VbDialogListBindingImpl;
import com.v.base.databinding.VbLayoutLoadingBindingImpl;
import com.v.base.databinding.VbLayoutTitleBindingImpl;
import com.v.base.databinding.VbRootActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTHOLDER = 1;

  private static final int LAYOUT_VBDIALOGHINT = 2;

  private static final int LAYOUT_VBDIALOGLIST = 3;

  private static final int LAYOUT_VBLAYOUTLOADING = 4;

  private static final int LAYOUT_VBLAYOUTTITLE = 5;

  private static final int LAYOUT_VBROOTACTIVITY = 6;

  /**
   * Keys are layout resource ids and values are the local constants 1 to 6. Zero is never stored,
   * so zero means "not one of these layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_holder, LAYOUT_LAYOUTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vb_dialog_hint, LAYOUT_VBDIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vb_dialog_list, LAYOUT_VBDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vb_layout_loading, LAYOUT_VBLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vb_layout_title, LAYOUT_VBLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vb_root_activity, LAYOUT_VBROOTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // switch and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root must carry its layout tag; a missing tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag must also name the same layout. For example, layoutId R.layout.vb_dialog_hint
      // gives 2, and the tag must equal "layout/vb_dialog_hint_0" to produce
      // VbDialogHintBindingImpl. Any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHOLDER: {
          if ("layout/layout_holder_0".equals(tag)) {
            return new LayoutHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VBDIALOGHINT: {
          if ("layout/vb_dialog_hint_0".equals(tag)) {
            return new VbDialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vb_dialog_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_VBDIALOGLIST: {
          if ("layout/vb_dialog_list_0".equals(tag)) {
            return new VbDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vb_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VBLAYOUTLOADING: {
          if ("layout/vb_layout_loading_0".equals(tag)) {
            return new VbLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vb_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VBLAYOUTTITLE: {
          if ("layout/vb_layout_title_0".equals(tag)) {
            return new VbLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vb_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VBROOTACTIVITY: {
          if ("layout/vb_root_activity_0".equals(tag)) {
            return new VbRootActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vb_root_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. After the check this path returns null for every
    // layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/vb_layout_title_0" gives
    // R.layout.vb_layout_title.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key: 3 gives "v", while 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These two mappers are listed beside this one so their layouts and variable ids can be
    // resolved too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the table is only filled when it is first read. Keys and names match
   * the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "v");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Each tag key here is the same string that getDataBinder compares against the view tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/layout_holder_0", com.v.base.R.layout.layout_holder);
      sKeys.put("layout/vb_dialog_hint_0", com.v.base.R.layout.vb_dialog_hint);
      sKeys.put("layout/vb_dialog_list_0", com.v.base.R.layout.vb_dialog_list);
      sKeys.put("layout/vb_layout_loading_0", com.v.base.R.layout.vb_layout_loading);
      sKeys.put("layout/vb_layout_title_0", com.v.base.R.layout.vb_layout_title);
      sKeys.put("layout/vb_root_activity_0", com.v.base.R.layout.vb_root_activity);
    }
  }
}
