package com.galtenor.kxqp.platform.reflect.hook;

import android.os.Build;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

/**
 * Overwrites static Build fields in this process. Each setter does nothing when its field handle
 * is null, so only some of the values may apply.
 */
public class BuildRef {
    public static Class buildClass = ClassLookup.bind(BuildRef.class, Build.class);
    private static final String buildClassName = Build.class.getName();
    @FieldAnnotation(name = "DEVICE")
    private static HiddenStaticField deviceField;
    @FieldAnnotation(name = "SUPPORTED_ABIS")
    private static HiddenStaticField supportedAbisField;
    @FieldAnnotation(name = "BRAND")
    private static HiddenStaticField brandField;
    @FieldAnnotation(name = "SUPPORTED_64_BIT_ABIS")
    private static HiddenStaticField supported64BitAbisField;
    @FieldAnnotation(name = "MODEL")
    private static HiddenStaticField modelField;
    @FieldAnnotation(name = "PRODUCT")
    private static HiddenStaticField productField;
    @FieldAnnotation(name = "MANUFACTURER")
    private static HiddenStaticField manufacturerField;
    @FieldAnnotation(name = "FINGERPRINT")
    private static HiddenStaticField fingerprintField;
    @FieldAnnotation(name = "SERIAL")
    private static HiddenStaticField serialField;

    /**
     * Values are written through reflection, so code that copied a field earlier keeps the old
     * value.
     */
    public static void setDevice(String device) {
        if (deviceField != null) {
            deviceField.set(device);
        }
    }

    /**
     * The array field is replaced, not merged, and the 64-bit list is set separately through
     * setSupported64BitAbis.
     */
    public static void setSupportedAbis(String[] supportedAbis) {
        if (supportedAbisField != null) {
            supportedAbisField.set(supportedAbis);
        }
    }

    public static void setBrand(String brand) {
        if (brandField != null) {
            brandField.set(brand);
        }
    }

    public static void setSupported64BitAbis(String[] supported64BitAbis) {
        if (supported64BitAbisField != null) {
            supported64BitAbisField.set(supported64BitAbis);
        }
    }

    public static void setModel(String model) {
        if (modelField != null) {
            modelField.set(model);
        }
    }

    public static void setProduct(String product) {
        if (productField != null) {
            productField.set(product);
        }
    }

    public static void setManufacturer(String manufacturer) {
        if (manufacturerField != null) {
            manufacturerField.set(manufacturer);
        }
    }

    public static void setFingerprint(String fingerprint) {
        if (fingerprintField != null) {
            fingerprintField.set(fingerprint);
        }
    }

    public static void setSerial(String serial) {
        if (serialField != null) {
            serialField.set(serial);
        }
    }
}
