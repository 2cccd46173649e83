/*
 * Checks ParcelUtils with an IconCompat as the versioned object: one test sends it through a
 * Bundle that is written to and read back from a Parcel, and through the toParcelable and
 * fromParcelable pair, comparing the resource id each time; the other checks what is refused.
 */
package androidx.versionedparcelable;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import androidx.core.graphics.drawable.IconCompat;

import com.alvilia.networkpackages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {
    private static IconCompat icon() {
        return IconCompat.createWithResource(RuntimeEnvironment.getApplication(), R.drawable.icon_jazz);
    }

    @Test
    public void versionedParcelableGoesThroughABundleAndAParcelAndBack() {
        Bundle bundle = new Bundle();
        ParcelUtils.put(bundle, "icon", icon());
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must go back to 0 before readBundle or
        // nothing would be read.
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        IconCompat back = ParcelUtils.fromBundle(read, "icon");
        assertEquals(R.drawable.icon_jazz, back.getResId());
        IconCompat direct = ParcelUtils.fromParcelable(ParcelUtils.toParcelable(icon()));
        assertEquals(R.drawable.icon_jazz, direct.getResId());
    }

    @Test
    public void missingKeysNullsAndForeignParcelablesAreRefused() {
        Bundle bundle = new Bundle();
        assertNull(ParcelUtils.fromBundle(bundle, "icon"));
        ParcelUtils.put(bundle, "icon", icon());
        // A null put leaves the earlier icon under the key, which the next assertion relies on.
        ParcelUtils.put(bundle, "icon", null);
        assertNotNull(ParcelUtils.fromBundle(bundle, "icon"));

        bundle.putParcelable("other", new Bundle());
        // A Parcelable under the key that is not one of ParcelUtils' own gives null here, while
        // fromParcelable below throws for the same kind of object.
        assertNull(ParcelUtils.fromBundle(bundle, "other"));
        try {
            ParcelUtils.fromParcelable(new Bundle());
            fail("a Bundle is no ParcelImpl");
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid parcel", expected.getMessage());
        }
    }
}
