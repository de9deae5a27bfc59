/*
 * Calls the hidden static getVolumePath(String) of MediaStore through a reflective invoker to map
 * a storage volume name to a File.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import android.provider.MediaStore;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.io.File;

public class MediaStoreHelper {

    @HiddenMethodAnnotation(name = "getVolumePath", params = String.class)
    private static HiddenStaticMethod volumePathInvoker;

    private static final String mediaStoreName = MediaStore.class.getName();

    public static Class mediaStoreClass = ClassLookup.load(MediaStoreHelper.class, MediaStore.class);

    /**
     * Returns null when the invoker is missing. The call's result is cast to File, so a non-File
     * result throws ClassCastException.
     */
    public static File getVolumePath(String volumeName) {
        if (volumePathInvoker != null) {
            return (File) volumePathInvoker.call(new Object[]{volumeName});
        }
        return null;
    }

}
