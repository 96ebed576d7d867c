/*
 * Robolectric tests that drive the app's screens through the main list and its search, the detail
 * page, the share, about and bookmark menu items, and the rate dialog. Helpers read the adapter
 * from recylerView, bind a row by hand to get its TextView, click it, and fetch the started
 * intent. The next activity is then built from that intent. Preferences carry over between
 * activities within one test, so bookmarks and launch counts build up in step order.
 */
package com.android.aplikasiku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static RecyclerView.Adapter list(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recylerView)).getAdapter();
    }

    static TextView row(Activity a, int i) {
        // Creating and binding a fresh holder works for any index, on screen or not. The cast
        // expects each row view to be a TextView, as ListAdapter makes them.
        RecyclerView.ViewHolder h = list(a).createViewHolder(a.findViewById(R.id.recylerView), 0);
        list(a).bindViewHolder(h, i);
        return (TextView) h.itemView;
    }

    static Intent tap(Activity a, int i) {
        row(a, i).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started after the previous call.
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> c, Intent in) {
        // setup runs create, start, postCreate, resume and visible, so any work done in onResume,
        // such as filling the bookmark list, has already happened.
        return Robolectric.buildActivity(c, in).setup().get();
    }

    @Test
    public void listsSearchesAndOpensTutorials() {
        MainActivity a = open(MainActivity.class, null);
        // A count of 56 with index 55 as the last row confirms that the whole tutorial list is
        // loaded.
        assertEquals(56, list(a).getItemCount());
        assertEquals("Advanced - Reset Password", row(a, 55).getText());
        assertEquals(View.VISIBLE, a.findViewById(R.id.adView).getVisibility());

        MenuItem search = ((Toolbar) a.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        SearchView query = (SearchView) search.getActionView();
        // Filtering on "posts" must leave 5 rows, and an empty query brings back all 56.
        query.setQuery("posts", false);
        assertEquals(5, list(a).getItemCount());
        query.setQuery("", false);
        assertEquals(56, list(a).getItemCount());

        // Tapping index 2 must pass the title "Basics - Installation" and file_name "3.html", so
        // the detail page loads that asset URL.
        DetailActivity d = open(DetailActivity.class, tap(a, 2));
        assertEquals("Basics - Installation", d.getTitle());
        assertEquals("file:///android_asset/3.html", shadowOf((WebView) d.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void menuSharesShowsAboutAndBookmarks() {
        MainActivity a = open(MainActivity.class, null);
        shadowOf(a).clickMenuItem(R.id.share);
        Intent in = shadowOf(a).getNextStartedActivity();
        // Sharing goes through a chooser titled "Share To" that wraps a plain-text ACTION_SEND
        // intent.
        assertEquals("Share To", in.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = in.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        shadowOf(a).clickMenuItem(R.id.about);
        // AboutActivity passes its TextView straight to setContentView, so it is the first child
        // of android.R.id.content.
        ViewGroup about = open(AboutActivity.class, shadowOf(a).getNextStartedActivity()).findViewById(android.R.id.content);
        assertTrue(((TextView) about.getChildAt(0)).getText().toString().startsWith("Tutorial Learn Wordpress"));

        for (int i = 1; i < 3; i++) {
            // Clicking the checkbox on two new detail pages bookmarks 1.html as T1 and 2.html as
            // T2.
            open(DetailActivity.class, new Intent().putExtra("title", "T" + i).putExtra("file_name", i + ".html")).findViewById(R.id.bookmark).performClick();
        }
        shadowOf(a).clickMenuItem(R.id.bookmarked_item);
        ActivityController<BookmarkedActivity> c = Robolectric.buildActivity(BookmarkedActivity.class, shadowOf(a).getNextStartedActivity()).setup();
        // The TreeMap puts 1.html first, so row 1 is T2.
        assertEquals(2, list(c.get()).getItemCount());
        in = tap(c.get(), 1);
        assertEquals("T2", in.getStringExtra("title"));

        CheckBox box = open(DetailActivity.class, in).findViewById(R.id.bookmark);
        assertTrue(box.isChecked());
        // Unchecking removes 2.html. Pausing and resuming runs onResume again, which reloads the
        // list with only T1 left.
        box.performClick();
        c.pause().resume();
        assertEquals(1, list(c.get()).getItemCount());
        assertEquals("T1", row(c.get(), 0).getText());
    }

    @Test
    public void asksForRatingOnceAfterThreeDaysAndFiveLaunches() {
        // The first five launches happen with no time elapsed, so the days threshold is not met
        // and no dialog may appear.
        for (int i = 1; i <= 5; i++) {
            open(MainActivity.class, null);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        // The test writes to the preference file the RateThisApp stub uses. onCreate keeps an
        // existing first_launch, so this backdated value holds, and the sixth launch meets both
        // thresholds.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_this_app", Activity.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS).apply();
        MainActivity a = open(MainActivity.class, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons deliver clicks through a main-looper message, so the looper must be
        // idled before the market intent has been started.
        shadowOf(a.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        // reset clears the last recorded dialog. Because the answer was saved, the null check
        // afterwards proves that no new prompt appears.
        ShadowAlertDialog.reset();
        open(MainActivity.class, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
