package com.galtenor.kxqp.platform.host;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * 本地存储路径管理类。
 */
public class StoragePaths {
    /**
     * Both start null, and no Java code in this class assigns them.
     */
    private static File internalDir = null;
    private static File externalDir = null;

    /**
     * 确保创建目录。
     */
    private native static void ensureDirs(Context context);

    /**
     * @param context    上下文对象。
     * @param parentPath 父目录。
     * @return 目录。
     */
    public native static String createPath(Context context, String parentPath);

    /**
     * @param context     上下文对象。
     * @param category    目录类别。
     * @param packageName 包名。
     * @return
     */
    public native static String createPath(Context context, int category, String packageName);

    /**
     * @param context        上下文对象。
     * @param category       目录类别。
     * @param packageName    包名。
     * @param createNoBackup
     * @return
     */
    public native static String createPath(Context context, int category, String packageName, boolean createNoBackup);

    /**
     * @param filePath 路径。
     * @return 路径。
     */
    public native static String ensurePath(String filePath);

    /**
     * @param filePath 路径。
     * @return 路径。
     */
    public native static String createPath(String filePath);

    /**
     * @param filePath 路径。
     * @param category 目录类别。
     * @return
     */
    public native static String createPath(String filePath, int category);

    public native static String ensurePath(String filePath, String category);

    public native static String ensurePath(Context context, int category, String packageName);

    /**
     * category is a plain int, and no constants for it are declared in this class. Callers must
     * pass values the native implementation accepts.
     */
    public native static String resolvePath(Context context, int category);

    public native static String resolvePath(Context context, int category, String packageName);

    /**
     * @param context     上下文对象。
     * @param category    目录类别。
     * @param packageName 包名。
     * @param count
     * @return
     */
    public native static String resolvePath(Context context, int category, String packageName, boolean count);

    /**
     * @param file 文件对象。
     * @return 路径。
     */
    private static native String resolveFile(File file);

    /**
     * @param file       文件对象。
     * @param createFile
     * @return 路径。
     */
    public native static String resolveFile(File file, boolean createFile);

    /**
     * @param originFile
     * @return 路径。
     */
    public native static String resolvePath(String originFile);

    /**
     * @param context     上下文对象。
     * @param category    目录类别。
     * @param packageName 包名。
     * @param fileName    文件名。
     * @return 路径。
     */
    public native static String resolvePath(Context context, int category, String packageName, String fileName);

    /**
     * resolvePath(String, int) and resolvePath(Context, int) make a bare null first argument
     * ambiguous at compile time. Cast the null to choose an overload.
     */
    public native static String resolvePath(String packageName, int category);

    /**
     * All four parameters are Strings, so the compiler cannot catch swapped arguments. Keep the
     * order filePath, packageName, fileName, countString.
     */
    public native static String resolvePath(String filePath, String packageName, String fileName, String countString);

    public native static String resolvePath(Context context);

    /**
     * @param context1 路径1。
     * @param context2 路径2。
     * @return 是否相同。
     */
    public native static boolean isSamePath(String context1, String context2);

    public native static String getSdcardPath(String pkgName);

    public native static String getDataPath(String pkgName);

    public native static String getObbPath(String pkgName);

    public native static String getBackupPath(String pkgName);

    public native static String getCachePath(String pkgName);

    public native static String getPluginPath(String pkgName);

    public native static String getTempPath(String pkgName);

    public native static String getLogPath(String pkgName);

    public native static String getFilesPath(Context context);

    private static native String getExternalPath(Context context);

    private static native String getExtraPath(Context context);

    /**
     * In this overload the package name comes first and the path second.
     */
    public native static String resolvePath(String packageName, String filePath);

    /**
     * @param pathname
     * @return
     */
    public native static List listFiles(String pathname);

    /**
     * @param pathname
     * @return
     */
    public native static List listPaths(String pathname);

    /**
     * @param pathname
     * @return
     */
    public native static List listFilePaths(String pathname);

    private static native String cleanPath(String pathname);

    private static native String trimPath(String pathname);

    private static native String toAbsolutePath(String absolutePath);

    /**
     * 创建路径。
     *
     * @param context
     * @return
     */
    public native static String buildPath(Context context);

    /**
     * 创建路径。
     *
     * @param context
     * @param category
     * @return
     */
    public native static String buildPath(Context context, int category);

    /**
     * 创建路径。
     *
     * @param context
     * @param category
     * @param filename
     * @return
     */
    public native static String buildPath(Context context, int category, String filename);

    /**
     * 创建路径。
     *
     * @param context
     * @param category
     * @param filename
     * @param count
     * @return
     */
    public native static String buildPath(Context context, int category, String filename, String count);

    /**
     * 创建路径。
     *
     * @param context
     * @param category
     * @param filename
     * @param create
     * @return
     */
    public native static String buildPath(Context context, int category, String filename, boolean create);

    /**
     * @param relativePath 相对路径。
     * @return 路径。
     */
    public native static String buildPath(String relativePath);

    /**
     * @param context
     * @param category
     * @return
     */
    public native static String buildPath(String context, int category);

    /**
     * buildPath(String, int) and buildPath(Context, int) also clash on a bare null first argument,
     * so a cast is needed there as well.
     */
    public native static String buildPath(String absolutePath, String filename);

}
