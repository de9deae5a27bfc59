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
        ArrayList arrayList = new ArrayList();
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedHolderE.value);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.mirror.ipc.ReservedHolderF.value);
        arrayList.add(ServiceManagerRef.serviceManagerClass);
        arrayList.add(LoadedApkRef.loadedApkClass);
        arrayList.add(ActivityManagerHooks.activityManagerClass);
        arrayList.add(ContentProviderHolderHooks.contentProviderHolderClass);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ServiceManagerHolder.value);
        arrayList.add(ApplicationPackageManagerRef.applicationPackageManagerClass);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.view.WindowManagerGlobalReflector.getGlobalClass());
        arrayList.add(ContextFields.contextImplClass);
        arrayList.add(RenderScriptHook.renderScriptClass);
        arrayList.add(com.galtenor.kxqp.platform.app.system.StyleableAttrs.styleableClass);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedActivityHolder.value);
        arrayList.add(ReservedHolderN.value);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.mirror.activity.ReservedHolderJ.value);
        arrayList.add(com.galtenor.kxqp.platform.hook.ipc.ContentProviderHelper.clazz);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.framework.provider.SettingsSystem.systemClass);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.framework.provider.SettingsSecure.secureClass);
        arrayList.add(com.galtenor.kxqp.platform.reflect.core.framework.provider.SettingsGlobal.getGlobalClass());
        arrayList.add(NotificationManagerRef.stubClass);
        arrayList.add(com.galtenor.kxqp.platform.reflect.hook.storage.MountServiceHook.hookClass);

        // A failed lookup yields null, and ArrayList accepts null. The list still grows, so the
        // logged count is the number of reads, not the number of classes found.
        arrayList.add(ReservedHolderO.value);
        arrayList.add(MiscReflector.value);

        arrayList.add(com.galtenor.kxqp.platform.app.system.appops.AppOpsServiceStub.getStubClass());
        // The size is always 24 here: 21 entries above, then 2, then 1. It is logged with the
        // elapsed wall-clock milliseconds since start.
        Log.d("launch-time-RU", String.format("preload %d classes cost %sms", new Object[]{
                Integer.valueOf(arrayList.size()), Long.valueOf(System.currentTimeMillis() - start)}));
    }
}
