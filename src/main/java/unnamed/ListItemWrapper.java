package unnamed;

/**
 * A row of the day's training list: type 0 holds a training, type 1 is the ad placeholder.
 */
public class ListItemWrapper {
    private final int type;
    private final TrainingItem trainingItem;

    public ListItemWrapper(TrainingItem trainingItem) {
        this.type = 0;
        this.trainingItem = trainingItem;
    }

    public ListItemWrapper(int type) {
        this.type = type;
        this.trainingItem = null;
    }

    public int getType() {
        return type;
    }

    public TrainingItem getTrainingItem() {
        return trainingItem;
    }

    /**
     * The placeholder shows only while ads are on.
     */
    public boolean isAdVisible() {
        return AdManager.getInstance().isEnabled();
    }
}
