/*
 * Wraps a phase resource with its position and its owning course. It builds CourseSchedule objects
 * from the phase's schedules the first time getItems is called.
 */
package unnamed

import com.quadavel.course.entity.res.PhaseRes

open class CoursePhase(
    private var index: Int,
    private val course: Course,
    private var phase: PhaseRes
) {

    private var label: String = ""
    private var items: MutableList<CourseSchedule> = ArrayList()

    fun getCourse(): Course {
        return course
    }

    fun getIndex(): Int {
        return index
    }

    fun getItems(): List<CourseSchedule> {
        // The list is built only while it is empty, so a phase with no schedules returns an empty
        // list on every call. Each schedule gets its index within the phase and this phase as its
        // parent.
        if (items.isEmpty()) {
            phase.schedules.forEachIndexed { i, scheduleRes ->
                items.add(CourseSchedule(i, this, scheduleRes))
            }
        }
        return items
    }
}
