package com.mt.cut.rope2.so3924;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ml);

        String url = "https://www.youtube.com/embed/" + getIntent().getStringExtra("videoID");
        setWebView((WebView) findViewById(R.id.webView), url, (ProgressBar) findViewById(R.id.progress));
    }
}
