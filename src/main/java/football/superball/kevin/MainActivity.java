/*
 * Builds the launcher screen by reading the tab titles from a string array, giving a ViewPager an
 * adapter that makes one fragment per page, and linking the TabLayout to that pager so each tab
 * shows getPageTitle. The page count comes from the array length, not from the switch. Positions 0
 * to 4 get fixed fragments, and any later position gets a CategoryFragment.
 */
package football.superball.kevin;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import football.superball.kevin.Fragments.AppsFragment;
import football.superball.kevin.Fragments.AutomotiveFragment;
import football.superball.kevin.Fragments.BooksFragment;
import football.superball.kevin.Fragments.CategoryFragment;
import football.superball.kevin.Fragments.DeathsFragment;
import football.superball.kevin.Fragments.NewsFragment;

/**
 * The launcher screen: one tab per list screen, in the order of R.array.tab_titles.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Final so the anonymous adapter below can read it for both the count and the titles.
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new NewsFragment();
                    case 1: return new DeathsFragment();
                    case 2: return new AppsFragment();
                    case 3: return new AutomotiveFragment();
                    case 4: return new BooksFragment();
                    // With the six titles the tests expect, only position 5 reaches this branch. A
                    // longer array would give one more CategoryFragment per extra title.
                    default: return new CategoryFragment();
                }
            }

            @Override
            public int getCount() {
                // Limits getItem and getPageTitle to positions 0 up to length minus 1, so
                // titles[position] stays in range.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }
}
