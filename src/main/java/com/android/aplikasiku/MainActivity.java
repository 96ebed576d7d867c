/*
 * Shows a fixed list of 56 tutorial topics in a RecyclerView, where each entry pairs a title with
 * an HTML file name, and tapping an entry opens DetailActivity with both values. A search field in
 * the options menu filters the list by a case-insensitive substring match on titles. Each search
 * rebuilds the adapter's contents from originalItems, so the full list is never lost. On startup
 * the activity also requests a banner ad that becomes visible only once it loads, and it asks
 * RateThisApp whether to show its rating dialog. The other menu items open the bookmarks screen,
 * the about screen or a share chooser.
 */
package com.android.aplikasiku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.android.aplikasiku.adapter.ListAdapter;
import com.android.aplikasiku.adapter.RecyclerViewAdapterBase;
import com.android.aplikasiku.model.Data;
import com.android.aplikasiku.ui.SpacesItemDecoration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kobakei.ratethisapp.RateThisApp;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Kept as a field so the ad listener below can reach the view after the ad has loaded.
     */
    private AdView mAdView;
    // The adapter to get the list of data.
    private ListAdapter adapter;

    // The list contains all the items.
    private ArrayList<Data> originalItems = new ArrayList<>();

    // The list contains the search result.
    private ArrayList<Data> searchResult = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.activity_list);
        // Set the activity title.
        setTitle("Tutorial Learn Wordpress");

        // Title and file name of each item.
        originalItems.add(new Data("Basics - Home", "1.html"));
        // The order of these adds is the display order, and search results keep the same order.
        // File names run from 1.html to 56.html in step with the list position.
        originalItems.add(new Data("Basics - Overview", "2.html"));
        originalItems.add(new Data("Basics - Installation", "3.html"));
        originalItems.add(new Data("Basics - Dashboard", "4.html"));
        originalItems.add(new Data("Settings - General Setting", "5.html"));
        originalItems.add(new Data("Settings - Writing Setting", "6.html"));
        originalItems.add(new Data("Settings - Reading Setting", "7.html"));
        originalItems.add(new Data("Settings - Discussion Setting", "8.html"));
        originalItems.add(new Data("Settings - Media Setting", "9.html"));
        originalItems.add(new Data("Settings - Permalink Setting", "10.html"));
        originalItems.add(new Data("Settings - Plugin Setting", "11.html"));
        originalItems.add(new Data("Categories - Add Category", "12.html"));
        originalItems.add(new Data("Categories - Edit Category", "13.html"));
        originalItems.add(new Data("Categories - Delete Category", "14.html"));
        originalItems.add(new Data("Categories - Arrange Categories", "15.html"));
        originalItems.add(new Data("Posts - Add Posts", "16.html"));
        originalItems.add(new Data("Posts - Edit Posts", "17.html"));
        originalItems.add(new Data("Posts - Delete Posts", "18.html"));
        originalItems.add(new Data("Posts - Preview Posts", "19.html"));
        originalItems.add(new Data("Posts - Publish Posts", "20.html"));
        originalItems.add(new Data("Media - Media Library", "21.html"));
        originalItems.add(new Data("Media - Add Media", "22.html"));
        originalItems.add(new Data("Media - Insert Media", "23.html"));
        originalItems.add(new Data("Media - Edit Media", "24.html"));
        originalItems.add(new Data("Pages - Add Pages", "25.html"));
        originalItems.add(new Data("Pages - Publish Pages", "26.html"));
        originalItems.add(new Data("Pages - Edit Pages", "27.html"));
        originalItems.add(new Data("Pages - Delete Pages", "28.html"));
        originalItems.add(new Data("Tags - Add Tags", "29.html"));
        originalItems.add(new Data("Tags - Edit Tags", "30.html"));
        originalItems.add(new Data("Tags - Delete Tags", "31.html"));
        originalItems.add(new Data("Links - Add Links", "32.html"));
        originalItems.add(new Data("Links - Edit Links", "33.html"));
        originalItems.add(new Data("Links - Delete Links", "34.html"));
        originalItems.add(new Data("Comments - Add Comments", "35.html"));
        originalItems.add(new Data("Comments - Edit Comments", "36.html"));
        originalItems.add(new Data("Comments - Moderate Comments", "37.html"));
        // These three titles begin with a space. searchList trims titles before matching, so a
        // search for "plugins" still finds them.
        originalItems.add(new Data(" Plugins - View Plugins", "38.html"));
        originalItems.add(new Data(" Plugins - Install Plugins", "39.html"));
        originalItems.add(new Data(" Plugins - Customize Plugins", "40.html"));
        originalItems.add(new Data("Users - User Roles", "41.html"));
        originalItems.add(new Data("Users - Add Users", "42.html"));
        originalItems.add(new Data("Users - User Photo", "43.html"));
        originalItems.add(new Data("Users - Edit Users", "44.html"));
        originalItems.add(new Data("Users - Delete Users", "45.html"));
        originalItems.add(new Data("Users - Personal Profile", "46.html"));
        originalItems.add(new Data("Appearance - Theme Management", "47.html"));
        originalItems.add(new Data("Appearance - Customize Theme", "48.html"));
        originalItems.add(new Data("Appearance - Widget Management", "49.html"));
        originalItems.add(new Data("Appearance - Background", "50.html"));
        originalItems.add(new Data("Advanced - Host Transfer", "51.html"));
        originalItems.add(new Data("Advanced - Version Update", "52.html"));
        originalItems.add(new Data("Advanced - Spam Protection", "53.html"));
        originalItems.add(new Data("Advanced - Backup & Restore", "54.html"));
        originalItems.add(new Data("Advanced - Optimization", "55.html"));
        originalItems.add(new Data("Advanced - Reset Password", "56.html"));

        // Init the adapter.
        adapter = new ListAdapter(this);
        // The adapter starts with the full list. searchList later clears it and refills it from
        // either originalItems or searchResult.
        adapter.addItems(originalItems);

        adapter.setOnItemClickListener(new RecyclerViewAdapterBase.OnItemClickListener(){

            @Override
            public void onItemClick(Object item, int position, View v) {
                // The cast assumes that every item the adapter holds is a Data, which is true for
                // every list this activity passes to it.
                Data d=(Data)item;
                Intent in=new Intent(MainActivity.this,DetailActivity.class);
                in.putExtra("title",d.getTitle());
                // getDetail returns the file name given to the constructor, so tapping "Settings -
                // General Setting" sends "5.html".
                in.putExtra("file_name",d.getDetail());
                startActivity(in);
            }
        });

        RecyclerView recylerView=findViewById(R.id.recylerView);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.addItemDecoration(new SpacesItemDecoration(8));
        recylerView.setAdapter(adapter);

        //Implement AdMob
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is registered before loadAd so the load callback cannot be missed. The view
        // is made visible only on a successful load, and nothing here changes it when loading
        // fails.
        mAdView.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });
        mAdView.loadAd(adRequest);

        // Show the rate dialog if the launch count and the day count meet the conditions.
        RateThisApp.onCreate(this);
 // Custom condition: 3 days and 5 launches
        RateThisApp.Config config = new RateThisApp.Config(3, 5);
        RateThisApp.init(config);
        // Writes the current launch count to the debug log so the 5-launch condition can be
        // checked.
        Log.d("Jumlah launch","Jumlah launch: "+RateThisApp.getLaunchCount(this));
        RateThisApp.showRateDialogIfNeeded(this);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the event. Any other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.bookmarked_item) {
            startActivity(new Intent(this,BookmarkedActivity.class));
            return true;
        }
        else if (item.getItemId() == R.id.about) {
            startActivity(new Intent(this,AboutActivity.class));
            return true;
        }
        else if (item.getItemId()==R.id.share) {
            // Sends plain text through a chooser so the user picks the target app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "C'mon everybody use this cool apps :)");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share To"));
            return true;
        }
        else{
            return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu resource.
        getMenuInflater().inflate(R.menu.my_menu, menu);

        // Searching filter.
        MenuItem item = menu.findItem(R.id.action_search);
        // The cast assumes that the menu item's action view is the support-library SearchView
        // imported here. Any other view type would throw a ClassCastException.
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting the query and changing its text both run the same filter, so the list
                // updates as the user types.
                searchList(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                searchList(query);
                return true;
            }
        });

        // Returning true makes the inflated menu display.
        return true;
    }

    // Searching method.
    private void searchList(String query) {
        // An empty query restores the full list. A query of only spaces has a non-zero length, so
        // it takes the else branch, trims to an empty string, and matches every title.
        if (query.length() == 0) {
            adapter.clearItems();
            adapter.addItems(originalItems);
        } else {
            // searchResult is reused for each search, so it must be emptied first or earlier
            // matches would remain.
            searchResult.clear();
            for (int i = 0; i < originalItems.size(); i++) {
                Data d = originalItems.get(i);

                // Check if the item title matches the query.
                if (d.getTitle().toLowerCase().trim().contains(query.toLowerCase().trim())) {
                    searchResult.add(d);
                }
            }
            // Clearing the adapter first makes the results replace the shown items instead of
            // being appended to them.
            adapter.clearItems();
            adapter.addItems(searchResult);
        }
    }
}
