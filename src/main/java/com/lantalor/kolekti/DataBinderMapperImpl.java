/*
 * Connects Android layout resource ids to the binding classes that wrap their root views for the
 * androidx data binding library. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 32. getDataBinder switches on that number, checks the root view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. A layout absent from the
 * table yields null, while a listed layout whose view has a missing or mismatched tag throws.
 * collectDependencies returns the library's base adapters mapper, and the tag and BR-id lookups
 * return 0 and null.
 */
package com.lantalor.kolekti;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AnnotationActionsBindingImpl;
import app.databinding.AnnotationObjectBinding;
import app.databinding.AnnotationSaveBinding2;
import app.databinding.AppBarBinding2;
import app.databinding.ClearableSpinnerBinding2;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.CountryItemBindingImpl;
import app.databinding.CountryListBinding2;
import app.databinding.WeldeVoItemBinding2;
import app.databinding.FragmentCountrySelectBinding;
import app.databinding.GalleryBindingImpl;
import app.databinding.GalleryDiseaseDetailBindingImpl;
import app.databinding.GalleryEmergenceDetailBinding2;
import app.databinding.GalleryEmptyDetailBinding;
import app.databinding.GalleryInsectDetailBindingImpl;
import app.databinding.GalleryItemBinding2;
import app.databinding.GalleryWeedDetailBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainNavigationBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.SaveDiseaseAnnotationBinding;
import app.databinding.SaveEmergenceAnnotationBinding2;
import app.databinding.SaveInsectAnnotationBinding2;
import app.databinding.SaveWeedAnnotationBinding2;
import app.databinding.SaveWhiteClothAnnotationBinding;
import app.databinding.ScoutingBindingImpl;
import app.databinding.SelectWeldeVoFragmentBinding;
import app.databinding.SettingsBinding;
import app.databinding.SimpleConstraintBindingImpl;
import app.databinding.StatisticItemBinding2;
import app.databinding.StatisticsBinding;
import app.databinding.WhiteClothDetailBinding;

