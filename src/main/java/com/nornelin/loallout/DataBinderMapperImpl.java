/*
 * Maps Android layout resource ids to their data-binding classes. A static SparseIntArray turns
 * each of 16 layout ids into a local code from 1 to 16. getDataBinder switches on that code,
 * checks the root view's tag against the single string accepted for that layout, and constructs
 * the matching binding. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a BR variable id into its name. collectDependencies lists the androidx
 * base-adapters mapper as the one dependency.
 */
package com.nornelin.loallout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelin.loallout.databinding.ContentBandBodyParamsBindingImpl;
import com.nornelin.loallout.databinding.ContentBandExerciseBindingImpl;
import com.nornelin.loallout.databinding.ContentBandHeaderBindingImpl;
import com.nornelin.loallout.databinding.ContentExerciseNumsBindingImpl;
import com.nornelin.loallout.databinding.ContentInfoBackgroundBindingImpl;
import com.nornelin.loallout.databinding.FragmentBandBindingImpl;
import com.nornelin.loallout.databinding.FragmentBandSelectBindingImpl;
import com.nornelin.loallout.databinding.FragmentSettingsBindingImpl;
import com.nornelin.loallout.databinding.FragmentStatisticsBindingImpl;
import com.nornelin.loallout.databinding.FragmentTopListBindingImpl;
import com.nornelin.loallout.databinding.FragmentTopListSelectBindingImpl;
import com.nornelin.loallout.databinding.FragmentUpdateBindingImpl;
import com.nornelin.loallout.databinding.ItemTopListOneBindingImpl;
import com.nornelin.loallout.databinding.ItemTopListOpponentSelectBindingImpl;
import com.nornelin.loallout.databinding.NavHeaderMainBindingImpl;
import com.nornelin.loallout.databinding.ViewSettingsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key. That makes 0
   * mean "layout not handled here", and getDataBinder relies on this.
   */
  private static final int LAYOUT_CONTENTBANDBODYPARAMS = 1;

  private static final int LAYOUT_CONTENTBANDEXERCISE = 2;

  private static final int LAYOUT_CONTENTBANDHEADER = 3;

  private static final int LAYOUT_CONTENTEXERCISENUMS = 4;

  private static final int LAYOUT_CONTENTINFOBACKGROUND = 5;

  private static final int LAYOUT_FRAGMENTBAND = 6;

  private static final int LAYOUT_FRAGMENTBANDSELECT = 7;

  private static final int LAYOUT_FRAGMENTSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 9;

  private static final int LAYOUT_FRAGMENTTOPLIST = 10;

  private static final int LAYOUT_FRAGMENTTOPLISTSELECT = 11;

  private static final int LAYOUT_FRAGMENTUPDATE = 12;

  private static final int LAYOUT_ITEMTOPLISTONE = 13;

  private static final int LAYOUT_ITEMTOPLISTOPPONENTSELECT = 14;

  private static final int LAYOUT_NAVHEADERMAIN = 15;

  private static final int LAYOUT_VIEWSETTINGSITEM = 16;

  /**
   * Keyed by R.layout id. It is filled once in the static block when the class loads and is only
   * read afterwards; a capacity of 16 holds every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // To add a layout, give it a new code, add a put here, add a switch case in getDataBinder and
    // add its tag to InnerLayoutIdLookup. A code with no case falls through to the null return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_band_body_params, LAYOUT_CONTENTBANDBODYPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_band_exercise, LAYOUT_CONTENTBANDEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_band_header, LAYOUT_CONTENTBANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_exercise_nums, LAYOUT_CONTENTEXERCISENUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_info_background, LAYOUT_CONTENTINFOBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_band, LAYOUT_FRAGMENTBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_band_select, LAYOUT_FRAGMENTBANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_list, LAYOUT_FRAGMENTTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_list_select, LAYOUT_FRAGMENTTOPLISTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_list_one, LAYOUT_ITEMTOPLISTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_list_opponent_select, LAYOUT_ITEMTOPLISTOPPONENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings_item, LAYOUT_VIEWSETTINGSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, so the whole block is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error and throws, rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout. Any other tag throws
      // IllegalArgumentException naming what was received; for example, "layout/fragment_band_1"
      // under fragment_band fails.
      switch(localizedLayoutId) {
        // Example: R.layout.content_band_body_params maps to code 1, and with tag
        // "layout/content_band_body_params_0" this case returns a
        // ContentBandBodyParamsBindingImpl.
        case  LAYOUT_CONTENTBANDBODYPARAMS: {
          if ("layout/content_band_body_params_0".equals(tag)) {
            return new ContentBandBodyParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_band_body_params is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBANDEXERCISE: {
          if ("layout/content_band_exercise_0".equals(tag)) {
            return new ContentBandExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_band_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBANDHEADER: {
          if ("layout/content_band_header_0".equals(tag)) {
            return new ContentBandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_band_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEXERCISENUMS: {
          if ("layout/content_exercise_nums_0".equals(tag)) {
            return new ContentExerciseNumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_exercise_nums is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINFOBACKGROUND: {
          if ("layout/content_info_background_0".equals(tag)) {
            return new ContentInfoBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_info_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBAND: {
          if ("layout/fragment_band_0".equals(tag)) {
            return new FragmentBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_band is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANDSELECT: {
          if ("layout/fragment_band_select_0".equals(tag)) {
            return new FragmentBandSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_band_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPLIST: {
          if ("layout/fragment_top_list_0".equals(tag)) {
            return new FragmentTopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPLISTSELECT: {
          if ("layout/fragment_top_list_select_0".equals(tag)) {
            return new FragmentTopListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_list_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTONE: {
          if ("layout/item_top_list_one_0".equals(tag)) {
            return new ItemTopListOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_list_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPLISTOPPONENTSELECT: {
          if ("layout/item_top_list_opponent_select_0".equals(tag)) {
            return new ItemTopListOpponentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_list_opponent_select is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTINGSITEM: {
          if ("layout/view_settings_item_0".equals(tag)) {
            return new ViewSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_settings_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup. All 16 codes in the lookup have a case,
    // and each case either returns or throws.
    return null;
  }

  /**
   * Handles an array of root views. For a known layout id it only checks that the first view has a
   * tag, throwing if it does not; no binding is built, so any call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // HashMap returns null for a missing key, and unboxing that null would throw, hence the 0
    // fallback. For example, "layout/fragment_update_0" gives R.layout.fragment_update.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 9 are present; any other id gives null. For example, 5 gives "data".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, and a new list and mapper are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same id-to-name pairs as BR. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bandAdapter");
      sKeys.put(3, "callback");
      sKeys.put(4, "callbacks");
      sKeys.put(5, "data");
      sKeys.put(6, "exerciseNum");
      sKeys.put(7, "handler");
      sKeys.put(8, "listAdapter");
      sKeys.put(9, "userInfo");
    }
  }

  /**
   * Maps full tag strings to R.layout ids and is loaded on the first getLayoutId call. Each tag
   * here is the exact string getDataBinder accepts for that layout, so the two must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/content_band_body_params_0", com.nornelin.loallout.R.layout.content_band_body_params);
      sKeys.put("layout/content_band_exercise_0", com.nornelin.loallout.R.layout.content_band_exercise);
      sKeys.put("layout/content_band_header_0", com.nornelin.loallout.R.layout.content_band_header);
      sKeys.put("layout/content_exercise_nums_0", com.nornelin.loallout.R.layout.content_exercise_nums);
      sKeys.put("layout/content_info_background_0", com.nornelin.loallout.R.layout.content_info_background);
      sKeys.put("layout/fragment_band_0", com.nornelin.loallout.R.layout.fragment_band);
      sKeys.put("layout/fragment_band_select_0", com.nornelin.loallout.R.layout.fragment_band_select);
      sKeys.put("layout/fragment_settings_0", com.nornelin.loallout.R.layout.fragment_settings);
      sKeys.put("layout/fragment_statistics_0", com.nornelin.loallout.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_top_list_0", com.nornelin.loallout.R.layout.fragment_top_list);
      sKeys.put("layout/fragment_top_list_select_0", com.nornelin.loallout.R.layout.fragment_top_list_select);
      sKeys.put("layout/fragment_update_0", com.nornelin.loallout.R.layout.fragment_update);
      sKeys.put("layout/item_top_list_one_0", com.nornelin.loallout.R.layout.item_top_list_one);
      sKeys.put("layout/item_top_list_opponent_select_0", com.nornelin.loallout.R.layout.item_top_list_opponent_select);
      sKeys.put("layout/nav_header_main_0", com.nornelin.loallout.R.layout.nav_header_main);
      sKeys.put("layout/view_settings_item_0", com.nornelin.loallout.R.layout.view_settings_item);
    }
  }
}
