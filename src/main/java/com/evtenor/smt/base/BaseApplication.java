/*
 * Application base class that sets process-wide state at startup and keeps it in static fields for
 * the rest of the app. onCreate stores the application context first. It then installs a crash
 * handler, picks server endpoints from a saved preference, and sets up logging, fragment handling,
 * a thread pool and toast styling. initActionByType loads device action tables from asset JSON
 * into the three static maps, so Init must have run before it. Activities registered through
 * addActivity go into one list, which the crash handler, finishAllActivity and exit close
 * together.
 */
package com.evtenor.smt.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.ycbjie.ycthreadpoollib.PoolThread;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.evtenor.smt.R;
import com.evtenor.smt.callback.NotifyCallback;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.DeviceAction;
import com.evtenor.smt.model.Gateway;
import com.evtenor.smt.model.respone.LoginInfo;
import com.evtenor.smt.ui.view.MyClassicsFooter;
import com.evtenor.smt.ui.view.MyClassicsHeader;
import com.evtenor.smt.utils.ApplicationObserver;
import com.evtenor.smt.utils.FileUtils;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import common.base.api.ApiGlobalURL;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public abstract class BaseApplication extends MultiDexApplication {
    protected final static String TAG = "BaseApplication";
    /**
     * Set once by Init and read by getAppContext, getContext and initActionByType; it stays null
     * until onCreate calls Init.
     */
    protected static Context applicationContext = null;
    /**
     * Built in onCreate from the package name, so it is null before then.
     */
    public static Uri themeNotifyUri;
    /**
     * Each of these three maps is keyed by device type; initActionByType clears and refills the
     * one matching its type argument, creating it first if it is still null.
     */
    public static Map<String, List<DeviceAction>> sceneIfConditions;//场景执行条件(设备的状态改变)
    public static Map<String, List<DeviceAction>> autoIfConditions;//自动化执行条件(设备的状态改变)
    public static Map<String,List<DeviceAction>> sceneAndAutoThenActions;//场景和自动化所的联动执行条件
    /**
     * Cached by getLoginInfo; once it is non-null it is returned as is, so a newer stored login is
     * only read after this field is set back to null.
     */
    public static LoginInfo loginInfo = null;
    public static int userType = 1;
    public static boolean netWorkAvailable = false;

    public static Gateway selectGateway = null;
    public static long selectHouseId = -1;//当前选择的家(旧版页面), -1 未选择

    public static int exitTime = 80;
    public static boolean isAgree = false;
    /**
     * These counters start at 0 and nothing in this class changes them; they are plain static
     * fields with no locking, so any ordering between threads is up to callers.
     */
    public static int houseListVersion = 0;
    public static int devListVersion = 0;
    public static int roomListVersion = 0;
    public static int scenesListVersion = 0;
    public static int automationListVersion = 0;
    public static int devBindListVersion = 0;
    public static int securityModeVersion = 0;
    public static int memberListVersion = 0;
    public static int ktblCommandVersion = 0;//空调通版本号
    public static int ktblScenceListVer = 0;//空调宝场景列表
    public static int newACCommandVersion = 0;//新的空调组版本号
    public static int acVoiceCommandListVer = 0;//空调的语音指令的版本号
    public static int selfStudyVoiceListVersion = 0;//自学习语音
    public static int selfStudySpeakVer = 0;//空调的自学习语音
    public static int speakCommandVersion = 0;
    public static int speakVer = 0;
    public static long deviceListVersion = 0;//设备列表版本号(旧版页面)
    public static int vcListVersion = 0;//语音指令列表版本号(旧版页面)
    public static int devTypeListVer = 0;//设备类型列表版本号(旧版页面)
    /**
     * Activity registry filled only by addActivity; entries leave only through removeActivity or
     * removeLastActivity, because finishing an activity alone does not remove it.
     */
    private List<Activity> list = new LinkedList<>();
    private NotifyCallback notifyCallback;

    /**
     * Built in onCreate by initThreadPool and shut down in onTerminate; it is null until onCreate
     * reaches that step.
     */
    private PoolThread executor;

    /**
     * Replaces the default handler for uncaught exceptions on every thread. The handler finishes
     * the registered activities, tries to start a launcher activity named by explicit package and
     * class in a new task, then kills the process. A failure to start that activity is only
     * printed, so the process still dies.
     */
    private void catchException() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                Log.e(TAG,"发生了异常");
                finishAllActivity();
                Intent intent = new Intent();
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClassName("com.evtenor.open_door", "com.evtenor.open_door.activity.LauncherActivity");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
    }

    /**
     * Chooses server endpoints from the saved ServerNetwork preference, which defaults to 0 when
     * nothing is stored. Values 0, 1 and 2 each overwrite the same set of static ApiGlobalURL
     * fields; any other value leaves them untouched. It runs inside onCreate, so code that reads
     * these fields must not run earlier.
     */
    private void initIPSetting(){
        Log.e(TAG,"------------initIPSetting() called");
        int ip = SPUtils.getInstance().getParam("ServerNetwork",0);
        switch (ip){
            case 0://外网正式服务器
                ApiGlobalURL.SIP_HOST = "203.0.113.10";
                ApiGlobalURL.BASE_HOST = "http://cloud.smarthome.example:8089/smarthomeservice/api/";
                ApiGlobalURL.BASE_HOST2 = "http://cloud.smarthome.example:8089/smarthomeauth/";
                ApiGlobalURL.BASE_URL_RELEASE = "http://203.0.113.20:8080";
                ApiGlobalURL.SUPPORT_URL = "http://203.0.113.20:8089";
                ApiGlobalURL.MQTT_HOST = "tcp://mqtt.smarthome.example:1883";
                ApiGlobalURL.MQTT_USERNAME = "YOUR_MQTT_USERNAME";
                ApiGlobalURL.MQTT_PASSWORD = "YOUR_MQTT_PASSWORD";
                break;
            case 1:////本地服务器
                ApiGlobalURL.SIP_HOST = "203.0.113.10";
                ApiGlobalURL.BASE_HOST = "http://203.0.113.30:8089/smarthomeservice/api/";
                ApiGlobalURL.BASE_HOST2 = "http://203.0.113.30:8089/smarthomeauth/";
                ApiGlobalURL.BASE_URL_RELEASE = " http://203.0.113.30:8080";
                ApiGlobalURL.SUPPORT_URL = "http://203.0.113.40:8089";
                ApiGlobalURL.MQTT_HOST = "tcp://203.0.113.30:1883";
                ApiGlobalURL.MQTT_USERNAME = "YOUR_LOCAL_MQTT_USERNAME";
                ApiGlobalURL.MQTT_PASSWORD = "YOUR_LOCAL_MQTT_PASSWORD";
                break;
            case 2://本地兼容性服务器
                ApiGlobalURL.SIP_HOST = "203.0.113.10";
                ApiGlobalURL.BASE_HOST = "http://203.0.113.31:8089/smarthomeservice/api/";
                ApiGlobalURL.BASE_HOST2 = "http://203.0.113.31:8089/smarthomeauth/";
                ApiGlobalURL.BASE_URL_RELEASE = " http://203.0.113.31:8080";
                ApiGlobalURL.SUPPORT_URL = "http://203.0.113.40:8089";
                ApiGlobalURL.MQTT_HOST = "tcp://203.0.113.31:1883";
                ApiGlobalURL.MQTT_USERNAME = "YOUR_LOCAL_MQTT_USERNAME";
                ApiGlobalURL.MQTT_PASSWORD = "YOUR_LOCAL_MQTT_PASSWORD";
                break;
        }
    }


    /**
     * 建议在application中设置
     */
    private void initThreadPool(){
        // Fixed pool of five threads at maximum priority; its events go to LogCallback, whose
        // hooks do nothing.
        executor = PoolThread.ThreadBuilder.createFixed(5)
                .setPriority(Thread.MAX_PRIORITY)
                .setCallback(new LogCallback())
                .build();
    }

    public PoolThread getExecutor() {
        return executor;
    }

    /**
     * Reads the debuggable flag from the installed application info, and any exception yields
     * false. The log adapter in onCreate calls this on every log, so Logger output appears only in
     * debuggable builds.
     */
    public boolean isApkDebugable() {
        try {
            ApplicationInfo info= getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    static {
        // Runs when the class loads, before any SmartRefreshLayout exists, so every layout without
        // its own header or footer gets these. Each header creation sets the layout's primary
        // colors and blanks the shared static ClassicsHeader state texts, which affects every
        // ClassicsHeader in the process.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NotNull
            public RefreshHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.white, android.R.color.black);//全局设置主题颜色
                ClassicsHeader.REFRESH_HEADER_REFRESHING = "";
                ClassicsHeader.REFRESH_HEADER_LOADING = "";
                ClassicsHeader.REFRESH_HEADER_RELEASE = "";
                ClassicsHeader.REFRESH_HEADER_FINISH = "";
                ClassicsHeader.REFRESH_HEADER_FAILED = "";
                return new MyClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            @NotNull
            public RefreshFooter createRefreshFooter(@NotNull Context context, @NotNull RefreshLayout layout) {
                return new MyClassicsFooter(context);
            }
        });
    }

    public NotifyCallback getNotifyCallback() {
        return notifyCallback;
    }

    public void setNotifyCallback(NotifyCallback notify) {
        this.notifyCallback = notify;
    }

    /**
     * Order matters here: Init must store the context before anything reads applicationContext,
     * and initIPSetting must set the endpoints before any later network use.
     */
    @Override
    public void onCreate() {
        Log.e(TAG,"onCreate() called");
        super.onCreate();
        Init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        catchException();
        initIPSetting();
        Logger.addLogAdapter(new AndroidLogAdapter(){
            // Evaluated for each log call, so Logger prints only while the app is debuggable.
            @Override public boolean isLoggable(int priority, String tag) {
                return isApkDebugable();
            }
        });
        String packagename = getPackageName();
        themeNotifyUri = Uri.parse("content://" + packagename + ".ThemeChangeProvider");
        // 小开销, 可在子工程使用 栈视图
        Fragmentation.builder()
                // 设置 栈视图 模式为 NONE(不显示栈视图)
                .stackViewMode(Fragmentation.NONE)
                .debug(false) // 实际场景建议.debug(BuildConfig.DEBUG)
                /**
                 * 可以获取到{@link me.yokeyword.fragmentation.exception.AfterSaveStateTransactionWarning}
                 * 在遇到After onSaveInstanceState时，不会抛出异常，会回调到下面的ExceptionHandler
                 */
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        // Problems reported here are only logged and never rethrown.
                        Log.e(TAG,"----application-------"+e.getMessage()+"]");
                    }
                })
                .install();

        //初始化线程池
        initThreadPool();

        //初始化轻量级的Toast
        ToastUtils.init(this);

        // Styles the default maker of the second toast library separately from the one initialised
        // above; 0xFFFFFFFF gives opaque white text, and the toast is centred on screen.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker()
                .setBgResource(R.drawable.toast_bg)//设置toast背景资源id
                .setTextColor(0xFFFFFFFF)//设置toast字体颜色
                .setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL,0,0);
    }

    /**
     * 初始化动作列表
     *  根据type加载不同的数据
     * @param type 0场景判断条件
     *             1自动化判断条件
     *             2场景和自动化执行项
     */
    public static void initActionByType(final int type){
        // The emitter body reads the asset file chosen by type and builds a fresh map, and onNext
        // then replaces the contents of the matching static map. Each top-level JSON key is a
        // device type whose value is an array parsed into DeviceAction objects, and every action
        // gets that key as its devType. For example, a key light holding two objects gives a light
        // entry with two actions, each with devType light.
        SchedulersHelper.io2Main(new ObservableOnSubscribe<Map<String, List<DeviceAction>>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Map<String, List<DeviceAction>>> emitter) {
                // This local map shadows the static field of the same name and collects the
                // results for all three types. A type other than 0, 1 or 2 reaches onNext with the
                // map still empty.
                Map<String, List<DeviceAction>> sceneIfConditions = new HashMap<>();
                try {
                    if (type == 0) {
                        //加载场景的判断条件(设备的状态改变后执行)
                        String jsonString = FileUtils.readAssetsJsonFile(applicationContext, "ScenesIfCondition.json");
                        JSONObject jsonObject = new JSONObject(jsonString);
                        Iterator<String> iterator =  jsonObject.keys();//获取json串中所有的数据的key

                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key == null) continue;
                            String actionsJson = jsonObject.getString(key);

                            Type listType = new TypeToken<List<DeviceAction>>(){}.getType();
                            List<DeviceAction> actions = GsonUtils.fromJson(actionsJson, listType);
                            //设置设备类型
                            for (DeviceAction action : actions) {
                                action.setDevType(key);
                            }
                            sceneIfConditions.put(key, actions);
                        }
                    }else if (type == 1){
                        //加载自动化的判断条件(设备的状态改变后执行)
                        String jsonString = FileUtils.readAssetsJsonFile(applicationContext, "AutoIfCondition.json");
                        JSONObject jsonObject = new JSONObject(jsonString);
                        Iterator<String> iterator =  jsonObject.keys();//获取json串中所有的数据的key
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key == null) continue;
                            String actionsJson = jsonObject.getString(key);
                            Type listType = new TypeToken<List<DeviceAction>>(){}.getType();
                            List<DeviceAction> actions = GsonUtils.fromJson(actionsJson, listType);
                            //设置设备类型
                            for (DeviceAction action : actions) {
                                action.setDevType(key);
                            }
                            sceneIfConditions.put(key, actions);
                        }
                    }else if (type == 2){
                        //加载场景和自动的联动执行项(设置设备状态，可能应该是设备固有的状态属性,设备可以执行的动作可以在json中读取)
                        String jsonString = FileUtils.readAssetsJsonFile(applicationContext, "ScenesAndAutoThenAction.json");
                        JSONObject jsonObject = new JSONObject(jsonString);
                        Iterator<String> iterator =  jsonObject.keys();//获取json串中所有的数据的key
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key == null) continue;
                            String actionsJson = jsonObject.getString(key);
                            Type listType = new TypeToken<List<DeviceAction>>(){}.getType();
                            List<DeviceAction> actions = GsonUtils.fromJson(actionsJson, listType);
                            //设置设备类型
                            for (DeviceAction action : actions) {
                                action.setDevType(key);
                            }
                            sceneIfConditions.put(key, actions);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(sceneIfConditions);
            }
        }).subscribe(new SubscribeListener<Map<String, List<DeviceAction>>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull Map<String, List<DeviceAction>> deviceActions) {
                // Clearing before putAll means an empty result also empties the static map instead
                // of keeping old entries.
                if (type == 0){//场景的判断条件
                    if (sceneIfConditions == null) sceneIfConditions = new HashMap<>();
                    sceneIfConditions.clear();
                    if (deviceActions != null && deviceActions.size() > 0) {
                        sceneIfConditions.putAll(deviceActions);
                    }
                }else if (type == 1){//自动化的判断条件
                    if (autoIfConditions == null) autoIfConditions = new HashMap<>();
                    autoIfConditions.clear();
                    if (deviceActions != null && deviceActions.size() > 0) {
                        autoIfConditions.putAll(deviceActions);
                    }
                }else if (type == 2){
                    if (sceneAndAutoThenActions == null) sceneAndAutoThenActions = new HashMap<>();
                    sceneAndAutoThenActions.clear();
                    if (deviceActions != null && deviceActions.size() > 0) {
                        sceneAndAutoThenActions.putAll(deviceActions);
                    }
                }
            }
        });
    }

    /**
     * Returns null until Init has run; both locks use the same monitor, which Java lets a thread
     * enter again.
     */
    public static Context getAppContext() {
        Context context = null;
        synchronized (BaseApplication.class) {
            synchronized (BaseApplication.class) {
                context = applicationContext;
            }
        }
        return context;
    }

    /**
     * Only the first call stores anything. It keeps the application context of the given context,
     * not the context itself, so passing an Activity does not hold on to that Activity.
     */
    public static void Init(Context context) {
        synchronized (BaseApplication.class) {
            synchronized (BaseApplication.class) {
                if (applicationContext == null) {
                    applicationContext = context.getApplicationContext();
                }
            }
        }

    }

    /**
     * Same field as getAppContext, read without taking the lock.
     */
    public static Context getContext() {
        return applicationContext;
    }

    /**
     * Parses the login JSON saved through SPUtils on first use. If parsing throws or yields null,
     * the field stays null and the next call tries again.
     */
    public static LoginInfo getLoginInfo(){
        if (loginInfo == null){
            try {
                loginInfo = GsonUtils.fromJson(SPUtils.getInstance().getLoginInfo(),LoginInfo.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return loginInfo;
    }

    /**
     * Prints the stack trace into an in-memory buffer and turns the bytes into a string using the
     * platform default charset.
     */
    private String getErrorInformation(Throwable error) {
        String result = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintWriter writter = new PrintWriter(baos);
        error.printStackTrace(writter);
        writter.flush();
        result = new String(baos.toByteArray());
        writter.close();
        return result;
    }

    /**
     * Waits three seconds, then calls exit with a flag other than ZCEXIT, so exit takes the
     * killProcess path.
     */
    private void doCrashReport(Thread thread, Throwable ex) {

        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            Log.e(TAG, e.getMessage());
        }

        exit("YCEXIT");
    }

    // 得到当前仍然存在的Activity
    public List<Activity> getCurrentAliveAtys() {
        // Returns the registry list itself, so changes made by the caller change the registry.
        return list;
    }

    // 添加activity
    public void addActivity(Activity activity) {
        list.add(activity);
    }

    // 销毁activity
    public void removeActivity(Activity activity) {
        // Removes the activity from the registry before finishing it; a null argument is ignored.
        if (null != activity) {
            list.remove(activity);
            activity.finish();
        }
    }

    // 销毁最后n个activity
    public void removeLastActivity(int n) {
        // Acts only when the list holds more than n entries, so at least one entry always stays.
        // With three activities, n = 2 finishes the top two, while n = 3 or any n below 1 does
        // nothing.
        if (this.list.size() > n) {
            for (int i = n; i > 0; i--) {
                Activity activity = list.get(list.size() - 1);
                this.list.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every registered activity without removing it from the list; an exception in the
     * loop is printed and skips the remaining activities.
     */
    public void finishAllActivity() {
        try {
            for (Activity activity : list) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 关闭全部activity后根据标志决定退出方式
    public void exit(String which) {
        // 关闭全部
        try {
            // Finishes all registered activities and ignores any error. In finally, the flag
            // decides how the process ends: ZCEXIT calls System.exit only, and any other value
            // first kills the process by its pid and then calls System.exit.
            Log.e(TAG, "关闭所有的activity");
            for (Activity activity : list) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
        } finally {
            Log.e(TAG, "finally");
            if (which.equals("ZCEXIT")) {// 正常退出
                Log.e(TAG, "退出");
                System.exit(0);
            } else {
                Log.e(TAG, "killProcess");
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.e(TAG, "attachBaseContext");
        // Installs the secondary dex files into the base context before the app's own classes are
        // loaded from them.
        MultiDex.install(base);
    }

    public void showShortToast(String text) {
        com.hjq.toast.ToastUtils.show(text);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The null check covers a process that ended before onCreate built the pool.
        if (executor != null) {
            executor.stop();
            executor.close();
        }
    }
}
