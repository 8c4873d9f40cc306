/*
 * Gates Google Fit access for the app by keeping one shared signed-in account and a lazily created
 * preference helper. hasGoogleFitPermission refreshes that account on every call and returns true
 * only when the app's own stored flag is set and Google reports that every scope from
 * getFitnessOptions is granted. Most read and insert entry points run that check first and return
 * quietly when it fails, then hand a task and the caller's callback to BackgroundExecutor.
 * requestGoogleFitPermission either starts Google's consent screen or, when no account is cached
 * yet, looks one up, starts a silent sign-in and returns false. buildSessionInsertRequest turns a
 * name, a time range and a calorie total into a session request with two data sets.
 */
package com.galdedor.utils

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessActivities
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.calleto.android.DebugLog
import unnamed.BackgroundExecutor
import unnamed.TwoArgCallback
import java.util.concurrent.TimeUnit

/**
 * 谷歌fit管理类
 */
object GoogleFitUtils {

    /**
     * Shared by every method. hasGoogleFitPermission overwrites it on each check, so right after
     * that check returns true it holds the account the check used.
     */
    internal var account: GoogleSignInAccount? = null
    /**
     * Created from whichever Context first reaches hasGoogleFitPermission or
     * setGoogleFitPermission, then reused for every later call.
     */
    private var prefs: PreferenceHelper? = null

    fun getAccount(): GoogleSignInAccount? = account

    /**
     * 创建会话插入请求
     * @param context Context
     * @param name String
     * @param startTime Long
     * @param endTime Long
     * @param calories Float
     * @return SessionInsertRequest?
     */
    fun createSessionRequest(context: Context, name: String, startTime: Long, endTime: Long, calories: Float): SessionInsertRequest? {
        // Returns null when the permission check fails or either data point cannot be added.
        return buildSessionInsertRequest(context, name, startTime, endTime, calories)
    }

    /**
     * 是否已授予谷歌fit权限
     */
    @JvmStatic
    fun hasGoogleFitPermission(context: Context): Boolean {
        // Looked up again on every check, replacing any account cached earlier.
        account = GoogleSignIn.getAccountForExtension(context, getFitnessOptions());
        if (account == null) {
            return false
        }
        if (prefs == null) {
            prefs = PreferenceHelper(context)
        }
        // The stored flag alone is not enough: if Google no longer grants the fitness scopes, this
        // returns false even while the flag is true.
        return (prefs!!.getBoolean("key_google_fit_permission")
                && GoogleSignIn.hasPermissions(account, getFitnessOptions()))
    }

    fun setGoogleFitPermission(context: Context, permission: Boolean) {
        if (prefs == null) {
            prefs = PreferenceHelper(context)
        }
        // Only writes the app-side flag that hasGoogleFitPermission reads; it neither requests nor
        // revokes any Google scope.
        prefs!!.putBoolean("key_google_fit_permission", permission)
    }

    fun requestGoogleFitPermission(activity: Activity, code: Int): Boolean {
        if (activity.isFinishing) {
            return false
        }
        // With no cached account it fetches one and starts a silent sign-in, passing the activity
        // and request code to the callback object, so false here can mean the request was deferred
        // rather than refused.
        if (account == null) {
            account = GoogleSignIn.getAccountForExtension(activity, getFitnessOptions())
            trySilentSignIn(activity, GoogleFitUtilsRequestGoogleFitPermission1(activity, code))
            return false
        }
        // Google starts its consent screen for result, so the outcome comes back to the activity
        // with this request code.
        GoogleSignIn.requestPermissions(
                activity, code,
                account, getFitnessOptions()
        )
        return true
    }

    fun requestGoogleFitPermission(fragment: Fragment, code: Int): Boolean {
        // The fragment must still be attached, because its activity is needed for both the account
        // lookup and the silent sign-in listener.
        if (fragment.isRemoving || fragment.activity == null) {
            return false
        }
        if (account == null) {
            account = GoogleSignIn.getAccountForExtension(fragment.activity!!, getFitnessOptions())
            trySilentSignIn(fragment.activity!!, GoogleFitUtilsRequestGoogleFitPermission2(fragment, code))
            return false
        }
        // With the fragment overload, the consent result comes back to the fragment rather than to
        // its activity.
        GoogleSignIn.requestPermissions(
                fragment, code,
                account, getFitnessOptions()
        )
        return true
    }

