/*
 * Shows a static about screen with no title bar; it inflates its layout and adds no handlers or
 * state of its own.
 */
package com.SyroNex;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.DorleTor.R;

public class About_Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
    }
}
