package unnamed;

/**
 * A food the recogniser thinks the photo may show, with its confidence (0..1); the "possible
 * foods" list of a scan that found no exact match.
 */
public class NutritionItem {

    private String name;
    private float ratio;

    public NutritionItem(String name, float ratio) {
        this.name = name;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public float getRatio() {
        return ratio;
    }
}
