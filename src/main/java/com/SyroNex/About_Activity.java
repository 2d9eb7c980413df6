package com.SyroNex;

import android.app.Activity;
import android.os.Bundle;

import com.DorleTor.R;

public class About_Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
    }
}
