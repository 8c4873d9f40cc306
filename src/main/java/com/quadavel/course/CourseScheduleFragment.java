/*
 * Shows one day of a course. It looks the schedule up by the course and schedule ids in its
 * arguments, then shows either the rest view or a list of the day's wrapped items. The fragment is
 * its own item-click listener, and a tap on an item of type 0 opens the training detail at that
 * training's position in the schedule.
 */
package com.quadavel.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdedor.training.TrainingDetailActivity1;

import health.male.female.care.fitness.R;

import unnamed.CourseSchedule;
import unnamed.ListItemWrapper;
import unnamed.OnDayClickListener;
import unnamed.ScheduleAdapter;
import unnamed.WrapperUtilKtKt;

/**
 * One day page of the course screen: the day's trainings; a tap opens the training detail.
 */
public class CourseScheduleFragment extends Fragment implements OnDayClickListener {
    private static final String KEY_COURSE_ID = "course_id";
    private static final String KEY_SCHEDULE_ID = "schedule_id";

    private CourseSchedule schedule;
    private ScheduleAdapter adapter;

    /**
     * Only the two ids go into the arguments, so a fragment rebuilt by the system looks its
     * schedule up again in the repository.
     */
    public static CourseScheduleFragment newInstance(int courseId, int scheduleId) {
        CourseScheduleFragment fragment = new CourseScheduleFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_COURSE_ID, courseId);
        args.putInt(KEY_SCHEDULE_ID, scheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_schedule_fragment, container, false);
        RecyclerView list = view.findViewById(R.id.course_schedule_list);
        View rest = view.findViewById(R.id.course_schedule_rest);
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        schedule = BackgroundHolder.getCourseRepository().findSchedule(getArguments().getInt(KEY_COURSE_ID), getArguments().getInt(KEY_SCHEDULE_ID));
        // A schedule that cannot be found counts as a rest day: the list stays hidden, adapter
        // stays null and no item click is registered for this page.
        boolean isRest = schedule == null || schedule.isRest();
        rest.setVisibility(isRest ? View.VISIBLE : View.GONE);
        list.setVisibility(isRest ? View.GONE : View.VISIBLE);
        if (!isRest) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ScheduleAdapter(getContext(), WrapperUtilKtKt.wrapItems(schedule.getItems()));
            adapter.setSelectedType(-1);
            adapter.setOnItemClickListener(this);
            list.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void selectCurrentDay(View view, int position) {
        ListItemWrapper item = adapter.getItem(position);
        // Only rows of type 0 carry a training item; taps on other row types are ignored.
        if (item.getType() == 0) {
            TrainingDetailActivity1.start(getContext(), schedule, item.getTrainingItem().getPosition());
        }
    }
}
