/*
 * Searches for videos through the URL in the youtube_url resource, lists them, and opens a tapped
 * one in VideoPlayActivity. searchVideo hands this activity to XutilsUtils.doGet as its Callback.
 * call parses the JSON into the shared lt list the adapter shows, while failure only restores the
 * UI. A default search runs at startup, and the search icon starts new ones, disabling itself
 * until a result or failure arrives.
 */
package com.mt.cut.rope2.so3924;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.mt.cut.rope2.so3924.adapter.VideoAdapter;
import com.mt.cut.rope2.so3924.entity.Callback;
import com.mt.cut.rope2.so3924.entity.Video;
import com.mt.cut.rope2.so3924.utils.XutilsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoView extends BaseActivity implements Callback {

    private ListView lv;
    private List<Video> lt;
    private VideoAdapter vap;
    private ProgressBar pro;
    private EditText et;
    private ImageView img;
    private Activity ct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vl);

        lt = new ArrayList<Video>();
        // The adapter holds this same list object, so call refills lt in place and then notifies
        // it instead of building a new list.
        vap = new VideoAdapter(this,lt);
        // This runs before pro is looked up, which is why searchVideo checks pro for null. The
        // response is handled later in call.
        searchVideo("Cut+the+Rope+2");

        lv = findViewById(R.id.listView);
        pro = findViewById(R.id.progress);
        et = findViewById(R.id.edit_query);
        img = findViewById(R.id.img_query);

        lv.setAdapter(vap);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes lt directly, so lt must match what the adapter last drew.
                Video entity = lt.get(position);
                Intent it = new Intent(VideoView.this, VideoPlayActivity.class);
                it.putExtra("videoID",entity.getVideoID());
                startActivity(it);
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the icon blocks a second search until call or failure turns it back
                // on. The blank-query branch has to re-enable it itself.
                img.setClickable(false);
                String query = et.getText().toString();
                // Only an empty string is rejected; a query of spaces is still sent.
                if (query.equals("")){
                    img.setClickable(true);
                    Toast.makeText(VideoView.this,"can not be blank!",Toast.LENGTH_SHORT).show();
                }else{
                    searchVideo(query);
                }
            }
        });

        loadAd();

    }

    private void searchVideo(String param) {
        if (pro != null) {
            pro.setVisibility(View.VISIBLE);
        }
        RequestParams rp = new RequestParams();
        rp.addQueryStringParameter("part", "snippet");
        // Asks for at most 20 results, each with its snippet part.
        rp.addQueryStringParameter("maxResults", "20");
        rp.addQueryStringParameter("key", getString(R.string.ytb_key));
        rp.addQueryStringParameter("q", param);
        String url = getString(R.string.youtube_url);
        XutilsUtils.doGet(url, rp, this);
    }

    @Override
    public void call(String result) {
        pro.setVisibility(View.GONE);
        img.setClickable(true);
        try {
            JSONObject obj = new JSONObject(result);
            JSONArray items = obj.getJSONArray("items");
            // Clearing happens after the items array is read, so a response without items keeps
            // the previous results on screen.
            lt.clear();
            // For example, 20 items of which 3 are channels give 17 rows.
            for (int i = 0; i < items.length(); i++) {
                Video entity = new Video();
                JSONObject item = items.getJSONObject(i);
                // Channels and playlists have no videoId.
                if (!item.getJSONObject("id").has("videoId")) continue;
                String id = item.getJSONObject("id").getString("videoId");
                String ttl = item.getJSONObject("snippet").getString("title");
                String dp = item.getJSONObject("snippet").getString("description");
                String pa = item.getJSONObject("snippet").getString("publishedAt");
                // An item lacking any of these fields throws, leaving only the
                // entries added before it.
                String tb = item.getJSONObject("snippet").getJSONObject("thumbnails").getJSONObject("default").getString("url");
                entity.setVideoID(id);
                entity.setTitle(ttl);
                entity.setDescription(dp);
                entity.setPublishedAt(pa);
                entity.setThumbnail(tb);
                lt.add(entity);
            }
        } catch (JSONException e) {
            Toast.makeText(this, "网络问题！", Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so the adapter redraws whatever lt holds, full or partial.
        vap.notifyDataSetChanged();
    }

    @Override
    public void failure(String msg) {
        // Leaves lt untouched, so the last successful results stay listed.
        pro.setVisibility(View.GONE);
        img.setClickable(true);
    }
}
