/*
 * Turns layout resource ids and root view tags into binding objects for three layouts. A layout id
 * is first mapped to a small internal constant, and getDataBinder then checks the root's tag
 * against the expected string before building the matching binding. getLayoutId does the reverse
 * lookup from tag to layout id, and convertBrIdToString names a binding variable id.
 * collectDependencies adds the base adapters mapper so that its bindings are reached too.
 */
package com.quanefen.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promo.binding.IconBinding;
import app.promo.binding.PromoAdBinding;
import app.promo.binding.ShimmerBinding;

import com.elriren.hidelastseen.unseenblueticks.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the ads module's data-binding layouts. The app's mapper lists it as a dependency, so
 * DataBindingUtil finds these bindings through the merged mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PROMOAD = 1;

  private static final int LAYOUT_PROMOICON = 2;

  private static final int LAYOUT_SHIMMERBANNERPLACEHOLDER = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the internal constants start at
   * 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_ad, LAYOUT_PROMOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_icon, LAYOUT_PROMOICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_banner_placeholder, LAYOUT_SHIMMERBANNERPLACEHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of these three, so the method returns null.
    if(internalId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(internalId) {
        case  LAYOUT_PROMOAD: {
          // Any other tag throws instead of returning null; for example, "layout/promo_icon_0"
          // arriving under promo_ad's id.
          if ("layout/promo_ad_0".equals(tag)) {
            return new PromoAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOICON: {
          if ("layout/promo_icon_0".equals(tag)) {
            return new IconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promo_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERBANNERPLACEHOLDER: {
          if ("layout/shimmer_banner_placeholder_0".equals(tag)) {
            return new ShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_banner_placeholder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is registered for several roots, so after the tag check the empty
    // switch falls through to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(internalId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list has one entry: the library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The binding variables this module's layouts declare, under the ids of the app's BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(16, "promoApp");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each tag string maps back to its layout resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/promo_ad_0", R.layout.promo_ad);
      sKeys.put("layout/promo_icon_0", R.layout.promo_icon);
      sKeys.put("layout/shimmer_banner_placeholder_0", R.layout.shimmer_banner_placeholder);
    }
  }
}
