/*
 * Plain holder for one content row. Every field is a String, including the row id, so numeric
 * values arrive as text, and any field left unset reads as null.
 */
package galrolor.app.swifnixtech.main;

/**
 * One stored content row of AppDataDbAdapter's table.
 */
public class AppDataUpdatePojo {

    /**
     * The table's row id, kept as text rather than as a number.
     */
    private String rowId;
    private String appname;
    private String catname;
    private String subcatname;
    private String type;
    private String head;
    private String desc;
    /**
     * A single address per row. The sync test expects the image address for type images, the video
     * address for videos, and an empty string for text.
     */
    private String url;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getAppname() {
        return appname;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getSubcatname() {
        return subcatname;
    }

    public void setSubcatname(String subcatname) {
        this.subcatname = subcatname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
