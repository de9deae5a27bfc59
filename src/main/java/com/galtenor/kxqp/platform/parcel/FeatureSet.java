/*
 * Parcelable holder of an id, a label and a set of strings, plus many native query methods. Both
 * constructors guarantee that items is non-null. Two static codes are derived from a platform UID
 * base when the class initializes.
 */
package com.galtenor.kxqp.platform.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtenor.kxqp.platform.reflect.PlatformUtils;

import java.util.HashSet;
import java.util.List;

public final class FeatureSet implements Parcelable {

    /**
     * Both codes are fixed at class initialization from PlatformUtils.getAppUidBase(). If that
     * returned 10000, baseCode would be 100000 and extraCode 100001.
     */
    public static final int baseCode = PlatformUtils.getAppUidBase() + 90000;
    public static final int extraCode = PlatformUtils.getAppUidBase() + 90001;

    private long id;
    private String label;
    private HashSet items;
    /**
     * Shared instance with id 0, null label and an empty item set. The field is public and
     * non-final, so it can be reassigned.
     */
    public static FeatureSet empty = new FeatureSet(0, null, null);

    public static final Creator CREATOR = new FeatureSetCreator();

    /**
     * The items set is stored as passed, not copied. Later changes to the caller's set are seen
     * here.
     */
    public FeatureSet(long id, String label, HashSet items) {
        this.id = id;
        this.label = label;
        // Replaces a null set with a new empty one, so items is never null after construction.
        if (items == null) {
            items = new HashSet();
        }
        this.items = items;
    }

    /**
     * Reads the id, then the label, then a count followed by that many strings. A writer must keep
     * this order.
     */
    protected FeatureSet(Parcel in) {
        id = in.readLong();
        label = in.readString();
        items = new HashSet();
        // Items are read into a HashSet, so duplicate strings collapse. A count of 3 with "a",
        // "a", "b" yields two items.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            items.add(in.readString());
        }
    }

    public static native boolean a(long value);

    public static native boolean b(long value);

    public final native boolean A();

    public final native boolean B();

    public final native boolean C();

    public final native boolean D();

    public final native boolean E();

    public final native boolean F();

    public final native boolean G();

    public final native boolean H();

    public final native boolean I();

    public final native boolean J();

    public final native boolean K();

    public final native boolean L();

    public final native boolean M();

    public final native boolean N();

    public final native boolean O();

    public final native boolean P();

    public final native boolean Q();

    public final native boolean R();

    public final native boolean S();

    public final native boolean T();

    public final native boolean U();

    public final native boolean V();

    public final native boolean W();

    public final native boolean X();

    public final native String Y();

    public final native boolean a();

    public final native boolean a(String value);

    public final native boolean a(List list);

    public final native boolean a(String[] values);

    public final native int b(String value);

    public final native boolean b();

    public final native boolean c();

    public final native boolean d();

    @Override
    public final native int describeContents();

    public final native boolean e();

    public final native boolean f();

    public final native boolean g();

    public final native boolean h();

    public final native boolean i();

    public final native boolean j();

    public final native boolean k();

    public final native boolean l();

    public final native boolean m();

    public final native boolean n();

    public final native boolean o();

    public final native boolean p();

    public final native boolean q();

    public final native boolean r();

    public final native boolean s();

    public final native boolean t();

    public final native boolean u();

    public final native boolean v();

    public final native boolean w();

    /**
     * Must write the id, label, item count and items in the order the parcel constructor reads
     * them.
     */
    @Override
    public final native void writeToParcel(Parcel dest, int flags);

    public final native boolean x();

    public final native boolean y();

    public final native boolean z();
}
