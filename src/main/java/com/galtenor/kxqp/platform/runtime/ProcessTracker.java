package com.galtenor.kxqp.platform.runtime;

import android.content.Context;

import com.galtenor.kxqp.platform.parcel.ProcessRecordHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the records of the processes registered in this process.
 */
public class ProcessTracker {
    /**
     * Created eagerly, so every caller shares this one instance.
     */
    private static final ProcessTracker INSTANCE = new ProcessTracker();
    private final List<ProcessRecordHandle> records = new ArrayList<>();

    public static ProcessTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because the list is not thread-safe.
     */
    public synchronized void register(Context context, ProcessRecordHandle record) {
        records.add(record);
    }
}
