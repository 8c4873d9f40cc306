package unnamed;

public interface ValueMeasurer {

    float measure ( DataPoint datapoint, Bounds bounds );
}
