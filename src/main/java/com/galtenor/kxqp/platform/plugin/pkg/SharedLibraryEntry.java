/*
 * Names one shared library the plugin uses, with a version only for static libraries, plus
 * dependencies and platform info that PluginPackageInfo reads after resolving its set.
 */
package com.galtenor.kxqp.platform.plugin.pkg;

import android.text.TextUtils;

import java.util.List;

class SharedLibraryEntry {

    final String name;
    final Long versionCode;
    /**
     * Both start null; PluginPackageInfo reads them only after passing its entries to
     * a(LinkedHashSet).
     */
    List dependencies;
    Object sharedLibraryInfo;

    /**
     * Rejects a null or empty name with IllegalArgumentException, whose message shows null for a
     * null name.
     */
    public SharedLibraryEntry(String libraryName, Long version) {
        if (!TextUtils.isEmpty(libraryName)) {
            name = libraryName;
            versionCode = version;
            dependencies = null;
            sharedLibraryInfo = null;
            return;
        }
        throw new IllegalArgumentException(
                new StringBuilder().append("Invalid SharedLibrary name: ").append(String.valueOf(libraryName)).toString());
    }

    @Override
    public native boolean equals(Object obj);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
