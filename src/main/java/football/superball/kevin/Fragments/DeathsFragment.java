/*
 * Shows a vertical list of DeathsDataModel items next to a banner ad. onCreateView inflates
 * fragment_deaths, requests an ad, configures deathsRecyclerView and then calls mLoadData.
 * mLoadData parses an embedded JSON string with Gson into a DeathsBaseResponse and binds its data
 * list through a DeathsAdapter. Since mLoadData reads mDeathsRecyclerView, that field must be set
 * first.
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

import football.superball.kevin.Adapters.DeathsAdapter;
import football.superball.kevin.Models.DeathsBaseResponse;
import football.superball.kevin.Models.DeathsDataModel;
import football.superball.kevin.R;

import java.util.ArrayList;

public class DeathsFragment extends Fragment {
    /**
     * Set in onCreateView and read by mLoadData to attach the adapter.
     */
    private RecyclerView mDeathsRecyclerView;
    /**
     * After mLoadData it refers to the list taken from the parsed response, which is the same
     * object the adapter holds.
     */
    private ArrayList<DeathsDataModel> mDeathsData;

    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deaths, container, false);

        // loadAd returns at once and the ad arrives later, so list setup does not wait on it.
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mDeathsRecyclerView = (RecyclerView) view.findViewById(R.id.deathsRecyclerView);
        // Tells RecyclerView that adapter changes never resize the RecyclerView itself, so it can
        // skip a full relayout.
        mDeathsRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mDeathsRecyclerView.setLayoutManager(mLayoutManager);
        mDeathsData = new ArrayList<DeathsDataModel>();
        // Called last because it sets the adapter on mDeathsRecyclerView, which the lines above
        // have just assigned and configured.
        mLoadData();
        return view;
    }

    /**
     * Parses the JSON string, stores the resulting list in mDeathsData and attaches a new
     * DeathsAdapter, all on the calling thread.
     */
    private void mLoadData() {
        // Seven items, each with title, desc, image, date, source and sourceImage keys. Some
        // entries put date before image, which makes no difference because Gson matches by key
        // name, not position. One desc value spans two Java lines, so it contains a newline and
        // tabs.
        String responseData = "{\n" +
                "    \"status\":\"true\",\n" +
                "    \"data\":[{ \"title\" :\"Rivalwwwwwwwwwwwwwwwwnezuela\",\"desc\":\"Opposition sudddddddddddddddddddddddr two years, called for President Nicolas Maduro's removal.\",\"image\":\"book1\",\"date\":\"01 Sep 2016, 1:44pm\",\"source\":\"telegraph\",\"sourceImage\":\"bbc\"},\n" +
                "\t\t{ \"title\" :\"Jacwwwwwwwwwwwwwary Oscar\",\"desc\":\"The US ccccccccccccccccco voted to give the awards to editor Anne Coates, casting director Lynn Stalmaster and documentary maker Frederick Wiseman.\",\"image\":\"bookset\",\"date\":\"01 Sep 2016, 4:14pm\",\"source\":\"BBC\",\"sourceImage\":\"reuters\"},\n" +
                "\t\t{ \"title\" :\"Zika: Two billion at risk in Africa and Asia, study says\",\"desc\":\"Populations in India, Indonesia and Nigeria are some of the most vulnerable to transmission, the researchers said.\",\"image\":\"bbc\",\"date\":\"04 Sep 2016, 4:38am\",\"source\":\"BBC\",\"sourceImage\":\"bbc\"},\n" +
                "\t\t{ \"title\" :\"Sports star Travis Rudolph joins autistic boy for lunch\",\"desc\":\"Travis Rudolph, a wide receiver for Florida State, was visiting a school in Tallahassee on Tuesday when he saw Bo Paske sitting by himself.\",\"image\":\"bbc\",\"date\":\"01 Sep 2016, 1:44pm\",\"source\":\"BBC\",\"sourceImage\":\"bbc\"},\n" +
                "\t\t{ \"title\" :\"Florida storm upgraded to hurricane\",\"desc\":\"Hermine is expected to make landfall on the northern Florida Gulf Coast early on Friday - the first hurricane to hit the state since 2005.\",\"date\":\"02 Sep 2016, 1:44pm\",\"image\":\"bbc\",\"source\":\"BBC\",\"sourceImage\":\"bbc\"},\n" +
                "\t\t{ \"title\" :\"Powerful quake off north-east New Zealand coast\",\"desc\":\"The 7.1 quake struck 169km (105 miles) north-east of Gisborne on Friday morning local time.\n" +
                "\t\t\t\tAuthorities asked people in the Tolaga Bay area to leave their homes.\",\"date\":\"01 Sep 2016, 3:44pm\",\"image\":\"bbc\",\"source\":\"BBC\",\"sourceImage\":\"bbc\"},\n" +
                "\t\t{ \"title\" :\"Australian PM 'read riot act' to missing ministers\",\"desc\":\"Prime Minister Malcolm Turnbull's conservative coalition holds a majority of one seat in the parliament\",\"date\":\"01 Sep 2016, 4:38am\",\"image\":\"bbc\",\"source\":\"BBC\",\"sourceImage\":\"bbc\"}],\n" +
                "\n" +
                "    \"messages\":\"Deaths response success\"\n" +
                "}";
        //GSON Parsing
        Gson gson = new Gson();
        // Keys are mapped onto DeathsBaseResponse fields by name, and a JsonSyntaxException from
        // bad JSON would propagate out of onCreateView.
        DeathsBaseResponse mResponse = gson.fromJson (responseData, DeathsBaseResponse.class);
        // Replaces the empty list created in onCreateView with the parsed data array.
        mDeathsData = mResponse.getData();

        // Passes the activity as context; the layout manager is already set, so rows are bound on
        // the next layout pass.
        DeathsAdapter adapter = new DeathsAdapter(mDeathsData, getActivity());
        mDeathsRecyclerView.setAdapter(adapter);
    }
}
