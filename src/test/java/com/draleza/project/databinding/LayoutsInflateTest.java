/*
 * Robolectric tests that inflate the app's layouts under AppTheme and check their view bindings.
 * The first test runs every listed binding's inflate on one inflater and gathers each runtime
 * failure into a list, so one run reports every broken layout at once. It then inflates five
 * adapter layouts by resource id and checks the ids their holders use. The second test inflates
 * two data-binding layouts through DataBindingUtil and checks their nested includes and one parent
 * link. The third checks MainActivity's layout for its toolbar views and the layout-param types
 * its container and toolbar need. A plain Application is configured, so the app's own Application
 * class doesn't run.
 */
package com.draleza.project.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.draleza.project.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout inflates through its binding class: a missing id, wrong view class or tag throws. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    /**
     * Wrapping the context in AppTheme gives the layouts' views the theme attributes they resolve;
     * material and appcompat widgets check the theme and throw when inflated under an unsuitable
     * one.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesItsLayout() {
        // Method references to each generated binding's one-argument inflate(LayoutInflater),
        // typed as Function returning the common ViewBinding so that one list can hold them all.
        List<Function<LayoutInflater, ViewBinding>> bindings = Arrays.asList(
            AchievementCategoryItemBinding::inflate, ActivityAchievementsItemBinding::inflate,
            ActivityBiomesItemBinding::inflate, ActivityCraftingItemBinding::inflate,
            ActivityGuideCategoryBinding::inflate, ActivityGuideMainBinding::inflate,
            ActivityGuideSearchBinding::inflate, ActivityItemBinding::inflate, ActivityItemBuilderBinding::inflate,
            ActivityItemsItemBinding::inflate, ActivityLicencesBinding::inflate, ActivityMainBinding::inflate,
            ActivityMobsItemBinding::inflate, ActivityMyFilesBinding::inflate, ActivityPdfViewBinding::inflate,
            ActivityPixelArtBinding::inflate, ActivitySearchBinding::inflate, ActivitySkinBinding::inflate,
            ActivitySkinStealerBinding::inflate, ActivitySplashBinding::inflate, ActivityWebViewBinding::inflate,
            CraftItemBinding::inflate, DialogAlertPixelArtBinding::inflate, DialogAppearanceBinding::inflate,
            DialogBuilderImportBinding::inflate, DialogBuilderImportProgressBinding::inflate,
            DialogBuilderImportSuccessBinding::inflate, DialogBuilderLocalWorldsBinding::inflate,
            DialogBuilderRecoveryBinding::inflate, DialogBuilderWarningBinding::inflate,
            DialogNotEnoughCoinsBinding::inflate, DialogNotificationBinding::inflate,
            DialogPixelArtResizeBinding::inflate, DialogPremiumBinding::inflate, DialogPremiumInfoBinding::inflate,
            DialogProposalInterstitialAdBinding::inflate, DialogReceivedCoinsBinding::inflate,
            DialogReportBinding::inflate, DialogRequestPermissionBinding::inflate, DialogReviewBinding::inflate,
            DialogStoreBonusCoinsBinding::inflate, DialogTermOfUseBinding::inflate, DialogVersionsBinding::inflate,
            FragmentAboutBinding::inflate, FragmentCategoryBinding::inflate, FragmentGuideCategoryBinding::inflate,
            FragmentHomeBinding::inflate, FragmentInstructionBuildingBinding::inflate,
            FragmentInstructionsBinding::inflate, FragmentInstructionsBundlesBinding::inflate,
            FragmentInstructionsMapsBinding::inflate, FragmentInstructionsPixelArtBinding::inflate,
            FragmentInstructionsSkinStealerBinding::inflate, FragmentItemBinding::inflate,
            FragmentModsInstructionBinding::inflate, FragmentMyFilesBinding::inflate,
            FragmentPacksInstrBinding::inflate, FragmentPixelArtBinding::inflate,
            FragmentPixelArtInstrBinding::inflate, FragmentSearchBinding::inflate,
            FragmentSeedsInstrBinding::inflate, FragmentServersInstrBinding::inflate,
            FragmentSettingsBinding::inflate, FragmentSkinBinding::inflate, FragmentSkinsInstrBinding::inflate,
            FragmentStoreBinding::inflate, FragmentStoreNewBinding::inflate, FragmentSubCategoryBinding::inflate,
            FragmentTexturesInstrBinding::inflate, FragmentViewPagerBinding::inflate, LayoutAppbarBinding::inflate,
            LayoutAppodealNativeViewBinding::inflate, LayoutItemBestCategoryBinding::inflate,
            LayoutItemCategoryGridBinding::inflate, LayoutItemContentBinding::inflate,
            LayoutItemStoreBinding::inflate, LayoutItemStoreHorizontalBinding::inflate,
            LayoutItemStoreSmallBinding::inflate, LayoutItemVersionBinding::inflate,
            LayoutLoadingProgressBinding::inflate, LayoutNavigationDrawerBinding::inflate,
            LayoutNavigationModuleFragmentHostBinding::inflate, LayoutOffersViewBinding::inflate,
            LayoutRelatedViewBinding::inflate, LayoutSortingDilaogBinding::inflate, LayoutTabBinding::inflate,
            LayoutToolbarBinding::inflate, LicenceItemBinding::inflate, PdfPageItemBinding::inflate);
        List<String> failures = new ArrayList<>();
        // Each inflate runs on its own in a try, so one broken layout doesn't hide the ones after
        // it.
        for (Function<LayoutInflater, ViewBinding> inflate : bindings) {
            try {
                // Inflated with no parent; a non-null root shows the binding found every view it
                // binds.
                assertNotNull(inflate.apply(inflater).getRoot());
            } catch (RuntimeException e) {
                // Only RuntimeException is collected; an Error, such as a failed assertNotNull,
                // still ends the test at once.
                failures.add(e.toString());
            }
        }
        // Comparing with an empty list puts every collected exception text into the failure
        // message.
        assertEquals(Collections.emptyList(), failures);
        // Layouts that adapters inflate directly, with the ids their holders look up.
        assertNotNull(inflater.inflate(R.layout.image_slider_layout_item, null).findViewById(R.id.iv_auto_image_slider));
        assertNotNull(inflater.inflate(R.layout.layout_item_offer, null).findViewById(R.id.text_view));
        assertNotNull(inflater.inflate(R.layout.layout_item_content_vertical, null).findViewById(R.id.image_view));
        assertNotNull(inflater.inflate(R.layout.layout_item_content_horizontal, null).findViewById(R.id.image_view));
        // These layouts have no binding used by their adapters, so each one is inflated by id and
        // checked for the single view its holder looks up.
        assertNotNull(inflater.inflate(R.layout.layout_admob_native_view, null).findViewById(R.id.contentad_advertiser));
    }

    /** Data-binding layouts go through the mapper, which also binds the nested loading-progress includes. */
    @Test
    public void dataBindingLayoutsBindTheirIncludes() {
        FragmentItemBinding item = DataBindingUtil.inflate(inflater, R.layout.fragment_item, null, false);
        // The three fields are included layouts, and a non-null child view in each shows the
        // include was bound as well as inflated.
        assertNotNull(item.loadingProgressInclude.progressBar);
        assertNotNull(item.loadingMapProgressLayout.percentTextView);
        assertNotNull(item.offersViewLayout.recyclerView);
        ViewDataBinding instr = DataBindingUtil.inflate(inflater, R.layout.fragment_textures_instr, null, false);
        // The cast checks that the mapper returned the FragmentTexturesInstrBinding type, and the
        // parent check places cardView4 directly inside rootLayout.
        assertEquals(((FragmentTexturesInstrBinding) instr).rootLayout, ((FragmentTexturesInstrBinding) instr).cardView4.getParent());
    }

    /** MainActivity finds the toolbar views in its own layout and needs its container in a CoordinatorLayout. */
    @Test
    public void mainLayoutHoldsTheToolbarTheActivityLooksUp() {
        View root = ActivityMainBinding.inflate(inflater).getRoot();
        // A view's layout params come from its parent, so CoordinatorLayout params mean the nav
        // host container sits directly in a CoordinatorLayout.
        assertTrue(root.findViewById(R.id.module_nav_host_fragment).getLayoutParams() instanceof CoordinatorLayout.LayoutParams);
        // In the same way, AppBarLayout params mean the toolbar is a direct child of the app bar.
        assertTrue(root.findViewById(R.id.toolbar).getLayoutParams() instanceof AppBarLayout.LayoutParams);
        assertTrue(root.findViewById(R.id.app_bar) instanceof AppBarLayout);
        assertTrue(root.findViewById(R.id.toolbar) instanceof Toolbar);
        // The views the activity looks up; a null from any of them fails the test.
        for (int id : new int[] {R.id.toolbar_coins_button, R.id.toolbar_premium_icon, R.id.toolbar_coins_text, R.id.back_button,
                R.id.category_menu_layout, R.id.search_view, R.id.coins_layout, R.id.title}) {
            assertNotNull(root.findViewById(id));
        }
        // The licences layout must hold a coins_layout view of its own as well.
        assertNotNull(ActivityLicencesBinding.inflate(inflater).getRoot().findViewById(R.id.coins_layout));
    }
}
