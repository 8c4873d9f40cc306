package unnamed

import com.quadavel.course.entity.res.CourseRes

/**
 * The settings a course's trainings are scaled by: the course id, its day count and the rate
 * that multiplies times, repeats and calories.
 */
class PlanConfig(val id: Int, val count: Int, val rate: Float)

/**
 * A course's plan: the config its schedules read.
 */
class CoursePlan(val config: PlanConfig)

/**
 * One course of the plan tab, backed by its [CourseRes]: phases, then their schedules as days.
 */
class Course(private val res: CourseRes) {

    val id: Int
        get() = res.id

    val name: String
        get() = res.name

    val description: String
        get() = res.desc

    /**
     * 0 free, 1 special, 2 custom (diy).
     */
    val type: Int
        get() = res.type

    val schedules: List<CourseSchedule> by lazy {
        res.phase.mapIndexed { i, phase -> CoursePhase(i, this, phase) }.flatMap { it.getItems() }
    }

    val plan: CoursePlan? by lazy { CoursePlan(PlanConfig(res.id, schedules.size, 1f)) }

    /**
     * Only the custom course can be modified.
     */
    fun canModify(): Boolean {
        return type == 2
    }

    /**
     * Special courses are for VIP users only.
     */
    fun isPaid(): Boolean {
        return type == 1 && !AccountManager.getInstance().isVip
    }

    /**
     * 1 while a custom course is held by a user who is no longer VIP, 0 otherwise.
     */
    fun state(): Int {
        return if (type == 2 && !AccountManager.getInstance().isVip) 1 else 0
    }

    fun completedDays(): Int {
        return schedules.count { it.isCompleted() }
    }

    /**
     * Percent of the days completed.
     */
    fun progress(): Int {
        if (schedules.isEmpty()) return 0
        return completedDays() * 100 / schedules.size
    }

    fun observeProgress(observer: Mapper<Int, Unit>) {
        observer.invoke(progress())
    }

    /**
     * The current day: the first one not completed, or the last day when all are done.
     */
    fun currentSelection(): Pair<Int, CourseSchedule?>? {
        if (schedules.isEmpty()) return null
        val index = schedules.indexOfFirst { !it.isCompleted() }
        val current = if (index < 0) schedules.size - 1 else index
        return Pair(current, schedules[current])
    }
}
