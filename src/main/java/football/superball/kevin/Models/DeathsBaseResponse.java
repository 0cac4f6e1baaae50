package football.superball.kevin.Models;

import java.util.ArrayList;

/**
 * The "data" array of the deaths JSON, as Gson fills it.
 */
public class DeathsBaseResponse {

    ArrayList<DeathsDataModel> data;

    public ArrayList<DeathsDataModel> getData() {
        return data;
    }
}
