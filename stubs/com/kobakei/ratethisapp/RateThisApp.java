// Stand-in for the RateThisApp library, written from this app's calls.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

public class RateThisApp {

    public static class Config {

        private int days;
        private int launches;

        public Config(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }

    private static Config config;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_this_app", Context.MODE_PRIVATE);
    }

    public static void init(Config c) {
        config = c;
    }

    public static void onCreate(Context context) {
        SharedPreferences prefs = prefs(context);
        prefs.edit().putInt("launch_count", getLaunchCount(context) + 1)
                .putLong("first_launch", prefs.getLong("first_launch", System.currentTimeMillis())).apply();
    }

    public static int getLaunchCount(Context context) {
        return prefs(context).getInt("launch_count", 0);
    }

    public static void showRateDialogIfNeeded(final Context context) {
        final SharedPreferences prefs = prefs(context);
        long days = (System.currentTimeMillis() - prefs.getLong("first_launch", 0)) / DateUtils.DAY_IN_MILLIS;
        // Any answer stops all future prompts here, and nothing is returned. The real library's
        // dialog also offers a Later button that postpones the prompt, and its method returns
        // whether the dialog was shown.
        if (prefs.getBoolean("answered", false) || days < config.days || getLaunchCount(context) < config.launches) {
            return;
        }
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean("answered", true).apply();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                }
            }
        };
        new AlertDialog.Builder(context).setTitle("Rate this app")
                .setPositiveButton("Rate", answer).setNegativeButton("No, thanks", answer).show();
    }
}
