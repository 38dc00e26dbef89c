/*
 * Shows a list of strings fetched as a JSON array from the URL in the "mylink" intent extra. The
 * empty list view is shown at once. A background thread downloads and parses the array, then posts
 * the adapter back to the UI thread.
 */
package com.galrafen.kelumprabashkumara.captainamda.Facebook;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        String link = getIntent().getStringExtra("mylink");
        new Thread(() -> {
            try (Scanner scanner = new Scanner(new URL(link).openStream(), "UTF-8")) {
                // The "\A" delimiter makes next() return the whole stream as one token; an empty
                // response throws, which the catch below only logs, so the list stays empty.
                JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
                ArrayList<String> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    items.add(array.getString(i));
                }
                // Views may only be changed on the UI thread, so the adapter is posted there.
                runOnUiThread(() -> listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items)));
            } catch (Exception e) {
                System.out.println("Content Exception: " + e.getMessage());
                Log.v("content", e.toString());
            }
        }).start();
    }
}
