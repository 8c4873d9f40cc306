/*
 * Exposes one exercise of a course schedule, reading its fields from TrainingRes and scaling time,
 * repeats and calories by the plan config's rate. Most getters compute their value lazily and keep
 * it in a cache field, treating 0 or an empty string as not yet computed. Navigation and
 * first/last checks go through the owning schedule by position. setStartTime and finish bracket a
 * session: finish turns the span into elapsed seconds and hands the item to TrainingReportManager
 * to save and record.
 */
package unnamed

import android.content.Context
import com.quadavel.course.AssetReader
import com.quadavel.course.entity.res.TrainingRes
import com.raltania.db.TrainingReportManager
import com.calleto.android.DebugLog
import health.male.female.care.fitness.R

/**
 * One exercise of a course schedule, backed by its [TrainingRes].
 */
class TrainingItem(val position: Int, val schedule: CourseSchedule, private val res: TrainingRes) {


    private var startTime = 0L
    private var elapsedSecondsValue = 0L
    var progress: Int = 1

    val isSkipped: Boolean = res.skip == 1


    /**
     * A cached 0 means unset, so this and the other numeric caches recompute on every call while
     * their source yields 0.
     */
    private var idCache = 0
    fun getId(): Int {
        if (idCache == 0) idCache = res.id
        return idCache
    }

    private var scheduleIdCache = 0

    fun getCourseId(): Int = configId()

    fun getTrainingId(): Int = getId()

    /**
     * The type of the course the training belongs to.
     */
    fun getType(): Int = schedule.getCourse().type

    /**
     * Coaching text for a second of the exercise: the tts line at its second.
     */
    fun getCue(second: Int): String? = tts(second)

    fun scheduleId(): Int {
        if (scheduleIdCache == 0) scheduleIdCache = schedule.id
        return scheduleIdCache
    }

    private var configIdCache = 0
    fun configId(): Int {
        if (configIdCache == 0) configIdCache = schedule.plan.config.id
        return configIdCache
    }

    private var configCountCache = 0
    fun configCount(): Int {
        if (configCountCache == 0) configCountCache = schedule.plan.config.count
        return configCountCache
    }


    private var nameCache = ""
    fun getName(): String {
        if (nameCache.isEmpty()) nameCache = res.name.stripNewlines()
        return nameCache
    }

    private var pendingLabel = ""

    private var durationSecondsCache = 0
    fun getDurationSeconds(): Int {
        if (durationSecondsCache == 0) {
            // the time test mode uses a fixed duration that is not cached
            if (AssetReader.isTimeTestEnabled()) return 3
            // Rounds the scaled time, so 30 seconds at rate 1.5 gives 45.
            durationSecondsCache = Math.round(res.time * schedule.plan.config.rate)
        }
        return durationSecondsCache
    }

    fun isTimed(): Boolean {
        return getRepeatCount() != 0
    }

    /**
     * Holds when the rate-scaled repeat count rounds to 0, for example repeat 0.3 at rate 1.0, and
     * is always the negation of isTimed.
     */
    fun isRepeated(): Boolean {
        return getRepeatCount() == 0
    }


    private var repeatCountCache = 0
    fun getRepeatCount(): Int {
        if (repeatCountCache == 0) repeatCountCache = Math.round(res.repeat * schedule.plan.config.rate)
        return repeatCountCache
    }


    private var descriptionCache = ""
    fun getDescription(): String {
        if (descriptionCache.isEmpty()) descriptionCache = res.desc.stripNewlines()
        return descriptionCache
    }

    private var videoUrlCache = ""
    fun getVideoUrl(): String {
        if (videoUrlCache.isEmpty()) videoUrlCache = res.videoUrl ?: ""
        return videoUrlCache
    }

    fun getElapsedSeconds(): Long {
        return elapsedSecondsValue
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    private val calorieIndexValue = 1
    val calorieIndex: Int
        get() = calorieIndexValue

    private var caloriesCache = 0
    fun getCalories(): Int {
        if (caloriesCache == 0) {
            caloriesCache = Math.round(res.cal * schedule.plan.config.rate)
        }
        return caloriesCache
    }

    private var durationLabelCache = 0
    fun getDurationLabel(): Int {
        // With no repeats the label is the duration in seconds; otherwise it is twice the repeat
        // count, so 12 repeats give 24.
        if (durationLabelCache == 0) durationLabelCache = if (isRepeated()) getDurationSeconds() else getRepeatCount() * 2
        return durationLabelCache
    }

    private var repeatLabelCache = ""
    fun getRepeatLabel(): String {
        // Exactly one branch applies, giving for example "45s" or "x12", and once built the label
        // is not rebuilt.
        if (repeatLabelCache.isEmpty()) {
            if (isRepeated()) {
                repeatLabelCache = getDurationSeconds().toString() + "s"
            } else if (isTimed()) {
                repeatLabelCache = "x" + getRepeatCount()
            }
        }
        return repeatLabelCache
    }

    val isFavorite: Boolean
        get() = TrainingReportManager.isCovered(this)


    fun finish(finishTime: Long) {
        if (DebugLog.isEnabled) {
            DebugLog.log("training", "startTime:" + startTime)
            DebugLog.log("training", "duration:" + (finishTime - startTime) / 1000)
        }
        // Without an earlier setStartTime, the span becomes zero rather than the whole epoch time.
        if (startTime == 0L) {
            startTime = finishTime
        }
        // Integer millisecond division truncates, so a start at 10000 and a finish at 55500 give
        // 45 seconds.
        elapsedSecondsValue = (finishTime - startTime) / 1000
        // The elapsed value is stored before the report calls, which receive this item.
        TrainingReportManager.saveTrainingAsync(this)
        TrainingReportManager.recordTraining(this)
    }

    private var mediaUriCache = ""
    fun getMediaUri(): String {
        if (mediaUriCache.isEmpty()) mediaUriCache = res.mediaUri
        return mediaUriCache
    }

    private var previewUriCache = ""
    fun getPreviewUri(): String {
        if (previewUriCache.isEmpty()) previewUriCache = res.previewUri
        return previewUriCache
    }

    fun previous(): TrainingItem? {
        return schedule.previousItem(this)
    }

    fun next(): TrainingItem? {
        return schedule.nextItem(this)
    }

    fun isFirst(): Boolean {
        return position == 0
    }

    fun isLast(): Boolean {
        // Position is compared as a zero-based index against the schedule's size.
        return position == schedule.size - 1
    }

    fun describe(context: Context): String {
        val resources = context.resources
        // Uses the seconds form with the R.string.m4 suffix when there are no repeats, or the
        // repeat count with R.string.lv when there are.
        val duration = if (isRepeated()) getDurationSeconds().toString() + resources.getString(R.string.m4) else if (isTimed()) getRepeatCount().toString() + resources.getString(R.string.lv) else ""
        val desc = res.briefDesc ?: ""
        return getName() + "," + duration + "," + desc
    }

    /**
     * Only the argument 8 returns the resource's tts text, with null turned into an empty string;
     * every other argument gives an empty string, which getCue passes through.
     */
    fun tts(what: Int): String {
        when (what) {
            8 -> return res.tts ?: ""
            else -> return ""
        }
    }

    // removes line breaks; null becomes an empty string
    private fun String?.stripNewlines(): String {
        if (this != null) {
            // Matches CRLF before LF, so both kinds of line break are removed, while a lone \r
            // stays.
            return Regex("(\r\n|\n)").replace(this, "")
        }
        return ""
    }
}
