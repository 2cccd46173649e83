/*
 * Robolectric tests that walk the app's package lists the way a user does. Each test starts on the
 * home screen, taps a carrier card and then a category button, and builds the Packages activity
 * from the intent that the carrier screen actually sent. The row, text and capsule helpers read
 * the list's child views. The search helper types a query and polls until the filtered count
 * settles. Together the tests check the toolbar and status bar colours, each row's fields and its
 * optional sections, search filtering, and the extras that the detail intent carries.
 */
package com.alvilia.networkpackages;

import static com.alvilia.networkpackages.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
    /** Opens a list from its carrier screen's button, as the user does. */
    static Packages list(int cardId, Class<? extends Activity> carrier, int buttonId) {
        // fromHome builds a fresh home activity on every call, so each list opened here starts
        // from a new screen with nothing left over from earlier lists.
        Activity screen = fromHome(cardId, carrier);
        tap(screen.findViewById(buttonId));
        // follow fails the test unless the button started Packages, so a miswired button shows up
        // here and not later as a missing view.
        return follow(screen, Packages.class);
    }

    static Packages jazzCalls() {
        return list(R.id.simJazz, Mobilink.class, R.id.call_pkgs);
    }

    /**
     * A ListView only has children for rows on screen, so this scrolls to the position, lets
     * layout run, and picks the child by its offset from the first visible row. For example,
     * position 12 with first visible row 9 gives child 3.
     */
    static View row(Packages packages, int position) {
        ListView list = packages.findViewById(R.id.listCodes);
        list.setSelection(position);
        idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int capsule(View row) {
        // getCreatedFromResId returns the drawable resource the background was inflated from, so
        // tests compare R.drawable ids rather than rendered colours.
        return shadowOf(row.findViewById(R.id.detailBtn).getBackground()).getCreatedFromResId();
    }

    /** Types into the toolbar's search and waits for the filter, which runs off the main thread. */
    private static int search(Packages packages, String query, int expected) throws InterruptedException {
        Toolbar toolbar = packages.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery(query, false);
        ListView list = packages.findViewById(R.id.listCodes);
        long end = System.currentTimeMillis() + 5000; // real time: the looper's clock stands still
        // Idling once before the loop lets a filter that has already finished return without
        // sleeping.
        idle();
        // The loop stops at the expected count or after five seconds. On timeout it returns the
        // actual count, so the caller's assertEquals reports the mismatch instead of hanging.
        while (list.getAdapter().getCount() != expected && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            idle();
        }
        return list.getAdapter().getCount();
    }

    @Test
    public void listShowsItsRowsWithTitleThemeAndStatusBarColours() {
        Packages packages = jazzCalls();
        Toolbar toolbar = packages.findViewById(R.id.toolbar);
        int jazz = Color.parseColor("#89060b");
        assertEquals("Jazz Call Packages", toolbar.getTitle().toString());
        assertEquals(jazz, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(jazz, packages.getWindow().getStatusBarColor());
        // The first carrier's call list holds 20 packages in all; the search test relies on the
        // same total.
        assertEquals(20, ((ListView) packages.findViewById(R.id.listCodes)).getAdapter().getCount());

        View voice = row(packages, 0);
        assertEquals("Voice Infinity Bundle", text(voice, R.id.package_name));
        assertEquals("41", text(voice, R.id.package_price));
        assertEquals("Only", text(voice, R.id.package_tax));
        assertEquals("100", text(voice, R.id.on_mints1));
        // This row has only on-net minutes, so the off-net, SMS and data sections are hidden
        // rather than showing zeros.
        assertEquals(View.GONE, voice.findViewById(R.id.offnet_layout).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.sms_layout).getVisibility());
        assertEquals(View.GONE, voice.findViewById(R.id.mb_layout).getVisibility());
        assertEquals(R.drawable.capsule_jazz, capsule(voice));

        View superPlus = row(packages, 1);
        assertEquals("5", text(superPlus, R.id.off_mints1));
        assertEquals("500", text(superPlus, R.id.sms_mints1));
        assertEquals("500", text(superPlus, R.id.mb_mints1));
        // The second row has off-net minutes, so its off-net section is shown.
        assertEquals(View.VISIBLE, superPlus.findViewById(R.id.offnet_layout).getVisibility());
    }

    @Test
    public void everyListOfEveryCarrierShowsItsOwnRowsInTheCarriersCapsule() {
        // card, screen, button, first row of the list, capsule, status bar colour
        Object[][] lists = {
                {R.id.simJazz, Mobilink.class, R.id.sms_pkgs, "Daily SMS Bundle", R.drawable.capsule_jazz, R.color.mobilink},
                {R.id.simJazz, Mobilink.class, R.id.net_pkgs, "Super Ghanta Offer", R.drawable.capsule_jazz, R.color.mobilink},
                {R.id.simJazz, Mobilink.class, R.id.loc_pkgs, "Sindh Super Data Offer", R.drawable.capsule_jazz, R.color.mobilink},
                {R.id.simJazz, Mobilink.class, R.id.extra_pkgs, "New Sim Offer", R.drawable.capsule_jazz, R.color.mobilink},
                {R.id.simUfone, Ufone.class, R.id.call_pkgs, "Power Hour", R.drawable.capsule_ufone, R.color.ufone},
                {R.id.simUfone, Ufone.class, R.id.sms_pkgs, "Ufone Daily", R.drawable.capsule_ufone, R.color.ufone},
                {R.id.simUfone, Ufone.class, R.id.net_pkgs, "Daily Light Bucket", R.drawable.capsule_ufone, R.color.ufone},
                {R.id.simUfone, Ufone.class, R.id.extra_pkgs, "New Sim Offer", R.drawable.capsule_ufone, R.color.ufone},
                {R.id.simTelenor, Telenor.class, R.id.call_pkgs, "Sahulat Mini Offer", R.drawable.capsule_telenor, R.color.telenor},
                {R.id.simTelenor, Telenor.class, R.id.sms_pkgs, "Daily SMS Bundle", R.drawable.capsule_telenor, R.color.telenor},
                {R.id.simTelenor, Telenor.class, R.id.net_pkgs, "YouTube Bundle", R.drawable.capsule_telenor, R.color.telenor},
                {R.id.simTelenor, Telenor.class, R.id.extra_pkgs, "New Sim 2GB Free Net Offer", R.drawable.capsule_telenor, R.color.telenor},
                {R.id.simZong, Zong.class, R.id.call_pkgs, "Super Student Bundle", R.drawable.capsule_zong, R.color.zong},
                {R.id.simZong, Zong.class, R.id.sms_pkgs, "Daily SMS+WhatsApp", R.drawable.capsule_zong, R.color.zong},
                {R.id.simZong, Zong.class, R.id.net_pkgs, "Social Pack", R.drawable.capsule_zong, R.color.zong},
                {R.id.simZong, Zong.class, R.id.extra_pkgs, "New SIM Offer", R.drawable.capsule_zong, R.color.zong},
                {R.id.ptcl_btn, Ptcl.class, R.id.ptcl_call, "Freedom Package with Broadband", R.drawable.capsule_ptcl, R.color.optcl},
                {R.id.ptcl_btn, Ptcl.class, R.id.ptcl_net, "Broadband 6 Mbps", R.drawable.capsule_ptcl, R.color.optcl},
                {R.id.ptcl_btn, Ptcl.class, R.id.tv_pcgks, "Smart TV with Broadband", R.drawable.capsule_ptcl, R.color.optcl}};
        // Each entry opens its list from a fresh home screen, so one list cannot affect the next.
        // The status bar colour is resolved through getColor because the table holds colour
        // resource ids, not ARGB values.
        for (Object[] entry : lists) {
            Packages packages = list((Integer) entry[0], (Class<? extends Activity>) entry[1], (Integer) entry[2]);
            View first = row(packages, 0);
            assertEquals(entry[3], text(first, R.id.package_name));
            assertEquals(entry[4], capsule(first));
            assertEquals(packages.getColor((Integer) entry[5]), packages.getWindow().getStatusBarColor());
            // Tapping the first row's button and following it to PackageDetail checks that the
            // row's own name reaches the detail title.
            tap(first.findViewById(R.id.detailBtn));
            PackageDetail detail = follow(packages, PackageDetail.class);
            assertEquals(entry[3], ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        }
    }

    @Test
    public void searchFiltersByTrimmedNameWhateverTheCaseAndAnEmptyQueryRestoresAll() throws InterruptedException {
        Packages packages = jazzCalls();
        // The query has extra spaces and a different case but still matches 6 rows. The count is
        // passed twice: once as the target to wait for and once as the expected value of the
        // assertion.
        assertEquals(6, search(packages, "  SUPER ", 6));
        assertEquals("Super Plus Offer", text(row(packages, 0), R.id.package_name));
        assertEquals("Weekly Super Duper", text(row(packages, 1), R.id.package_name));
        assertEquals(0, search(packages, "no such offer", 0));
        // An empty query brings back all 20 rows in their first order, which the next line
        // confirms with the first row's name.
        assertEquals(20, search(packages, "", 20));
        assertEquals("Voice Infinity Bundle", text(row(packages, 0), R.id.package_name));
    }

    @Test
    public void rowButtonOpensPackageDetailWithAllOfTheOffersValues() {
        Packages packages = jazzCalls();
        tap(row(packages, 2).findViewById(R.id.detailBtn));
        // started reads the intent without building PackageDetail, so its extras can be checked
        // directly.
        Intent detail = started(packages);
        assertEquals(PackageDetail.class.getName(), detail.getComponent().getClassName());
        String[][] values = {{"name", "Day Bundle"}, {"price", "14"}, {"price_tax", "Only"},
                {"onnet_min", "300"}, {"offnet_min", "0"}, {"sms_min", "300"}, {"net_min", "20"},
                {"validity", "24 Hours"}, {"method", "*340#"},
                {"detail", "Call Setup fee 15 Paisay Applicable"}, {"colorz", "89060b"},
                {"unsub", "*340*4#"}, {"remaining", "*340*2#"}};
        // The key is passed as the assertion message, so a failure names the extra that differed.
        for (String[] value : values) assertEquals(value[0], value[1], detail.getStringExtra(value[0]));
        // A default of 0 makes a missing image extra fail, because generated resource ids are
        // never 0.
        assertEquals(R.drawable.icon_jazz, detail.getIntExtra("img_id", 0));
    }
}
