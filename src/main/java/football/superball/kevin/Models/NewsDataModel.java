package football.superball.kevin.Models;

/**
 * One news entry as Gson fills it from the embedded JSON; image and sourceImage name mipmaps.
 */
public class NewsDataModel {

    String title;
    String desc;
    String image;
    String date;
    String source;
    String sourceImage;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    public String getSourceImage() {
        return sourceImage;
    }
}
