/*
 * Runs a one-time native bootstrap when the class is first initialised. It finds an archive on the
 * class path that holds "lib/atag/libkxqpplatform.so" and extracts that archive's native libraries
 * and classes.dex into a "lib_kxqpplatform" folder next to it. An earlier extraction is reused
 * when the ArchiveSignature saved beside it matches the archive, and a ".lock" file next to the
 * archive keeps parallel extractions apart whenever the lock can be taken. The extracted library
 * is then loaded with System.load and given the archive and dex paths through nativeOnLoad. Almost
 * every other member, including the Application callbacks, is a native method, so the library must
 * be loaded before any of them is called.
 */
package com.galtenor.kxqp.platform;

import android.app.Application;
import android.content.Context;

import com.galtenor.kxqp.platform.reflect.LibPathHelper;
import com.galtenor.kxqp.platform.reflect.PlatformUtils;
import com.galtenor.kxqp.platform.reflect.core.ClassLoaderPatcher;
import com.galtenor.kxqp.platform.device.AbiConfig;
import com.galtenor.kxqp.platform.device.AndroidVersion;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.jar.JarFile;

public class ApplicationProxy extends Application {
    private static final String TAG = ApplicationProxy.class.getSimpleName();

    /**
     * Set only after loadNativeLibrary returns. If that method throws, class initialisation fails,
     * so whenever this class can be used at all, the flag reads true.
     */
    private static boolean loaded = false;
    /**
     * Filled lazily by getInstance under the class lock, and never cleared.
     */
    private static ApplicationProxy instance = null;

    /**
     * Archive path chosen by loadNativeLibrary; it is only assigned once both extracted paths have
     * been checked as present.
     */
    private static String jarPath = null;

    public static volatile boolean ready = false;

    static {
        // Runs before the native library is located, so on SDK levels below 27 the patched class
        // loading is already in place for the resource lookups that follow.
        if (AndroidVersion.sdkInt < 27) {
            ClassLoaderPatcher.patch();
        }

        loadNativeLibrary();
        loaded = true;
    }

