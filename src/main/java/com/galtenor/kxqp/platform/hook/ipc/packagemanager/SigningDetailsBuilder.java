package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import android.content.pm.Signature;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;

/**
 * Builds a PackageParser$SigningDetails from signatures and past signing certificates.
 */
public class SigningDetailsBuilder {
    public static Class signingDetailsClass = ClassLookup.load(SigningDetailsBuilder.class, "android.content.pm.PackageParser$SigningDetails");
    /**
     * Matches the constructor taking signatures, an int, an ArraySet and past signatures; ArraySet
     * is given by class name.
     */
    @HiddenMethodWithClassAnnotation(name = "", params = {
            @ClassRefAnnotation(types = {Signature[].class, int.class}),
            @ClassRefAnnotation(kind = 1, classNames = "android.util.ArraySet"),
            @ClassRefAnnotation(types = Signature[].class)})
    private static HiddenConstructor signingDetailsConstructor;

    /**
     * The scheme version is left unknown (0) and no public keys are set; key set ids have no
     * place in SigningDetails.
     */
    public static Object build(Signature[] signatures, Signature[] pastSignatures, int[] signingKeySetIds) {
        // Arguments follow constructor order: signatures, scheme 0, no public keys, past
        // signatures; null when the constructor was not bound.
        return signingDetailsConstructor == null ? null
                : signingDetailsConstructor.newInstance(signatures, 0, null, pastSignatures);
    }
}
