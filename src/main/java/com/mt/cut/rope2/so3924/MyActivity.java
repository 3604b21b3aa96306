/*
 * Home menu screen that lists the menu string array and routes taps by position. The first `pages`
 * rows open ArticleItemView with a 1-based "page" extra, and the last MORE.length rows open the
 * screens in MORE, in that order.
 */
package com.mt.cut.rope2.so3924;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MyActivity extends ListActivity {

    private static final Class<?>[] MORE = {VideoView.class, MoreActivity.class, RateMeView.class};
    private int pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] items = getResources().getStringArray(R.array.menu);
        // This counts the article rows. With six menu entries and three MORE screens it is 3, so
        // positions 0–2 are articles with pages 1–3.
        pages = items.length - MORE.length;
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent it;
        if (position < pages) {
            it = new Intent(this, ArticleItemView.class);
            it.putExtra("page", position + 1);
        } else {
            // With pages 3, position 4 gives MORE[1], which is MoreActivity.
            it = new Intent(this, MORE[position - pages]);
        }
        startActivity(it);
    }
}
