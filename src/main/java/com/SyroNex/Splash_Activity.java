package com.SyroNex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.DorleTor.R;

public class Splash_Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        new Thread() {
            @Override
            public void run() {
                Intent i;
                try {
                    int waited = 0;
                    // The wait is 20 sleeps of 100 ms, for about 2000 ms in total.
                    while (waited < 2000) {
                        sleep(100L);
                        waited += 100;
                    }
                } catch (InterruptedException e) {
                    // interrupted early: go on to the main screen anyway
                } catch (Throwable th) {
                    i = new Intent(Splash_Activity.this.getApplicationContext(), MainActivity.class);
                    Splash_Activity.this.startActivity(i);
                    Splash_Activity.this.finish();
                    throw th;
                }
                // This is reached after a normal wait or an interrupt, and finish keeps the splash
                // out of the back stack. A splash the user already left with back opens nothing.
                if (Splash_Activity.this.isFinishing()) {
                    return;
                }
                i = new Intent(Splash_Activity.this.getApplicationContext(), MainActivity.class);
                Splash_Activity.this.startActivity(i);
                Splash_Activity.this.finish();
            }
        }.start();
    }
}
