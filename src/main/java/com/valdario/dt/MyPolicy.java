/*
 * Shows a privacy policy in a dialog that the user cannot dismiss by pressing back or tapping
 * outside. The title, text, button labels and policy URL all come from string resources, so
 * changing the wording needs no code change. One button hands the URL to openUrl, which asks the
 * system to open it. The other button closes the dialog.
 */
package com.valdario.dt;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.valdario.salahalyami.R;

/**
 * Load PrivacyPolicy text and display it in AlertDialog
 */

public class MyPolicy {

    /**
     * Display PrivacyPolicy text on AlertDialog
     */
    public static void showPolicy(final Context context) {
        // build alert dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // set dialog title
        alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
        // Not cancelable, so the dialog only closes through one of its two buttons.
        alertDialogBuilder.setMessage(context.getString(R.string.privacy_policy_text))
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.privacy_policy_visit_url),
                        new DialogInterface.OnClickListener() {
                            // Button clicks on an AlertDialog dismiss it by default, so the dialog
                            // also closes after the URL is handed off.
                            public void onClick(DialogInterface dialog, int id) {
                                // visit url
                                MyPolicy.openUrl(context, context.getString(R.string.privacy_policy_url));
                            }
                        }
                )
                .setPositiveButton(context.getString(R.string.privacy_policy_continue),
                        new DialogInterface.OnClickListener() {
                            // Closes the dialog without taking any other action.
                            public void onClick(DialogInterface dialog, int id) {
                                // continue
                                dialog.cancel();
                            }
                        }
                );

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * If no installed app can handle the URL, the exception is ignored and nothing opens.
     */
    private static void openUrl(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // Needed so the activity can be started even when the context passed in is not an
            // Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse(url));
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
        }
    }

}
