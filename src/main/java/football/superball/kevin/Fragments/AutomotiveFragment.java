/*
 * Shows a list of products, parsed from a JSON document embedded in the code, under a banner ad.
 * onCreateView inflates fragment_automotive, starts the ad request, sets up the RecyclerView with
 * a vertical LinearLayoutManager, seeds mProductData with an empty list and then calls mLoadData,
 * which relies on both the RecyclerView field and that seeded list. mLoadData parses the JSON with
 * Gson into ProductBaseModel and uses its data only when its status text equals "true", ignoring
 * case; otherwise it keeps the empty list and shows a Snackbar. Either way a ProductAdapter is
 * built on the resulting list and attached.
 */
package football.superball.kevin.Fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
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

/**
 * Each onCreateView call parses the embedded JSON again, so the list is rebuilt whenever the view
 * is recreated.
 */
public class AutomotiveFragment extends Fragment {

    private RecyclerView recyclerViewAutomotive;
    /**
     * Holds the list the adapter is built on; mLoadData keeps the empty seed unless the status
     * check passes.
     */
    private ArrayList<ProductData> mProductData;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_automotive, container, false);

        // The layout must contain a view with this id, or loadAd below fails with a
        // NullPointerException.
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the ad loads in the background, so the list setup continues
        // without waiting.
        mAdView.loadAd(adRequest);

        recyclerViewAutomotive = (RecyclerView)view.findViewById(R.id.recyclerDataViewAutomotive);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on item updates.
        recyclerViewAutomotive.setHasFixedSize(true);
