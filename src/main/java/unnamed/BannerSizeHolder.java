package unnamed;

/**
 * The banner size a request asks for, in dp.
 */
public class BannerSizeHolder {
    public int width;
    public int height;

    public BannerSizeHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
