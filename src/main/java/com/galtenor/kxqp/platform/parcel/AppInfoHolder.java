package com.galtenor.kxqp.platform.parcel;

/**
 * The identity of the hosted app: its package name, primary CPU ABI, uid and target SDK.
 */
public class AppInfoHolder {
    private final String packageName;
    private final String primaryCpuAbi;
    private final int uid;
    private final int targetSdkVersion;
    private String pluginRoot;

    /**
     * The four identity values are final and set only here. Nothing is validated, so a null
     * package name or ABI is stored and returned unchanged.
     */
    public AppInfoHolder(String packageName, String primaryCpuAbi, int uid, int targetSdkVersion) {
        this.packageName = packageName;
        this.primaryCpuAbi = primaryCpuAbi;
        this.uid = uid;
        this.targetSdkVersion = targetSdkVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPrimaryCpuAbi() {
        return primaryCpuAbi;
    }

    public int getUid() {
        return uid;
    }

    /**
     * The plugin root; when set, data directories are kept under the host's own folder below it.
     */
    public String getPluginRoot() {
        return pluginRoot;
    }

    public int getTargetSdkVersion() {
        return targetSdkVersion;
    }
}
