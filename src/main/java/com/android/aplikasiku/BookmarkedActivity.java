/*
 * Lists bookmarked tutorials and opens one when tapped. onCreate connects a ListAdapter to the
 * recylerView and sets a click listener that starts DetailActivity with the row's title and file
 * name. onResume rebuilds the rows from the bookmark preferences that DetailActivity writes. The
 * two activities share bookmark state only through that preference file.
 */
package com.android.aplikasiku;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.aplikasiku.adapter.ListAdapter;
import com.android.aplikasiku.adapter.RecyclerViewAdapterBase;
import com.android.aplikasiku.model.Data;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class BookmarkedActivity extends AppCompatActivity {

    private ListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        adapter = new ListAdapter(this);
        adapter.setOnItemClickListener(new RecyclerViewAdapterBase.OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position, View v) {
                Data d = (Data) item;
                startActivity(new Intent(BookmarkedActivity.this, DetailActivity.class)
                        .putExtra("title", d.getTitle()).putExtra("file_name", d.getDetail()));
            }
        });

        RecyclerView recylerView = findViewById(R.id.recylerView);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recylerView.setAdapter(adapter);
    }

    // Refilled each time it shows, so removed bookmarks are gone.
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<Data> items = new ArrayList<>();
        // Copying into a TreeMap sorts the rows by key, the file name, as plain strings, so
        // "10.html" comes before "2.html". Every stored value must be a String for the cast below,
        // as DetailActivity writes it.
        for (Map.Entry<String, ?> e : new TreeMap<>(getSharedPreferences(DetailActivity.BOOKMARKS, MODE_PRIVATE).getAll()).entrySet()) {
            // Data takes (title, detail), so the stored value becomes the title and the key
            // becomes the file name, which the click listener sends on as "file_name".
            items.add(new Data((String) e.getValue(), e.getKey()));
        }
        // Clearing first keeps rows from repeating, since onResume runs again every time the
        // activity comes back.
        adapter.clearItems();
        adapter.addItems(items);
    }
}
