/*
 * Robolectric tests that drive the app's screens: the splash, the home menu routing, the article,
 * more-apps and rate pages, the interstitial log, and the video search over real HTTP to
 * YouTubeStub. The video tests share the field v, which open() sets. await() pumps the main looper
 * because HttpUtils posts its answers there.
 */
package com.mt.cut.rope2.so3924;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.lidroid.xutils.http.RequestParams;
import com.mt.cut.rope2.so3924.utils.XutilsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The video tests need YouTubeStub at the youtube.url that the build was given (see README). */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void splashOpensHomeAndFinishes() {
        WelcomeView splash = Robolectric.buildActivity(WelcomeView.class).setup().get();
        // The splash must start the home screen and finish itself.
        assertEquals(MyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeOpensEachArticleAndScreen() throws Exception {
        MyActivity home = Robolectric.buildActivity(MyActivity.class).setup().get();
        ListView lv = home.getListView();
        // Expected target for each menu row: three article rows, then the three MORE screens.
        Class<?>[] opens = {ArticleItemView.class, ArticleItemView.class, ArticleItemView.class,
                VideoView.class, MoreActivity.class, RateMeView.class};
        assertEquals(opens.length, lv.getCount());
        for (int i = 0; i < opens.length; i++) {
            shadowOf(lv).performItemClick(i);
            Intent it = shadowOf(home).getNextStartedActivity();
            assertEquals(opens[i].getName(), it.getComponent().getClassName());
            if (i < 3) {
                assertEquals(i + 1, it.getIntExtra("page", 0));
                // Opening the asset proves articles/ttN.html exists for every page, since open
                // throws IOException otherwise.
                home.getAssets().open("articles/tt" + (i + 1) + ".html").close();
            }
        }
    }

    @Test
    public void articleLoadsItsPage() {
        Activity a = Robolectric.buildActivity(ArticleItemView.class, new Intent().putExtra("page", 2)).setup().get();
        // Page extra 2 must map to tt2.html under android_asset.
        assertEquals("file:///android_asset/articles/tt2.html", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void moreAppsLoadsDeveloperPage() {
        pageHidesProgressWhenFinished(MoreActivity.class, "https://play.google.com/store/apps/developer?id=Example+Apps");
    }

    @Test
    public void rateLoadsDetailsPage() {
        pageHidesProgressWhenFinished(RateMeView.class, "https://play.google.com/store/apps/details?id=com.mt.cut.rope2.so3924");
    }

    @Test
    public void interstitialShownOnceLoaded() {
        Activity a = Robolectric.buildActivity(ArticleItemView.class).setup().get();
        // The InterstitialAd stub reports loaded at once and logs "show " plus the unit id. The
        // first log entry therefore shows that show ran with R.string.cp as the unit.
        assertEquals("show " + a.getString(R.string.cp), ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    /**
     * Robolectric's WebView loads nothing, so onPageFinished is fired by hand before expecting the
     * progress view to be GONE.
     */
    private void pageHidesProgressWhenFinished(Class<? extends Activity> screen, String url) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        WebView wv = a.findViewById(R.id.webView);
        View pro = a.findViewById(R.id.progress);
        assertEquals(url, shadowOf(wv).getLastLoadedUrl());
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        assertEquals(View.GONE, pro.getVisibility());
    }

    /**
     * The VideoView under test, set by open() and read by search, await and titles.
     */
    private VideoView v;

    @Test
    public void searchListsMatchesAndBlankSendsNothing() throws Exception {
        open();
        // Opening the screen runs a first search, and these are the three titles the stub answers
        // with from videos.tsv.
        assertEquals("Cut the Rope 2 walkthrough level 1;Cut the Rope 2 tips;Cut the Rope 2 park stars;", titles());
        // The upper-case query checks that matching ignores case, since the stub lowercases both
        // the words and the text.
        search("CANDY");
        await();
        assertEquals("Cut the Rope 2 tips;Rope physics;", titles());
        // A blank query only toasts. Nothing is sent, so the query image stays clickable and the
        // progress bar stays GONE.
        search("");
        assertEquals("can not be blank!", ShadowToast.getTextOfLatestToast());
        assertTrue(v.findViewById(R.id.img_query).isClickable());
        assertEquals(View.GONE, v.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void failureAndBodyWithoutItemsKeepTheList() throws Exception {
        open();
        View img = v.findViewById(R.id.img_query);
        img.setClickable(false);
        v.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        // The stub answers "/missing" with 404, so HttpUtils posts onFailure. The screen's failure
        // path must restore the clickable image and hide the progress bar, which await checks.
        XutilsUtils.doGet(v.getString(R.string.youtube_url) + "/missing", new RequestParams(), v);
        await();
        assertTrue(img.isClickable());
        // A body without items toasts the network message and leaves the three previous rows.
        v.call("{}");
        assertEquals("网络问题！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, titles().split(";").length);
        // The first item has no videoId or snippet and is dropped. The second gives the single row
        // "t".
        v.call("{'items':[{'id':{}},{'id':{'videoId':'x'},'snippet':{'title':'t','description':'','publishedAt':'','thumbnails':{'default':{'url':''}}}}]}");
        assertEquals("t;", titles());
    }

    @Test
    public void tappingResultPlaysIt() throws Exception {
        open();
        // Row 1 is the second result, whose id the play screen must embed.
        shadowOf((ListView) v.findViewById(R.id.listView)).performItemClick(1);
        Intent it = shadowOf(v).getNextStartedActivity();
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, it).setup().get();
        assertEquals("https://www.youtube.com/embed/g6H7i8J9k0L",
                shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private void open() throws Exception {
        v = Robolectric.buildActivity(VideoView.class).setup().get();
        await();
    }

    private void search(String query) {
        ((EditText) v.findViewById(R.id.edit_query)).setText(query);
        v.findViewById(R.id.img_query).performClick();
    }

    /** Runs the main looper until an answer has hidden the progress bar. */
    private void await() throws Exception {
        View pro = v.findViewById(R.id.progress);
        // Waits at most 100 rounds of 100 ms, about ten seconds. Each idle runs the callbacks that
        // the HTTP thread posted.
        for (int i = 0; i < 100 && pro.getVisibility() != View.GONE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, pro.getVisibility());
    }

    private String titles() {
        ListView lv = v.findViewById(R.id.listView);
        String titles = "";
        for (int i = 0; i < lv.getCount(); i++) {
            // Each row prints through Video.toString, the title, followed by ";".
            titles += lv.getItemAtPosition(i) + ";";
        }
        return titles;
    }
}
