package unnamed

import com.quadavel.course.CourseManager
import com.quadavel.course.entity.res.ScheduleRes

/**
 * One day of a course: the trainings listed by the schedule's action ids. A day without
 * actions is a rest day.
 */
class CourseSchedule(@Suppress("UNUSED_PARAMETER") index: Int, private val phase: CoursePhase, private val res: ScheduleRes) {

    /**
     * The difficulty of a day, an index into R.array.f.
     */
    class Difficulty(private val value: Int) {
        fun level(): Int = value
    }

    val id: Int
        get() = res.id

    val name: String
        get() = res.name

    val plan: CoursePlan
        get() = getCourse().plan!!

    fun getCourse(): Course = phase.getCourse()

    fun getCourseId(): Int = getCourse().id

    private val trainingItems: List<TrainingItem> by lazy {
        val list = ArrayList<TrainingItem>()
        res.actionIds?.forEach { actionId ->
            val training = CourseManager.getInstance().findTraining(actionId)
            if (training != null) list.add(TrainingItem(list.size, this, training))
        }
        list
    }

    fun getItems(): List<TrainingItem> = trainingItems

    val size: Int
        get() = trainingItems.size

    val total: Int
        get() = trainingItems.size

    /**
     * Days are counted from 1 across all phases of the course.
     */
    fun day(): Int = getCourse().schedules.indexOf(this) + 1

    fun getDay(): Int = day()

    fun isRest(): Boolean = res.actionIds == null || res.actionIds.isEmpty()

    /**
     * Total seconds of the day's trainings.
     */
    fun duration(): Int = trainingItems.sumOf { it.getDurationLabel() }

    fun calories(): Int = trainingItems.sumOf { it.getCalories() }

    fun difficulty(): Difficulty = Difficulty(res.difficulty)

    /**
     * Done when every training of the day has a finished report; a rest day is done as soon as
     * the day before it is.
     */
    fun isCompleted(): Boolean {
        if (isRest()) {
            val previous = getCourse().schedules.getOrNull(day() - 2)
            return previous == null || previous.isCompleted()
        }
        return trainingItems.all { it.isFavorite }
    }

    /**
     * The first days of a course are free, and so is a day unlocked by a reward ad (saved as
     * started).
     */
    fun isFree(): Boolean {
        return day() <= FREE_DAYS ||
            AppDataManager.getInstance().prefs.getInt("key_started_day_" + getCourseId(), 0) >= day()
    }

    fun previousItem(item: TrainingItem): TrainingItem? = trainingItems.getOrNull(item.position - 1)

    fun nextItem(item: TrainingItem): TrainingItem? = trainingItems.getOrNull(item.position + 1)

    companion object {
        const val FREE_DAYS = 3
    }
}
