/*
 * Forwards a cache directory to a static setupDiskCache(File) method through an annotated handle,
 * alongside a class looked up under the RenderScriptCacheDir name.
 */
package com.galtenor.kxqp.platform.hook.renderscript;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.io.File;

public class RenderScriptCacheDirHook {

    @HiddenMethodAnnotation(
            name = "setupDiskCache",
            parameterTypes = {File.class})
    private static HiddenStaticMethod setupDiskCacheHandle;

    private static Class cacheDirClass = ClassLookup.findClass(RenderScriptCacheDirHook.class,
            "android.renderscript.RenderScriptCacheDir");

    /**
     * Silently does nothing when the handle is null, so the directory may go unset without any
     * error reaching the caller.
     */
    public static void setDiskCacheDir(File diskCacheDir) {
        if (setupDiskCacheHandle != null) {
            setupDiskCacheHandle.invoke(diskCacheDir);
        }
    }

}
