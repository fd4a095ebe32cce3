/*
 * Turns an inflated data-binding layout into its typed binding object, and answers the reverse
 * lookups that the data binding runtime asks of a mapper. A layout resource id enters
 * getDataBinder and is translated through INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to
 * 37. The switch on that code then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching binding class. getLayoutId runs the
 * opposite way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The lookup tables and the switch must list the same
 * layouts with the same tag strings, and collectDependencies hands the runtime one further mapper.
 */
package com.lansalio.maroon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansalio.maroon.databinding.ActivityAddToCardBindingImpl;
import com.lansalio.maroon.databinding.ActivityAddressAndTimeSlotBindingImpl;
import com.lansalio.maroon.databinding.ActivityChangePasswordBindingImpl;
import com.lansalio.maroon.databinding.ActivityLoginBindingImpl;
import com.lansalio.maroon.databinding.ActivityMainBindingImpl;
import com.lansalio.maroon.databinding.ActivityMyOrderBindingImpl;
import com.lansalio.maroon.databinding.ActivityMyWalletBindingImpl;
import com.lansalio.maroon.databinding.ActivityOrderSuccessfulBindingImpl;
import com.lansalio.maroon.databinding.ActivityOtpBindingImpl;
import com.lansalio.maroon.databinding.ActivityProfileBindingImpl;
import com.lansalio.maroon.databinding.ActivityRegisterBindingImpl;
import com.lansalio.maroon.databinding.ActivitySelectAddressBindingImpl;
import com.lansalio.maroon.databinding.ActivitySingleOrderDetailsBindingImpl;
import com.lansalio.maroon.databinding.ActivitySingleProductDetailsBindingImpl;
import com.lansalio.maroon.databinding.ActivitySpleshBindingImpl;
import com.lansalio.maroon.databinding.ActivitySubCategoryAndProductBindingImpl;
import com.lansalio.maroon.databinding.ActivitySubCategoryProductListBindingImpl;
import com.lansalio.maroon.databinding.ContentMainBindingImpl;
import com.lansalio.maroon.databinding.FragmentForgotPasswordBindingImpl;
import com.lansalio.maroon.databinding.HeaderBindingImpl;
import com.lansalio.maroon.databinding.HomeSliderstaticOrDataBindingImpl;
import com.lansalio.maroon.databinding.LayoutBrandedFoodBindingImpl;
import com.lansalio.maroon.databinding.LayoutCardProductListBindingImpl;
import com.lansalio.maroon.databinding.LayoutCategoryBindingImpl;
import com.lansalio.maroon.databinding.LayoutDailyNeedsBindingImpl;
import com.lansalio.maroon.databinding.LayoutDateSlotBindingImpl;
import com.lansalio.maroon.databinding.LayoutMyOrderBindingImpl;
import com.lansalio.maroon.databinding.LayoutSearchListDataBindingImpl;
import com.lansalio.maroon.databinding.LayoutShopGroceriesBindingImpl;
import com.lansalio.maroon.databinding.LayoutSingleOrderProductBindingImpl;
import com.lansalio.maroon.databinding.LayoutSubcategoryBindingImpl;
import com.lansalio.maroon.databinding.LayoutSubcategoryProductBindingImpl;
import com.lansalio.maroon.databinding.LayoutTimeSlotDataBindingImpl;
import com.lansalio.maroon.databinding.LayoutTopCategoryBindingImpl;
import com.lansalio.maroon.databinding.LayoutTopDealsBindingImpl;
import com.lansalio.maroon.databinding.LayoutWalletHistoryBindingImpl;
import com.lansalio.maroon.databinding.NavLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of DataBinderMapper. All state is static and filled in static
 * initializers, so instances carry no fields and any number of them behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout Identification Codes:
  private static final int LAYOUT_ACTIVITYADDTOCARD = 1;
  /**
   * The local codes run from 1 to 37 with no gaps and no zero. This matters because the lookup
   * table reports an unknown layout as 0, so any new code must be positive, unique, and matched by
   * a case in getDataBinder's switch.
   */
  private static final int LAYOUT_ACTIVITYADDRESSANDTIMESLOT = 2;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;
  private static final int LAYOUT_ACTIVITYLOGIN = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYMYORDER = 6;
  private static final int LAYOUT_ACTIVITYMYWALLET = 7;
  private static final int LAYOUT_ACTIVITYORDERSUCCESSFUL = 8;
  private static final int LAYOUT_ACTIVITYOTP = 9;
  private static final int LAYOUT_ACTIVITYPROFILE = 10;
  private static final int LAYOUT_ACTIVITYREGISTER = 11;
  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 12;
  private static final int LAYOUT_ACTIVITYSINGLEORDERDETAILS = 13;
  private static final int LAYOUT_ACTIVITYSINGLEPRODUCTDETAILS = 14;
  /**
   * The constant keeps the layout's own spelling, so it lines up with the resource name, the tag
   * string and the binding class of the same spelling.
   */
  private static final int LAYOUT_ACTIVITYSPLESH = 15;
  private static final int LAYOUT_ACTIVITYSUBCATEGORYANDPRODUCT = 16;
  private static final int LAYOUT_ACTIVITYSUBCATEGORYPRODUCTLIST = 17;
  private static final int LAYOUT_CONTENTMAIN = 18;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 19;
  private static final int LAYOUT_HEADER = 20;
  private static final int LAYOUT_HOMESLIDERSTATICORDATA = 21;
  private static final int LAYOUT_LAYOUTBRANDEDFOOD = 22;
  private static final int LAYOUT_LAYOUTCARDPRODUCTLIST = 23;
  private static final int LAYOUT_LAYOUTCATEGORY = 24;
  private static final int LAYOUT_LAYOUTDAILYNEEDS = 25;
  private static final int LAYOUT_LAYOUTDATESLOT = 26;
  private static final int LAYOUT_LAYOUTMYORDER = 27;
  private static final int LAYOUT_LAYOUTSEARCHLISTDATA = 28;
  private static final int LAYOUT_LAYOUTSHOPGROCERIES = 29;
  private static final int LAYOUT_LAYOUTSINGLEORDERPRODUCT = 30;
  private static final int LAYOUT_LAYOUTSUBCATEGORY = 31;
  private static final int LAYOUT_LAYOUTSUBCATEGORYPRODUCT = 32;
  private static final int LAYOUT_LAYOUTTIMESLOTDATA = 33;
  private static final int LAYOUT_LAYOUTTOPCATEGORY = 34;
  private static final int LAYOUT_LAYOUTTOPDEALS = 35;
  private static final int LAYOUT_LAYOUTWALLETHISTORY = 36;
  /**
   * The highest code, 37, equals the entry count and the initial capacity given to both lookup
   * tables. Those capacities are only sizing hints, so adding a layout still works, but the
   * numbers then stop matching the count.
   */
  private static final int LAYOUT_NAVLAYOUT = 37;

  // Identifiers <-> Layouts
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);
  static {
    // Each put keys the table by the app's resource id from R and stores the local code. The
    // switch in getDataBinder only ever sees the local code, so a layout left out here is never
    // built, even if it has a case. Example: R.layout.activity_login maps to 4, which selects the
    // LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_card, LAYOUT_ACTIVITYADDTOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_and_time_slot, LAYOUT_ACTIVITYADDRESSANDTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_successful, LAYOUT_ACTIVITYORDERSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_order_details, LAYOUT_ACTIVITYSINGLEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_product_details, LAYOUT_ACTIVITYSINGLEPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splesh, LAYOUT_ACTIVITYSPLESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category_and_product, LAYOUT_ACTIVITYSUBCATEGORYANDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category_product_list, LAYOUT_ACTIVITYSUBCATEGORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    // The resource name header has a single tag form here, "layout/header_0", like every other
    // layout in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_sliderstatic_or_data, LAYOUT_HOMESLIDERSTATICORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_branded_food, LAYOUT_LAYOUTBRANDEDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_product_list, LAYOUT_LAYOUTCARDPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category, LAYOUT_LAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_needs, LAYOUT_LAYOUTDAILYNEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_slot, LAYOUT_LAYOUTDATESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_order, LAYOUT_LAYOUTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_list_data, LAYOUT_LAYOUTSEARCHLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shop_groceries, LAYOUT_LAYOUTSHOPGROCERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_order_product, LAYOUT_LAYOUTSINGLEORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subcategory, LAYOUT_LAYOUTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subcategory_product, LAYOUT_LAYOUTSUBCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_slot_data, LAYOUT_LAYOUTTIMESLOTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_category, LAYOUT_LAYOUTTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_deals, LAYOUT_LAYOUTTOPDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_history, LAYOUT_LAYOUTWALLETHISTORY);
    // This is the last of 37 entries, matching the capacity given to the SparseIntArray, so the
    // table is filled without growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_layout, LAYOUT_NAVLAYOUT);
  }

  /**
   * Handles a layout with a single root view. It resolves the resource id to a local code, demands
   * a tag on the view, and builds the binding only when the tag equals the one string written for
   * that layout. It returns null when the layout id is not in the table, which the caller can read
   * as "not handled by this mapper".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a resource id this mapper does not know
    // yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored code is at least 1, so this single test separates known layouts from unknown
    // ones without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. An untagged view whose layout id is absent
      // from the table therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag is an error rather than a reason to return null. The
        // tag is what proves the view matches the layout the id names.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern. It compares the tag with a fixed "layout/<name>_0" string
      // and, on a match, constructs the matching binding class with the component and view.
      // Otherwise it throws IllegalArgumentException naming the layout and echoing the tag it
      // received.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYADDTOCARD: {
          // equals is called on the string literal, so a tag of any other type simply compares
          // unequal and reaches the throw instead of failing on a cast. Example: a view tagged
          // "layout/activity_login_0" that arrives with code 1 throws, because only
          // "layout/activity_add_to_card_0" matches in this case.
          if("layout/activity_add_to_card_0".equals(tag)) {
            return new ActivityAddToCardBindingImpl(component, view);
          }
          // The message includes the received tag, so a view paired with the wrong layout id shows
          // both names in the stack trace.
          throw new IllegalArgumentException("The tag for activity_add_to_card is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADDRESSANDTIMESLOT: {
          if("layout/activity_address_and_time_slot_0".equals(tag)) {
            return new ActivityAddressAndTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_and_time_slot is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYORDER: {
          if("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYWALLET: {
          if("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERSUCCESSFUL: {
          if("layout/activity_order_successful_0".equals(tag)) {
            return new ActivityOrderSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_successful is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOTP: {
          if("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILE: {
          if("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTADDRESS: {
          if("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSINGLEORDERDETAILS: {
          if("layout/activity_single_order_details_0".equals(tag)) {
            return new ActivitySingleOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_order_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSINGLEPRODUCTDETAILS: {
          if("layout/activity_single_product_details_0".equals(tag)) {
            return new ActivitySingleProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_product_details is invalid. Received: " + tag);
        }
        // The layout name must be spelled the same in the resource, in this tag string and in
        // InnerLayoutIdLookup. Any mismatch lands in the throw below for every view of this
        // layout.
        case LAYOUT_ACTIVITYSPLESH: {
          if("layout/activity_splesh_0".equals(tag)) {
            return new ActivitySpleshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splesh is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUBCATEGORYANDPRODUCT: {
          if("layout/activity_sub_category_and_product_0".equals(tag)) {
            return new ActivitySubCategoryAndProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category_and_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUBCATEGORYPRODUCTLIST: {
          if("layout/activity_sub_category_product_list_0".equals(tag)) {
            return new ActivitySubCategoryProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category_product_list is invalid. Received: " + tag);
        }
        // A layout that is included into another layout carries its own tag and takes its own
        // case, just as a top-level layout does.
        case LAYOUT_CONTENTMAIN: {
          if("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case LAYOUT_HEADER: {
          if("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case LAYOUT_HOMESLIDERSTATICORDATA: {
          if("layout/home_sliderstatic_or_data_0".equals(tag)) {
            return new HomeSliderstaticOrDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_sliderstatic_or_data is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBRANDEDFOOD: {
          if("layout/layout_branded_food_0".equals(tag)) {
            return new LayoutBrandedFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_branded_food is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCARDPRODUCTLIST: {
          if("layout/layout_card_product_list_0".equals(tag)) {
            return new LayoutCardProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_product_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCATEGORY: {
          if("layout/layout_category_0".equals(tag)) {
            return new LayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDAILYNEEDS: {
          if("layout/layout_daily_needs_0".equals(tag)) {
            return new LayoutDailyNeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_needs is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTDATESLOT: {
          if("layout/layout_date_slot_0".equals(tag)) {
            return new LayoutDateSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_slot is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTMYORDER: {
          if("layout/layout_my_order_0".equals(tag)) {
            return new LayoutMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_order is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSEARCHLISTDATA: {
          if("layout/layout_search_list_data_0".equals(tag)) {
            return new LayoutSearchListDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_list_data is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSHOPGROCERIES: {
          if("layout/layout_shop_groceries_0".equals(tag)) {
            return new LayoutShopGroceriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shop_groceries is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSINGLEORDERPRODUCT: {
          if("layout/layout_single_order_product_0".equals(tag)) {
            return new LayoutSingleOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_order_product is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSUBCATEGORY: {
          if("layout/layout_subcategory_0".equals(tag)) {
            return new LayoutSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subcategory is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSUBCATEGORYPRODUCT: {
          if("layout/layout_subcategory_product_0".equals(tag)) {
            return new LayoutSubcategoryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subcategory_product is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTIMESLOTDATA: {
          if("layout/layout_time_slot_data_0".equals(tag)) {
            return new LayoutTimeSlotDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_slot_data is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTOPCATEGORY: {
          if("layout/layout_top_category_0".equals(tag)) {
            return new LayoutTopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_category is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTTOPDEALS: {
          if("layout/layout_top_deals_0".equals(tag)) {
            return new LayoutTopDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_deals is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTWALLETHISTORY: {
          if("layout/layout_wallet_history_0".equals(tag)) {
            return new LayoutWalletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_history is invalid. Received: " + tag);
        }
        // This is the last case. A code that has a table entry but no case falls out of the switch
        // to return null, so it silently yields no binding instead of throwing.
        case LAYOUT_NAVLAYOUT: {
          if("layout/nav_layout_0".equals(tag)) {
            return new NavLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any code the switch
    // does not cover.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. It returns null for a null or empty array,
   * and also for every layout id, known or not. Its only other outcome is the RuntimeException
   * raised when the layout is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is indexed, which would otherwise throw
    // ArrayIndexOutOfBoundsException on an empty array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view method: 0 means the id is unknown, and the tag
    // is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned here whether or not the tag check above ran.
    return null;
  }

  /**
   * Maps a view's tag string back to its layout resource id, the inverse of the check in
   * getDataBinder. A result of 0 means the tag is unknown, mirroring how 0 marks an unknown id in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // This returns 0 before InnerLayoutIdLookup is touched, so asking about an untagged view never
    // forces that class's map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the map is built lazily on the first non-null tag. Example: "layout/activity_otp_0"
    // yields R.layout.activity_otp, while "layout/activity_otp_1" finds nothing and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so an absent tag is turned
    // into 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name. Only id 0 is stored, mapping to "_all", and
   * SparseArray.get gives null for every other id, which is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding runtime to load alongside this one. A fresh list
   * holding a new instance is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the dependency's class has the same simple
    // name, DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its SparseArray is created only when convertBrIdToString first reads it.
   * The Java language initializes a nested static class on first use, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key. Any id added to the binding variables would need its own put here to
      // be converted to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder for the tag-to-resource-id map used by getLayoutId. It is filled the first time sKeys
   * is read, and that class initialization runs once per class loader.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(37) rounds the capacity up to 64. With the default load factor of 0.75, the resize
     * threshold is 48, so the 37 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys must be identical, character for character, to the strings compared in
      // getDataBinder's switch, and values to the resource ids keyed in INTERNAL_LAYOUT_ID_LOOKUP.
      // Example: "layout/header_0" here and in case 20 both lead to R.layout.header.
      sKeys.put("layout/activity_add_to_card_0", R.layout.activity_add_to_card);
      sKeys.put("layout/activity_address_and_time_slot_0", R.layout.activity_address_and_time_slot);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_successful_0", R.layout.activity_order_successful);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_address_0", R.layout.activity_select_address);
      sKeys.put("layout/activity_single_order_details_0", R.layout.activity_single_order_details);
      sKeys.put("layout/activity_single_product_details_0", R.layout.activity_single_product_details);
      sKeys.put("layout/activity_splesh_0", R.layout.activity_splesh);
      sKeys.put("layout/activity_sub_category_and_product_0", R.layout.activity_sub_category_and_product);
      sKeys.put("layout/activity_sub_category_product_list_0", R.layout.activity_sub_category_product_list);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/header_0", R.layout.header);
      sKeys.put("layout/home_sliderstatic_or_data_0", R.layout.home_sliderstatic_or_data);
      sKeys.put("layout/layout_branded_food_0", R.layout.layout_branded_food);
      sKeys.put("layout/layout_card_product_list_0", R.layout.layout_card_product_list);
      sKeys.put("layout/layout_category_0", R.layout.layout_category);
      sKeys.put("layout/layout_daily_needs_0", R.layout.layout_daily_needs);
      sKeys.put("layout/layout_date_slot_0", R.layout.layout_date_slot);
      sKeys.put("layout/layout_my_order_0", R.layout.layout_my_order);
      sKeys.put("layout/layout_search_list_data_0", R.layout.layout_search_list_data);
      sKeys.put("layout/layout_shop_groceries_0", R.layout.layout_shop_groceries);
      sKeys.put("layout/layout_single_order_product_0", R.layout.layout_single_order_product);
      sKeys.put("layout/layout_subcategory_0", R.layout.layout_subcategory);
      sKeys.put("layout/layout_subcategory_product_0", R.layout.layout_subcategory_product);
      sKeys.put("layout/layout_time_slot_data_0", R.layout.layout_time_slot_data);
      sKeys.put("layout/layout_top_category_0", R.layout.layout_top_category);
      sKeys.put("layout/layout_top_deals_0", R.layout.layout_top_deals);
      sKeys.put("layout/layout_wallet_history_0", R.layout.layout_wallet_history);
      // This is the last of 37 entries, one per layout, so every tag accepted by getDataBinder
      // also resolves here.
      sKeys.put("layout/nav_layout_0", R.layout.nav_layout);
    }
  }
}
