/*
 * Shows a list of products, parsed from a JSON document embedded in the code, under a banner ad.
 * onCreateView inflates fragment_books, starts the ad request, sets up the RecyclerView with a
 * vertical LinearLayoutManager and then calls mLoadData, which must run after the RecyclerView
 * field is set because it attaches the adapter to it. mLoadData parses the JSON with Gson into
 * ProductBaseModel and passes its data list straight to a ProductAdapter; the status field in the
 * response is not consulted. Each row's content then comes from that adapter and the list it was
 * given.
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

/**
 * Each onCreateView call parses the embedded JSON again and attaches a new adapter, so the list is
 * rebuilt whenever the view is recreated.
 */
public class BooksFragment extends Fragment {

    private RecyclerView recyclerViewBooks;
    /**
     * Set to an empty list in onCreateView and replaced by the parsed list in mLoadData before the
     * adapter is built, so the adapter never sees the empty one.
     */
    private ArrayList<ProductData> mProductData;
    /**
     * Kept as a field, but after onCreateView starts the request nothing else in this class uses
     * it.
     */
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_books, container, false);

        // The layout must contain a view with this id, or loadAd below fails with a
        // NullPointerException.
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the ad loads in the background, so the list setup below runs
        // without waiting for it.
        mAdView.loadAd(adRequest);

        // The id differs from the other list screens, so this lookup only works with the
        // fragment_books layout inflated above.
        recyclerViewBooks = (RecyclerView)view.findViewById(R.id.recyclerDataViewBooks);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout on item updates.
        recyclerViewBooks.setHasFixedSize(true);
