package galrolor.app.swifnixtech.main;

/**
 * One video of a row: its title, its YouTube video id and a description.
 */
public class VdoGallerypojo {

    private String urlName;
    private String urlId;
    private String description;

    public VdoGallerypojo(String urlName, String urlId, String description) {
        this.urlName = urlName;
        this.urlId = urlId;
        this.description = description;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getUrlId() {
        return urlId;
    }
}
