package galrolor.app.swifnixtech.main;

/**
 * One picture with its name, as the home grid and the day screens' strips show it.
 */
public class GalrolorView {

    private String name;
    private int image_drawable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage_drawable() {
        return image_drawable;
    }

    public void setImage_drawable(int image_drawable) {
        this.image_drawable = image_drawable;
    }
}
