/*
 * Forwards a cache directory to a static setupDiskCache(File) method through an annotated handle,
 * next to a public RenderScript class reference looked up by name.
 */
package com.galtenor.kxqp.platform.hook.renderscript;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.io.File;

/**
 * @Description: 基于反射简易封装RenderScript的磁盘文件操作封装
 */
public class RenderScriptHook {

    @HiddenMethodAnnotation(
            name = "setupDiskCache",
            parameterTypes = {File.class})
    private static HiddenStaticMethod setupDiskCacheHandle;

    public static Class renderScriptClass = ClassLookup.findClass(RenderScriptHook.class,
            "android.renderscript.RenderScript");

    /**
     * A null handle makes this a no-op. Otherwise the file is passed as the only argument to the
     * static method, and its return value is dropped.
     */
    public static void setDiskCacheDir(File diskCacheDir) {
        if (setupDiskCacheHandle != null) {
            setupDiskCacheHandle.invoke(diskCacheDir);
        }
    }

}
