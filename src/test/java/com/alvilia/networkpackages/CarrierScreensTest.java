/*
 * Drives each carrier screen the way a user would: a screen is opened from its home card, then
 * buttons, drawer items and dialog buttons are pressed through the shared Screens helpers, and the
 * intent each step starts is compared with the expected target. Dial targets are written as tel:
 * URIs with the hash percent-encoded as %23, so *111# is expected as tel:*111%23. Each check reads
 * the intent started by the step just before it, so the steps in every loop must stay in the order
 * shown.
 */
package com.alvilia.networkpackages;

import static com.alvilia.networkpackages.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarrierScreensTest {
    /**
     * The Jazz card opens the screen class Mobilink, which is why the helper's name and return
     * type differ.
     */
    private static Mobilink jazz() {
        return fromHome(R.id.simJazz, Mobilink.class);
    }

    private static Telenor telenor() {
        return fromHome(R.id.simTelenor, Telenor.class);
    }

    private static Zong zong() {
        return fromHome(R.id.simZong, Zong.class);
    }

    /**
     * Carrier screens keep their drawer in navigation_layout, while the home screen's drawer tests
     * use navigation_menu.
     */
    private static void nav(Activity screen, int itemId) {
        drawerItem(screen, R.id.navigation_layout, itemId);
    }

    /** Each row: button id, list key, title; every list of the screen gets its colour. */
    private static void assertOpensPackages(Activity screen, String color, Object[][] buttons) {
        // The key is read back as the name of an extra whose value is the key itself, matching how
        // the screens send it.
        for (Object[] button : buttons) {
            tap(screen.findViewById((Integer) button[0]));
            Intent intent = started(screen);
            assertEquals(Packages.class.getName(), intent.getComponent().getClassName());
            assertEquals(button[1], intent.getStringExtra((String) button[1]));
            assertEquals(button[2], intent.getStringExtra("tool_name"));
            assertEquals(color, intent.getStringExtra("color"));
        }
    }

    @Test
    public void packageButtonsOpenPackagesWithTheirListTitleAndColour() {
        Mobilink jazz = jazz();
        // Among the screens here only Jazz lists a location-based row, so its label is checked
        // before its five-row table.
        assertEquals("Location Based Offers",
                ((TextView) jazz.findViewById(R.id.loc_pkgs)).getText().toString());
        assertOpensPackages(jazz, "89060b", new Object[][]{
                {R.id.call_pkgs, "jazz_calls", "Jazz Call Packages"},
                {R.id.sms_pkgs, "jazz_sms", "Jazz SMS Packages"},
                {R.id.net_pkgs, "jazz_net", "Jazz Internet Packages"},
                {R.id.extra_pkgs, "jazz_ext", "Extra Offers"},
                {R.id.loc_pkgs, "jazz_lbo", "Location Based Offers"}});
        // Ufone, Telenor and Zong use the same four button ids as Jazz, and their internet lists
        // carry no carrier name in the title.
        assertOpensPackages(fromHome(R.id.simUfone, Ufone.class), "f5a141", new Object[][]{
                {R.id.call_pkgs, "ufone_calls", "Ufone Call Packages"},
                {R.id.sms_pkgs, "ufone_sms", "Ufone SMS Packages"},
                {R.id.net_pkgs, "ufone_net", "Internet Packages"},
                {R.id.extra_pkgs, "ufone_ext", "Extra Offers"}});
        assertOpensPackages(telenor(), "008cce", new Object[][]{
                {R.id.call_pkgs, "tele_calls", "Telenor Call Packages"},
                {R.id.sms_pkgs, "tele_sms", "Telenor SMS Packages"},
                {R.id.net_pkgs, "tele_net", "Internet Packages"},
                {R.id.extra_pkgs, "tele_ext", "Extra Offers"}});
        assertOpensPackages(zong(), "7cb342", new Object[][]{
                {R.id.call_pkgs, "zong_calls", "Zong Call Packages"},
                {R.id.sms_pkgs, "zong_sms", "Zong SMS Packages"},
                {R.id.net_pkgs, "zong_net", "Internet Packages"},
                {R.id.extra_pkgs, "zong_ext", "Extra Offers"}});
    }

    @Test
    public void ufoneKeepsItsDrawerClosedAsItHasNoCodes() {
        Ufone ufone = fromHome(R.id.simUfone, Ufone.class);
        DrawerLayout drawer = ufone.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void drawerShortcutsDialTheCarriersCodes() {
        // Each entry pairs a screen with rows of item id and code; Zong has no sim-number row here
        // because its sim-number item opens a note whose button dials, tested below.
        Object[][] screens = {
                {jazz(), new Object[][]{{R.id.nav_balance, "*111%23"}, {R.id.nav_minutes, "*110%23"},
                        {R.id.nav_internet, "*110%23"}, {R.id.nav_sms, "*110%23"},
                        {R.id.nav_sim_number, "*99%23"}}},
                {telenor(), new Object[][]{{R.id.nav_balance, "*444%23"}, {R.id.nav_minutes, "*222%23"},
                        {R.id.nav_internet, "*999%23"}, {R.id.nav_sms, "*111%23"},
                        {R.id.nav_sim_number, "*8888%23"}}},
                {zong(), new Object[][]{{R.id.nav_balance, "*222%23"}, {R.id.nav_minutes, "*102*3%23"},
                        {R.id.nav_internet, "*102*4%23"}, {R.id.nav_sms, "*102*2%23"}}}};
        for (Object[] screen : screens) {
            Activity activity = (Activity) screen[0];
            for (Object[] item : (Object[][]) screen[1]) {
                nav(activity, (Integer) item[0]);
                // The expected value puts the tel: scheme before the encoded code, so Telenor's
                // internet item gives tel:*999%23.
                assertEquals("tel:" + item[1], dialed(activity));
            }
        }
    }

    @Test
    public void advanceAndEmergencyLoansDialTheirCodes() {
        Mobilink jazz = jazz();
        nav(jazz, R.id.nav_advance);
        // Jazz's advance dialog offers two loans: positive dials *112# and negative *112*4#; the
        // other screens are checked on positive only.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*112%23", dialed(jazz));
        nav(jazz, R.id.nav_advance);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("tel:*112*4%23", dialed(jazz));

        Telenor telenor = telenor();
        nav(telenor, R.id.nav_advance);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*0%23", dialed(telenor));

        Zong zong = zong();
        nav(zong, R.id.nav_advance);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*911%23", dialed(zong));
    }

    @Test
    public void cardRechargeCountsTheCodeDialsItAndRefusesAnEmptyOne() {
        Object[][] screens = {{jazz(), "*123*"}, {telenor(), "*555*"}, {zong(), "*101*"}};
        for (Object[] screen : screens) {
            Activity activity = (Activity) screen[0];
            nav(activity, R.id.nav_recharge);
            // Fourteen digits fill the field, so the counter reads 14/14, typed length over the
            // limit.
            type(R.id.edit_card, "12345678901234");
            assertEquals("14/14", ((TextView) dialog().findViewById(R.id.count_text)).getText().toString());
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("tel:" + screen[1] + "12345678901234%23", dialed(activity));

            nav(activity, R.id.nav_recharge);
            // A second open with nothing typed must be refused with the 14-digit prompt.
            press(DialogInterface.BUTTON_POSITIVE);
            assertRefused(activity, "Enter 14 digit code...");
        }
    }

    @Test
    public void balanceShareDialsNumberAndAmountAndNamesWhatIsMissing() {
        // Rows hold the screen, the number counter's starting text and the expected code; Jazz
        // caps the number at 11 characters and Telenor at 12, and Zong's share item is a note,
        // tested below.
        Object[][] screens = {{jazz(), "0/11", "*100*03001234567*50%23"},
                {telenor(), "0/12", "*1*1*03001234567*50%23"}};
        for (Object[] screen : screens) {
            Activity activity = (Activity) screen[0];
            nav(activity, R.id.nav_share);
            TextView counter = dialog().findViewById(R.id.count_text2);
            assertEquals(screen[1], counter.getText().toString());
            type(R.id.edit_number, "03001234567");
            // substring(2) keeps the limit, so eleven digits give 11/11 for Jazz and 11/12 for
            // Telenor.
            assertEquals("11/" + ((String) screen[1]).substring(2), counter.getText().toString());
            type(R.id.edit_amount, "50");
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("tel:" + screen[2], dialed(activity));

            nav(activity, R.id.nav_share);
            press(DialogInterface.BUTTON_POSITIVE);
            // With no number the number message comes first; with a number but no amount the
            // amount message follows, and after that refusal no intent is left started.
            assertEquals("Enter Proper Phone Number...", ShadowToast.getTextOfLatestToast());
            nav(activity, R.id.nav_share);
            type(R.id.edit_number, "03001234567");
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("No Amount Set...", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void helplineOffersTheHelplineADirectCallAndAnEmail() {
        // Rows hold the screen, the helpline target, the direct-call target and the mail address;
        // the positive, neutral and negative buttons reach them in that order.
        Object[][] screens = {{jazz(), "tel:111", "tel:111300300", "customercare@jazz.com.pk"},
                {telenor(), "tel:345", "tel:042111345100", "telenor345@telenor.com.pk"},
                {zong(), "tel:310", "tel:051111222111", "customercare@zong.com.pk"}};
        for (Object[] screen : screens) {
            Activity activity = (Activity) screen[0];
            nav(activity, R.id.help_line);
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(screen[1], dialed(activity));
            nav(activity, R.id.help_line);
            press(DialogInterface.BUTTON_NEUTRAL);
            assertEquals(screen[2], dialed(activity));
            nav(activity, R.id.help_line);
            press(DialogInterface.BUTTON_NEGATIVE);
            // The negative button goes through a chooser, and its inner intent must be a SENDTO
            // with a mailto address.
            Intent mail = chosen(activity);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto", mail.getData().getScheme());
            assertEquals(screen[3], mail.getData().getSchemeSpecificPart());
        }
    }

    @Test
    public void zongShareAndSimNumberNotesDialTheirCodes() {
        // On Zong, share and sim number open confirm notes instead of forms, and their positive
        // button dials a fixed code.
        Zong zong = zong();
        nav(zong, R.id.nav_share);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*828%23", dialed(zong));
        nav(zong, R.id.nav_sim_number);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*100*1%23", dialed(zong));
    }

    @Test
    public void backItemClosesTheScreen() {
        for (Activity screen : new Activity[]{jazz(), telenor(), zong()}) {
            // The action_back menu item finishes the carrier screen rather than opening anything.
            shadowOf(screen).clickMenuItem(R.id.action_back);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void ptclButtonsOpenItsThreeListsAndTheUpArrowClosesIt() {
        // PTCL uses its own button ids and three lists, its TV list under the key tv_ext, and the
        // up arrow (android.R.id.home) finishes it.
        Ptcl ptcl = fromHome(R.id.ptcl_btn, Ptcl.class);
        assertOpensPackages(ptcl, "019120", new Object[][]{
                {R.id.ptcl_call, "ptcl_calls", "Telephone Packages"},
                {R.id.ptcl_net, "ptcl_net", "Internet Packages"},
                {R.id.tv_pcgks, "tv_ext", "Smart TV Packages"}});
        shadowOf(ptcl).clickMenuItem(android.R.id.home);
        assertTrue(ptcl.isFinishing());
    }
}
