package unnamed;

/**
 * The answers of the custom plan: the body part to train ("body", "belly" or "butt"), the option
 * chosen for workout days a week and the option chosen for the level (each 0 to 2).
 */
public class PlanValues {
    private static final String BODY = "body";
    private static final String BELLY = "belly";
    private static final String BUTT = "butt";

    private String part = BODY;
    private int week;
    private int level;

    public static String getBodyPlan() {
        return BODY;
    }

    public static String getBellyPlan() {
        return BELLY;
    }

    public static String getButtPlan() {
        return BUTT;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    /** 0 for body, 1 for belly, 2 for butt. */
    public int getPartIndex() {
        if (BELLY.equals(part)) return 1;
        if (BUTT.equals(part)) return 2;
        return 0;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Workout days a week for the week option: 3, 4 or 5. */
    public int getDaysPerWeek() {
        return 3 + week;
    }

    @Override
    public String toString() {
        return part + "_" + week + "_" + level;
    }
}
