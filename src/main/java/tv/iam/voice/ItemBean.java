package tv.iam.voice;

/**
 * One row of a voice list: the line's name and the text shown under it.
 */
public class ItemBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
