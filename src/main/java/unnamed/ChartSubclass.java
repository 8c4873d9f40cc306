package unnamed;

public class ChartSubclass extends ImageZoomState {
}
