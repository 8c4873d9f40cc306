/*
 * Reminder subtype that adds an ahead-reminder mode to the inherited fields and moves the whole
 * set to and from a database row. toContentValues and fromCursor use the same column names, so a
 * row written by one is read back by the other. Copies go through copyAlarm, which clones the base
 * and then copies the extra field. getTimeUntilTrigger builds a Calendar from the stored fields
 * and hands it to ReminderUtils together with the recurrence.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.cytarel.reminder.ReminderUtils;
import com.cytarel.reminder.db.ReminderDatabase;

import java.util.Calendar;

public class AlarmReminder extends ReminderSettings {

  private int aheadReminderMode = 0;

  /**
   * Both duplicate and clone go through copyAlarm, so the extra field survives either copy path.
   */
  @Override
  public ReminderSettings duplicate() throws CloneNotSupportedException {
    return copyAlarm();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copyAlarm();
  }

  public int getAheadReminderMode() {
    return aheadReminderMode;
  }

  public void setAheadReminderMode(int aheadReminderMode) {
    this.aheadReminderMode = aheadReminderMode;
  }

  @Override
  void initialize() {
    // Takes the context from ReminderDatabase's static context field rather than from a parameter.
    formatTime(ReminderDatabase.context);
  }

  public long getTimeUntilTrigger() {
    Calendar now = Calendar.getInstance();
    Calendar alarm = Calendar.getInstance();
    // A repeat type of 0 leaves the Calendar at the current year; any other value is used as the
    // year.
    if (getRepeatType() != 0) alarm.set(Calendar.YEAR, getRepeatType());
    alarm.set(Calendar.DATE, getRepeatDays());
    // the stored month is 1-based, Calendar months are 0-based
    alarm.set(Calendar.MONTH, getRepeatCount() - 1);
    alarm.set(Calendar.HOUR_OF_DAY, getHourOfDay());
    alarm.set(Calendar.MINUTE, getMinute());
    return ReminderUtils.computeNextAlarmDelay(getRecurrence(), now, alarm);
  }

  public AlarmReminder copyAlarm() throws CloneNotSupportedException {
    // The base copy is cast to AlarmReminder, and aheadReminderMode is then set on it explicitly.
    AlarmReminder renturnAlarm = (AlarmReminder) super.duplicate();
    renturnAlarm.setAheadReminderMode(aheadReminderMode);
    return renturnAlarm;
  }

  @Override
  public int hashCode() {
    // Hashes only the id field, so two reminders with the same id share a hash code.
    return Long.valueOf(id).hashCode();
  }

  public void toContentValues(ContentValues values, String tableName) {
    values.put("_id", getId());
    values.put("year", getRepeatType());
    values.put("month", getRepeatCount());
    values.put("day", getRepeatDays());
    values.put("hour", getHourOfDay());
    values.put("minutes", getMinute());
    values.put("enabled", isVibrate() ? 1 : 0);
    values.put("vibrate", isEnabled() ? 1 : 0);
    values.put("label", getTitle());
    if (getRingtoneUri() == null) {
      values.putNull("ringtone");
    } else {
      values.put("ringtone", getRingtoneUri().toString());
    }
    values.put("snooze_state", getColorId());
    values.put("aheadReminderMode", getAheadReminderMode());
    values.put("alarm_describe", getMessage());

    // A missing recurrence is replaced on this object by new Recurrence(127) before writing, so
    // calling this method changes the reminder itself.
    if(getRecurrence() != null) {
      values.put("repeate_bit", getRecurrence().getRepeatDays());
    }else{
      setRecurrence(new Recurrence(127));
      values.put("repeate_bit", getRecurrence().getRepeatDays());
    }
    values.put("ringtone_length_mode", getIconId());
    values.put("remind_mode", getSortOrder());
  }

  public void fromCursor(Cursor cursor, String tableName) {
    setId(cursor.getLong(cursor.getColumnIndex("_id")));
    setRepeatType(cursor.getInt(cursor.getColumnIndex("year")));
    setRepeatCount(cursor.getInt(cursor.getColumnIndex("month")));
    setRepeatDays(cursor.getInt(cursor.getColumnIndex("day")));
    setHourOfDay(cursor.getInt(cursor.getColumnIndex("hour")));
    setMinute(cursor.getInt(cursor.getColumnIndex("minutes")));
    setVibrate(cursor.getInt(cursor.getColumnIndex("enabled")) == 1);
    setEnabled(cursor.getInt(cursor.getColumnIndex("vibrate")) == 1);
    setTitle(cursor.getString(cursor.getColumnIndex("label")));
    String ringtone = cursor.getString(cursor.getColumnIndex("ringtone"));
    // A null column stays a null Uri, matching the putNull written by toContentValues.
    ringtoneUri = ringtone == null ? null : Uri.parse(ringtone);
    setColorId((cursor.getInt(cursor.getColumnIndex("snooze_state"))));
    setAheadReminderMode((cursor.getInt(cursor.getColumnIndex("aheadReminderMode"))));
    setMessage(cursor.getString(cursor.getColumnIndex("alarm_describe")));
    int intColumnIndex;
    intColumnIndex = cursor.getColumnIndex("repeate_bit");
    setRecurrence(new Recurrence(cursor.getInt(intColumnIndex)));

    int RingtoneLengthModeIndex = cursor.getColumnIndex("ringtone_length_mode");
    setIconId(cursor.getInt(RingtoneLengthModeIndex));

    int rematindMode = cursor.getColumnIndex("remind_mode");
    setSortOrder(cursor.getInt(rematindMode));

  }
}
