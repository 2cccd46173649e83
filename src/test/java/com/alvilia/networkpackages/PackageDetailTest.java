/*
 * Opens the detail screen from rows of Jazz's call list and checks what it shows and does: the
 * offer's values and Jazz colours, the dial buttons, the share text, and saving the card as a
 * picture after the storage permission. The download tests feed onRequestPermissionsResult the
 * answer themselves with request code 1, so the grant, the denial and a failed write are each
 * driven directly.
 */
package com.alvilia.networkpackages;

import static com.alvilia.networkpackages.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PackageDetailTest {
    /** Opens the detail of a row of Jazz's call packages: 0 Voice Infinity, 1 Super Plus, 2 Day Bundle. */
    private static PackageDetail detail(int position) {
        Packages packages = PackagesTest.jazzCalls();
        tap(PackagesTest.row(packages, position).findViewById(R.id.detailBtn));
        // The detail screen is taken from the intent the tap started.
        return follow(packages, PackageDetail.class);
    }

    private static String text(PackageDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOffersValuesInTheCarriersColours() {
        PackageDetail detail = detail(1);
        int jazz = Color.parseColor("#89060b");
        String[][] values = {{"Super Plus Offer", "title_text"}, {"28", "price1"}, {"Only", "price_unit"},
                {"500", "on_mints"}, {"5", "off_mints"}, {"500", "sms_mints"}, {"500", "mb_mints"},
                {"1 Day", "validity1"}, {"*558#", "code1"}, {"Not Available", "code2"},
                {"Call Setup fee 15 Paisay Applicable", "detail1"}};
        for (String[] value : values) {
            // Ids are looked up by name so the table can list view names, and the name is the
            // failure message, pointing at the field that differs.
            int id = detail.getResources().getIdentifier(value[1], "id", detail.getPackageName());
            assertEquals(value[1], value[0], text(detail, id));
        }
        // Title text, toolbar, card and status bar all take the colour 89060b sent by the Jazz
        // screen, and the capsule and icon are checked by the resource they were made from.
        assertEquals(jazz, ((TextView) detail.findViewById(R.id.title_text)).getCurrentTextColor());
        assertEquals(jazz, ((ColorDrawable) ((Toolbar) detail.findViewById(R.id.toolbar)).getBackground()).getColor());
        assertEquals(jazz, ((ColorDrawable) detail.findViewById(R.id.detail_card).getBackground()).getColor());
        assertEquals(jazz, detail.getWindow().getStatusBarColor());
        assertEquals(R.drawable.capsule_jazz,
                shadowOf(detail.findViewById(R.id.validity1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.icon_jazz,
                shadowOf(((ImageView) detail.findViewById(R.id.detail_pic)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void activateRemainingAndUnsubscribeDialTheirCodesOrSayNoneIsAvailable() {
        // The Day Bundle has all three codes, while Super Plus has neither a remaining nor an
        // unsubscribe code.
        PackageDetail day = detail(2);
        tap(day.findViewById(R.id.activatePkg));
        assertEquals("tel:*340%23", dialed(day));
        tap(day.findViewById(R.id.remainingPkg));
        assertEquals("tel:*340*2%23", dialed(day));
        tap(day.findViewById(R.id.unsubPkg));
        assertEquals("tel:*340*4%23", dialed(day));

        PackageDetail superPlus = detail(1);
        for (int button : new int[]{R.id.remainingPkg, R.id.unsubPkg}) {
            // The toast is reset so each refusal is read from its own tap.
            ShadowToast.reset();
            tap(superPlus.findViewById(button));
            assertRefused(superPlus, "Code not available !");
        }
    }

    @Test
    public void shareSendsTheOfferAsTextLeavingOutTheVolumesThatAreZero() {
        // Voice Infinity has only an on-net volume, so the share text ends its volume line there
        // and names no other volume.
        PackageDetail voice = detail(0);
        shadowOf(voice).clickMenuItem(R.id.share_detail);
        Intent share = chosen(voice);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Voice Infinity Bundle\nRs: 41 Only\nCode: *710#\n"
                + "Validity: 180 Days\nVolume: Onnet Mins= 100"));
        assertFalse(text, text.contains("Offnet") || text.contains("SMS=") || text.contains("Net="));

        PackageDetail superPlus = detail(1);
        shadowOf(superPlus).clickMenuItem(R.id.share_detail);
        // Super Plus has all four volumes, listed comma-separated in the order on-net, off-net,
        // SMS, net.
        assertTrue(chosen(superPlus).getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "Volume: Onnet Mins= 500, Offnet Mins= 5, SMS= 500, Net= 500 MB"));
    }

    /** Taps Download on a device whose storage is mounted, with no Pictures folder yet. */
    private static PackageDetail download(PackageDetail detail) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(detail).clickMenuItem(R.id.download_detail);
        // Dropping the permission screen makes the share the next started intent, so later checks
        // read it first.
        shadowOf(detail).clearNextStartedActivities(); // the system's permission screen
        return detail;
    }

    @Test
    public void downloadAsksForStorageThenSavesTheCardAndSharesIt() throws Exception {
        PackageDetail detail = download(detail(1));
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        // This request's code 1 is the one later passed to onRequestPermissionsResult.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        File card = new File(Environment.getExternalStorageDirectory(), "Pictures/Packages/Super Plus Offer.png");
        // Nothing is written until permission is granted.
        assertFalse(card.exists());

        // Granting in the shadow application makes the permission check pass before the result is
        // delivered.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(BitmapFactory.decodeFile(card.getPath()).getWidth() > 0);
        assertEquals("Card Saved to Gallery !", ShadowToast.getTextOfLatestToast());
        Intent share = chosen(detail);
        assertEquals("image/png", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The share carries a content URI with read permission granted, and the stream opened
        // through it must decode to a picture.
        assertNotEquals(0, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertTrue(BitmapFactory.decodeStream(detail.getContentResolver().openInputStream(stream)).getWidth() > 0);

        // The up arrow finishes the detail screen.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deniedStorageOrAFailedWriteSharesNothing() {
        PackageDetail detail = download(detail(1));
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial creates no Packages folder and starts nothing.
        detail.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Pictures/Packages").exists());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // a folder stands where the card would be written
        new File(Environment.getExternalStorageDirectory(), "Pictures/Packages/Super Plus Offer.png").mkdirs();
        // With a directory at the card's path the write fails, and the failure message is shown.
        detail.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertRefused(detail, "Failed to save !");
    }
}
