package com.galtenor.kxqp.platform.reflect.dex;

import com.galtenor.kxqp.platform.reflect.PlatformUtils;
import com.galtenor.kxqp.platform.reflect.ZipEntryData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the dex files embedded in an odex or vdex file: each starts with the "dex\n" magic and
 * gives its own size in its header.
 */
public class DexMetadataReader {
    public static List<ZipEntryData> readEntries(File odexOrVdex) throws IOException {
        byte[] bytes = PlatformUtils.readFileBytes(odexOrVdex);
        List<ZipEntryData> entries = new ArrayList<>();
        int i = 0;
        // The loop stops once fewer than 0x70 bytes remain, which is the size of a dex header, so
        // every header read stays in bounds.
        while (i + 0x70 <= bytes.length) {
            // bytes[i + 7] is the NUL that ends the three-digit version string.
            if (bytes[i] == 'd' && bytes[i + 1] == 'e' && bytes[i + 2] == 'x' && bytes[i + 3] == '\n'
                    && bytes[i + 7] == 0) {
                // This reads file_size at header offset 32, little-endian: the bytes 70 01 00 00
                // give 0x170 = 368.
                int size = (bytes[i + 32] & 0xff) | (bytes[i + 33] & 0xff) << 8
                        | (bytes[i + 34] & 0xff) << 16 | (bytes[i + 35] & 0xff) << 24;
                if (size >= 0x70 && i + size <= bytes.length) {
                    // Names follow the APK order: classes.dex, classes2.dex, classes3.dex.
                    String name = entries.isEmpty() ? "classes.dex" : "classes" + (entries.size() + 1) + ".dex";
                    entries.add(new ZipEntryData(name, bytes, i, size));
                    // Skipping the whole dex stops bytes inside it from being taken for another
                    // entry.
                    i += size;
                    continue;
                }
            }
            i++;
        }
        return entries;
    }
}
