/*
 * Drives MainActivity under Robolectric, with a fresh activity built before each test. The tests
 * check the tab titles and application class, the news and deaths row layouts, the apps store
 * intent and its fallback message, the three product tabs' counts and first titles, and the share
 * and buy intents. open is also used by AppRunner. It selects a tab through the TabLayout, then
 * idles the main looper so fragment attachment and layout finish before the list is looked up.
 */
package football.superball.kevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import football.superball.kevin.Adapters.ProductAdapter;
import football.superball.kevin.Helpers.AnalyticsApplication;
import football.superball.kevin.Models.ProductData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each tab's list, in tab order. */
    static final int[] LISTS = {R.id.newsRecyclerView, R.id.deathsRecyclerView, R.id.appsRecyclerView,
            R.id.recyclerDataViewAutomotive, R.id.recyclerDataViewBooks, R.id.recyclerDataView};

    /**
     * Set again by start() before every test, so tests never share an activity.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work, such as first-page fragment transactions, before a test
        // starts.
        ShadowLooper.idleMainLooper();
    }

    /** Selects the tab as a user would and hands back its list, laid out. */
    static RecyclerView open(MainActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(tab).select();
        // Without idling, the newly selected fragment may not be attached yet, so findViewById
        // could return null.
        ShadowLooper.idleMainLooper();
        // A tab index past 5 throws ArrayIndexOutOfBoundsException.
        return (RecyclerView) activity.findViewById(LISTS[tab]);
    }

    private View row(int tab, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // on-screen positions work here. Any other position throws NullPointerException.
        return open(activity, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside the row, otherwise this throws a cast or null-pointer
        // exception.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsSixTabsUnderTheApplication() {
        assertTrue(activity.getApplication() instanceof AnalyticsApplication);
        assertNotNull(activity.getSupportActionBar());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        // This order has to match both the title array and the pager's switch.
        assertEquals(Arrays.asList("News", "Deaths", "Apps", "Automotive", "Books", "Category"),
                Arrays.asList(titles));
    }

    @Test
    public void newsAlternatesTheRowWithoutAndWithPicture() {
        assertEquals(7, open(activity, 0).getAdapter().getItemCount());
        // Row 0 uses the text layout and row 1 the picture layout, so the adapter alternates
        // between the two view types.
        View plain = row(0, 0);
        assertTrue(text(plain, R.id.newsDescription).startsWith("Opposition"));
        View pictured = row(0, 1);
        // A null lookup shows that row 1 was inflated from a different layout, not that its text
        // is empty.
        assertNull(pictured.findViewById(R.id.newsDescription));
        assertNotNull(pictured.findViewById(R.id.newsImage).getBackground());
        assertEquals("BBC", text(pictured, R.id.sourceName));
    }

    @Test
    public void deathsUseTheRowWithoutPictureThroughout() {
        RecyclerView list = open(activity, 1);
        assertEquals(7, list.getAdapter().getItemCount());
        // Only attached rows are checked, and none of them may carry the picture view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertNotNull(row.findViewById(R.id.deathsDescription));
            assertNull(row.findViewById(R.id.deathsImage));
        }
    }

    @Test
    public void appsOpenTheStoreOrSayThereIsNone() {
        assertEquals(11, open(activity, 2).getAdapter().getItemCount());
        // By default Robolectric records the start without resolving it, so the first click
        // returns the view intent.
        row(2, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.telltalegames.gameofthrones100", started.getDataString());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With activity checking on, a start that resolves to no activity throws
        // ActivityNotFoundException. The second click therefore takes the fallback path and shows
        // a snackbar.
        app.checkActivities(true);
        row(2, 0).performClick();
        // The snackbar is posted, so the looper must run before its text view can be found.
        ShadowLooper.idleMainLooper();
        TextView snackbar = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Unable to find Google Playstore !!!", snackbar.getText().toString());
    }

    @Test
    public void productScreensListTheirProducts() {
        // Entry i belongs to tab 3 + i, namely Automotive, Books and Category.
        int[] counts = {14, 19, 13};
        String[] firstTitles = {"Game of Thrones Season 1-6", "Funko POP Rides", "Facebook"};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], open(activity, 3 + i).getAdapter().getItemCount());
            assertEquals(firstTitles[i], text(row(3 + i, 0), R.id.textTitle));
        }
    }

    @Test
    public void productRowSharesAndBuys() {
        View row = row(3, 0);
        // The RatingBar takes the first product's star value, and the tolerance covers float
        // rounding.
        assertEquals(4.9f, ((RatingBar) row.findViewById(R.id.productRate)).getRating(), 0.001f);

        row.findViewById(R.id.share).performClick();
        // The share intent is wrapped in a chooser, so the real send intent is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://amzn.to/2ikRdpS", share.getStringExtra(Intent.EXTRA_TEXT));

        // Buy opens the same link that share sends.
        row.findViewById(R.id.buttonAction).performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("http://amzn.to/2ikRdpS", buy.getDataString());
    }

    @Test
    public void starValueThatIsNoNumberShowsThreeStars() {
        ArrayList<ProductData> products = new ArrayList<>();
        // A single product whose star value does not parse as a number.
        products.add(new ProductData("Cup", "A cup", "cup1", "abc", "http://example.com", "http://example.com"));
        RecyclerView list = open(activity, 3);
        // Swapping the adapter keeps tab 3's RecyclerView and its layout manager, so only the data
        // changes.
        list.setAdapter(new ProductAdapter(products, activity));
        // Lets the new adapter lay out row 0 before it is looked up.
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Three stars is the value the adapter falls back to when parsing fails.
        assertEquals(3f, ((RatingBar) row.findViewById(R.id.productRate)).getRating(), 0.001f);
    }
}
