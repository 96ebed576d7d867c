/*
 * Shows one tutorial from the app's assets in a WebView and lets the user bookmark it. The title
 * and file name arrive as intent extras. The checkbox shows whether the file name is a key in the
 * bookmark preferences. Toggling it adds or removes that entry, and BookmarkedActivity reads those
 * entries back.
 */
package com.android.aplikasiku;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class DetailActivity extends AppCompatActivity {

    // Bookmarks live in these preferences, as file name to title.
    static final String BOOKMARKS = "bookmarks";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        final String title = getIntent().getStringExtra("title");
        final String fileName = getIntent().getStringExtra("file_name");
        setTitle(title);
        ((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/" + fileName);

        final SharedPreferences bookmarks = getSharedPreferences(BOOKMARKS, MODE_PRIVATE);
        CheckBox bookmark = findViewById(R.id.bookmark);
        // The state is set before the listener is attached, so showing the saved state never
        // writes to preferences.
        bookmark.setChecked(bookmarks.contains(fileName));
        bookmark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                SharedPreferences.Editor editor = bookmarks.edit();
                (checked ? editor.putString(fileName, title) : editor.remove(fileName)).apply();
            }
        });
    }
}
