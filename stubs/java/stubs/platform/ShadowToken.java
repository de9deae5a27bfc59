/*
 * Stand-in for the native core (libkxqpplatform.so): Token.writeToParcel is native there; here it
 * writes what Token(Parcel) reads.
 */
package stubs.platform;

import android.os.Parcel;

import com.galtenor.kxqp.platform.parcel.Token;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = Token.class, isInAndroidSdk = false)
public class ShadowToken {
    @RealObject
    private Token token;

    @Implementation
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong((Long) ReflectionHelpers.getField(token, "value"));
    }
}
