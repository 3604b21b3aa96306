/*
 * Splash screen that plays the welcome_alpha animation on its image. When the animation ends, it
 * opens MyActivity and finishes itself.
 */
package com.mt.cut.rope2.so3924;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class WelcomeView extends Activity {

    private ImageView img;
    private Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.wl);

        img = findViewById(R.id.img_welcome);
        animation = AnimationUtils.loadAnimation(this,R.anim.welcome_alpha);
        img.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the animation's end triggers navigation, so the splash lasts exactly as
                // long as that animation resource runs.
                Intent intent = new Intent(WelcomeView.this,MyActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from MyActivity does
                // not return here.
                WelcomeView.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
