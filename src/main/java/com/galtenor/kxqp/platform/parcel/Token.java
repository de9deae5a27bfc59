/*
 * Parcelable wrapper around a single long value, with native query methods and a shared zero
 * instance.
 */
package com.galtenor.kxqp.platform.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Token implements Parcelable {

    private long value;
    /**
     * Shared instance wrapping 0. It is public and non-final, so it can be reassigned.
     */
    public static Token zero = new Token(0L);

    public Token(long value) {
        super();
        this.value = value;
    }

    /**
     * The parcel layout is a single long. Reading anything else first shifts the value.
     */
    protected Token(Parcel parcel) {
        this.value = parcel.readLong();
    }

    public static final Creator CREATOR = new TokenCreator();

    public final native boolean a();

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

    public final native String m();

    /**
     * Must write exactly one long for the parcel constructor to read back.
     */
    @Override
    public final native void writeToParcel(Parcel dest, int flags);

}
