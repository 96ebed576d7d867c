/*
 * Shows a single TextView, built in code with no layout resource, holding the app name and a
 * one-line description.
 */
package com.android.aplikasiku;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Tutorial Learn Wordpress\n56 WordPress tutorials to read offline.");
        setContentView(text);
    }
}
