package com.galtenor.kxqp.platform.host;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.ComponentInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.galtenor.kxqp.platform.common.HostInfo;
import com.galtenor.kxqp.platform.ipc.ProcessRecord;
import com.galtenor.kxqp.platform.parcel.ActivityRecordKey;
import com.galtenor.kxqp.platform.parcel.AppInfoHolder;
import com.galtenor.kxqp.platform.parcel.ComponentData;
import com.galtenor.kxqp.platform.parcel.FeatureSet;
import com.galtenor.kxqp.platform.parcel.IntentSenderCallback;
import com.galtenor.kxqp.platform.parcel.PluginConfig;
import com.galtenor.kxqp.platform.parcel.PluginInfo;
import com.galtenor.kxqp.platform.parcel.PluginResult;
import com.galtenor.kxqp.platform.parcel.Token;
import com.galtenor.kxqp.platform.proxy.AccountManagerProxy;
import com.galtenor.kxqp.platform.proxy.ActivityManagerProxy;
import com.galtenor.kxqp.platform.proxy.MonitorProxy;
import com.galtenor.kxqp.platform.proxy.PackageManagerProxy;
import com.galtenor.kxqp.platform.proxy.PlatformEnv;
import com.galtenor.kxqp.platform.proxy.ServiceProxyManager;
import com.galtenor.kxqp.platform.proxy.TaskProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 平台管理器。
 */
public class PluginManager {
    private static final String TAG = PluginManager.class.getSimpleName();

    /** 唯一实例。 */
    private static PluginManager instance = null;
    /** 初始化锁。 */
    private final Object initLock = new Object();
    /** 状态锁。 */
    private final Object stateLock = new Object();
    /** 上下文对象。 */
    private final Context appContext;
    /**
     * Built last in the constructor, after initEnvironment returns. Any code reached from
     * initEnvironment sees it as null.
     */
    private final ServiceConnector connector;
    /** 环境变量。 */
    private final ProcessRecord envConfig;
    private final IntentSenderCallback processInfo;

    /** 是否初始化完成。 */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /** 是否加载完成。 */
    private boolean loaded = false;

    /** 插件信息。 */
    private PluginInfo pluginInfo = null;

    /** Activity 管理器。 */
    private ActivityManagerProxy serviceHolder = null;
    private PackageManagerProxy providerHolder = null;
    /** Service 管理器。 */
    private ServiceProxyManager binderHolder = null;
    private AccountManagerProxy connectionState = null;
    private MonitorProxy monitorState = null;
    private TaskProxy taskState = null;

    /** 连接列表。 */
    private final List connections = Collections.synchronizedList(new ArrayList(1));

    /**
     * Created with this during field initialization, which runs before the constructor body. At
     * that point appContext, envConfig and connector are still unset.
     */
    private final IBinder.DeathRecipient deathRecipient = new BinderDeathRecipient(this);

    /**
     * Bound to the main looper, so posted work always runs on the UI thread, whichever thread
     * created the manager.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 私有构造函数。 */
    private PluginManager(Context context) {
        // Stored exactly as passed; this class does not convert it to an application context.
        this.appContext = context;
        // getProcessRecord is called twice, here and for processInfo. The two records match only
        // if it returns the same object each time.
        envConfig = PlatformEnv.getProcessRecord();
        processInfo = new IntentSenderCallback(Process.myPid(), PlatformEnv.getProcessRecord());
        // The singleton field is not yet assigned while the constructor runs, so this static setup
        // cannot reach this object through instance.
        initEnvironment(context);

        String hostPackage = HostInfo.getHostPackageName(appContext);
        // The authority is the host package plus a fixed suffix. For example, host a.b gives
        // a.b:com.galtenor.kxqp.platform.PluginManagerProvider.
        String authority = hostPackage + ":com.galtenor.kxqp.platform.PluginManagerProvider";
        // The service class name is fixed and is looked up inside the host package, not the
        // caller's own package.
        ComponentName componentName = new ComponentName(hostPackage, "com.galtenor.kxqp.platform.PluginManagerService");
        connector = new ServiceConnector(appContext, authority, componentName);
    }

    /**
     * 初始化环境。
     *
     * @param context 上下文对象。
     */
    private native static void initEnvironment(Context context);

    /** 返回唯一实例。 */
    public static final native PluginManager getInstance();

    /**
     * @param context 上下文对象。
     * @return 唯一实例。
     */
    public static final native PluginManager getInstance(Context context);

    private native static int readVersion();

    /**
     * 创建插件信息。
     *
     * @param versionCode   版本号。
     * @param componentInfo 组件信息。
     * @return
     */
    private native PluginInfo createPluginInfo(int versionCode, ComponentInfo componentInfo);

    /** 检查插件。 */
    public native final boolean checkPlugin(PluginInfo p);

    /**
     * 初始化插件。
     *
     * @param context       上下文对象。
     * @param force
     * @param addToBindInfo
     */
    private native void initPlugin(Context context, boolean force, boolean addToBindInfo);

    public native final void addComponent(ComponentInfo componentInfo);

    /**
     * 启动插件。
     *
     * @param context 上下文对象。
     */
    public native static void startPlugin(Context context);

    private native static void applyPluginInfo(PluginInfo info);

    /** 添加一个连接。 */
    public native final void addConnection(ServiceConnection serviceConnection);

    /** 删除一个连接。 */
    public native final void removeConnection(ServiceConnection serviceConnection);

    public native static void reset();

    /** 初始化服务。 */
    private native void initServices();

    public native final void connect();

    public native final void disconnect();

    public native static void setToken(Token token);

    public native static void setHostPackage(String pkgName);

    public native static void setFeatureSet(FeatureSet p);

    //////////////////////////////// 数据信息及判断 ////////////////////////////////

    public native static boolean isSupported(int reserved);


    /** 返回环境变量。 */
    public native static ProcessRecord getProcessRecord();

    public native static PluginInfo getPluginInfo();


    public native static String getPluginPackage();

    public native static String getProcessName();

    public native static Token getToken();

    public native static String getHostPackage();


    public native static PluginConfig getPluginConfig();

    public native static IntentSenderCallback getProcessInfo();

    public native final Context getContext();

    public native static int getVersionCode();


    public native static int getPid();

    public native static int getUid();


    public native static AppInfoHolder getAppInfoHolder();


    public native static boolean isReady();


    public native static PluginResult getResult();

    public native static int getState();

    public native static ActivityRecordKey getActivityRecordKey();


    public native static ComponentData getComponentInfo();


    public native static FeatureSet getFeatureSet();


    public native static boolean isConnected();

    public native final boolean isAlive();

    /** 启动组件。 */
    public native final boolean startComponent(boolean doInit, int type, ComponentInfo component);

    public native static void setActivityRecordKey(ActivityRecordKey key);

    public native final boolean isStarted();

}
