/* The launcher: entries from assets/entries.txt ("title<TAB>content" lines) under a search field. */
package com.solneria.pasticuan.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solneria.pasticuan.R;
import com.solneria.pasticuan.adapter.AdapterList;
import com.solneria.pasticuan.model.ModelList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<ModelList> items = new ArrayList<>();
        // The file is read with the platform's default charset. An IOException is only printed, so
        // the list then shows whatever lines were read before it.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("entries.txt")))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Each line must hold a tab: parts[1] is the content, and any text after a second
                // tab is dropped.
                String[] parts = line.split("\t");
                // Ids count from 1 in file order, so the third line gets id 3.
                items.add(new ModelList(items.size() + 1, parts[0], parts[1]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AdapterList adapter = new AdapterList(items, this);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((SearchView) findViewById(R.id.search)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, so filtering
                // happens only as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Each change filters the full item list again, so deleting characters widens the
                // result, and an empty query matches every item.
                ArrayList<ModelList> found = new ArrayList<>();
                for (ModelList item : items) {
                    // Only titles are matched, as lowercase substrings, so "IN" matches "Invest
                    // early".
                    if (item.getJudul().toLowerCase().contains(text.toLowerCase())) found.add(item);
                }
                adapter.setFilter(found);
                return true;
            }
        });
    }
}
