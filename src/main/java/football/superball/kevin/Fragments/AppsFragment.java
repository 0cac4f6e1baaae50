package football.superball.kevin.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

import football.superball.kevin.Adapters.AppsAdapter;
import football.superball.kevin.Models.AppsBaseResponseModel;
import football.superball.kevin.Models.AppsDataModel;
import football.superball.kevin.R;

import java.util.ArrayList;

/**
 * Every onCreateView call re-parses the same embedded JSON and builds a new adapter, so recreating
 * the view rebuilds the whole list.
 */
public class AppsFragment extends Fragment {
    private RecyclerView mAppsRecyclerView;
    /**
     * Set to an empty list in onCreateView and then replaced by the parsed list in mLoadData; the
     * adapter is built on the parsed list.
     */
    private ArrayList<AppsDataModel> mAppsData;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps, container, false);

        // The layout must contain a view with this id, or the loadAd call below fails with a
        // NullPointerException.
        mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once and the ad arrives in the background, so list setup below does
        // not wait for it.
        mAdView.loadAd(adRequest);

        mAppsRecyclerView = (RecyclerView)view.findViewById(R.id.appsRecyclerView);
        // Tells the RecyclerView that adapter changes do not change its own size, letting it skip
        // a full relayout on item updates.
        mAppsRecyclerView.setHasFixedSize(true);
//        for improve performance , we can set up heightWidth
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mAppsRecyclerView.setLayoutManager(mLayoutManager);

        mAppsData = new ArrayList<>();
        // Runs while the view is still being created, before it is returned and attached.
        mLoadData();
        return view;
    }


    private void mLoadData(){
        // Every entry holds name, desc, image, downloads, rating and url as JSON strings, and url
        // is a package name, the form mLaunchPlay needs; the status field is not checked here.
        String jsonResponse = "{\n" +
                "    \"status\":\"true\",\n" +
                "    \"data\":[{ \"name\" :\"Game of Thrones\",\"desc\":\"The Game of Thrones Game\",\"image\":\"apps1\",\"downloads\":\"1000000\",\"rating\":\"4.3\",\"url\":\"com.telltalegames.gameofthrones100\"},\n" +
                "\t{ \"name\" :\"GoT News\",\"desc\":\"A news application for the Game of Thrones fans\",\"image\":\"apps2\",\"downloads\":\"5000\",\"rating\":\"3.9\",\"url\":\"com.smarties.gotnews\"},\n" +
                "{ \"name\" :\"Hodor Soundboard\",\"desc\":\"Relive your favorite Game of Thrones experiences\",\"image\":\"apps3\",\"downloads\":\"100000\",\"rating\":\"4.4\",\"url\":\"com.uy.hodorsoundboard\"},\n" +
                "{ \"name\" :\"Map for Game of Thrones\",\"desc\":\"High level detailed map of the land of the 7 kingdoms\",\"image\":\"apps4\",\"downloads\":\"500000\",\"rating\":\"4.5\",\"url\":\"com.minimapps.gotmap\"},\n" +
                "{ \"name\" :\"Wallpaper of GoT HD+4K\",\"desc\":\"A lot of wallpapers in fantastic quality\",\"image\":\"apps5\",\"downloads\":\"50000\",\"rating\":\"4.1\",\"url\":\"org.techwindow.gotwallpapershd4k\"},\n" +
                "{ \"name\" :\"Trivia for Game of Thrones\",\"desc\":\"Trivia for Game of Thrones for quiz addicts\",\"image\":\"apps6\",\"downloads\":\"100000\",\"rating\":\"3.8\",\"url\":\"com.dakinagames.gottriviafree\"},\n" +
                "{ \"name\" :\"A Game of Thrones Guide\",\"desc\":\"A guide to the book series\",\"image\":\"apps7\",\"downloads\":\"100000\",\"rating\":\"3.9\",\"url\":\"com.randomhouse.woiaf\"},\n" +
                "{ \"name\" :\"Game of Shame\",\"desc\":\"Step into the shoes of the septa's and shame your friends\",\"image\":\"apps8\",\"downloads\":\"100000\",\"rating\":\"4.3\",\"url\":\"nl.fratelli.shame\"},\n" +
                "{ \"name\" :\"Game of Thrones Animated Clock\",\"desc\":\"Animated Clock Game of Thrones\",\"image\":\"apps10\",\"downloads\":\"50000\",\"rating\":\"3.4\",\"url\":\"com.mik.relojJuegoTronos\"},\n" +
                "{ \"name\" :\"Westeros Conquest\",\"desc\":\"Conquest Game. Westeros World. Risk's Rules\",\"image\":\"apps11\",\"downloads\":\"500000\",\"rating\":\"3.5\",\"url\":\"com.GoTConquest.AndroidUI\"},\n" +
                "{ \"name\" :\"GoT Quotes\",\"desc\":\"Famous Quotes from Game of Thrones\",\"image\":\"apps9\",\"downloads\":\"5000\",\"rating\":\"4.4\",\"url\":\"com.radomanp.got\"}\n" +
                "],\n" +
                "    \"messages\":\"News response success\" \n" +
                "}";

        Gson gson = new Gson();
        // Gson fills the model by reflection; a malformed string would throw a JsonSyntaxException
        // from inside onCreateView.
        AppsBaseResponseModel mResponse = gson.fromJson(jsonResponse,AppsBaseResponseModel.class);
        mAppsData = mResponse.getData();

        AppsAdapter adapter = new AppsAdapter(mAppsData, getActivity(), new AppsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AppsDataModel item) {
                // The click arrives after the view is attached, so the Snackbar in mLaunchPlay can
                // anchor to getView().
                mLaunchPlay(item.getUrl());
            }
        });

        mAppsRecyclerView.setAdapter(adapter);
    }

    private void mLaunchPlay(String packageName){
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // Android throws ActivityNotFoundException when no installed app handles the market
            // scheme, which the catch below turns into a message.
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // The fragment's root view is always present here, unlike the focused view
            Snackbar.make(getView(),"Unable to find Google Playstore !!!",Snackbar.LENGTH_LONG).setAction("Action",null).show();
        }
    }
}
