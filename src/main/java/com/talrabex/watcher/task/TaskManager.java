/*
 * Filters incoming tracked events through an optional provider predicate, classifies each as now,
 * common or lazy priority, and passes its JSON to a TaskHandler on a dedicated HandlerThread. The
 * handler calls back into saveEvent, dispatchMessage, postBatch and onTaskFinished. saveEvent,
 * onTaskFinished and dispatchMessage, when no task claims the message, end in scheduleNext, which
 * flushes the handler. scheduleAutoTask picks at most one task to upload, preferring realtime over
 * common over lazy, and schedules a check keyed by that task's hashCode, which dispatchMessage
 * later matches. Shared state is the singleton's lazily built tasks, the network flag and the
 * upload-process flag fixed at construction.
 */
package com.talrabex.watcher.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.calleto.android.DebugLog;

import java.util.List;

import org.json.JSONObject;

import unnamed.AndroidUtils;
import unnamed.Classifier;
import unnamed.DefaultClassifier;
import unnamed.Emergency;
import unnamed.EventStore;
import unnamed.Predicate;
import unnamed.StatController;
import unnamed.StatEvent;
import unnamed.TrackedEvent;

public class TaskManager {
    private static TaskManager instance;
    private Context context;
    private CommonTask commonTask;
    private RealtimeTask realtimeTask;
    private LazyTask lazyTask;
    private TaskHandler handler;
    private EventStore store;
    private Emergency emergency;
    /**
     * Set once by checkProcess in the constructor and passed to EventStore.create, so it decides
     * for the whole process lifetime whether this process is the one that uploads.
     */
    private boolean uploadProcess = false;
    private Classifier classifier;
    private Predicate rules;
    private BroadcastReceiver receiver = new NetworkReceiver(this);
    /**
     * Starts false, so scheduleAutoTask does nothing until setNetworkAvailable stores true.
     */
    private boolean networkAvailable;
    private long lastSuccessTime = 0;

    private TaskManager(Context context) {
        // The application context is kept because the singleton outlives any single caller; it
        // must be assigned before checkProcess and registerReceiver, which both read this.context.
        this.context = context.getApplicationContext();
        // 检测数据上传的进程
        checkProcess();
        //监听网络变化
        IntentFilter intent = new IntentFilter();
        intent.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.context.registerReceiver(receiver, intent);
    }

    static LazyTask lazyTaskOf(TaskManager manager) {
        return manager.lazyTask;
    }

