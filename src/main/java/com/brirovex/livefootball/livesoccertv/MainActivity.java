/*
 * Sets up a ViewPager with three pages and links it to the SmartTabLayout strip, which takes its
 * tab titles from the pager. MyPagerAdapter holds the title string ids, whose count sets the
 * number of pages; getItem creates the fragment for a position and getPageTitle reads the title
 * through the context passed in.
 */
package com.brirovex.livefootball.livesoccertv;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirovex.livefootball.livesoccertv.Fragment.CountryFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.HomeFragment;
import com.brirovex.livefootball.livesoccertv.Fragment.LeagueFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * The main screen: the Home, Leagues and Countries tabs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager vpPager = findViewById(R.id.viewpager);
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this));
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(vpPager);
    }

    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * The order must match getItem's switch: 0 home, 1 leagues, 2 countries.
         */
        private static final int[] TITLES = {R.string.home, R.string.leagues, R.string.countries};
        /**
         * The activity, used only to read the title strings.
         */
        Context ctx;

        public MyPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            ctx = context;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment manager calls getItem only when it holds no fragment for that position,
            // so each call returns a new instance.
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new LeagueFragment();
                // Any position past 1 gives the countries page; getCount keeps positions within 0
                // to 2.
                default:
                    return new CountryFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ctx.getString(TITLES[position]);
        }
    }
}
