/*
 * Holds one process: a fixed pid, a name that can be changed, and a HashSet of package names, so
 * adding the same name twice keeps one entry.
 */
package com.galtenor.kxqp.platform.ams;

import java.util.HashSet;

final class ProcessRecord {
    final HashSet packages = new HashSet();
    final int pid;
    String processName;

    ProcessRecord(int pid, String processName) {
        this.pid = pid;
        this.processName = processName;
    }

    final native void a(String packageName);

    final native void b(String packageName);

    @Override
    public final native String toString();
}
