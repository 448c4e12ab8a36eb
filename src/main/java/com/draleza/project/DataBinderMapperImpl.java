/*
 * Resolves an inflated layout resource to its typed binding object and converts between layout
 * ids, root-view tag strings and binding-variable names for the androidx data binding library. A
 * layout id first passes through a sparse table that renumbers it 1 to 36. getDataBinder switches
 * on that local number, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding class. getLayoutId goes the other way, from a tag
 * string to a layout resource id, through a map held in a nested class that loads on first use.
 * The tables, the constants and the switch cases must all list the same 36 layouts to stay
 * consistent.
 */
package com.draleza.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draleza.project.databinding.ActivityGuideCategoryBindingImpl;
import com.draleza.project.databinding.ActivityGuideMainBindingImpl;
import com.draleza.project.databinding.ActivityGuideSearchBindingImpl;
import com.draleza.project.databinding.ActivityItemBindingImpl;
import com.draleza.project.databinding.ActivityItemBuilderBindingImpl;
import com.draleza.project.databinding.ActivitySearchBindingImpl;
import com.draleza.project.databinding.ActivitySkinBindingImpl;
import com.draleza.project.databinding.ActivitySkinStealerBindingImpl;
import com.draleza.project.databinding.FragmentAboutBindingImpl;
import com.draleza.project.databinding.FragmentCategoryBindingImpl;
import com.draleza.project.databinding.FragmentGuideCategoryBindingImpl;
import com.draleza.project.databinding.FragmentHomeBindingImpl;
import com.draleza.project.databinding.FragmentInstructionBuildingBindingImpl;
import com.draleza.project.databinding.FragmentInstructionsBindingImpl;
import com.draleza.project.databinding.FragmentInstructionsBundlesBindingImpl;
import com.draleza.project.databinding.FragmentInstructionsMapsBindingImpl;
import com.draleza.project.databinding.FragmentInstructionsPixelArtBindingImpl;
import com.draleza.project.databinding.FragmentInstructionsSkinStealerBindingImpl;
import com.draleza.project.databinding.FragmentItemBindingImpl;
import com.draleza.project.databinding.FragmentModsInstructionBindingImpl;
import com.draleza.project.databinding.FragmentMyFilesBindingImpl;
import com.draleza.project.databinding.FragmentPacksInstrBindingImpl;
import com.draleza.project.databinding.FragmentPixelArtBindingImpl;
import com.draleza.project.databinding.FragmentPixelArtInstrBindingImpl;
import com.draleza.project.databinding.FragmentSearchBindingImpl;
import com.draleza.project.databinding.FragmentSeedsInstrBindingImpl;
import com.draleza.project.databinding.FragmentServersInstrBindingImpl;
import com.draleza.project.databinding.FragmentSettingsBindingImpl;
import com.draleza.project.databinding.FragmentSkinBindingImpl;
import com.draleza.project.databinding.FragmentSkinsInstrBindingImpl;
import com.draleza.project.databinding.FragmentStoreBindingImpl;
import com.draleza.project.databinding.FragmentStoreNewBindingImpl;
import com.draleza.project.databinding.FragmentSubCategoryBindingImpl;
import com.draleza.project.databinding.FragmentTexturesInstrBindingImpl;
import com.draleza.project.databinding.FragmentViewPagerBindingImpl;
import com.draleza.project.databinding.LayoutLoadingProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static final, filled in static initializers and only read afterwards, so
 * instances carry no state of their own. collectDependencies adds the base-adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not
   * hold. getDataBinder relies on that to tell a known layout (value above 0) from an unknown one,
   * so no constant here may be 0.
   */
  private static final int LAYOUT_ACTIVITYGUIDECATEGORY = 1;

  private static final int LAYOUT_ACTIVITYGUIDEMAIN = 2;

  private static final int LAYOUT_ACTIVITYGUIDESEARCH = 3;

  private static final int LAYOUT_ACTIVITYITEM = 4;

  private static final int LAYOUT_ACTIVITYITEMBUILDER = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_ACTIVITYSKIN = 7;

  /**
   * Distinct from LAYOUT_ACTIVITYSKIN (7) even though the layout names share a prefix; each layout
   * needs its own number.
   */
  private static final int LAYOUT_ACTIVITYSKINSTEALER = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTCATEGORY = 10;

  private static final int LAYOUT_FRAGMENTGUIDECATEGORY = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONBUILDING = 13;

  /**
   * Must differ from every other constant, because two equal values would become duplicate case
   * labels in getDataBinder and fail to compile.
   */
  private static final int LAYOUT_FRAGMENTINSTRUCTIONS = 14;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONSBUNDLES = 15;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONSMAPS = 16;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONSPIXELART = 17;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONSSKINSTEALER = 18;

  private static final int LAYOUT_FRAGMENTITEM = 19;

  private static final int LAYOUT_FRAGMENTMODSINSTRUCTION = 20;

  private static final int LAYOUT_FRAGMENTMYFILES = 21;

  private static final int LAYOUT_FRAGMENTPACKSINSTR = 22;

  private static final int LAYOUT_FRAGMENTPIXELART = 23;

  private static final int LAYOUT_FRAGMENTPIXELARTINSTR = 24;

  private static final int LAYOUT_FRAGMENTSEARCH = 25;

  private static final int LAYOUT_FRAGMENTSEEDSINSTR = 26;

  private static final int LAYOUT_FRAGMENTSERVERSINSTR = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSKIN = 29;

  private static final int LAYOUT_FRAGMENTSKINSINSTR = 30;

  private static final int LAYOUT_FRAGMENTSTORE = 31;

  /**
   * Separate from LAYOUT_FRAGMENTSTORE (31); the two layouts map to different binding classes and
   * expect different tags.
   */
  private static final int LAYOUT_FRAGMENTSTORENEW = 32;

  private static final int LAYOUT_FRAGMENTSUBCATEGORY = 33;

  private static final int LAYOUT_FRAGMENTTEXTURESINSTR = 34;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 35;

  /**
   * Highest local number; it equals the count of layouts, 36, which is also the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTLOADINGPROGRESS = 36;

  /**
   * Maps an R.layout resource id to its local number from the constants above. Resource ids are
   * large and sparse, so a SparseIntArray keyed by them avoids boxing, and a capacity of 36 holds
   * every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs a layout resource with its constant. A layout missing here makes
    // getDataBinder return null for it even if a switch case exists, because the lookup then
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_category, LAYOUT_ACTIVITYGUIDECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_main, LAYOUT_ACTIVITYGUIDEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_search, LAYOUT_ACTIVITYGUIDESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item, LAYOUT_ACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_builder, LAYOUT_ACTIVITYITEMBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_stealer, LAYOUT_ACTIVITYSKINSTEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_category, LAYOUT_FRAGMENTGUIDECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instruction_building, LAYOUT_FRAGMENTINSTRUCTIONBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions, LAYOUT_FRAGMENTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions_bundles, LAYOUT_FRAGMENTINSTRUCTIONSBUNDLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions_maps, LAYOUT_FRAGMENTINSTRUCTIONSMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions_pixel_art, LAYOUT_FRAGMENTINSTRUCTIONSPIXELART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions_skin_stealer, LAYOUT_FRAGMENTINSTRUCTIONSSKINSTEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item, LAYOUT_FRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mods_instruction, LAYOUT_FRAGMENTMODSINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_files, LAYOUT_FRAGMENTMYFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packs_instr, LAYOUT_FRAGMENTPACKSINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pixel_art, LAYOUT_FRAGMENTPIXELART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pixel_art_instr, LAYOUT_FRAGMENTPIXELARTINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seeds_instr, LAYOUT_FRAGMENTSEEDSINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_servers_instr, LAYOUT_FRAGMENTSERVERSINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skin, LAYOUT_FRAGMENTSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skins_instr, LAYOUT_FRAGMENTSKINSINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_new, LAYOUT_FRAGMENTSTORENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_category, LAYOUT_FRAGMENTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_textures_instr, LAYOUT_FRAGMENTTEXTURESINSTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    // Last of 36 entries. Adding a layout needs a put here, a constant, a switch case and an
    // InnerLayoutIdLookup entry, or the two directions of lookup disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_progress, LAYOUT_LAYOUTLOADINGPROGRESS);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_home gives
   * local number 12, the view's tag must equal "layout/fragment_home_0", and the result is a new
   * FragmentHomeBindingImpl built from component and view. A layout not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without reading the tag. A known layout with a null tag
   * throws RuntimeException, and one with any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for a missing key, which is why only values above 0 count as this mapper's
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts not listed here never
      // need to carry one.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to a binding class, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has one shape. It compares the tag to "layout/<name>_0" with the literal
      // on the left, so a tag that is not a String simply fails equals, and then it either
      // constructs the binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDECATEGORY: {
          if ("layout/activity_guide_category_0".equals(tag)) {
            return new ActivityGuideCategoryBindingImpl(component, view);
          }
          // The message embeds the received tag, so a mismatch between the layout id and the view
          // shows both names.
          throw new IllegalArgumentException("The tag for activity_guide_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEMAIN: {
          if ("layout/activity_guide_main_0".equals(tag)) {
            return new ActivityGuideMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDESEARCH: {
          if ("layout/activity_guide_search_0".equals(tag)) {
            return new ActivityGuideSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEM: {
          if ("layout/activity_item_0".equals(tag)) {
            return new ActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMBUILDER: {
          if ("layout/activity_item_builder_0".equals(tag)) {
            return new ActivityItemBuilderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_builder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKIN: {
          if ("layout/activity_skin_0".equals(tag)) {
            return new ActivitySkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
        }
        // "layout/activity_skin_0" and "layout/activity_skin_stealer_0" differ only after a shared
        // prefix; equals needs the whole string, so neither tag is accepted by the other case.
        case  LAYOUT_ACTIVITYSKINSTEALER: {
          if ("layout/activity_skin_stealer_0".equals(tag)) {
            return new ActivitySkinStealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin_stealer is invalid. Received: " + tag);
        }
        // Fragment layouts are checked exactly like activity layouts; only the binding class
        // constructed differs.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDECATEGORY: {
          if ("layout/fragment_guide_category_0".equals(tag)) {
            return new FragmentGuideCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONBUILDING: {
          if ("layout/fragment_instruction_building_0".equals(tag)) {
            return new FragmentInstructionBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction_building is invalid. Received: " + tag);
        }
        // The tags of fragment_instructions_bundles, _maps, _pixel_art and _skin_stealer all begin
        // with this layout's name, but equals compares the full string, so none of them can
        // satisfy this case.
        case  LAYOUT_FRAGMENTINSTRUCTIONS: {
          if ("layout/fragment_instructions_0".equals(tag)) {
            return new FragmentInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONSBUNDLES: {
          if ("layout/fragment_instructions_bundles_0".equals(tag)) {
            return new FragmentInstructionsBundlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions_bundles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONSMAPS: {
          if ("layout/fragment_instructions_maps_0".equals(tag)) {
            return new FragmentInstructionsMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONSPIXELART: {
          if ("layout/fragment_instructions_pixel_art_0".equals(tag)) {
            return new FragmentInstructionsPixelArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions_pixel_art is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONSSKINSTEALER: {
          if ("layout/fragment_instructions_skin_stealer_0".equals(tag)) {
            return new FragmentInstructionsSkinStealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions_skin_stealer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEM: {
          if ("layout/fragment_item_0".equals(tag)) {
            return new FragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODSINSTRUCTION: {
          if ("layout/fragment_mods_instruction_0".equals(tag)) {
            return new FragmentModsInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mods_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFILES: {
          if ("layout/fragment_my_files_0".equals(tag)) {
            return new FragmentMyFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKSINSTR: {
          if ("layout/fragment_packs_instr_0".equals(tag)) {
            return new FragmentPacksInstrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_packs_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIXELART: {
          if ("layout/fragment_pixel_art_0".equals(tag)) {
            return new FragmentPixelArtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pixel_art is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIXELARTINSTR: {
          if ("layout/fragment_pixel_art_instr_0".equals(tag)) {
            return new FragmentPixelArtInstrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pixel_art_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEDSINSTR: {
          if ("layout/fragment_seeds_instr_0".equals(tag)) {
            return new FragmentSeedsInstrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seeds_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVERSINSTR: {
          if ("layout/fragment_servers_instr_0".equals(tag)) {
            return new FragmentServersInstrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_servers_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // "layout/fragment_skin_0" does not equal "layout/fragment_skins_instr_0", so the two
        // skin-related layouts cannot be mixed up here.
        case  LAYOUT_FRAGMENTSKIN: {
          if ("layout/fragment_skin_0".equals(tag)) {
            return new FragmentSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKINSINSTR: {
          if ("layout/fragment_skins_instr_0".equals(tag)) {
            return new FragmentSkinsInstrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skins_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        // Kept apart from fragment_store by its own tag and its own binding class,
        // FragmentStoreNewBindingImpl.
        case  LAYOUT_FRAGMENTSTORENEW: {
          if ("layout/fragment_store_new_0".equals(tag)) {
            return new FragmentStoreNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORY: {
          if ("layout/fragment_sub_category_0".equals(tag)) {
            return new FragmentSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTURESINSTR: {
          if ("layout/fragment_textures_instr_0".equals(tag)) {
            return new FragmentTexturesInstrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_textures_instr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_view_pager_0".equals(tag)) {
            return new FragmentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
        }
        // Last case. Since every local number from 1 to 36 has a case and each case returns or
        // throws, no known layout falls out of this switch.
        case  LAYOUT_LAYOUTLOADINGPROGRESS: {
          if ("layout/layout_loading_progress_0".equals(tag)) {
            return new LayoutLoadingProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Inverse of the tag check: maps a root tag string to its R.layout id. For example,
   * "layout/fragment_skin_0" yields R.layout.fragment_skin. Null and unknown strings both yield 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag does not trigger that holder
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, which fills the
    // map with all 36 tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant keyed on the tag of views[0], for bindings built from several root views. Null or
   * empty arrays return null before any lookup. A known layout whose first view lacks a tag throws
   * RuntimeException, and any other input reaches the final return of null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Keeps the views[0] access below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case here, so control always continues to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Id 0 gives "_all", and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and builds its single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one other mapper this class depends on, the androidx base-adapters mapper, for
   * layouts and ids this class does not know. Each call creates a new list and a new mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built on its first use, from convertBrIdToString, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so every other id resolves to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on first use by getLayoutId. Each key is the root tag
   * that getDataBinder expects for the same layout, so the two directions agree only while the
   * strings match.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 36 matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys follow "layout/<resource name>_0" and must match, character for character, the
      // literals compared in getDataBinder, or a tag found here would be rejected there.
      sKeys.put("layout/activity_guide_category_0", R.layout.activity_guide_category);
      sKeys.put("layout/activity_guide_main_0", R.layout.activity_guide_main);
      sKeys.put("layout/activity_guide_search_0", R.layout.activity_guide_search);
      sKeys.put("layout/activity_item_0", R.layout.activity_item);
      sKeys.put("layout/activity_item_builder_0", R.layout.activity_item_builder);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_skin_0", R.layout.activity_skin);
      sKeys.put("layout/activity_skin_stealer_0", R.layout.activity_skin_stealer);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_guide_category_0", R.layout.fragment_guide_category);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_instruction_building_0", R.layout.fragment_instruction_building);
      sKeys.put("layout/fragment_instructions_0", R.layout.fragment_instructions);
      sKeys.put("layout/fragment_instructions_bundles_0", R.layout.fragment_instructions_bundles);
      sKeys.put("layout/fragment_instructions_maps_0", R.layout.fragment_instructions_maps);
      sKeys.put("layout/fragment_instructions_pixel_art_0", R.layout.fragment_instructions_pixel_art);
      sKeys.put("layout/fragment_instructions_skin_stealer_0", R.layout.fragment_instructions_skin_stealer);
      sKeys.put("layout/fragment_item_0", R.layout.fragment_item);
      sKeys.put("layout/fragment_mods_instruction_0", R.layout.fragment_mods_instruction);
      sKeys.put("layout/fragment_my_files_0", R.layout.fragment_my_files);
      sKeys.put("layout/fragment_packs_instr_0", R.layout.fragment_packs_instr);
      sKeys.put("layout/fragment_pixel_art_0", R.layout.fragment_pixel_art);
      sKeys.put("layout/fragment_pixel_art_instr_0", R.layout.fragment_pixel_art_instr);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_seeds_instr_0", R.layout.fragment_seeds_instr);
      sKeys.put("layout/fragment_servers_instr_0", R.layout.fragment_servers_instr);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_skin_0", R.layout.fragment_skin);
      sKeys.put("layout/fragment_skins_instr_0", R.layout.fragment_skins_instr);
      sKeys.put("layout/fragment_store_0", R.layout.fragment_store);
      sKeys.put("layout/fragment_store_new_0", R.layout.fragment_store_new);
      sKeys.put("layout/fragment_sub_category_0", R.layout.fragment_sub_category);
      sKeys.put("layout/fragment_textures_instr_0", R.layout.fragment_textures_instr);
      sKeys.put("layout/fragment_view_pager_0", R.layout.fragment_view_pager);
      // Last of 36 keys; it pairs with the layout_loading_progress put in the static block for
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_loading_progress_0", R.layout.layout_loading_progress);
    }
  }
}
