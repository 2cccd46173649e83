package com.alvilia.networkpackages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Taps through the app as a user does: screens started from the intents the app really sends. */
final class Screens {
    private Screens() { }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The activity that `from` started last, checked to be `type` and brought to resumed. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a home card and opens the screen it starts. */
    static <T extends Activity> T fromHome(int cardId, Class<T> type) {
        MainActivity home = home();
        tap(home.findViewById(cardId));
        return follow(home, type);
    }

    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** The tel: data of the dial intent started last. */
    static String dialed(Activity activity) {
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }

    /** The intent wrapped in the chooser started last. */
    static Intent chosen(Activity activity) {
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Nothing was started, and the toast shown last says why. */
    static void assertRefused(Activity activity, String toast) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void drawerItem(Activity activity, int navigationId, int itemId) {
        NavigationView navigation = activity.findViewById(navigationId);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Lets an animated drawer close: nothing is drawn here, so its scroll is stepped by hand. */
    static boolean settleClosed(DrawerLayout drawer) {
        for (int frame = 0; frame < 200 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return !drawer.isDrawerOpen(GravityCompat.START);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
    static void press(int which) {
        Dialog dialog = dialog();
        Button button = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        tap(button);
    }
}
