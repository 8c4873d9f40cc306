package unnamed;

public abstract class ChartBase {
    protected ImageZoomState parent;

    public ChartBase(ImageZoomState parent){
        this.parent = parent;
    }
}
