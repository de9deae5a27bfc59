package com.galtenor.kxqp.platform.reflect;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Early start-up helpers for the platform library. Pure Java, since they run before the library
 * is loaded.
 */
public class LibPathHelper {

    /**
     * Appends the non-null directories to the native library search path of a
     * BaseDexClassLoader (its DexPathList). Another class loader is left as it is.
     */
    public static void addLibraryPaths(String dir1, String dir2, ClassLoader loader) {
        try {
            // Only a BaseDexClassLoader declares pathList, so other loaders return here unchanged.
            // A null loader throws inside the try and is only logged.
            Object pathList = fieldValue(loader, "pathList");
            if (pathList == null) {
                return;
            }
            List<File> added = new ArrayList<>();
            for (String dir : new String[]{dir1, dir2}) {
                if (dir != null) {
                    added.add(new File(dir));
                }
            }
            // Below API 23 this field is a File[]. From API 23 it is a List<File>.
            Field dirsField = findField(pathList.getClass(), "nativeLibraryDirectories");
            Object dirs = dirsField.get(pathList);
            if (dirs instanceof List) {
                ((List) dirs).addAll(added);
            } else {
                // Arrays cannot grow, so a longer copy replaces the field. Older releases have no
                // path elements to rebuild.
                List<File> all = new ArrayList<>(Arrays.asList((File[]) dirs));
                all.addAll(added);
                dirsField.set(pathList, all.toArray(new File[0]));
                return;
            }
            // From API 23 the lookup goes through path elements built from the directories.
            Field elementsField = findField(pathList.getClass(), "nativeLibraryPathElements");
            // Static method, hence invoke with a null receiver. If it is missing, the catch runs
            // after the directory list has already grown.
            Method make = pathList.getClass().getDeclaredMethod("makePathElements", List.class);
            make.setAccessible(true);
            Object[] old = (Object[]) elementsField.get(pathList);
            Object[] extra = (Object[]) make.invoke(null, added);
            // Keeps the old element type and puts the new elements last. With 3 old and 1 new, the
            // length is 4 and index 3 is new.
            Object[] merged = (Object[]) java.lang.reflect.Array.newInstance(
                    old.getClass().getComponentType(), old.length + extra.length);
            System.arraycopy(old, 0, merged, 0, old.length);
            System.arraycopy(extra, 0, merged, old.length, extra.length);
            elementsField.set(pathList, merged);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Extracts the platform library of the jar into destDir as libkxqpplatform.so. The helper
     * library is extracted separately, by ApplicationProxy, when helperEnabled is set.
     */
    public static void extractLibraries(String jarFile, String destDir, boolean helperEnabled) {
        // The library is marked executable only when extraction reports success. helperEnabled is
        // not read here.
        if (PlatformUtils.extractZipEntry(jarFile, destDir, "lib/atag/libkxqpplatform.so", "libkxqpplatform.so")) {
            PlatformUtils.makeExecutable(new File(destDir, "libkxqpplatform.so"));
        }
    }

    public static void makeReadable(String path) {
        PlatformUtils.makeReadable(new File(path));
    }

    private static Object fieldValue(Object target, String name) throws IllegalAccessException {
        Field field = findField(target.getClass(), name);
        return field == null ? null : field.get(target);
    }

    /**
     * Walks up the hierarchy because a loader subclass inherits pathList rather than declaring it.
     * Returns null when no class declares the name.
     */
    private static Field findField(Class type, String name) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
