package football.superball.kevin.Models;

import java.util.ArrayList;

/**
 * The product JSON as Gson fills it; status is sent as the string "true", not a boolean.
 */
public class ProductBaseModel {

    String status;
    ArrayList<ProductData> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<ProductData> getData() {
        return data;
    }
}