//        for improve performance , we can set up heightWidth
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewAutomotive.setLayoutManager(mLayoutManager);

        // This empty list is what reaches the adapter when the status check in mLoadData fails, so
        // it must be set before that call.
        mProductData = new ArrayList<>();
        // Runs before the view is returned, which is why any message from mLoadData cannot use
        // this fragment's own root view.
        mLoadData();
        return view;
    }


    private void mLoadData(){
        // Every entry carries productName, productDesc, productImage, productStarValue,
        // productShare and productUrl as JSON strings; the top-level status is the text "true",
        // not a JSON boolean.
        String jsonResponse = "{\n" +
                "    \"status\":\"true\",\n" +
                "    \"data\":[{ \"productName\" :\"Game of Thrones Season 1-6\",\"productDesc\":\"Blu-ray edition. 27 Discs.\",\"productImage\":\"movie1\",\"productStarValue\":\"4.9\",\"productShare\":\"http://amzn.to/2ikRdpS\",\"productUrl\":\"http://amzn.to/2ikRdpS\"},\n" +
                "\t{ \"productName\" :\"A Feast of Ice and Fire\",\"productDesc\":\"The Official Game of Thrones Companion Cookbook\",\"productImage\":\"book1\",\"productStarValue\":\"4.8\",\"productShare\":\"http://amzn.to/2i03QKN\",\"productUrl\":\"http://amzn.to/2i03QKN\"},\n" +
                "{ \"productName\" :\"A Game of Thrones 5-Book Boxed Set\",\"productDesc\":\"George R. R. Martin's Song of Ice and Fire series\",\"productImage\":\"book2\",\"productStarValue\":\"4.2\",\"productShare\":\"http://amzn.to/2i6DKCW\",\"productUrl\":\"http://amzn.to/2i6DKCW\"},\n" +
                "{ \"productName\" :\"Living Language Dothraki\",\"productDesc\":\"Learn how to speak Dothraki\",\"productImage\":\"book3\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2ikTbXt\",\"productUrl\":\"http://amzn.to/2ikTbXt\"},\n" +
                "{ \"productName\" :\"The World of Ice & Fire\",\"productDesc\":\"The Untold History of Westeros and the Game of Thrones\",\"productImage\":\"book4\",\"productStarValue\":\"4.2\",\"productShare\":\"http://amzn.to/2hhzBPB\",\"productUrl\":\"http://amzn.to/2hhzBPB\"},\n" +
                "{ \"productName\" :\"The Illustrated Game of Thrones\",\"productDesc\":\"A Song of Ice and Fire: Book One\",\"productImage\":\"book5\",\"productStarValue\":\"4.6\",\"productShare\":\"http://amzn.to/2i6EtUt\",\"productUrl\":\"http://amzn.to/2i6EtUt\"},\n" +
                "{ \"productName\" :\"Game of Thrones 2018 Wall Calendar\",\"productDesc\":\"Now you can see exactly when winter is coming\",\"productImage\":\"book6\",\"productStarValue\":\"5\",\"productShare\":\"http://amzn.to/2ikQhSB\",\"productUrl\":\"http://amzn.to/2ikQhSB\"},\n" +
                "{ \"productName\" :\"A Knight of the Seven Kingdoms\",\"productDesc\":\"Compiles the first three official prequel novellas to Game of Thrones\",\"productImage\":\"book8\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2hMT5Lh\",\"productUrl\":\"http://amzn.to/2hMT5Lh\"},\n" +
                "{ \"productName\" :\"Game of Thrones\",\"productDesc\":\"Season 1. The beginning.\",\"productImage\":\"movie2\",\"productStarValue\":\"4.7\",\"productShare\":\"http://amzn.to/2hMY7aG\",\"productUrl\":\"http://amzn.to/2hMY7aG\"},\n" +
                "{ \"productName\" :\"The Official A Game of Thrones Coloring Book\",\"productDesc\":\"An Adult Coloring Book (A Song of Ice and Fire)\",\"productImage\":\"book9\",\"productStarValue\":\"4.4\",\"productShare\":\"http://amzn.to/2hZVrHd\",\"productUrl\":\"http://amzn.to/2hZVrHd\"},\n" +
                "{ \"productName\" :\"Game of Thrones\",\"productDesc\":\" Pop-Up Guide to Westeros\",\"productImage\":\"book10\",\"productStarValue\":\"4.6\",\"productShare\":\"http://amzn.to/2ikQ5mm\",\"productUrl\":\"http://amzn.to/2ikQ5mm\"},\n" +
                "{ \"productName\" :\"The Hedge Knight\",\"productDesc\":\"The Graphic Novel (A Game of Thrones)\",\"productImage\":\"book11\",\"productStarValue\":\"4\",\"productShare\":\"http://amzn.to/2ih0PpK\",\"productUrl\":\"http://amzn.to/2ih0PpK\"},\n" +
                "{ \"productName\" :\"The Lands of Ice and Fire\",\"productDesc\":\"Maps from King's Landing to Across the Narrow Sea\",\"productImage\":\"book12\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2h6UlVp\",\"productUrl\":\"http://amzn.to/2h6UlVp\"},\n" +
                "{ \"productName\" :\"The Wit & Wisdom of Tyrion Lannister\",\"productDesc\":\"A collection of wicked one-liners from the incomparable Imp of Casterly Rock\",\"productImage\":\"book7\",\"productStarValue\":\"3.5\",\"productShare\":\"http://amzn.to/2ikSb5J\",\"productUrl\":\"http://amzn.to/2ikSb5J\"}\n" +
                "],\n" +
                "    \"messages\":\"Product response success\" \n" +
                "}";

        Gson gson = new Gson();
        // Gson fills the model by reflection; a malformed string would throw a JsonSyntaxException
        // from inside onCreateView.
        ProductBaseModel mResponse = gson.fromJson(jsonResponse,ProductBaseModel.class);
        // Status is compared as text, so "true" and "TRUE" both pass, while "false" or any other
        // value takes the else branch.
        if(mResponse.getStatus().equalsIgnoreCase("true")){
            // Replaces the empty seed with the parsed list; only this branch puts rows on screen.
            mProductData = mResponse.getData();
        } else {
            // Anchored to the activity's content view: no view has focus yet, and this fragment's
            // root is not attached while onCreateView runs.
            Snackbar.make(getActivity().findViewById(android.R.id.content),"Something went wrong",Snackbar.LENGTH_LONG)
                    .setAction("Action",null).show();
        }


        // Built on whichever list survived the check, so the RecyclerView always has an adapter,
        // even when the list is empty.
        ProductAdapter adapter = new ProductAdapter(mProductData,getActivity());
        recyclerViewAutomotive.setAdapter(adapter);
    }

}