    /**
     * Signs in with the default sign-in options, not the fitness options, and ties the completion
     * listener to the activity's lifecycle.
     */
    private fun trySilentSignIn(activity: Activity, callback: (GoogleSignInAccount) -> Unit) {
        val signInClient = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN)
        signInClient.silentSignIn().addOnCompleteListener(activity, SignInResultListener(callback))
    }

    /**
     * Builds a fresh option set on every call. The same set is used for the account lookup, the
     * permission check and the request, so adding a type here makes hasGoogleFitPermission fail
     * for users who granted the old set until they consent again. Step count is read-only; every
     * other type listed asks for write access.
     */
    @JvmStatic
    private fun getFitnessOptions(): FitnessOptions {
        val builder = FitnessOptions.builder()
        try {
            builder.addDataType(
                DataType.TYPE_STEP_COUNT_DELTA,
                FitnessOptions.ACCESS_READ
            )
                .addDataType(
                    DataType.TYPE_HEIGHT,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_WEIGHT,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_HEART_RATE_BPM,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_CALORIES_EXPENDED,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_POWER_SAMPLE,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_NUTRITION,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_HYDRATION,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_WORKOUT_EXERCISE,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.AGGREGATE_ACTIVITY_SUMMARY,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_ACTIVITY_SEGMENT,
                    FitnessOptions.ACCESS_WRITE
                )
                .addDataType(
                    DataType.TYPE_DISTANCE_DELTA,
                    FitnessOptions.ACCESS_WRITE
                )
        } catch (e: Exception) {
            // If one addDataType throws, the types added before it are kept and build() still
            // returns that partial set.
            DebugLog.log("generateFitnessOptions:" + e.message)
        }
        return builder.build()
    }

    fun disableGoogleFit(context: Activity) {
        if (!hasGoogleFitPermission(context)) {
            return
        }
        // account is non-null here, because hasGoogleFitPermission just assigned it and returns
        // true only when it is set.
        val configClient = Fitness.getConfigClient(context, account!!)
        configClient.disableFit()
    }

    fun insertActivitySession(
        context: Activity,
        startTime: Long,
        endTime: Long,
        name: String,
        mealType: Int,
        totalCalories: Float
    ) {
        if (!hasGoogleFitPermission(context)) {
            return
        }

        // The task receives the end time, name, meal type and calories; nothing is returned to the
        // caller.
        BackgroundExecutor.execute(
            InsertNutritionTask(
                context,
                endTime,
                name,
                mealType,
                totalCalories
            )
        )
    }

    /**
     * 读取身高
     * @param activity Activity
     * @param startTime Long
     * @param endTime Long
     * @param callback (Float) -> Unit
     */
    @JvmStatic
    fun readDistance(activity: Activity, startTime: Long, endTime: Long, callback: (Float) -> Unit) {
        if (!hasGoogleFitPermission(activity)) {
            return
        }
        // Schedules ReadHeightTask with the range and callback; the callback is the only way a
        // Float reaches the caller.
        BackgroundExecutor.execute(ReadHeightTask(activity, startTime, endTime, callback))
    }

    /**
     * 读取体重
     * @param activity Activity
     * @param startTime Long
     * @param endTime Long
     * @param callback (Float) -> Unit
     */
    @JvmStatic
    fun readWeight(activity: Activity, startTime: Long, endTime: Long, callback: (Float) -> Unit) {
        if (!hasGoogleFitPermission(activity)) {
            return
        }
        // Same pattern: no value is returned, and the weight arrives only through the callback.
        BackgroundExecutor.execute(WeightReadTask(activity, startTime, endTime, callback))
    }

    /**
     * Reads weight and heart rate
     *
     * @param activity  The context to run the request against
     * @param startTime The start time to read from
     * @param endTime   The end time to read from
     * @param callback  A callback to receive the results with
     */
    @JvmStatic
    fun readWeightAndHeartRate(
        activity: Context, startTime: Long, endTime: Long,
        callback: TwoArgCallback<Float, Float, Unit>
    ) {
        if (!hasGoogleFitPermission(activity)) {
            return
        }
        // Accepts any Context, unlike the Activity-only readers above; the two Float values go to
        // the callback.
        BackgroundExecutor.execute(
            ReadWeightAndHeartRateTask(
                activity, startTime, endTime, callback
            )
        )
    }

    /**
     * 读取步数与卡路里
     * @param activity Context
     * @param startTime Long
     * @param endTime Long
     * @param callback TwoArgCallback<Int, Float, Unit>
     */
    @JvmStatic
    fun readStepsAndCalories(
        activity: Context,
        startTime: Long,
        endTime: Long,
        callback: TwoArgCallback<Int, Float, Unit>
    ) {
        if (!hasGoogleFitPermission(activity)) {
            return
        }
        // Steps arrive as Int and calories as Float through the two-argument callback.
        BackgroundExecutor.execute(
            StepsCaloriesReadTask(
                activity, startTime, endTime, callback
            )
        )
    }

    @JvmStatic
    fun readNutrition(context: Context,startTime: Long,
        endTime: Long,
        callback: TwoArgCallback<List<String>, Float, Unit>) {
        if (!hasGoogleFitPermission(context)) {
            return
        }
        // The callback receives a list of strings plus a Float total.
        BackgroundExecutor.execute(
            NutritionReadTask(
                context, startTime, endTime, callback
            )
        )
    }

    fun insertSession(context: Context, name: String, startTime: Long, endTime: Long, calories: Float) {
        // No permission check is made before scheduling; the arguments pass to InsertSessionTask
        // unchanged.
        BackgroundExecutor.execute(
            InsertSessionTask(
                context, name, startTime, endTime, calories
            )
        )
    }

    private fun buildSessionInsertRequest(context: Context, name: String?, startTime: Long, endTime: Long,
                                  calories: Float): SessionInsertRequest? {
        if (!hasGoogleFitPermission(context)) {
            return null
        }
        // The source name comes from the session name: "Run" gives "Run - calorie", and a null
        // name gives "null - calorie".
        val caloriesDataSet = DataSet.create(
                DataSource.Builder()
                        .setAppPackageName(context.packageName)
                        .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                        .setName("$name - calorie")
                        .setType(DataSource.TYPE_RAW)
                        .build()
        )
        // A single data point covers the whole session, with both times read as milliseconds.
        val caloriesDataPoint = caloriesDataSet
                .createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
        caloriesDataPoint.getValue(Field.FIELD_CALORIES).setFloat(calories)
        try {
            // If adding the point throws, the error is logged and null is returned, so a
            // half-built request is never returned.
            caloriesDataSet.add(caloriesDataPoint)
        } catch (e: Exception) {
            DebugLog.error("GoogleFitUtils", e.message)
            return null
        }
        // This name has no spaces around the dash: "Run" gives "Run-activity segments".
        val activitySegments = DataSet.create(
                DataSource.Builder()
                        .setAppPackageName(context.packageName)
                        .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                        .setName("$name-activity segments")
                        .setType(DataSource.TYPE_RAW)
                        .build()
        )
        val activityDataPoint = activitySegments
                .createDataPoint()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
        // Always marked as aerobics whatever the name, matching the activity set on the session
        // below.
        activityDataPoint.getValue(Field.FIELD_ACTIVITY).setActivity(FitnessActivities.AEROBICS)
        try {
            activitySegments.add(activityDataPoint)
        } catch (e: java.lang.Exception) {
            DebugLog.error("GoogleFitUtils", e.message)
            return null
        }
        // Every session gets the same identifier, "sample_session".
        val session = Session.Builder()
                .setName(name)
                .setIdentifier("sample_session")
                .setActivity(FitnessActivities.AEROBICS)
                .setStartTime(startTime, TimeUnit.MILLISECONDS)
                .setEndTime(endTime, TimeUnit.MILLISECONDS)
                .build()
        // Both data sets span exactly the session's start and end times.
        return SessionInsertRequest.Builder()
                .setSession(session)
                .addDataSet(caloriesDataSet)
                .addDataSet(activitySegments)
                .build()
    }
}
