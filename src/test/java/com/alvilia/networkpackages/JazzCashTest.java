/*
 * Drives the JazzCash screen's forms for sending money, paying bills and mobile load, plus its
 * drawer codes. Each form opens from a button, sometimes through a choice list and a spinner, is
 * filled through the Screens helpers, and its positive button either dials the composed code or
 * shows the same refusal.
 */
package com.alvilia.networkpackages;

import static com.alvilia.networkpackages.Screens.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JazzCashTest {
    private static JazzCash jazzCash() {
        return fromHome(R.id.jazzcash_btn, JazzCash.class);
    }

    /** Taps an entry of the choice list shown last. */
    private static void choose(int position) {
        ListView list = ((AlertDialog) dialog()).getListView();
        // Clicks the row view at that position, passing the position as the id as well.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    private static void select(int position) {
        ((Spinner) dialog().findViewById(R.id.choose_bill)).setSelection(position);
        // Spinner selection callbacks run from the main looper, so idling is needed before the
        // dialog reflects the pick.
        idle();
    }

    @Test
    public void sendMoneyDialsTheCodeOfEachTargetAndRefusesEmptyDetails() {
        JazzCash jazzCash = jazzCash();
        // One code per target index: the first two differ only in the digit after *786*1*1*, and
        // the third also takes the consumerText number, placed before the phone number.
        String[] codes = {"*786*1*1*1*03001234567*200%23", "*786*1*1*2*03001234567*200%23",
                "*786*1*2*3520212345671*03001234567*200%23"};
        for (int target = 0; target < codes.length; target++) {
            tap(jazzCash.findViewById(R.id.send_money));
            choose(target);
            if (target == 2) type(R.id.consumerText, "3520212345671");
            type(R.id.enterNumber, "03001234567");
            type(R.id.enter_money, "200");
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("tel:" + codes[target], dialed(jazzCash));

            // A second pass on the same target with nothing typed must be refused.
            tap(jazzCash.findViewById(R.id.send_money));
            choose(target);
            press(DialogInterface.BUTTON_POSITIVE);
            assertRefused(jazzCash, "Check the Details Again");
        }
    }

    @Test
    public void payBillDialsTheBillerAndConsumerNumberAndRefusesAnEmptyNumber() {
        JazzCash jazzCash = jazzCash();
        // bill type, biller chosen in the spinner, the code it gives
        Object[][] bills = {{0, 3, "*786*2*1*3*12345%23"}, {1, 6, "*786*2*5*6*12345%23"},
                {2, 1, "*786*2*4*1*12345%23"}, {3, 2, "*786*2*2*2*12345%23"}};
        // The spinner position appears unchanged just before the number, while the bill type maps
        // to its own digit: type 1 with biller 6 gives *786*2*5*6*12345#.
        for (Object[] bill : bills) {
            tap(jazzCash.findViewById(R.id.pay_bill));
            choose((Integer) bill[0]);
            select((Integer) bill[1]);
            type(R.id.consumerText, "12345");
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals("tel:" + bill[2], dialed(jazzCash));

            // With a biller picked but an empty consumer number the same refusal appears.
            tap(jazzCash.findViewById(R.id.pay_bill));
            choose((Integer) bill[0]);
            select((Integer) bill[1]);
            press(DialogInterface.BUTTON_POSITIVE);
            assertRefused(jazzCash, "Check the Details Again");

            // a number, but the spinner back on "Select Bill Type" after a pick: no biller
            tap(jazzCash.findViewById(R.id.pay_bill));
            choose((Integer) bill[0]);
            select((Integer) bill[1]);
            select(0);
            type(R.id.consumerText, "12345");
            press(DialogInterface.BUTTON_POSITIVE);
            assertRefused(jazzCash, "Check the Details Again");
        }
    }

    @Test
    public void mobileLoadShowsItsFieldsForANetworkAndDialsTheLoadCode() {
        JazzCash jazzCash = jazzCash();
        tap(jazzCash.findViewById(R.id.mobile_load));
        View number = dialog().findViewById(R.id.consumerText);
        // The number field stays hidden until a network is chosen; picking position 2 shows it and
        // renames the title to Telenor Load, and going back to position 0 hides it again.
        assertEquals(View.GONE, number.getVisibility());
        select(2);
        assertEquals(View.VISIBLE, number.getVisibility());
        assertEquals("Telenor Load", ((TextView) dialog().findViewById(R.id.pay_title)).getText().toString());
        select(0);
        assertEquals(View.GONE, number.getVisibility());
        assertEquals("Mobile Load", ((TextView) dialog().findViewById(R.id.pay_title)).getText().toString());
        select(2);
        type(R.id.consumerText, "03451234567");
        type(R.id.enter_money, "100");
        press(DialogInterface.BUTTON_POSITIVE);
        // The network position becomes the digit after *786*3*, here 2 for Telenor, followed by
        // the number and the amount.
        assertEquals("tel:*786*3*2*03451234567*100%23", dialed(jazzCash));

        // the number typed, then the network taken back to "Select Network"
        tap(jazzCash.findViewById(R.id.mobile_load));
        select(2);
        type(R.id.consumerText, "03451234567");
        select(0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertRefused(jazzCash, "Check the Details Again");
    }

    @Test
    public void drawerDialsTheAccountCodesAndRatesTheApp() {
        JazzCash jazzCash = jazzCash();
        // Each drawer item dials a fixed *786*6* code; the last digit does not follow item order,
        // so the table pairs them explicitly.
        Object[][] items = {{R.id.check_balance, "*786*6*2%23"}, {R.id.mini_statement, "*786*6*3%23"},
                {R.id.atm_card, "*786*6*4%23"}, {R.id.update_email, "*786*6*5%23"},
                {R.id.change_mpin, "*786*6*1%23"}};
        for (Object[] item : items) {
            drawerItem(jazzCash, R.id.navigation_layout, (Integer) item[0]);
            assertEquals("tel:" + item[1], dialed(jazzCash));
        }
        drawerItem(jazzCash, R.id.navigation_layout, R.id.rate_app);
        // The rate item opens this app's store page with a VIEW intent.
        Intent store = started(jazzCash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.alvilia.networkpackages",
                store.getDataString());
    }
}