/**
 * Each layout this mapper handles must appear in three places that agree: a LAYOUT_ constant, a
 * put in the static block and a case in the switch. If the put is missing, the lookup misses and
 * the method returns null. If the case is missing, the switch falls through to the same null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 32. Zero stays unused because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as a layout outside
   * this mapper.
   */
  private static final int LAYOUT_ACTIVITYANNOTATION = 1;

  private static final int LAYOUT_ACTIVITYGALLERYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 5;

  private static final int LAYOUT_FRAGMENTCOUNTRYLIST = 6;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECT = 7;

  private static final int LAYOUT_FRAGMENTGALLERY = 8;

  private static final int LAYOUT_FRAGMENTGALLERYDISEASEDETAILS = 9;

  private static final int LAYOUT_FRAGMENTGALLERYEMERGENCEDETAILS = 10;

  private static final int LAYOUT_FRAGMENTGALLERYEMPTYDETAILS = 11;

  private static final int LAYOUT_FRAGMENTGALLERYINSECTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTGALLERYWEEDDETAIL = 13;

  private static final int LAYOUT_FRAGMENTGALLERYWHITECLOTHDETAIL = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTSAVEANNOTATION = 16;

  private static final int LAYOUT_FRAGMENTSAVEDISEASEANNOTATIONOBJECT = 17;

  private static final int LAYOUT_FRAGMENTSAVEEMERGENCEANNOTATIONOBJECT = 18;

  private static final int LAYOUT_FRAGMENTSAVEINSECTANNOTATIONOBJECT = 19;

  private static final int LAYOUT_FRAGMENTSAVEWEEDANNOTATIONOBJECT = 20;

  private static final int LAYOUT_FRAGMENTSAVEWHITECLOTHANNOTATIONOBJECT = 21;

  private static final int LAYOUT_FRAGMENTSCOUTING = 22;

  /**
   * Paired with fragment_select_weldevo in the static block and the switch; the constant's name
   * and the layout's name differ, so search by layout name when changing this entry.
   */
  private static final int LAYOUT_FRAGMENTSELECTEPPOCODE = 23;

  private static final int LAYOUT_FRAGMENTSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 25;

  private static final int LAYOUT_ITEMANNOTATIONACTIONS = 26;

  private static final int LAYOUT_ITEMANNOTATIONOBJECT = 27;

  private static final int LAYOUT_ITEMCOUNTRY = 28;

  private static final int LAYOUT_ITEMGALLERY = 29;

  /**
   * Paired with item_select_weldevo, in the same way as LAYOUT_FRAGMENTSELECTEPPOCODE is paired
   * with fragment_select_weldevo.
   */
  private static final int LAYOUT_ITEMSELECTEPPOCODE = 30;

  private static final int LAYOUT_ITEMSTATISTIC = 31;

  private static final int LAYOUT_WIDGETCLEARABLESPINNER = 32;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 32 equals the number of puts in the static block, so filling the array needs no growth; the
   * array is only read after that block has run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put ties one resource id to its own local number. If two layouts shared a number, the
    // case for that number would check only one layout's tag, and views of the other layout would
    // always throw there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_annotation, LAYOUT_ACTIVITYANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_detail, LAYOUT_ACTIVITYGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_list, LAYOUT_FRAGMENTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_select, LAYOUT_FRAGMENTCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_disease_details, LAYOUT_FRAGMENTGALLERYDISEASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_emergence_details, LAYOUT_FRAGMENTGALLERYEMERGENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_empty_details, LAYOUT_FRAGMENTGALLERYEMPTYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_insect_detail, LAYOUT_FRAGMENTGALLERYINSECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_weed_detail, LAYOUT_FRAGMENTGALLERYWEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_white_cloth_detail, LAYOUT_FRAGMENTGALLERYWHITECLOTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_annotation, LAYOUT_FRAGMENTSAVEANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_disease_annotation_object, LAYOUT_FRAGMENTSAVEDISEASEANNOTATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_emergence_annotation_object, LAYOUT_FRAGMENTSAVEEMERGENCEANNOTATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_insect_annotation_object, LAYOUT_FRAGMENTSAVEINSECTANNOTATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_weed_annotation_object, LAYOUT_FRAGMENTSAVEWEEDANNOTATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_white_cloth_annotation_object, LAYOUT_FRAGMENTSAVEWHITECLOTHANNOTATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scouting, LAYOUT_FRAGMENTSCOUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_weldevo, LAYOUT_FRAGMENTSELECTEPPOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_annotation_actions, LAYOUT_ITEMANNOTATIONACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_annotation_object, LAYOUT_ITEMANNOTATIONOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_weldevo, LAYOUT_ITEMSELECTEPPOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic, LAYOUT_ITEMSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_clearable_spinner, LAYOUT_WIDGETCLEARABLESPINNER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding. Example: layoutId R.layout.fragment_login looks up
   * to 15, the view's tag must equal "layout/fragment_login_0", and the result is a new
   * LoginBindingImpl built from the given component and view. An id that is not in the table
   * returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the lookup missed, so the method skips the tag check and the switch and goes
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. An untagged view therefore throws only for one
      // of the 32 listed layouts; for any other layout it gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected with a plain RuntimeException before the switch. A wrong tag gets
        // an IllegalArgumentException inside its case, so the exact exception type tells an
        // untagged view apart from a mis-tagged one.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 32 has a case, and each case ends in a return or a throw. For
      // a listed layout the method therefore never reaches the closing return null.
      switch(localizedLayoutId) {
        // equals is called on the string literal, so a tag that is not a String simply fails the
        // comparison. Any mismatch, including a tag from a different layout, throws an
        // IllegalArgumentException that names the layout and quotes the tag received.
        case  LAYOUT_ACTIVITYANNOTATION: {
          if ("layout/activity_annotation_0".equals(tag)) {
            // The binding class names here often do not follow the layout names
            // (activity_annotation gets RootLayoutBinding, activity_main gets
            // MainNavigationBinding), so this switch is the one place that pairs each layout with
            // its class.
            return new RootLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYDETAIL: {
          if ("layout/activity_gallery_detail_0".equals(tag)) {
            return new SimpleConstraintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ConstraintLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new AppBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYLIST: {
          if ("layout/fragment_country_list_0".equals(tag)) {
            return new CountryListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSELECT: {
          if ("layout/fragment_country_select_0".equals(tag)) {
            return new FragmentCountrySelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new GalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYDISEASEDETAILS: {
          if ("layout/fragment_gallery_disease_details_0".equals(tag)) {
            return new GalleryDiseaseDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_disease_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYEMERGENCEDETAILS: {
          if ("layout/fragment_gallery_emergence_details_0".equals(tag)) {
            return new GalleryEmergenceDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_emergence_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYEMPTYDETAILS: {
          if ("layout/fragment_gallery_empty_details_0".equals(tag)) {
            return new GalleryEmptyDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_empty_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYINSECTDETAIL: {
          if ("layout/fragment_gallery_insect_detail_0".equals(tag)) {
            return new GalleryInsectDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_insect_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYWEEDDETAIL: {
          if ("layout/fragment_gallery_weed_detail_0".equals(tag)) {
            return new GalleryWeedDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_weed_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYWHITECLOTHDETAIL: {
          if ("layout/fragment_gallery_white_cloth_detail_0".equals(tag)) {
            return new WhiteClothDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_white_cloth_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEANNOTATION: {
          if ("layout/fragment_save_annotation_0".equals(tag)) {
            return new AnnotationSaveBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDISEASEANNOTATIONOBJECT: {
          if ("layout/fragment_save_disease_annotation_object_0".equals(tag)) {
            return new SaveDiseaseAnnotationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_disease_annotation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEEMERGENCEANNOTATIONOBJECT: {
          if ("layout/fragment_save_emergence_annotation_object_0".equals(tag)) {
            return new SaveEmergenceAnnotationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_emergence_annotation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEINSECTANNOTATIONOBJECT: {
          if ("layout/fragment_save_insect_annotation_object_0".equals(tag)) {
            return new SaveInsectAnnotationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_insect_annotation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEWEEDANNOTATIONOBJECT: {
          if ("layout/fragment_save_weed_annotation_object_0".equals(tag)) {
            return new SaveWeedAnnotationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_weed_annotation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEWHITECLOTHANNOTATIONOBJECT: {
          if ("layout/fragment_save_white_cloth_annotation_object_0".equals(tag)) {
            return new SaveWhiteClothAnnotationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_white_cloth_annotation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOUTING: {
          if ("layout/fragment_scouting_0".equals(tag)) {
            return new ScoutingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scouting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEPPOCODE: {
          if ("layout/fragment_select_weldevo_0".equals(tag)) {
            return new SelectWeldeVoFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_weldevo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new StatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATIONACTIONS: {
          if ("layout/item_annotation_actions_0".equals(tag)) {
            return new AnnotationActionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATIONOBJECT: {
          if ("layout/item_annotation_object_0".equals(tag)) {
            return new AnnotationObjectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation_object is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new CountryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new GalleryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEPPOCODE: {
          if ("layout/item_select_weldevo_0".equals(tag)) {
            return new WeldeVoItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_weldevo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTIC: {
          if ("layout/item_statistic_0".equals(tag)) {
            return new StatisticItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCLEARABLESPINNER: {
          if ("layout/widget_clearable_spinner_0".equals(tag)) {
            // This is the last case. The order of the cases has no effect on matching; a new
            // layout only needs its own unused local number and tag string.
            return new ClearableSpinnerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_clearable_spinner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table.
    return null;
  }

  /**
   * This is the multi-view overload. A null or empty array returns null before views[0] is
   * touched, so it cannot raise an index error. For a listed layout only the first view's tag is
   * read, and a null tag throws the same RuntimeException as the single-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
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

  /**
   * Nothing here binds a view by its tag alone (DataBindingUtil.bind(View)) and the layouts bind
   * no BR variables by name, so no tag or BR id is known to this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Zero is never a valid resource id, so callers can read this result as no layout for every
    // tag they pass.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
