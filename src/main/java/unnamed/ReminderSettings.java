/*
 * Base class for a reminder's settings: time of day, repeat rules, ringtone, vibration, text, tags
 * and display attributes, held in public fields with accessors. Subclasses supply defaults through
 * initialize, which the constructor calls before deriving titleLimit from the tag count. clone and
 * duplicate return a copy whose tags array, recurrence and ringtone Uri are new objects, so
 * changing the copy's tag slots or recurrence leaves the original intact.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.cytarel.reminder.ReminderUtils;

import java.util.Calendar;

public abstract class ReminderSettings implements Cloneable
{
    /**
     * Stays -1 until setId is called or a subclass assigns it.
     */
    public long id = -1L;
    public int repeatType = 0;
    public int repeatCount = 0;
    public int repeatDays = 0;
    public int hourOfDay = 0;
    public int minute = 0;
    public int flags = 0;
    public Uri ringtoneUri = null;
    public boolean enabled = false;
    public boolean vibrate = false;
    public Recurrence recurrence = null;
    public String title = "";
    /**
     * Set in the constructor to the tag count plus one and copied by duplicate; this class has no
     * setter for it.
     */
    public int titleLimit = 0;
    /**
     * duplicate does not reassign this field, so a copy shares this Calendar object with the
     * original.
     */
    public Calendar calendar = null;
    public long lastFired = 0L;
    public int colorId = 0;
    public int sortOrder = 0;
    public int iconId = 0;
    public String message = "";
    public String[] tags = new String[0];

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Delegates to duplicate, so both methods give the same copy.
        return duplicate();
    }

    public ReminderSettings()
    {
        // Runs before any subclass field initializers, so a subclass field assigned here is later
        // reset by its own initializer; base fields such as tags are already set.
        initialize();
        // Reads tags after initialize: the default empty array gives 1, and three tags give 4. A
        // null tags array here throws NullPointerException.
        this.titleLimit = (getTags().length + 1);
    }

    abstract void initialize();

    public String formatTime(Context context)
    {
        // Starts from the current moment, so the date and seconds come from now and only the hour
        // and minute are replaced.
        Calendar localCalendar = Calendar.getInstance();
        localCalendar.set(
            Calendar.HOUR_OF_DAY,
            this.hourOfDay);
        localCalendar.set(
            Calendar.MINUTE,
            this.minute);
        return ReminderUtils.formatTime(context, localCalendar);
    }

    public int getRepeatType()
    {
        return this.repeatType;
    }

    public void setRepeatType(int repeatType)
    {
        this.repeatType = repeatType;
    }

    public int getRepeatCount()
    {
        return this.repeatCount;
    }

    public void setRepeatCount(int repeatCount)
    {
        this.repeatCount = repeatCount;
    }

    public int getRepeatDays()
    {
        return this.repeatDays;
    }

    public void setRepeatDays(int repeatDays)
    {
        this.repeatDays = repeatDays;
    }

    public int getHourOfDay()
    {
        return this.hourOfDay;
    }

    public void setHourOfDay(int hourOfDay)
    {
        // Only the upper end is wrapped: 27 becomes 3 and 24 becomes 0. Negative values are stored
        // unchanged, and setMinute does no wrapping at all.
        if (hourOfDay >= 24)
            hourOfDay %= 24;
        this.hourOfDay = hourOfDay;
    }

    public int getMinute()
    {
        return this.minute;
    }

    public void setMinute(int minute)
    {
        this.minute = minute;
    }

    public Uri getRingtoneUri()
    {
        return this.ringtoneUri;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public long getId()
    {
        return this.id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public boolean isVibrate()
    {
        return this.vibrate;
    }

    public void setVibrate(boolean vibrate)
    {
        this.vibrate = vibrate;
    }

    public Recurrence getRecurrence()
    {
        return this.recurrence;
    }

    public void setRecurrence(Recurrence recurrence)
    {
        this.recurrence = recurrence;
    }

    public String[] getTags()
    {
        return this.tags;
    }

    public void setTags(String[] tags)
    {
        this.tags = tags;
    }

    public String getTitle()
    {
        // Null is replaced by, and stored as, an empty string; getMessage does the same.
        if (this.title == null)
            this.title = "";
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getMessage()
    {
        if (this.message == null)
            this.message = "";
        return this.message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public int getSortOrder()
    {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public int getIconId()
    {
        return this.iconId;
    }

    public void setIconId(int iconId)
    {
        this.iconId = iconId;
    }

    public ReminderSettings duplicate() throws
            CloneNotSupportedException
    {
        // The class implements Cloneable, so super.clone does not throw here. It already copies
        // every field shallowly; the lines below mostly reassign the same values, and only tags,
        // recurrence and ringtoneUri get new objects.
        ReminderSettings localReminderSettings = (ReminderSettings) super.clone();
        localReminderSettings.message = this.message;
        localReminderSettings.repeatDays = this.repeatDays;
        localReminderSettings.vibrate = this.vibrate;
        localReminderSettings.hourOfDay = this.hourOfDay;
        localReminderSettings.id = this.id;
        localReminderSettings.enabled = this.enabled;
        localReminderSettings.title = this.title;
        localReminderSettings.minute = this.minute;
        localReminderSettings.repeatCount = this.repeatCount;
        // The array is new, but the String elements are shared with the original.
        localReminderSettings.tags = (this.tags == null ? null
                : (String[]) this.tags.clone());
        localReminderSettings.titleLimit = this.titleLimit;
        // Built from getRepeatDays only.
        localReminderSettings.recurrence = (this.recurrence == null ? null
                : new Recurrence(this.recurrence.getRepeatDays()));
        // Reparsed from its string form to give an equal but separate Uri.
        localReminderSettings.ringtoneUri = (this.ringtoneUri == null ? null
                : Uri.parse(this.ringtoneUri.toString()));
        localReminderSettings.flags = this.flags;
        localReminderSettings.repeatType = this.repeatType;
        // calendar, lastFired, sortOrder and iconId keep the values super.clone copied.
        localReminderSettings.colorId = this.colorId;
        return localReminderSettings;
    }

    public int getColorId()
    {
        return this.colorId;
    }

    public void setColorId(int colorId)
    {
        this.colorId = colorId;
    }
}
