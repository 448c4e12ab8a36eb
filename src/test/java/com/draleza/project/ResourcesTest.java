/*
 * Robolectric tests that load the app's resources in the ways the code uses them. A plain
 * Application and a bare AppCompatActivity supply the context, so no app screen logic runs. One
 * test formats strings with the callers' arguments and parses the terms-of-use HTML into two links
 * in order. Another casts, decodes and opens drawables, the font and the raw sound. A third checks
 * that the theme allows a toolbar, that the dialog styles build, and that each menu holds only the
 * ids its handlers read.
 */
package com.draleza.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources, used the way the app code uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final Resources res = activity.getResources();

    /** Format strings take the arguments their callers pass; TermOfUseDialog finds its bold phrases. */
    @Test
    public void formatStringsTakeTheCallersArguments() {
        // An exact match, since the string must read fully with the number in place.
        assertEquals("Open for 50 coins", res.getString(R.string.open_for_coins, 50));
        assertTrue(String.format(res.getString(R.string.n_coins), 150).contains("150"));
        assertTrue(String.format(res.getString(R.string.n_bonus), 100).contains("100"));
        assertTrue(String.format(res.getString(R.string.successfully_received_coins), 50).contains("50"));
        assertTrue(res.getString(R.string.still_need_coins_to_unlock, 70).contains("70"));
        assertTrue(res.getString(R.string.buy_more_dialog_message, "500").contains("500"));
        assertTrue(res.getString(R.string.welcome_to, res.getString(R.string.app_name)).contains("Project"));
        assertTrue(res.getString(R.string.app_description, res.getString(R.string.support_email)).contains("@"));
        assertTrue(res.getString(R.string.application_version, "1.9.1").contains("1.9.1"));
        // Library names and links are paired by index, so the two arrays must be the same length.
        assertEquals(res.getStringArray(R.array.library_names).length, res.getStringArray(R.array.library_links).length);

        // The URL goes unquoted into href, so the link target ends at the first space or the
        // closing bracket.
        String privacy = "<a href=" + res.getString(R.string.privacy_policy_url) + ">" + res.getString(R.string.privacy_policy) + "</a>";
        String agreement = "<a href=" + res.getString(R.string.user_agreement_url) + ">" + res.getString(R.string.user_agreement) + "</a>";
        // Newlines in the formatted text become <br> before parsing, because HTML parsing would
        // otherwise fold them into spaces.
        Spanned text = HtmlCompat.fromHtml(String.format(res.getString(R.string.term_of_use_desc), privacy, agreement)
                .replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY);
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // Exactly two links, with the privacy policy first, so the format's argument order matches
        // the text.
        assertEquals(2, links.length);
        assertEquals(res.getString(R.string.privacy_policy_url), links[0].getURL());
        assertEquals(res.getString(R.string.user_agreement_url), links[1].getURL());
        for (int id : new int[] {R.string.app_analytics, R.string.personal_data_collection, R.string.age_requirement, R.string.agreement_to_policies})
            assertTrue(res.getString(id), text.toString().contains(res.getString(id)));
    }

    /** Drawables, font and raw files have the kinds the code casts or decodes them to. */
    @Test
    public void artFontAndSoundLoad() {
        for (int id : new int[] {R.drawable.expand_circle_anim_down_to_up, R.drawable.expand_circle_anim_up_to_down}) {
            // The cast throws ClassCastException if either drawable inflates to another type.
            AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) activity.getDrawable(id);
            drawable.start();
        }
        // decodeResource returns null for anything that is not a bitmap, such as a vector
        // drawable.
        assertNotNull(BitmapFactory.decodeResource(res, R.drawable.white_void_image));
        assertNotNull(ResourcesCompat.getFont(activity, R.font.balsamiqsans_bold));
        // openRawResourceFd throws for a compressed resource, so this also proves the sound is
        // stored uncompressed.
        assertTrue(res.openRawResourceFd(R.raw.daily_bonus_sound).getLength() > 0);
    }

    /** The theme lets MainActivity set its toolbar; dialog styles build; menus hold the ids their handlers read. */
    @Test
    public void themesAndMenusServeTheirCallers() {
        assertNull(activity.getSupportActionBar());
        // setSupportActionBar throws if the window already has a decor action bar, so the null
        // above and this call together check the theme.
        activity.setSupportActionBar(new Toolbar(activity));

        // show() is reached only if the Material dialog theme resolves the attributes the builder
        // needs.
        new MaterialAlertDialogBuilder(activity, R.style.Theme_Dialog_Alert).setPositiveButton(R.string.ok_button, null).show();
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setPositiveButton(R.string.ok_button, null).show();
        Button ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The positive button takes the given label under AlertDialogTheme.
        assertEquals(res.getString(R.string.ok_button), ok.getText().toString());

        List<Integer> sortIds = Arrays.asList(R.id.downloads_option, R.id.likes_option, R.id.weight_option, R.id.default_option);
        for (int menuRes : new int[] {R.menu.toolbar_sorting_menu, R.menu.toolbar_sorting_menu_skins,
                R.menu.toolbar_sorting_menu_withou_weight, R.menu.toolbar_sorting_without_vers_and_weight}) {
            // A fresh popup for each menu, themed as the app themes it.
            PopupMenu popup = new PopupMenu(new ContextThemeWrapper(activity, R.style.PopupItemStyle), new Button(activity));
            popup.getMenuInflater().inflate(menuRes, popup.getMenu());
            assertTrue(popup.getMenu().size() > 0);
            for (int i = 0; i < popup.getMenu().size(); i++)
                assertTrue(sortIds.contains(popup.getMenu().getItem(i).getItemId()));
        }

        BottomNavigationView nav = new BottomNavigationView(activity);
        nav.inflateMenu(R.menu.bottom_nav_menu);
        Menu menu = nav.getMenu();
        // Four tabs, each id one that MainScreenTest navigates to.
        assertEquals(4, menu.size());
        for (int id : new int[] {R.id.home_fragment, R.id.store_fragment, R.id.downloaded_fragment, R.id.settings_fragment})
            assertNotNull(menu.findItem(id));
        // Cleared first, since inflating into the same menu would add to the four items already
        // there.
        nav.getMenu().clear();
        nav.inflateMenu(R.menu.bottom_nav_menu_premium);
        assertEquals(3, nav.getMenu().size());
        // The premium menu has three items and no store tab.
        assertNull(nav.getMenu().findItem(R.id.store_fragment));
    }
}
