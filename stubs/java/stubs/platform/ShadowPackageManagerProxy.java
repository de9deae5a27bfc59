/*
 * Stand-in for the native core (libkxqpplatform.so): the package reader's methods are native
 * there. Here the archive is parsed with the framework's PackageParser through the project's own
 * hook/ipc/packagemanager accessors, and each getter hands out the part of the parsed package
 * that it names.
 */
package stubs.platform;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageParser;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;
import android.os.UserHandle;

import com.galtenor.kxqp.platform.hook.ipc.packagemanager.PackageAccess;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.PackageParserAccess;
import com.galtenor.kxqp.platform.plugin.pkg.PackageManagerProxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.util.List;

@Implements(value = PackageManagerProxy.class, isInAndroidSdk = false)
public class ShadowPackageManagerProxy {
    private Object pkg;

    @Implementation
    public void a(File path, boolean pDataChange, Object result) throws Exception {
        pkg = PackageParserAccess.parsePackage(new PackageParser(), path, 0);
    }

    @Implementation
    public String i() {
        return (String) PackageAccess.packageName.get(pkg);
    }

    @Implementation
    public List a() {
        return (List) PackageAccess.activities.get(pkg);
    }

    @Implementation
    public List b() {
        return (List) PackageAccess.services.get(pkg);
    }

    @Implementation
    public List c() {
        return (List) PackageAccess.providers.get(pkg);
    }

    @Implementation
    public List g() {
        return (List) PackageAccess.receivers.get(pkg);
    }

    @Implementation
    public List h() {
        return (List) PackageAccess.instrumentation.get(pkg);
    }

    @Implementation
    public List d() {
        return (List) PackageAccess.permissions.get(pkg);
    }

    @Implementation
    public List e() {
        return (List) PackageAccess.permissionGroups.get(pkg);
    }

    @Implementation
    public List f() {
        return (List) PackageAccess.requestedPermissions.get(pkg);
    }

    @Implementation
    public String c(Object component) {
        return ((PackageParser.Component) component).className;
    }

    @Implementation
    public List d(Object component) {
        return ((PackageParser.Component) component).intents;
    }

    @Implementation
    public ActivityInfo a(Object component, int flags) throws Exception {
        return (ActivityInfo) PackageParserAccess.generateActivityInfo(component, flags, FrameworkPackageUserState.DEFAULT, UserHandle.myUserId());
    }

    @Implementation
    public ServiceInfo b(Object component, int flags) throws Exception {
        return (ServiceInfo) PackageParserAccess.generateServiceInfo(component, flags, FrameworkPackageUserState.DEFAULT, UserHandle.myUserId());
    }

    @Implementation
    public ProviderInfo c(Object component, int flags) throws Exception {
        return (ProviderInfo) PackageParserAccess.generateProviderInfo(component, flags, FrameworkPackageUserState.DEFAULT, UserHandle.myUserId());
    }

    @Implementation
    public ActivityInfo d(Object component, int flags) throws Exception {
        return a(component, flags);
    }

    @Implementation
    public PermissionInfo b(Object permission) {
        return (PermissionInfo) PackageParserAccess.permissionInfoGenerator.invoke(permission, 0);
    }

    @Implementation
    public PermissionGroupInfo a(Object permissionGroup) {
        return (PermissionGroupInfo) PackageParserAccess.permissionGroupInfoGenerator.invoke(permissionGroup, 0);
    }
}
