/*
 * Shows the plan tab: a header view with training totals above a list of the courses from
 * CourseManager. Tapping a row passes that course's id to CourseActivity1.startCourseWhenReady.
 * The fragment registers with EventBus in onCreateView and unregisters in onDestroyView; in
 * between, event type 1 makes it redraw the header and list. onResume does the same refresh and
 * marks the tab loaded for its ShapeDataHolder role.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdedor.view.PlanHeaderView1;
import com.quadavel.base.BaseFragment;
import com.quadavel.course.CourseActivity1;
import com.quadavel.course.CourseManager;

import health.male.female.care.fitness.R;

/**
 * The plan tab: the training totals with the tool shortcuts on top, then the courses; a course
 * opens its course screen once the media cache is ready. Event 1 (a report saved) refreshes it.
 */
public class PlanFragment extends BaseFragment implements ShapeDataHolder, OnDayClickListener {
    private PlanHeaderView1 headerView;
    private CourseAdapter adapter;
    /**
     * Set true by each onResume; setLoaded lets the tab's owner clear it again.
     */
    private boolean loaded;

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plan_fragment, container, false);
        headerView = view.findViewById(R.id.plan_header);
        RecyclerView list = view.findViewById(R.id.plan_course_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CourseAdapter(getContext(), CourseManager.getInstance().getCourses());
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        // Paired with the unregister in onDestroyView, so events reach the fragment only while its
        // view exists.
        EventBus.INSTANCE.register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header and list refresh on every resume, so changes made on other screens show when
        // the tab comes back.
        headerView.refreshData();
        adapter.notifyDataSetChanged();
        loaded = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.INSTANCE.unregister(this);
    }

    @Override
    public void selectCurrentDay(View view, int position) {
        Course course = adapter.getItem(position);
        // The adapter item at the clicked position supplies the id; the course screen receives
        // only the id, not the Course object.
        CourseActivity1.startCourseWhenReady(getContext(), course.getId());
    }

    @Override
    public int[] getEventTypes() {
        // Only event type 1 is subscribed.
        return new int[] {1};
    }

    @Override
    public void onEvent(int type, Object... args) {
        // The null check skips events that arrive before onCreateView has set the header.
        if (headerView != null) {
            headerView.refreshData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getTabType() {
        return 0;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * One row per course: banner, name, description and the days done.
     */
    static class CourseAdapter extends BaseRecyclerAdapter<Course> {
        CourseAdapter(android.content.Context context, java.util.List<Course> items) {
            super(context, items);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.plan_course_item;
        }

        @Override
        public void bindItem(ItemViewHolder holder, int position, Course item) {
            // The banner resource comes from CourseImageResolver, called with this context, the
            // course and 0.
            holder.getImageView(R.id.plan_course_img).setImageResource(CourseImageResolver.resolveImage(mContext, item, 0));
            holder.getTextView(R.id.plan_course_name).setText(item.getName());
            holder.getTextView(R.id.plan_course_desc).setText(item.getDescription());
            // The progress text fills plan_course_days with the completed days and the schedule
            // count as total, e.g. 3 and 28 for a course three days into 28 schedules.
            holder.getTextView(R.id.plan_course_progress).setText(
                    mContext.getString(R.string.plan_course_days, item.completedDays(), item.getSchedules().size()));
        }
    }
}
