/*
 * Adapter that shows Video results as one-line rows using Android's simple_list_item_1 layout.
 */
package com.mt.cut.rope2.so3924.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.mt.cut.rope2.so3924.entity.Video;

import java.util.List;

/**
 * Lists the titles (Video.toString) of the very list it is given; its owner refills it and notifies.
 */
public class VideoAdapter extends ArrayAdapter<Video> {

    public VideoAdapter(Context ct, List<Video> lt) {
        super(ct, android.R.layout.simple_list_item_1, lt);
    }
}
