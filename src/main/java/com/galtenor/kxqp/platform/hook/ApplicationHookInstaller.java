package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.util.List;

/**
 * Final installer whose helpers are all static and native.
 */
public final class ApplicationHookInstaller extends HookInstaller {

    /**
     * Static, so it is shared by every instance loaded by the same class loader. It starts false.
     */
    private static boolean sHooked = false;

    /**
     * Static and starts true, with the value shared across all instances.
     */
    private static boolean sEnabled = true;

    public ApplicationHookInstaller(Context context) {
        super(context);
    }

    /**
     * Public and static, so it can be called without creating an installer.
     */
    public static native void a(ApplicationInfo info);

    /**
     * Package-private static overload taking a raw List. The element type is not checked at
     * compile time.
     */
    static native void a(List list);

    /**
     * Raw List again: a list of any element type compiles here.
     */
    static native void b(List list);

    /**
     * Static and package-private. It takes a raw List like the other overloads.
     */
    static native void c(List list);

    /**
     * Private and static: reachable only from this class.
     */
    private static native void g(List list);

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static native void h(List list);

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static native void i(List list);

    /**
     * Native and final instance method. It is separate from the static a overloads because it
     * takes no arguments.
     */
    @Override
    public final native void a();

}
