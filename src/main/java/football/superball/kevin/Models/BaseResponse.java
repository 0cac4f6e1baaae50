package football.superball.kevin.Models;

import java.util.ArrayList;

/**
 * The "data" array of the news JSON, as Gson fills it.
 */
public class BaseResponse {

    ArrayList<NewsDataModel> data;

    public ArrayList<NewsDataModel> getData() {
        return data;
    }
}