//        for improve performance , we can set up heightWidth
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The layout manager must be set before the adapter is attached in mLoadData, or the
        // RecyclerView has nothing to lay out rows with.
        recyclerViewBooks.setLayoutManager(mLayoutManager);

        // Overwritten in mLoadData a moment later, so this value never reaches the adapter.
        mProductData = new ArrayList<>();
        // Runs while the view is still being created, before it is returned and attached to the
        // activity.
        mLoadData();
        return view;
    }


    private void mLoadData(){
        // Every entry carries productName, productDesc, productImage, productStarValue,
        // productShare and productUrl as JSON strings, so star values such as "4.5" or "5" arrive
        // as text.
        String jsonResponse = "{\n" +
                "    \"status\":\"true\",\n" +
                "    \"data\":[{ \"productName\" :\"Funko POP Rides\",\"productDesc\":\"Dragon & Daenerys Action Figure\",\"productImage\":\"doll1\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2i9KlfW\",\"productUrl\":\"http://amzn.to/2i9KlfW\"},\n" +
                "\t{ \"productName\" :\"Game of Thrones Playing Cards\",\"productDesc\":\"A deck of playing cards with pictures from Game of Thrones\",\"productImage\":\"game1\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2hyDxHU\",\"productUrl\":\"http://amzn.to/2hyDxHU\"},\n" +
                "{ \"productName\" :\"Game of Thrones Men's T-Shirt\",\"productDesc\":\"Winter Is Coming Circle\",\"productImage\":\"shirt1\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2i9KGPH\",\"productUrl\":\"http://amzn.to/2i9KGPH\"},\n" +
                "{ \"productName\" :\"Monopoly: Game of Thrones Board Game\",\"productDesc\":\"Collector's Edition\",\"productImage\":\"game2\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2hyDZpG\",\"productUrl\":\"http://amzn.to/2hyDZpG\"},\n" +
                "{ \"productName\" :\"Game of Thrones Coffee Mug\",\"productDesc\":\"Stark - Winter is Coming\",\"productImage\":\"cup1\",\"productStarValue\":\"4\",\"productShare\":\"http://amzn.to/2ikCY8u\",\"productUrl\":\"http://amzn.to/2ikCY8u\"},\n" +
                "{ \"productName\" :\"Iron Throne 7inch Replica\",\"productDesc\":\"Game of Thrones Figurine\",\"productImage\":\"fig1\",\"productStarValue\":\"5\",\"productShare\":\"http://amzn.to/2hyIDE3\",\"productUrl\":\"http://amzn.to/2hyIDE3\"},\n" +
                "{ \"productName\" :\"Game of Thrones Costume\",\"productDesc\":\"Knights Watch Cosplay Costume\",\"productImage\":\"cus1\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2ikEjwj\",\"productUrl\":\"http://amzn.to/2ikEjwj\"},\n" +
                "{ \"productName\" :\"Game of Thrones Baby Clothing\",\"productDesc\":\"Sorry Ladies, I'm In the Nights Watch\",\"productImage\":\"shirt2\",\"productStarValue\":\"5\",\"productShare\":\"http://amzn.to/2ikF48A\",\"productUrl\":\"http://amzn.to/2ikF48A\"},\n" +
                "{ \"productName\" :\"Funko POP Game of Thrones\",\"productDesc\":\"Jon Snow\",\"productImage\":\"fig2\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2i2pgGW\",\"productUrl\":\"http://amzn.to/2i2pgGW\"},\n" +
                "{ \"productName\" :\"A Game of Thrones Board Game\",\"productDesc\":\"Second Edition\",\"productImage\":\"game3\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2inBVAG\",\"productUrl\":\"http://amzn.to/2inBVAG\"},\n" +
                "{ \"productName\" :\"Game of Thrones Shot Glass Set\",\"productDesc\":\"House Sigil Shot Glass Set of 4\",\"productImage\":\"cup2\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2hjZXAI\",\"productUrl\":\"http://amzn.to/2hjZXAI\"},\n" +
                "{ \"productName\" :\"Pendant Costume Necklace\",\"productDesc\":\"House of Targaryen Sigil\",\"productImage\":\"cus2\",\"productStarValue\":\"4\",\"productShare\":\"http://amzn.to/2inP9xt\",\"productUrl\":\"http://amzn.to/2inP9xt\"},\n" +
                "{ \"productName\" :\"Bottle Opener\",\"productDesc\":\"Hand of the King style\",\"productImage\":\"cup3\",\"productStarValue\":\"5\",\"productShare\":\"http://amzn.to/2hjU8TO\",\"productUrl\":\"http://amzn.to/2hjU8TO\"},\n" +
                "{ \"productName\" :\"Daenerys Figure\",\"productDesc\":\"Molded plastic 7 inch figure\",\"productImage\":\"doll2\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2inNcRN\",\"productUrl\":\"http://amzn.to/2inNcRN\"},\n" +
                "{ \"productName\" :\"Game Of Thrones Onesie\",\"productDesc\":\"Naptime Is Coming Newborn Shirt\",\"productImage\":\"shirt3\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2inNQyE\",\"productUrl\":\"http://amzn.to/2inNQyE\"},\n" +
                "{ \"productName\" :\"Game of Thrones Cosplay Wig\",\"productDesc\":\"Daenerys Targaryen khaleesi Long Curly Hair\",\"productImage\":\"cus3\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2i2vnv6\",\"productUrl\":\"http://amzn.to/2i2vnv6\"},\n" +
                "{ \"productName\" :\"Game of Thrones Coasters\",\"productDesc\":\"A Set of 6 Sigil Wax Seal Coasters.\",\"productImage\":\"cup4\",\"productStarValue\":\"4.5\",\"productShare\":\"http://amzn.to/2hguVrB\",\"productUrl\":\"http://amzn.to/2hguVrB\"},\n" +
                "{ \"productName\" :\"Game of Thrones Men's T-Shirt\",\"productDesc\":\"Fire and Blood Splatter\",\"productImage\":\"shirt4\",\"productStarValue\":\"4\",\"productShare\":\"http://amzn.to/2hgg2FI\",\"productUrl\":\"http://amzn.to/2hgg2FI\"},\n" +
                "{ \"productName\" :\"Handmade Leather Bracelet\",\"productDesc\":\"With Dragon Daenerys Targaryen\",\"productImage\":\"shirt5\",\"productStarValue\":\"3.5\",\"productShare\":\"http://amzn.to/2i2zt6h\",\"productUrl\":\"http://amzn.to/2i2zt6h\"}\n" +
                "],\n" +
                "    \"messages\":\"Product response success\" \n" +
                "}";

        Gson gson = new Gson();
        // Gson fills the model by reflection; a malformed string would throw a JsonSyntaxException
        // from inside onCreateView.
        ProductBaseModel mResponse = gson.fromJson(jsonResponse,ProductBaseModel.class);
        // Taken as is, with no status check; the value of the status field has no effect on what
        // is shown.
        mProductData = mResponse.getData();

        // getActivity() is non-null here because onCreateView runs while the fragment is attached
        // to its activity.
        ProductAdapter adapter = new ProductAdapter(mProductData,getActivity());
        // Attaching the adapter is the last step, so the RecyclerView gets it only after its
        // layout manager and data are both in place.
        recyclerViewBooks.setAdapter(adapter);
    }

}
