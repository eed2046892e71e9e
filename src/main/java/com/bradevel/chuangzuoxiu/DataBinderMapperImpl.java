/*
 * Maps each of this module's 18 layout resource ids to its generated data-binding class.
 * getDataBinder turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against an exact "layout/<name>_0" string, and builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id. convertBrIdToString
 * turns a variable id into its name, and collectDependencies returns three mappers from other
 * libraries. The lookup tables are static and filled once at class initialization; the two nested
 * holder classes are initialized only when first used.
 */
package com.bradevel.chuangzuoxiu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevel.chuangzuoxiu.databinding.ActivityShowcaseManageBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogAddShowcaseSuccessBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogCheckCaptionBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogCopySuccessBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogCopyTitleSuccessBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogDeepseekContentBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogEditCaptionBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogOpenAutoUpCommissionSuccessBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogSelectDouyinAccountShowcaseManageBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogTimeFilterBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogUpCommissionSuccessResultBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.DialogVideoSaveSuccessBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.ItemDataFilterBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.ItemFlowSelectEffectBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.ItemSelectDouyinAccountShowcaseBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.ItemShowcaseBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.ItemTimeFilterBindingImpl;
import com.bradevel.chuangzuoxiu.databinding.LayoutAllShowcaseIsHighCommissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 18, never 0, because SparseIntArray.get returns 0 for a missing
   * key; 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSHOWCASEMANAGE = 1;

  private static final int LAYOUT_DIALOGADDSHOWCASESUCCESS = 2;

  private static final int LAYOUT_DIALOGCHECKCAPTION = 3;

  private static final int LAYOUT_DIALOGCOPYSUCCESS = 4;

  private static final int LAYOUT_DIALOGCOPYTITLESUCCESS = 5;

  private static final int LAYOUT_DIALOGDEEPSEEKCONTENT = 6;

  private static final int LAYOUT_DIALOGEDITCAPTION = 7;

  private static final int LAYOUT_DIALOGOPENAUTOUPCOMMISSIONSUCCESS = 8;

  private static final int LAYOUT_DIALOGSELECTDOUYINACCOUNTSHOWCASEMANAGE = 9;

  private static final int LAYOUT_DIALOGTIMEFILTER = 10;

  private static final int LAYOUT_DIALOGUPCOMMISSIONSUCCESSRESULT = 11;

  private static final int LAYOUT_DIALOGVIDEOSAVESUCCESS = 12;

  private static final int LAYOUT_ITEMDATAFILTER = 13;

  private static final int LAYOUT_ITEMFLOWSELECTEFFECT = 14;

  private static final int LAYOUT_ITEMSELECTDOUYINACCOUNTSHOWCASE = 15;

  private static final int LAYOUT_ITEMSHOWCASE = 16;

  private static final int LAYOUT_ITEMTIMEFILTER = 17;

  private static final int LAYOUT_LAYOUTALLSHOWCASEISHIGHCOMMISSION = 18;

  /**
   * Keyed by R.layout resource id, valued by the local constants above; the initial capacity of 18
   * matches the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout here also needs a new local constant, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup, or the layout will either return null or never be found by
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_manage, LAYOUT_ACTIVITYSHOWCASEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_showcase_success, LAYOUT_DIALOGADDSHOWCASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_caption, LAYOUT_DIALOGCHECKCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_success, LAYOUT_DIALOGCOPYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy_title_success, LAYOUT_DIALOGCOPYTITLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_deepseek_content, LAYOUT_DIALOGDEEPSEEKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_caption, LAYOUT_DIALOGEDITCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_auto_up_commission_success, LAYOUT_DIALOGOPENAUTOUPCOMMISSIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_douyin_account_showcase_manage, LAYOUT_DIALOGSELECTDOUYINACCOUNTSHOWCASEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_filter, LAYOUT_DIALOGTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_commission_success_result, LAYOUT_DIALOGUPCOMMISSIONSUCCESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_save_success, LAYOUT_DIALOGVIDEOSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_filter, LAYOUT_ITEMDATAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_select_effect, LAYOUT_ITEMFLOWSELECTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_douyin_account_showcase, LAYOUT_ITEMSELECTDOUYINACCOUNTSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase, LAYOUT_ITEMSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_filter, LAYOUT_ITEMTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_showcase_is_high_commission, LAYOUT_LAYOUTALLSHOWCASEISHIGHCOMMISSION);
  }

  /**
   * Resolves a single root view: unknown layouts give null, known layouts give a new binding or
   * throw if the tag is absent or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table yields 0, so the next test sends it straight to the final return
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch, so an untagged root view of any known
      // layout throws RuntimeException rather than the IllegalArgumentException of the cases
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_showcase looks up to 16, the case LAYOUT_ITEMSHOWCASE
      // tests the tag, and a tag of "layout/item_showcase_0" returns a new
      // ItemShowcaseBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOWCASEMANAGE: {
          // equals is called on the literal, so a tag of any other type or text simply fails the
          // test instead of throwing a ClassCastException; only an exact string match builds the
          // binding.
          if ("layout/activity_showcase_manage_0".equals(tag)) {
            return new ActivityShowcaseManageBindingImpl(component, view);
          }
          // A known layout whose tag differs, such as a tag for another layout, ends here, with
          // the received tag included in the message.
          throw new IllegalArgumentException("The tag for activity_showcase_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDSHOWCASESUCCESS: {
          if ("layout/dialog_add_showcase_success_0".equals(tag)) {
            return new DialogAddShowcaseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_showcase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKCAPTION: {
          if ("layout/dialog_check_caption_0".equals(tag)) {
            return new DialogCheckCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOPYSUCCESS: {
          if ("layout/dialog_copy_success_0".equals(tag)) {
            return new DialogCopySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOPYTITLESUCCESS: {
          if ("layout/dialog_copy_title_success_0".equals(tag)) {
            return new DialogCopyTitleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy_title_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEEPSEEKCONTENT: {
          if ("layout/dialog_deepseek_content_0".equals(tag)) {
            return new DialogDeepseekContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deepseek_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCAPTION: {
          if ("layout/dialog_edit_caption_0".equals(tag)) {
            return new DialogEditCaptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENAUTOUPCOMMISSIONSUCCESS: {
          if ("layout/dialog_open_auto_up_commission_success_0".equals(tag)) {
            return new DialogOpenAutoUpCommissionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_auto_up_commission_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTDOUYINACCOUNTSHOWCASEMANAGE: {
          if ("layout/dialog_select_douyin_account_showcase_manage_0".equals(tag)) {
            return new DialogSelectDouyinAccountShowcaseManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_douyin_account_showcase_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEFILTER: {
          if ("layout/dialog_time_filter_0".equals(tag)) {
            return new DialogTimeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPCOMMISSIONSUCCESSRESULT: {
          if ("layout/dialog_up_commission_success_result_0".equals(tag)) {
            return new DialogUpCommissionSuccessResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_commission_success_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOSAVESUCCESS: {
          if ("layout/dialog_video_save_success_0".equals(tag)) {
            return new DialogVideoSaveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_save_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAFILTER: {
          if ("layout/item_data_filter_0".equals(tag)) {
            return new ItemDataFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOWSELECTEFFECT: {
          if ("layout/item_flow_select_effect_0".equals(tag)) {
            return new ItemFlowSelectEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flow_select_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDOUYINACCOUNTSHOWCASE: {
          if ("layout/item_select_douyin_account_showcase_0".equals(tag)) {
            return new ItemSelectDouyinAccountShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_douyin_account_showcase is invalid. Received: " + tag);
        }
        // Same pattern as every case: one exact tag string per layout, one binding class,
        // otherwise an exception naming the layout.
        case  LAYOUT_ITEMSHOWCASE: {
          if ("layout/item_showcase_0".equals(tag)) {
            return new ItemShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEFILTER: {
          if ("layout/item_time_filter_0".equals(tag)) {
            return new ItemTimeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALLSHOWCASEISHIGHCOMMISSION: {
          if ("layout/layout_all_showcase_is_high_commission_0".equals(tag)) {
            return new LayoutAllShowcaseIsHighCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_all_showcase_is_high_commission is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the 18 local constants has its own case
    // above that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must still be non-null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so once the tag check passes, any layout id falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup used to find a layout's resource id from a view tag; null and unknown tags both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys are the same literals that getDataBinder compares against, so a tag that passes
    // there resolves here to the matching R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when the map had an entry; a missing key gives null and is turned into 0
    // instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for ids 0 and 1, matching the constants in BR; any other id gives
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies three mappers from the base adapters and two other libraries so their layouts and
   * bindings can be resolved alongside this module's; the list size of 3 matches the capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zl.recyclerviewext.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the id-to-name table is built only the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickProxy");
    }
  }

  /**
   * Holder class, so the tag-to-resource-id table is built only the first time getLayoutId runs
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_showcase_manage_0", R.layout.activity_showcase_manage);
      sKeys.put("layout/dialog_add_showcase_success_0", R.layout.dialog_add_showcase_success);
      sKeys.put("layout/dialog_check_caption_0", R.layout.dialog_check_caption);
      sKeys.put("layout/dialog_copy_success_0", R.layout.dialog_copy_success);
      sKeys.put("layout/dialog_copy_title_success_0", R.layout.dialog_copy_title_success);
      sKeys.put("layout/dialog_deepseek_content_0", R.layout.dialog_deepseek_content);
      sKeys.put("layout/dialog_edit_caption_0", R.layout.dialog_edit_caption);
      sKeys.put("layout/dialog_open_auto_up_commission_success_0", R.layout.dialog_open_auto_up_commission_success);
      sKeys.put("layout/dialog_select_douyin_account_showcase_manage_0", R.layout.dialog_select_douyin_account_showcase_manage);
      sKeys.put("layout/dialog_time_filter_0", R.layout.dialog_time_filter);
      sKeys.put("layout/dialog_up_commission_success_result_0", R.layout.dialog_up_commission_success_result);
      sKeys.put("layout/dialog_video_save_success_0", R.layout.dialog_video_save_success);
      sKeys.put("layout/item_data_filter_0", R.layout.item_data_filter);
      sKeys.put("layout/item_flow_select_effect_0", R.layout.item_flow_select_effect);
      sKeys.put("layout/item_select_douyin_account_showcase_0", R.layout.item_select_douyin_account_showcase);
      sKeys.put("layout/item_showcase_0", R.layout.item_showcase);
      sKeys.put("layout/item_time_filter_0", R.layout.item_time_filter);
      sKeys.put("layout/layout_all_showcase_is_high_commission_0", R.layout.layout_all_showcase_is_high_commission);
    }
  }
}
