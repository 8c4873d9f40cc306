/*
 * Shows a course as a horizontal strip of days linked to a view pager, plus a panel with the
 * chosen schedule's duration, calories, difficulty, rest marker and lock notice. bind installs the
 * pager adapter and calls setCourse. setCourse reads the course's current selection, records its
 * day and index, builds the strip and shows that schedule. Taps in the strip arrive through
 * selectCurrentDay, which moves both highlights and the pager page, then reruns showSchedule. The
 * lateinit views are assigned only in onFinishInflate, so it must have run before bind or
 * setCourse.
 */
package com.quadavel.course.view

import android.content.Context
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quadavel.course.CoursePagerAdapter
import com.raltania.db.DurationFormat
import com.galdedor.widget.CustomViewPager1

import health.male.female.care.fitness.R

import android.support.v7.widget.RecyclerView

import unnamed.AccountManager
import unnamed.AppDataManager
import unnamed.Course
import unnamed.CourseSchedule
import unnamed.OnDayClickListener

class CourseDayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), OnDayClickListener {
    private lateinit var mViewPager: CustomViewPager1
    private lateinit var dayRecyclerView: RecyclerView
    private lateinit var timeView: TextView
    private lateinit var kcalView: TextView
    private lateinit var difficultView: TextView
    private lateinit var mRestView: View
    private lateinit var mLockView: View
    private lateinit var mLockTxt: TextView
    private var dayAdapter: CourseDayAdapter? = null
    /**
     * Day number of the course's current selection; any schedule with a larger day is treated as
     * not yet reached.
     */
    private var currentDay = 0
    /**
     * List position of the shown schedule, kept in step with the pager page and the adapter's
     * selected row.
     */
    private var selectedIndex = 0
    /**
     * Set once per course in setCourse and combined with each schedule's isFree() in
     * updateLockState.
     */
    private var isLocked = false
    private var listener: CourseBottomListener? = null
    /**
     * 初始化
     */
    init {
        // Child views are not looked up here; that happens in onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.f4, this)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        mViewPager = findViewById(R.id.course_view_pager)!!
        mViewPager.setPagingLocked(false)
        dayRecyclerView = findViewById(R.id.course_day_list)!!
        timeView = findViewById(R.id.course_day_time)!!
        kcalView = findViewById(R.id.course_day_kcal)!!
        difficultView = findViewById(R.id.course_day_difficult)!!
        mRestView = findViewById(R.id.course_day_rest)!!
        mLockView = findViewById(R.id.course_day_lock)!!
        mLockTxt = findViewById(R.id.course_day_lock_txt)!!

        dayRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (dayRecyclerView.getItemAnimator() as SimpleItemAnimator)
            .setSupportsChangeAnimations(false)
        // With no item animator, the notifyItemChanged calls in selectCurrentDay rebind rows in
        // place without a crossfade.
        dayRecyclerView.setItemAnimator(null)
    }
    /**
     * 绑定
     */
    fun bind(fm: FragmentManager, course: Course, listener: CourseBottomListener?) {
        this.listener = listener
        mViewPager!!.adapter = CoursePagerAdapter(context, fm, course)
        setCourse(course)
    }
    /**
     * 设置课程
     */
    fun setCourse(course: Course) {
        // Without a current selection the view is left unchanged. The pair's first value is the
        // list index and its second is the schedule whose day becomes currentDay.
        val selected = course.currentSelection() ?: return
        currentDay = selected.second!!.day()
        selectedIndex = selected.first
        mViewPager!!.currentItem = selectedIndex
        setupDayList(course.schedules)
        isLocked = course.isPaid() || course.state() == 1
        // selectedIndex indexes schedules directly, so the selection's index must lie within the
        // list.
        showSchedule(course.schedules[selectedIndex])
    }
    /**
     * 设置列表
     */
    private fun setupDayList(list: List<CourseSchedule?>) {
        // An empty list or a single-day list gets no strip, because there is nothing to switch
        // between.
        if (list.size <= 1) {
            dayRecyclerView.setVisibility(GONE)
            return
        }
        dayAdapter = CourseDayAdapter(context, list)
        dayAdapter!!.setDays(currentDay, selectedIndex)
        dayAdapter!!.setOnItemClickListener(this)
        dayRecyclerView.adapter = dayAdapter
        // Scrolls to the row before the selection, clamped at 0. For example, index 4 scrolls to
        // 3, and index 0 stays at 0.
        dayRecyclerView.scrollToPosition(if (selectedIndex - 1 < 0) 0 else selectedIndex - 1)
    }
    /**
     * 显示
     */
    fun showSchedule(schedule: CourseSchedule) {
        timeView.text = DurationFormat.formatDuration(schedule.duration())
        kcalView.text = schedule.calories().toString()
        // level() is used as an index into the string array, so it must be below the array's
        // length.
        difficultView.text = context.resources.getStringArray(R.array.f)[schedule.difficulty().level()]
        updateLockState(schedule)
        val isRest = schedule.isRest()
        mRestView.visibility = if (isRest) VISIBLE else GONE
        // The flag is true for a rest day or for any day after currentDay; otherwise it is false.
        listener?.onScheduleSelected(schedule,schedule.isRest() || isAfterCurrentDay(schedule))
    }

    /**
     * 更新锁定提示
     */
    fun updateLockState(schedule: CourseSchedule) {
        if (AccountManager.getInstance().isVip) {
            AppDataManager.getInstance().recordSchedule(schedule)
        }
        var locked = false
        if (isLocked && !schedule.isFree()) {
            mLockTxt.text = context.resources.getText(R.string.m_)
            locked = true
        }
        // This check runs second, so a future day shows this text even when the paid-lock check
        // also matched. For example, with currentDay 3, a day-5 schedule gets this text.
        if (isAfterCurrentDay(schedule)) {
            mLockTxt.text = context.resources.getText(R.string.lp)
            locked = true
        }
        mLockView.visibility = if (locked) VISIBLE else GONE
    }

    /**
     * Tapping the already selected row does nothing.
     */
    override fun selectCurrentDay(view: View?, position: Int) {
        if (position == selectedIndex) return
        val adapter = dayAdapter
        if (adapter != null) {
            adapter.setDays(currentDay, position)
            // selectedIndex still holds the old position here, so this redraws the previous row
            // and clears its highlight.
            adapter.notifyItemChanged(selectedIndex)
            adapter.notifyItemChanged(position)
            mViewPager!!.currentItem = position
            val schedule = adapter.getItem(position)
            showSchedule(schedule!!)
        }
        // This is updated last so that the notify above could still target the previous row.
        selectedIndex = position
    }

    /**
     * 在当前日期之后
     */
    private fun isAfterCurrentDay(schedule: CourseSchedule): Boolean {
        // The comparison is strict, so the current day itself is never treated as locked by this
        // rule.
        return schedule.day() > currentDay
    }
}
