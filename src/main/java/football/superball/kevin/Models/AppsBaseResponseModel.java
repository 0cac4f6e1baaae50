package football.superball.kevin.Models;

import java.util.ArrayList;

/**
 * The "data" array of the apps JSON, as Gson fills it.
 */
public class AppsBaseResponseModel {

    ArrayList<AppsDataModel> data;

    public ArrayList<AppsDataModel> getData() {
        return data;
    }
}
