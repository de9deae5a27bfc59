package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import android.content.pm.Signature;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Reads the signatures of a PackageParser$SigningDetails.
 */
public class SigningDetailsReader {
    public static Class signingDetailsClass = ClassLookup.load(SigningDetailsReader.class, "android.content.pm.PackageParser$SigningDetails");
    @FieldAnnotation(name = "signatures")
    private static FieldAccessor signaturesField;

    public static Signature[] getSignatures(Object signingDetails) {
        // Null for null details or an unbound field; otherwise the field's own array.
        return signingDetails == null || signaturesField == null ? null : (Signature[]) signaturesField.get(signingDetails);
    }
}
