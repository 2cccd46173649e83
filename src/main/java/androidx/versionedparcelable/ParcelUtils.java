package androidx.versionedparcelable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Static helpers that move a VersionedParcelable through Parcelable and Bundle APIs by wrapping it
 * in a ParcelImpl. The class only holds static methods and cannot be instantiated.
 */
public class ParcelUtils {
    private ParcelUtils() { }

    /**
     * @param p Parcelable to be converted
     * @param <T> The type of {@link VersionedParcelable} to convert into
     *
     * @return A {@link VersionedParcelable} instance
     */
    @SuppressLint("BanParcelableUsage")
    @SuppressWarnings("unchecked")
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable p) {
        // Only a ParcelImpl carries a VersionedParcelable. Any other Parcelable, and null, is
        // rejected with an exception rather than cast blindly.
        if (!(p instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        return (T) ((ParcelImpl) p).getVersionedParcel();
    }

    @SuppressLint("BanParcelableUsage")
    /**
     * Get a {@link VersionedParcelable} stored in a {@link Bundle}.
     * @param b The Bundle to retrieve the {@link VersionedParcelable}
     * @param key The name of the parcelable object in the bundle.
     * @param <T> The type of {@link VersionedParcelable} to convert into
     *
     * @return A {@link VersionedParcelable} instance, or {@code null} if the given
     * {@code key} is not found or if an exception occurs.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends VersionedParcelable> T fromBundle(Bundle b, String key) {
        try {
            // The value is stored inside a nested Bundle (see put), not directly under the key.
            Bundle inner = b.getParcelable(key);
            if (inner == null) return null; // key not found
            // The nested Bundle must unparcel ParcelImpl with this library's class loader. Without
            // it, reading "a" can fail to find the class.
            inner.setClassLoader(ParcelUtils.class.getClassLoader());
            return fromParcelable(inner.getParcelable("a"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Insert a {@link VersionedParcelable} into the values, replacing any existing value for the
     * given key. Does nothing if the value is null.
     *
     * @param b The bundle to put the given parcelable
     * @param key The name of the parcelable object in the bundle.
     * @param val The new value for the parcelable object in the bundle.
     */
    @SuppressLint("BanParcelableUsage")
    public static void put(
            Bundle b, String key, @Nullable VersionedParcelable val) {
        // A null value leaves the bundle unchanged, so an existing entry under the key is not
        // removed.
        if (val == null) return;
        Bundle inner = new Bundle();
        // The inner key "a" must match the one read back in fromBundle.
        inner.putParcelable("a", toParcelable(val));
        b.putParcelable(key, inner);
    }

    /**
     * Create a {@link Parcelable} from a {@link VersionedParcelable}.
     * @param versionedParcelable {@link VersionedParcelable} to convert.
     *
     * @return a {@link Parcelable} instance
     */
    @SuppressLint("BanParcelableUsage")
    public static Parcelable toParcelable(VersionedParcelable versionedParcelable) {
        return new ParcelImpl(versionedParcelable);
    }
}
