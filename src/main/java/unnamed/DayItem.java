package unnamed;

import java.util.Date;

/**
 * One day cell of the report's week rows. type: 0 no training, 1 has training, 2 future.
 */
public class DayItem {
    public Date date;
    public int type;
    public int points;
    public int duration;
    public int calories;
    public int position;

    public DayItem(Date date, int position) {
        this.date = date;
        this.position = position;
    }
}
