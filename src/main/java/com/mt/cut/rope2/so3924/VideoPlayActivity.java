/*
 * Plays one video by handing the layout's web view, the YouTube embed URL for the "videoID" extra
 * and the progress view to BaseActivity's setWebView.
 */
package com.mt.cut.rope2.so3924;

import android.os.Bundle;

public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ml);

        // A missing extra concatenates as "null", giving ".../embed/null".
        String url = "https://www.youtube.com/embed/" + getIntent().getStringExtra("videoID");
        setWebView(findViewById(R.id.webView), url, findViewById(R.id.progress));
    }
}
