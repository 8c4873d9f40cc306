/*
 * Lists the reminders held by ReminderManager and lets the user add, edit, switch and delete them.
 * The screen registers as a ReminderManager listener in onCreate and unregisters in onDestroy, and
 * each change notice, like an editor result of 151, reloads the adapter from the manager's current
 * list. A row tap opens ReminderAddActivity1 with the reminder's id, a long press opens a
 * ConfirmDialog, and the switch saves the enabled flag through the manager, which arms or cancels
 * the alarm and then notifies this screen again.
 */
package com.cytarel.reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.quadavel.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import health.male.female.care.fitness.R;

import unnamed.AlarmReminder;
import unnamed.AnalyticsEvents;
import unnamed.ConfirmDialog;

/**
 * The reminders in time order: add, edit, switch on/off, and delete after a confirm on long click.
 */
public class ReminderActivity1 extends BaseActivity implements ReminderManager.ReminderListener {

    /**
     * Request code for the editor; onActivityResult reloads only when this code comes back
     * together with result code 151, and any other result leaves the list as it is.
     */
    private static final int REQUEST_EDIT = 150;

    private RecyclerView reminderView;
    /**
     * Created with the activity, so it is already attached to the RecyclerView before refreshList
     * first fills it.
     */
    private final ReminderAdapter adapter = new ReminderAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReminderActivity1.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_reminder_list);
        findViewById(R.id.reminder_back).setOnClickListener(new ReminderBackClickListener(this));
        findViewById(R.id.reminder_add).setOnClickListener(new AddClickListener());
        reminderView = findViewById(R.id.reminder_list);
        reminderView.setLayoutManager(new LinearLayoutManager(this));
        reminderView.setAdapter(adapter);
        // Must be paired with the removal in onDestroy; the manager is a singleton and would
        // otherwise keep notifying, and holding, a destroyed activity.
        ReminderManager.getInstance().addListener(this);
        refreshList();
        // Posted to the list view, so the task runs on the main thread after the current layout
        // pass, when the rows exist.
        reminderView.post(new ReminderShowTask(this));
        AnalyticsEvents.openAlarmFragment();
    }

    @Override
    protected void onDestroy() {
        ReminderManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    public void refreshList() {
        // The adapter copies the manager's list into its own, so a later list swap inside the
        // manager shows only after the next refresh.
        adapter.setReminders(ReminderManager.getInstance().getReminders());
    }

    @Override
    public void onRemindersChanged(List<AlarmReminder> reminders) {
        refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saves made in the editor also reach onRemindersChanged through the listener; this check
        // is a second reload path for that result.
        if (requestCode == REQUEST_EDIT && resultCode == 151) {
            refreshList();
        }
    }

    private void openEditor(long reminderId) {
        Intent intent = new Intent(this, ReminderAddActivity1.class);
        // The add button passes 0 here, while a row passes the bound reminder's stored id.
        intent.putExtra("REMINDER_ID", reminderId);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    private void showDeleteDialog(AlarmReminder reminder) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setDescription(R.string.me_reminder_delete);
        // The yes handler receives the id, the dialog and the reminder; the cancel handler only
        // the dialog.
        dialog.setYesButton(R.string.me_yes, new ReminderActivity1OnItemLongClick2(this, reminder.getId(), dialog, reminder));
        dialog.setCancelButton(R.string.me_cancel, new ReminderActivity1OnItemLongClick1(dialog));
        dialog.show();
    }

    /**
     * Static accessors that let code outside the instance trigger back navigation or reach the
     * list view.
     */
    static void handleBackClick(ReminderActivity1 activity) {
        activity.onBackPressed();
    }

    static View getReminderView(ReminderActivity1 activity) {
        return activity.reminderView;
    }

    private final class AddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openEditor(0);
        }
    }

    private final class ReminderAdapter extends RecyclerView.Adapter<ReminderHolder> {

        private final List<AlarmReminder> reminders = new ArrayList<>();

        /**
         * Clears and refills in place, then redraws every row; a duplicate in the input would show
         * twice.
         */
        void setReminders(List<AlarmReminder> list) {
            reminders.clear();
            reminders.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ReminderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReminderHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.me_reminder_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ReminderHolder holder, int position) {
            holder.bind(reminders.get(position));
        }

        @Override
        public int getItemCount() {
            return reminders.size();
        }
    }

    private final class ReminderHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {

        private final TextView timeText;
        private final TextView repeatText;
        private final TextView labelText;
        private final SwitchCompat switchView;
        /**
         * Set on each bind, so the click, long-click and switch handlers always act on the row's
         * current reminder after recycling.
         */
        private AlarmReminder reminder;

        ReminderHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.reminder_item_time);
            repeatText = itemView.findViewById(R.id.reminder_item_repeat);
            labelText = itemView.findViewById(R.id.reminder_item_label);
            switchView = itemView.findViewById(R.id.reminder_item_switch);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        void bind(AlarmReminder reminder) {
            this.reminder = reminder;
            timeText.setText(reminder.formatTime(itemView.getContext()));
            // A null recurrence, or one whose formatted day list is empty, falls through to the
            // "once" label.
            String days = reminder.getRecurrence() == null ? "" : reminder.getRecurrence().format(true, " ");
            repeatText.setText(days.isEmpty() ? getString(R.string.me_reminder_once) : days);
            labelText.setText(reminder.getTitle());
            // The listener is removed while the switch is set from the model; otherwise binding a
            // recycled row would fire onCheckedChanged and save that reminder again.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(reminder.isEnabled());
            switchView.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            openEditor(reminder.getId());
        }

        @Override
        public boolean onLongClick(View v) {
            showDeleteDialog(reminder);
            // Returning true consumes the long press, so the plain click does not also open the
            // editor.
            return true;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mutates the same object the manager holds; saveReminder then stores it, arms or
            // cancels its alarm and refreshes, which rebinds this row. Only switching on is
            // counted in analytics.
            reminder.setEnabled(isChecked);
            ReminderManager.getInstance().saveReminder(reminder);
            if (isChecked) {
                AnalyticsEvents.openAlarmOpen(reminder);
            }
        }
    }
}
