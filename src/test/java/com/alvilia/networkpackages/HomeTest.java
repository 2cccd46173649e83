/*
 * Exercises the home screen: the seven cards and their labels, the SDK start-up logs, the cards
 * that open carrier screens or the rating box, and the drawer items for the tax calculator, PTA
 * codes, store links, sharing and exit. Most checks press something and then read the intent,
 * dialog or text it produced, via the shared Screens helpers.
 */
package com.alvilia.networkpackages;

import static com.alvilia.networkpackages.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Store link expected from rate, share and the exit dialog's neutral button.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.alvilia.networkpackages";

    /**
     * Collects the messages Robolectric captured for one log tag, in logged order.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void startShowsTheCardsAndLoadsTheBannerOnceTheAdSdkIsReady() {
        MainActivity home = home();
        int[] cards = {R.id.simJazz, R.id.simUfone, R.id.simTelenor, R.id.simZong, R.id.ptcl_btn,
                R.id.jazzcash_btn, R.id.uc_btn};
        String[] labels = {"Jazz", "Ufone", "Telenor", "Zong", "PTCL", "JazzCash", "UC"};
        for (int i = 0; i < cards.length; i++) {
            CardView card = home.findViewById(cards[i]);
            assertTrue(card.isShown());
            assertEquals(labels[i], ((TextView) card.getChildAt(0)).getText().toString());
        }
        // The SDKs are only checked through what they log; the MoPub init message must come first,
        // and the banner and interstitial loads may follow in any order.
        assertFalse(logs("OneSignal").isEmpty());
        assertFalse(logs("AudienceNetworkAds").isEmpty());
        List<String> mopub = logs("MoPub");
        assertEquals("initializeSdk banner-ad-unit", mopub.get(0));
        assertTrue(mopub.contains("banner loadAd banner-ad-unit HEIGHT_50"));
        assertTrue(mopub.contains("interstitial load interstitial-ad-unit"));
    }

    @Test
    public void carrierCardsOpenTheirScreens() {
        // The UC card is left out because it opens a dialog instead of a screen, tested next.
        Object[][] cards = {{R.id.simJazz, Mobilink.class}, {R.id.simUfone, Ufone.class},
                {R.id.simTelenor, Telenor.class}, {R.id.simZong, Zong.class},
                {R.id.ptcl_btn, Ptcl.class}, {R.id.jazzcash_btn, JazzCash.class}};
        for (Object[] card : cards) {
            assertNotNull(fromHome((Integer) card[0], (Class<android.app.Activity>) card[1]));
        }
    }

    @Test
    public void ucCardOpensTheRatingBoxWhoseLinkOpensTheStoreAndClosesIt() {
        MainActivity home = home();
        tap(home.findViewById(R.id.uc_btn));
        android.app.Dialog box = dialog();
        assertTrue(box.isShowing());
        tap(box.findViewById(R.id.playStore));
        Intent store = started(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.networkpackages",
                store.getDataString());
        // Tapping the link both starts the store and dismisses the box.
        assertFalse(box.isShowing());
    }

    @Test
    public void calculatorAddsThirteenPercentAndShowsZeroForAnEmptyFieldOrNoNumber() {
        MainActivity home = home();
        drawerItem(home, R.id.navigation_menu, R.id.nav_calc);
        TextView result = dialog().findViewById(R.id.balance_req);
        type(R.id.load_money, "100");
        // The result is shown as raw double text, so floating-point rounding appears: 100 with 13
        // percent added gives 112.99999999999999, not 113; formatting the value or changing the
        // operation order would change this text.
        assertEquals("112.99999999999999", result.getText().toString());
        type(R.id.load_money, "");
        assertEquals("0", result.getText().toString());
        // A lone dot does not parse as a number, and the field shows 0 instead of failing.
        type(R.id.load_money, ".");
        assertEquals("0", result.getText().toString());
    }

    @Test
    public void ptaRegistrationDialsTheCode() {
        MainActivity home = home();
        drawerItem(home, R.id.navigation_menu, R.id.nav_pta);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("tel:*8484%23", dialed(home));
    }

    @Test
    public void mobileVerificationSendsTheImeiBySmsAndRefusesAnEmptyOne() {
        MainActivity home = home();
        drawerItem(home, R.id.navigation_menu, R.id.nav_pta_verify);
        // A 15-digit IMEI fills the field, so the counter reads 15/15 and the note is shown.
        type(R.id.edit_card, "356938035643809");
        assertEquals("15/15", ((TextView) dialog().findViewById(R.id.count_text)).getText().toString());
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.verify_note).getVisibility());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent sms = started(home);
        // The IMEI goes as the body of an SMS to 8484, not as a dialed code.
        assertEquals("sms:8484", sms.getDataString());
        assertEquals("356938035643809", sms.getStringExtra("sms_body"));

        drawerItem(home, R.id.navigation_menu, R.id.nav_pta_verify);
        press(DialogInterface.BUTTON_POSITIVE);
        assertRefused(home, "Enter Correct IMEI !");
    }

    @Test
    public void rateShareAndMoreAppsOpenTheStoreAndTheShareChooser() {
        MainActivity home = home();
        drawerItem(home, R.id.navigation_menu, R.id.nav_rate);
        assertEquals(STORE, started(home).getDataString());

        drawerItem(home, R.id.navigation_menu, R.id.nav_share);
        Intent share = chosen(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the app name, a newline, then the store link.
        assertEquals("Network Packages\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        drawerItem(home, R.id.navigation_menu, R.id.nav_more);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                started(home).getDataString());
    }

    @Test
    public void exitAsksFirstThenLeavesStaysOrOpensTheStore() {
        MainActivity home = home();
        home.onBackPressed();
        assertEquals("Exit ?", shadowOf((android.app.AlertDialog) dialog()).getTitle().toString());
        // The exit dialog's positive button keeps the app open; only negative finishes it, as the
        // last step shows.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(home.isFinishing());

        // The drawer's exit item opens the same dialog, whose neutral button opens the store.
        drawerItem(home, R.id.navigation_menu, R.id.nav_exit);
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE, started(home).getDataString());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesIt() {
        MainActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is open at once; back must then close it and show
        // no exit dialog.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        assertTrue(settleClosed(drawer));
        assertNull(dialog());
        assertFalse(home.isFinishing());
    }
}