    /**
     * Extracts the bitness-specific helper from the archive's "assets/" folder when the caller has
     * just re-extracted everything (refresh) or the file is missing. The helper is loaded
     * in-process only on a 32-bit runtime; on 64-bit it is only extracted and made executable.
     * Load errors are printed and ignored, so a bad helper never stops startup.
     */
    private static void loadHelperLibrary(String jarFile, File atagAppDir, boolean refresh) {
        if (PlatformUtils.isHelperEnabled()) {
            boolean is64 = PlatformUtils.is64BitRuntime();
            String helperFileName = is64 ? "libzvmhelper_64.so" : "libzvmhelper.so";

            File helperFile = new File(atagAppDir, helperFileName);
            if (refresh || !helperFile.exists()) {
                PlatformUtils.extractZipEntry(jarFile, atagAppDir.getAbsolutePath(), "assets/" + helperFileName, helperFileName);
                PlatformUtils.makeExecutable(helperFile);
            }

            // Checking exists() again covers an extraction that produced no file, so System.load
            // is not called on a missing path.
            if (helperFile.exists() && !is64) {
                try {
                    System.load(helperFile.getAbsolutePath());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    /**
     * Only when a secondary ABI is configured and the runtime is 64-bit, this copies the armeabi
     * build of the main library out as "libkxqpplatform_32.so", so it cannot clash with the 64-bit
     * copy. It is never loaded here. The refresh flag forces a new copy after a full
     * re-extraction.
     */
    private static void loadKxqpLibrary(String jarFile, File atagAppDir, boolean refresh) {
        if (AbiConfig.secondaryAbi != null && PlatformUtils.is64BitRuntime()) {
            File kxqpFile = new File(atagAppDir, "libkxqpplatform_32.so");

            if (refresh || !kxqpFile.exists()) {
                PlatformUtils.extractZipEntry(jarFile, atagAppDir.getAbsolutePath(), "lib/armeabi/libkxqpplatform.so", "libkxqpplatform_32.so");
                PlatformUtils.makeExecutable(kxqpFile);
            }
        }
    }

    /**
     * Creates one instance on the first call and then returns that same object. Holding the class
     * lock makes concurrent first calls agree on the same instance.
     */
    public static ApplicationProxy getInstance() {
        synchronized (ApplicationProxy.class) {
            if (instance == null) {
                instance = new ApplicationProxy();
            }
            return instance;
        }
    }

    /**
     * Tries each archive that contains the marker library until one yields a usable extraction. It
     * throws a RuntimeException, which aborts class initialisation, when no candidate works or
     * when the dex is missing.
     */
    private static void loadNativeLibrary() {
        Enumeration<URL> resources = null;

        try {
            ClassLoader classloader = ApplicationProxy.class.getClassLoader();
            resources = classloader.getResources("lib/atag/libkxqpplatform.so");

            // Some class loaders return an empty enumeration from getResources but still answer
            // getResource, so the single URL found that way is wrapped as a one-element
            // enumeration.
            if (resources == null || !resources.hasMoreElements()) {
                URL oneResource = classloader.getResource("lib/atag/libkxqpplatform.so");

                if (oneResource != null) {
                    ArrayList<URL> resourceList = new ArrayList<URL>();
                    resourceList.add(oneResource);
                    resources = Collections.enumeration(resourceList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null only if getResources threw or returned null and the fallback found nothing. An
        // empty enumeration gets past this check and fails later at the path checks instead.
        if (resources == null) {
            throw new RuntimeException("loadNativeLibrary: resources == null");
        }

        String kxqpPlatformPath = null;
        String callBackDexPath = null;

        boolean refresh = false;
        String savedJarFile = null;
        String jarFile = null;

        while (resources.hasMoreElements()) {
            // Reset on every pass so that a skipped URL does not leave the previous archive's name
            // behind.
            jarFile = null;
            URL kxqpSoUrl = resources.nextElement();

            if (kxqpSoUrl != null) {
                JarFile jarFileInstance;
                try {
                    JarURLConnection urlConnection = (JarURLConnection) kxqpSoUrl.openConnection();
                    // Opens the JAR connection. Any exception here or below sends the loop on to
                    // the next URL.
                    urlConnection.getJarEntry();

                    jarFileInstance = urlConnection.getJarFile();

                    jarFile = jarFileInstance.getName();

                    // Only archives whose file name ends in ".jar" are used. For example, a URL
                    // that points inside an .apk is skipped.
                    if (!jarFile.endsWith(".jar")) {
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }

                try {
                    refresh = false;

                    File targetFile = new File(jarFile);
                    // For an archive at /data/x/core.jar, this gives /data/x/lib for libraries and
                    // /data/x/lib_kxqpplatform as the extraction folder.
                    String libFolder = targetFile.getParent() + File.separatorChar + "lib";
                    String atagAppPath = targetFile.getParent() + File.separatorChar + "lib_kxqpplatform";

                    // Both folders are added to the class loader's native search path before
                    // anything is extracted, so the libraries placed there can later be found by
                    // name.
                    LibPathHelper.addLibraryPaths(libFolder, atagAppPath, ApplicationProxy.class.getClassLoader());

                    boolean is64 = PlatformUtils.is64BitRuntime();
                    // Also adds /system/fake-libs64 on a 64-bit runtime, or /system/fake-libs
                    // otherwise.
                    LibPathHelper.addLibraryPaths(null, "/system/fake-libs" + (is64 ? "64" : ""), ApplicationProxy.class.getClassLoader());

                    File atagAppDir = new File(atagAppPath);

                    File kxqpplatformInfoFile = new File(atagAppDir, "libkxqpplatform.sinfo");
                    File kxqpplatformFile = new File(atagAppDir, "libkxqpplatform.so");
                    File callBackDexFile = new File(atagAppDir, "classes.dex");

                    // Fingerprint of the archive as it is now, taken over its armeabi library
                    // entry and classes.dex, to compare with the one saved by an earlier
                    // extraction.
                    ArchiveSignature archiveSignature = new ArchiveSignature(jarFileInstance, "armeabi", "lib/armeabi/libkxqpplatform.so");

                    FileLock fileLock = null;
                    FileChannel channel = null;
                    RandomAccessFile randomAccessFile = null;
                    File lockFile = new File(jarFile + ".lock");

                    try {
                        if (!lockFile.exists()) {
                            lockFile.createNewFile();
                        }

                        randomAccessFile = new RandomAccessFile(lockFile, "rw");
                        channel = randomAccessFile.getChannel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Try a few times to get the lock, then go on without it.
                    for (int i = 0; i < 5; i++) {
                        if (channel != null) {
                            try {
                                fileLock = channel.tryLock();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (channel == null || fileLock != null) {
                            break;
                        }

                        Thread.sleep(50);
                    }

                    // The cache counts only if all three files exist and the saved fingerprint
                    // matches. A corrupt or unreadable .sinfo file comes back as null and forces a
                    // re-extraction.
                    if (kxqpplatformInfoFile.exists() && kxqpplatformFile.exists() && callBackDexFile.exists()) {
                        ArchiveSignature savedArchiveSignature = ArchiveSignature.readFromFile(kxqpplatformInfoFile.getAbsolutePath());

                        if (savedArchiveSignature != null) {
                            if (savedArchiveSignature.matches(archiveSignature)) {
                                kxqpPlatformPath = kxqpplatformFile.getAbsolutePath();
                                callBackDexPath = callBackDexFile.getAbsolutePath();
                            }
                        }
                    }

                    // Any cache miss marks this pass as a refresh, which also makes the helper and
                    // 32-bit copies be extracted again below.
                    if (kxqpPlatformPath == null) {
                        refresh = true;
                    }

                    if (kxqpPlatformPath == null) {
                        // Empties the folder, deleting only its direct children, and recreates it
                        // so that no stale files from an earlier archive remain.
                        File[] files = atagAppDir.listFiles();
                        if (files != null && files.length > 0) {
                            for (File f: files) {
                                f.delete();
                            }
                        }

                        atagAppDir.delete();
                        atagAppDir.mkdirs();

                        boolean helperEnabled = PlatformUtils.isHelperEnabled();
                        LibPathHelper.extractLibraries(jarFile, atagAppDir.getAbsolutePath(), helperEnabled);
                        PlatformUtils.extractZipEntry(jarFile, atagAppDir.getAbsolutePath(), "classes.dex", "classes.dex");

                        // Writes the new fingerprint so the next start can reuse this extraction
                        // without unpacking again.
                        ArchiveSignature.saveToFile(kxqpplatformInfoFile.getAbsolutePath(), archiveSignature);

                        if (kxqpplatformFile.exists()) {
                            kxqpPlatformPath = kxqpplatformFile.getAbsolutePath();

                            // On SDK level 8 and below, the extracted files are made readable
                            // explicitly so the library and dex can be opened from them.
                            if (AndroidVersion.sdkInt <= 8) {
                                LibPathHelper.makeReadable(kxqpPlatformPath);
                            }
                        }

                        if (callBackDexFile.exists()) {
                            callBackDexPath = callBackDexFile.getAbsolutePath();

                            if (AndroidVersion.sdkInt <= 8) {
                                LibPathHelper.makeReadable(callBackDexPath);
                            }
                        }
                    }

                    // The helpers run on both the cache-hit and the refresh path. On a cache hit
                    // they extract only files that are missing.
                    loadHelperLibrary(jarFile, atagAppDir, refresh);
                    loadKxqpLibrary(jarFile, atagAppDir, refresh);

                    // The lock is released only after every file for this archive has been
                    // written.
                    try {
                        if (fileLock != null) {
                            fileLock.release();
                        }
                        if (channel != null) {
                            channel.close();
                        }
                        if (randomAccessFile != null) {
                            randomAccessFile.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Keeps the archive tried last. The loop stops at the first archive that
                    // produced a library path; otherwise it goes on to the next URL.
                    savedJarFile = jarFile;
                    if (kxqpPlatformPath != null) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An archive that failed midway is still remembered. The null-path checks
                    // below decide whether startup fails.
                    savedJarFile = jarFile;
                }
            }
        }

        jarFile = savedJarFile;

        // Fails the class initialisation when no archive gave a library file.
        if (kxqpPlatformPath == null) {
            throw new RuntimeException("loadNativeLibrary: kxqpplatformPath == null");
        }

        if (callBackDexPath == null) {
            throw new RuntimeException("loadNativeLibrary: dexPath == null");
        }

        jarPath = jarFile;

        // Loads the library first so that nativeOnLoad and every other native method of this class
        // can resolve, then passes it the chosen archive and dex paths.
        System.load(kxqpPlatformPath);
        nativeOnLoad(jarFile, callBackDexPath);
    }

    /**
     * The framework callbacks are native, so they only work if the static initialiser above has
     * loaded the library.
     */
    @Override
    protected native void attachBaseContext(Context base);
    @Override
    public native void onCreate();

    public native Object call(int tag, Object[] arguments);
    public native Object callAssistant(Context context, int tag, Object[] arguments);

    public static native String c();
    public static native void a(String name, String pid);
    public static native void b();
    public static native int checkOp(int op);
    public static native void m1();
    public static native void m2();
    public static native boolean is64Bit();

    private static native byte[] a(byte[] bytes);

    public static native int[] getNIDS();

    public static native String getFWM();
    public static native Object getFIAAR(Object iwpm);
    public static native Object getFNIR(Object rawMessage);
    public static native Object getFCO(Object rawMessage);

    public static native String getFBI(String mac);
    public static native byte[] getFakedByteArraysByAndroidId(int id);
    public static native Object getFSTAF(Object rawMessage);

    public static native Object onGIF(Object connectivityService, Object wifiInfo, Object packageName);

    public static native void reportAppExit(String packageName, int pid);
    public static native void reportNewGameStarted();
    public static native void reportAppHaveDetected();
    public static native void reportNativeCrashInfo(int pid, int uid, String message, String abi);
    public static native void onANRDumped();
    public static native void onTraceFileDumpFinished(String traceFilePath);

    /**
     * Called exactly once by loadNativeLibrary, right after System.load.
     */
    public static native void nativeOnLoad(String jarFile, String dexPath);

    public static native Object handleJHMethod(Method[] methods, Object receiver, Object value, Object[] args);

    public static native boolean nativeDNPO();

    public static native String[] nativeGDFK();
    public static native String nativeGIOMP(String path);
    public static native void nativeACNMP(String filename);
    public static native void nativeAIOR(int app_work_state, String smali_path, String ca_cert_path, String so_path_x64, boolean ignore_x64_so);


    public static native boolean nativeJHYABAH(Method getCallingUid, Method binderInit, Method mountExternalMultiUser, Method mountExternalMultiUserNative);
    public static native boolean nativeJHYAInit(int sdk, Class<?> mountServiceClass);
    public static native long nativeJHANRM(long args);

    public static native String nativeDbgCaptureLog(int lines, String timeFmt, String logcatPath);
    public static native void nativeAMRHook(Method method, String binarySignPath, String caCertPath);
    public static native void nativeASK(String x64SoPath, String x86SoPath);
    public static native void nativeUnloadLibrary();
    public static native void nativeGETDFS(Method method, String sign);

    public static native int getCallingUid();
    public static native void nativeGETDFNH(String sign, Method binderProxy, String binderProxySign);

    public static native void nativeHoudiniSupportTest();
    public static native boolean nativeIMME();

    public static native void nativeDBTHL(String path, int code);
    public static native void nativeInit(String jarfile, String soPath_x64, int u4_code, int i4_code, int k4_code, String root, String bbs, String tag);
    public static native int nativeADB(String dlPath);
    public static native void nativeSignalAnrDetectiveInit(String binarySignPath, String logCallback);
    public static native void nativeSGSP(int process_type);
    public static native void nativeDbgServerStart(String address, String port, String log_var);
    public static native void nativeDbgClientInit(String address, String port, String log_var);
    public static native String nativeGetCpuABI();

    public static native void nativeNINH(String name,
                                  String desc,
                                  String signature,
                                  Method internal,
                                  String internal_name,
                                  String clsName);

    public static native void nativeSDTWI(String[] whitelist);
    public static native boolean nativeJHHJM(Method[] methods, Object thiz, String logPath, boolean update);
    public static native void nativeFIOR();
    public static native void nativeSIOR(int versionCode);
    public static native void nativeSATSV(int _vc);
    public static native boolean nativeJHI();

    public static native void nativeCNVM(Method caller, Object args, String cclass, Object[] methods);
    public static native void nativeMDRMH(String ab_static_field, String ab, String cls, Method internal, String internalBinary, String internalSign);
    public static native void nativeMMIORH(String ab, Method performClickNoIdA, String performClickNoIdS, String clsName);
    public static native void nativeMMPH(String ab, String marker1, Method methodInvoker1, String sign1, Method methodInvoker2, String sign2, Method methodInvoker3, String sign3, Method methodInvoker4, String sign4, Method methodInvoker5, String sign5, Method methodInvoker6, String sign6, Method methodInvoker7, String sign7);
    public static native void nativeLILH(String ab_static_field, String ab, String cls, Method internal, String internalBinary, String internalSign);
    public static native void nativeFGNH(String ab, String cls, String desc, Method internal, String internalBinary, String internalSign);
    public static native void nativeTSTNH(String ab, String cls, String desc, Method internal, String internalBinary, String internalSign);

    public static native void nativeUFPL();
    public static native void nativeSHH(boolean enable);
    public static native void nativeSFSP(String apk_path, String dex_path, boolean ignore_x64_so);
    public static native void nativeSSMH(String ab,
                                  String cls,
                                  String desc,
                                  Method internal,
                                  String internal_name,
                                  String internal_desc);

    public static native void nativeHoudiniUnloadLibrary();

    public static native void nativeNGSTHook(String ab, String cls, String type, Method internal, String signBinary, String signSignature);
    public static native void nativeTTLHW();
    public static native void nativeBINH(String name, String desc, String type, Method internal, String signBinary, String signSignature);
    public static native void nativeVMRTH(String ab, String cls, String desc, Method internal, String internal_binary, String internal_sign);

    public static native void nativeFGR(boolean disable);
    public static native void nativeRTIMs(String update_s,
                                   String merge_i_data_file,
                                   String merge_i_so_path64);

    public static native void nativeSNF(long signature, boolean disable_dl_open_relro);
    public static native void nativeEROT();
    public static native Object nativeJHIOJM(Method[] mEntry, Class<?>[] mEntryParams, Class<?> mReturnType, Object source_point, Object[] args);

    public static native void reportHanhuaUpdate(String api_indicate);
    public static native void nativeAURR(int app_work_state, String smali_path, String ca_cert_path, String so_path_x64);
    public static native void nativeADOI(int sdk, String[] merge_i_data_file, String[] merge_i_so_path64, String[] extra_data_folder);

    public static native void nativeFNLN(ClassLoader ldm, ClassLoader env_random_classloader, boolean new_core);

    public static native void nativeSFU(int force_gms_version, int run_gms_version);
    public static native int nativeNPX(String cls, int user);
    public static native void nativeLNLIH(String ab, int app_work_state, long signature);
    public static native void nativeSDMD(boolean disable);
    public static native void nativeSDO(Method system_property_get_internal, String return_data);

    public static native boolean nativeALBNM(String fileName, Object is);
    public static native void nativeFSC(String ab, String cls, String desc, Method internal, String internalBinary, String internalSignature);
}
