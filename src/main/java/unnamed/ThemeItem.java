package unnamed;

/**
 * One frame theme of the grid: its thumbnail and frame drawables and its name.
 */
public class ThemeItem {
    private final int type;
    private final int thumbRes;
    private final int imageRes;
    private final String name;

    public ThemeItem(int type, int thumbRes, int imageRes, String name) {
        this.type = type;
        this.thumbRes = thumbRes;
        this.imageRes = imageRes;
        this.name = name;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }
}
