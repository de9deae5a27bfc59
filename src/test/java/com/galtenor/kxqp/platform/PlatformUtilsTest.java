package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.galtenor.kxqp.platform.reflect.ComponentType;
import com.galtenor.kxqp.platform.reflect.PlatformUtils;
import com.galtenor.kxqp.platform.reflect.ZipEntryData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Each entry holds "content of <name>", so an extracted or copied entry can be checked byte
     * for byte.
     */
    private File zip(String name, String... entries) throws Exception {
        File file = temp.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(("content of " + entry).getBytes());
                out.closeEntry();
            }
        }
        return file;
    }

    @Test
    public void archivesAreExtractedCheckedAndRebuilt() throws Exception {
        File apk = zip("plugin.apk", "classes.dex", "lib/arm64-v8a/libgame.so", "assets/LIAPP.ini");
        File out = new File(temp.getRoot(), "out");

        // The entry is written under its new name, directly in the output directory. A missing
        // entry returns false.
        assertTrue(PlatformUtils.extractZipEntry(apk.getPath(), out.getPath(), "lib/arm64-v8a/libgame.so", "libgame.so"));
        assertEquals("content of lib/arm64-v8a/libgame.so", new String(Files.readAllBytes(new File(out, "libgame.so").toPath())));
        assertFalse(PlatformUtils.extractZipEntry(apk.getPath(), out.getPath(), "missing.so", "missing.so"));

        assertTrue(PlatformUtils.hasEntryInZip(apk.getPath(), "classes.dex", false));
        // The archive holds only classes.dex.
        assertFalse(PlatformUtils.hasClasses2Dex(apk.getPath()));
        // LIAPP.ini without its client asset marks a protected app.
        assertTrue(PlatformUtils.isLiappProtected(apk.getPath(), false));
        // The ABI comes from the lib/<abi>/ directory name.
        assertEquals(Collections.singletonList("arm64-v8a"), PlatformUtils.getNativeLibAbis(apk.getPath()));

        File rebuilt = new File(temp.getRoot(), "rebuilt.apk");
        byte[] data = "..extra..".getBytes();
        // ZipEntryData takes offset 2, length 5 of "..extra..", which gives "extra". The result
        // holds 4 entries: the three from the APK plus this one.
        PlatformUtils.rebuildZip(rebuilt.getPath(), Arrays.asList(apk.getPath()),
                Arrays.asList(new ZipEntryData("extra.txt", data, 2, 5)));
        try (ZipFile result = new ZipFile(rebuilt)) {
            assertEquals(4, result.size());
            assertNotNull(result.getEntry("lib/arm64-v8a/libgame.so"));
            assertEquals("extra", new String(result.getInputStream(result.getEntry("extra.txt")).readAllBytes()));
        }
    }

    @Test
    public void treesAreCopiedAndDeleted() throws Exception {
        File from = temp.newFolder("from");
        new File(from, "sub").mkdirs();
        Files.write(new File(from, "a.txt").toPath(), "aaa".getBytes());
        Files.write(new File(from, "sub/b.txt").toPath(), "bbbb".getBytes());
        File to = new File(temp.getRoot(), "to");

        PlatformUtils.copyFileOrDirectory(from, to);
        assertEquals("bbbb", new String(Files.readAllBytes(new File(to, "sub/b.txt").toPath())));
        // Equal total sizes show that the whole tree was copied, including the subdirectory.
        assertEquals(PlatformUtils.getTotalSize(from), PlatformUtils.getTotalSize(to));

        PlatformUtils.deletePath(to.getPath());
        assertFalse(to.exists());
    }

    @Test
    public void pathsAreComputed() throws Exception {
        File apk = zip("base.apk", "classes.dex");
        // A path that does not exist gives null.
        assertNull(PlatformUtils.getCanonicalPath(new File(temp.getRoot(), "none").getPath()));
        assertEquals("/data/dalvik-cache/" + apk.getCanonicalPath().substring(1).replace('/', '@') + "@classes.dex",
                PlatformUtils.getDalvikCachePath(apk.getPath(), null));
        // The odex goes to <dir>/oat/<isa>/ under the APK name with .apk replaced by .odex.
        assertEquals(new File(temp.getRoot(), "oat/arm64/base.odex").getPath(),
                PlatformUtils.getOdexPath(apk, temp.getRoot(), "arm64"));
        // /data/data/<pkg> maps to user 0's /data/user/0/<pkg>; userPathToDataPath maps it back.
        assertEquals("/data/user/0/com.example/files", PlatformUtils.toUserDataPath("/data/data/com.example/files"));
        assertEquals("/data/data/com.example", PlatformUtils.userPathToDataPath("/data/user/0/com.example"));
        // This keeps only the /data/user/<id> prefix.
        assertEquals("/data/user/10", PlatformUtils.getUserDataDir("/data/user/10/com.example"));
        assertEquals("/data/user_de/0", PlatformUtils.getUserDeDataDir("com.example"));
    }

    @Test
    public void abiChoices() {
        // Each ABI maps to its 32-bit or 64-bit partner. An unknown ABI gives null.
        assertEquals("arm", PlatformUtils.getAlternateAbi("arm64"));
        assertEquals("x86_64", PlatformUtils.getAlternateAbi("x86"));
        assertNull(PlatformUtils.getAlternateAbi("mips"));
    }

    private static ResolveInfo activity(String pkg, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void resolveInfosAreMergedWithoutDuplicates() {
        // Duplicates are matched by package and class name, and the instance from the first list
        // is kept, as the identity check shows.
        ResolveInfo a = activity("p", "p.A");
        List merged = PlatformUtils.mergeResolveInfos(Arrays.asList(a),
                Arrays.asList(activity("p", "p.A"), activity("q", "q.B")), ComponentType.ACTIVITY);
        assertEquals(2, merged.size());
        assertTrue(merged.get(0) == a);

        Intent intent = new Intent("act").putExtra("k", 3);
        Intent copy = PlatformUtils.copyIntent(intent);
        assertEquals(3, copy.getIntExtra("k", 0));
        ActivityInfo info = activity("p", "p.A").activityInfo;
        assertEquals("p.A", PlatformUtils.copyActivityInfo(info).name);
    }

    private static class Holder {
        private int value;

        Holder(int value) {
            this.value = value;
        }
    }

    @Test
    public void privateFieldsAreCompared() {
        // Holder.value is private, so the comparison has to read private fields.
        assertFalse(PlatformUtils.hasNoFieldDiff(new Holder(1), new Holder(2), null));
        assertTrue(PlatformUtils.hasNoFieldDiff(new Holder(1), new Holder(1), null));
    }

    @Test
    public void drawableWithoutIntrinsicSizeBecomesBitmap() {
        // A ColorDrawable has no intrinsic size (-1), so a 1x1 bitmap is the fallback.
        Bitmap bitmap = PlatformUtils.drawableToBitmap(new ColorDrawable(Color.RED));
        assertEquals(1, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
    }
}
