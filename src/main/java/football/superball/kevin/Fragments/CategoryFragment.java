/*
 * Builds a screen that shows a scrolling product list together with a banner ad. onCreateView
 * inflates the layout, starts an ad load and sets up a vertical RecyclerView, then calls
 * mLoadData. mLoadData turns an embedded JSON string into ProductData objects with Gson and hands
 * them to a ProductAdapter. The view and the list are kept in fields, so mLoadData depends on
 * recyclerDataView already being assigned. The parsed list replaces whatever mProductData held
 * before.
 */
package football.superball.kevin.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import football.superball.kevin.Adapters.ProductAdapter;
import football.superball.kevin.Models.ProductBaseModel;
import football.superball.kevin.Models.ProductData;
import football.superball.kevin.R;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {
    /**
     * Assigned in onCreateView before mLoadData runs, because mLoadData calls setAdapter on it and
     * would throw a NullPointerException if it were still null.
     */
    private RecyclerView recyclerDataView;
    /**
     * Holds the rows shown in the list; after mLoadData it is the very list object the adapter was
     * built with.
     */
    private ArrayList<ProductData> mProductData;

    /**
     * Banner view looked up from the inflated fragment_category layout.
     */
    private AdView mAdView;

    /**
     * Runs each time the fragment's view is created, so every new view gets a fresh ad request and
     * a freshly parsed list, and the fields are reassigned each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // The cast fails with a ClassCastException if the adView id belongs to a different view
        // type. The request carries no targeting options, and loadAd does not block, so the list
        // is set up while the ad is still being fetched.
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerDataView = (RecyclerView) view.findViewById(R.id.recyclerDataView);
        // Lets RecyclerView skip a full relayout when adapter contents change, on the promise that
        // item changes never alter the RecyclerView's own size.
        recyclerDataView.setHasFixedSize(true);
        // A LinearLayoutManager given only a context lays rows out in one vertical column.
        // getActivity() is non-null here because the fragment is attached before its view is
        // created.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerDataView.setLayoutManager(mLayoutManager);
        // Gives the field a non-null empty list before parsing; mLoadData then swaps in the parsed
        // list.
        mProductData = new ArrayList<ProductData>();
        // Has to come after the layout manager and the recyclerDataView assignment, because
        // mLoadData binds the adapter straight to that view.
        mLoadData();
        return view;
    }

    /**
     * Parses the JSON text into a ProductBaseModel, takes its data array as the product list and
     * binds a new adapter to the RecyclerView. All of this runs on the calling thread, which is
     * the main thread during onCreateView.
     */
    private void mLoadData() {
        // An envelope with status, data and messages keys. Every data entry carries the same six
        // keys, and productStarValue is quoted text such as "2.5" or "4.2" rather than a JSON
        // number.
        String jsonResponse = "{\n" +
                "    \"status\":\"true\",\n" +
                "    \"data\":[{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"5\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "\t{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"3\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"2.5\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"3.5\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4.2\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"},\n" +
                "{ \"productName\" :\"Facebook\",\"productDesc\":\"Lorem Ipsum is simply dummy text of the printing  dummy text of the printing.\",\"productImage\":\"bbc\",\"productStarValue\":\"4\",\"productShare\":\"https://www.google.com\",\"productUrl\":\"https://www.google.com\"}\n" +
                "],\n" +
                "    \"messages\":\"Product response success\" \n" +
                "}";

        //GSON Parsing
        Gson gson = new Gson();
        // Gson matches JSON keys to ProductBaseModel fields by name, so renaming one side without
        // the other leaves that value unset. Malformed JSON throws a JsonSyntaxException that
        // propagates out of onCreateView.
        ProductBaseModel mResponse = gson.fromJson (jsonResponse, ProductBaseModel.class);
        // Only the data array is read from the parsed response here.
        mProductData = mResponse.getData();

        // The adapter gets the same list object held in mProductData, plus the activity as
        // context. Because the layout manager was set first, the RecyclerView can bind rows on its
        // next layout pass.
        ProductAdapter adapter = new ProductAdapter(mProductData, getActivity());
        recyclerDataView.setAdapter(adapter);
    }
}
