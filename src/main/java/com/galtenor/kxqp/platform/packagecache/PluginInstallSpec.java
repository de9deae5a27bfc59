package com.galtenor.kxqp.platform.packagecache;

/**
 * How a plugin is installed: its archive path, how it is parsed and which ABIs it may use.
 */
public class PluginInstallSpec {
    private final String path;
    private final boolean ignoreDeviceData;
    private final boolean parseParentDir;
    private final boolean useDefaultAbis;
    private final boolean parseFlag;
    private final String[] abis;

    /**
     * Every argument is stored as given, without checks, so a null path or abis is kept and
     * returned.
     */
    public PluginInstallSpec(String path, boolean ignoreDeviceData, boolean parseParentDir,
            boolean useDefaultAbis, boolean parseFlag, String[] abis) {
        this.path = path;
        this.ignoreDeviceData = ignoreDeviceData;
        this.parseParentDir = parseParentDir;
        this.useDefaultAbis = useDefaultAbis;
        this.parseFlag = parseFlag;
        this.abis = abis;
    }

    /** The plugin archive, or its folder. */
    public String getPath() {
        return path;
    }

    /** Device data is ignored: no device-protected data dir reuse, no system shared libraries. */
    public boolean ignoresDeviceData() {
        return ignoreDeviceData;
    }

    /** The archive's parent folder is parsed instead of the archive (API 21+). */
    public boolean parsesParentDir() {
        return parseParentDir;
    }

    /** The default ABIs are used (API 21+). */
    public boolean usesDefaultAbis() {
        return useDefaultAbis;
    }

    /** Handed to the package reader with the archive. */
    public boolean getParseFlag() {
        return parseFlag;
    }

    /** The ABIs the plugin may use. */
    public String[] getAbis() {
        // Returns the array the constructor received, not a copy, so writing to it changes this
        // spec.
        return abis;
    }
}