    static RealtimeTask realtimeTaskOf(TaskManager manager) {
        return manager.realtimeTask;
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
    static boolean setNetworkAvailable(TaskManager manager, boolean available) {
        manager.networkAvailable = available;
        return available;
    }

    static CommonTask commonTaskOf(TaskManager manager) {
        return manager.commonTask;
    }

    /**
     * Returns null until getInstance(Context) has run at least once.
     */
    public static TaskManager getInstance() {
        return instance;
    }

    /**
     * The context only matters on the first successful call; later calls return the existing
     * instance and ignore their argument.
     */
    public static TaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager(context);
                }
            }
        }
        return instance;
    }

    private CommonTask getCommonTask() {
        if (commonTask == null) {
            commonTask = new CommonTask(context, this);
        }
        return commonTask;
    }

    private RealtimeTask getRealtimeTask() {
        if (realtimeTask == null) {
            realtimeTask = new RealtimeTask(context, this);
        }
        return realtimeTask;
    }

    /**
     * The provider is asked again only while the field is null, and DefaultClassifier is the
     * fallback, so this never returns null.
     */
    private Classifier getClassifier() {
        if (classifier == null) {
            classifier = StatController.getInstance().getProvider().getClassifier();
        }
        if (classifier == null) {
            classifier = new DefaultClassifier();
        }
        return classifier;
    }

    /**
     * Unlike the classifier there is no fallback, so a null predicate is re-queried on every call
     * and accepts then lets every event through.
     */
    private Predicate getRules() {
        if (rules == null) {
            rules = StatController.getInstance().getProvider().getPredicate();
        }
        return rules;
    }

    /**
     * May return null; every caller checks before using it.
     */
    private Emergency getEmergency() {
        if (emergency == null) {
            emergency = StatController.getInstance().getProvider().getEmergencyRule();
        }
        return emergency;
    }

    /**
     * An empty name means only the main process uploads. For package "a.b" and name ":up", only
     * the process named "a.b:up" uploads. A name without a leading colon throws, which aborts
     * construction and therefore getInstance(Context).
     */
    private void checkProcess() {
        String processName = StatController.getInstance().getProvider().getSubsConfig().getProcessName();
        boolean isMain = AndroidUtils.isMainProcess(context);
        if (TextUtils.isEmpty(processName)) {
            // 若上传进程名未定义，则在主进程上传到数据库
            uploadProcess = isMain;
        } else if (processName.startsWith(":")) {
            String uploadProcessName = context.getPackageName() + processName;
            // 若上传进程名已定义，则在包含:的对应进程上传到数据库
            if (AndroidUtils.isCurrentProcess(context, uploadProcessName)) {
                uploadProcess = true;
            }
        } else {
            throw new UnsupportedOperationException("json配置文件中up_db_data_process进程名" + processName + "要以:开头");
        }
    }

    private TaskHandler createHandler() {
        HandlerThread thread = new HandlerThread("com.talrabex.watcher.worker", 1);
        // The thread must be started before getLooper, which waits for the looper to be prepared.
        thread.start();
        return new TaskHandler(this, thread.getLooper());
    }

    public EventStore getStore() {
        if (this.store == null) {
            this.store = EventStore.create(context, uploadProcess);
        }
        return this.store;
    }

    /**
     * Events rejected by accepts are dropped without notice; only the JSON form reaches the
     * handler.
     */
    public void dispatchNow(TrackedEvent event) {
        if (accepts(event)) {
            getHandler().sendNow(event.getJson());
        }
    }

    public void dispatchLazy(TrackedEvent event) {
        if (accepts(event)) {
            getHandler().sendLazy(event.getJson());
        }
    }

    public void dispatchCommon(TrackedEvent event) {
        if (accepts(event)) {
            getHandler().sendCommon(event.getJson());
        }
    }

    void stopEmergency() {
        if (getEmergency() != null) {
            getEmergency().stop();
        }
    }

    void addEmergencyTime() {
        DebugLog.log(StatController.TAG, "[管理器:应急时间增加]");
        if (getEmergency() != null) {
            getEmergency().addTime();
        }
    }

    /**
     * The id is the hashCode that scheduleAutoTask passed to scheduleCheck. A matching task whose
     * try call returns true ends here without rescheduling. A failed attempt, or an id matching no
     * task, falls through to scheduleNext. Each getter creates its task if it does not exist yet.
     */
    void dispatchMessage(int id) {
        DebugLog.log(StatController.TAG, "[管理器:onNext]");
        if (getRealtimeTask().hashCode() == id) {
            if (getRealtimeTask().trySend()) {
                return;
            }
        }
        if (getLazyTask().hashCode() == id) {
            if (getLazyTask().tryUpload()) {
                return;
            }
        }
        if (getCommonTask().hashCode() == id) {
            if (getCommonTask().trySend()) {
                return;
            }
        }
        scheduleNext();
    }

    public void submit(TrackedEvent event) {
        if (event == null) {
            return;
        }
        // A classification that is none of the three values, including null, is treated as common.
        Priority2 priority = getClassifier().classify(event);
        if (priority == Priority2.now) {
            dispatchNow(event);
        } else if (priority == Priority2.common) {
            dispatchCommon(event);
        } else if (priority == Priority2.lazy) {
            dispatchLazy(event);
        } else {
            dispatchCommon(event);
        }
    }

    /**
     * Anything not now or lazy, including null priority, is stored in the common task; a null
     * object is ignored without rescheduling.
     */
    void saveEvent(Priority2 priority, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        if (priority == Priority2.now) {
            getRealtimeTask().saveData(jsonObject);
        } else if (priority == Priority2.lazy) {
            getLazyTask().saveData(jsonObject);
        } else {
            getCommonTask().saveData(jsonObject);
        }
        scheduleNext();
    }

    void postBatch(List<StatEvent> events) {
        getHandler().sendBatch(events);
    }

    /**
     * Success and failure both trigger scheduleNext; only success updates lastSuccessTime.
     */
    void onTaskFinished(boolean isSuccess) {
        DebugLog.log(StatController.TAG, "[管理器:网络任务完成]");
        if (isSuccess) {
            lastSuccessTime = System.currentTimeMillis();
        }
        scheduleNext();
    }

    public void scheduleNext() {
        DebugLog.log(StatController.TAG, "");
        getHandler().flush();
    }


    void dispatchBatch(List<StatEvent> events) {
        getHandler().sendStored(events);
    }

    /**
     * A negative computeDelay means that task has nothing to send. For example, realtime -1 and
     * common 5000 make common the winner. Lazy and realtime are then cancelled, common is marked
     * running, and a check is scheduled after 5000 ms plus any emergency delay.
     */
    void scheduleAutoTask() {
        DebugLog.log(StatController.TAG, "");
        if (!networkAvailable) {
            DebugLog.log(StatController.TAG, "auto：[管理器:网络错误，取消]");
            return;
        }
        BaseTask winnerTask = null;
        long delay = 0;

        BaseTask realtime = getRealtimeTask();

        // 任务按顺序创建：前一个任务繁忙时不创建后面的任务
        if (realtime.isInFlight() || getCommonTask().isInFlight() || getLazyTask().isInFlight()) {
            DebugLog.log(StatController.TAG, "auto：[管理器:任务繁忙，忽略]");
            return;
        }

        CommonTask common = getCommonTask();
        LazyTask lazy = getLazyTask();

        // A realtime task that is already running stops the call before common or lazy are
        // considered.
        if (realtime.isRunning()) {
            DebugLog.log(StatController.TAG, "auto：[管理器:实时任务准备中，忽略]");
            return;
        }
        delay = realtime.computeDelay();
        if (delay >= 0) {
            winnerTask = realtime;
            DebugLog.log(StatController.TAG, "auto：[管理器:实时事件可发送]");
            common.cancel();
            lazy.cancel();

            // Marking the winner running makes later calls return early instead of scheduling it
            // twice.
            realtime.running = true;
        } else {
            delay = common.computeDelay();
            if (delay >= 0) {
                winnerTask = common;
                DebugLog.log(StatController.TAG, "auto：[管理器:普通事件可发送]");
                // The running check comes after common wins, so a running common task blocks lazy
                // from being chosen in this call.
                if (common.isRunning()) {
                    DebugLog.log(StatController.TAG, "auto：[管理器:普通任务准备中，忽略]");
                    return;
                }

                lazy.cancel();
                realtime.cancel();

                common.running = true;
            } else {
                delay = lazy.computeDelay();
                if (delay >= 0) {
                    winnerTask = lazy;
                    DebugLog.log(StatController.TAG, "auto：[管理器:惰性事件可发送]");
                    if (lazy.isRunning()) {
                        DebugLog.log(StatController.TAG, "auto：[管理器:惰性任务准备中，忽略]");
                        return;
                    }

                    common.cancel();
                    realtime.cancel();

                    lazy.running = true;
                }
            }
        }

        // Reached only when every task's delay was negative, so winnerTask is non-null past this
        // point.
        if (delay < 0) {
            DebugLog.log(StatController.TAG, "auto：[管理器:全部无数据，忽略]");
            return;
        }

        // 增加急速上传判断
        if (getEmergency() != null) {
            // The emergency rule's delay is added on top of the winner's own delay.
            delay += getEmergency().getDelay();
        }

        // 发送定时器
        getHandler().scheduleCheck(winnerTask.hashCode(), delay);
    }

    void cancelEmergency() {
        if (getEmergency() != null) {
            getEmergency().cancel();
        }
    }

    /**
     * Synchronized so threads racing on first use create only one HandlerThread.
     */
    public synchronized TaskHandler getHandler() {
        if (this.handler == null) {
            this.handler = createHandler();
        }
        return this.handler;
    }

    private boolean accepts(TrackedEvent event) {
        if (event == null) {
            return false;
        }
        // Loads the predicate on demand; the second null check covers a provider that has none.
        if (rules == null) {
            getRules();
        }
        if (rules == null) {
            return true;
        }
        return rules.test(event);
    }

    private LazyTask getLazyTask() {
        if (lazyTask == null) {
            lazyTask = new LazyTask(context, this);
        }
        return lazyTask;
    }

}
