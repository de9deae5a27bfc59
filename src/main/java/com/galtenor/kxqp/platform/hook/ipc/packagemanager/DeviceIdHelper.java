package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import android.content.pm.ApplicationInfo;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

import java.util.List;

/**
 * Hidden ApplicationInfo members: the primary CPU ABI and the shared library infos.
 */
public class DeviceIdHelper {
    public static Class applicationInfoClass = ClassLookup.load(DeviceIdHelper.class, ApplicationInfo.class.getName());
    @FieldAnnotation(name = "primaryCpuAbi")
    private static FieldAccessor primaryCpuAbiField;
    @FieldAnnotation(name = "sharedLibraryInfos")
    private static FieldAccessor sharedLibraryInfosField;

    public static String getPrimaryCpuAbi(ApplicationInfo info) {
        // Null for a null info, an unbound field or a field holding null; callers cannot tell
        // these apart.
        return info == null || primaryCpuAbiField == null ? null : (String) primaryCpuAbiField.get(info);
    }

    public static List getSharedLibraryInfos(ApplicationInfo info) {
        // Same null rules as getPrimaryCpuAbi; the list's elements are not checked here.
        return info == null || sharedLibraryInfosField == null ? null : (List) sharedLibraryInfosField.get(info);
    }
}
