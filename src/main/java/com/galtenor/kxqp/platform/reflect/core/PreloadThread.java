package com.galtenor.kxqp.platform.reflect.core;

import android.util.Log;

import com.galtenor.kxqp.platform.reflect.activity.ApplicationPackageManagerRef;
import com.galtenor.kxqp.platform.reflect.activity.ActivityManagerHooks;
import com.galtenor.kxqp.platform.reflect.activity.ContentProviderHolderHooks;
import com.galtenor.kxqp.platform.reflect.activity.ContextFields;
import com.galtenor.kxqp.platform.reflect.activity.LoadedApkRef;
import com.galtenor.kxqp.platform.reflect.activity.NotificationManagerRef;
import com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedHolderN;
import com.galtenor.kxqp.platform.reflect.core.mirror.internal.misc.MiscReflector;
import com.galtenor.kxqp.platform.reflect.core.mirror.ipc.ReservedHolderO;
import com.galtenor.kxqp.platform.hook.renderscript.RenderScriptHook;
import com.galtenor.kxqp.platform.reflect.hook.ServiceManagerRef;

import java.util.ArrayList;

/**
 * Each static read below forces the owning class's static initialisation. The lookups therefore
 * run on this thread instead of at first use.
 */
final class PreloadThread extends Thread {
    @Override
    public final void run() {
        long start = System.currentTimeMillis();
        // Touching each holder forces its static reflection setup to run on this thread
        ArrayList classes = new ArrayList();
        classes.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedHolderE.value);
        classes.add(com.galtenor.kxqp.platform.reflect.core.mirror.ipc.ReservedHolderF.value);
        classes.add(ServiceManagerRef.serviceManagerClass);
        classes.add(LoadedApkRef.loadedApkClass);
        classes.add(ActivityManagerHooks.activityManagerClass);
        classes.add(ContentProviderHolderHooks.contentProviderHolderClass);
        classes.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ServiceManagerHolder.value);
        classes.add(ApplicationPackageManagerRef.applicationPackageManagerClass);
        classes.add(com.galtenor.kxqp.platform.reflect.core.view.WindowManagerGlobalReflector.getGlobalClass());
        classes.add(ContextFields.contextImplClass);
        classes.add(RenderScriptHook.renderScriptClass);
        classes.add(com.galtenor.kxqp.platform.app.system.StyleableAttrs.styleableClass);
        classes.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedActivityHolder.value);
        classes.add(ReservedHolderN.value);
        classes.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedHolderJ.value);
        classes.add(com.galtenor.kxqp.platform.hook.ipc.ContentProviderHelper.clazz);
        classes.add(com.galtenor.kxqp.platform.reflect.core.framework.provider.SettingsSystem.systemClass);
        classes.add(com.galtenor.kxqp.platform.reflect.core.framework.provider.SettingsSecure.secureClass);
        classes.add(com.galtenor.kxqp.platform.reflect.core.framework.provider.SettingsGlobal.getGlobalClass());
        classes.add(NotificationManagerRef.stubClass);
        classes.add(com.galtenor.kxqp.platform.reflect.hook.storage.MountServiceHook.hookClass);

        // A failed lookup yields null, and ArrayList accepts null. The list still grows, so the
        // logged count is the number of reads, not the number of classes found.
        classes.add(ReservedHolderO.value);
        classes.add(MiscReflector.value);

        classes.add(com.galtenor.kxqp.platform.app.system.appops.AppOpsServiceStub.getStubClass());
        // The size is always 24 here: 21 entries above, then 2, then 1. It is logged with the
        // elapsed wall-clock milliseconds since start.
        Log.d("launch-time-RU", String.format("preload %d classes cost %sms",
                classes.size(), System.currentTimeMillis() - start));
    }
}
