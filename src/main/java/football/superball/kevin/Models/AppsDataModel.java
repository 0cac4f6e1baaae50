package football.superball.kevin.Models;

/**
 * One app row as Gson fills it from the apps JSON; url holds the app's package id.
 */
public class AppsDataModel {

    String name;
    String desc;
    String image;
    String downloads;
    String rating;
    String url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getRating() {
        return rating;
    }

    public String getUrl() {
        return url;
    }
}
