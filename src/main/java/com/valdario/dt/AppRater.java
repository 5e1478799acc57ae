/*
 * Counts app launches in a private preferences file named "rate_app" and, once enough launches and
 * days have passed since the first recorded launch, shows a dialog asking the user to rate the
 * app. app_launched reads and updates the counter and first-launch time through one editor. It
 * hands that same editor to showRateDialog and commits it afterwards. The dialog buttons later
 * write through that editor either to reset the counter or to set the flag that stops every later
 * prompt.
 */
package com.valdario.dt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

public class AppRater
{
    private final static String APP_TITLE = "شيلات صالح اليامي";//App Name
    private final static String APP_PACKAGE_NAME = "com.valdario.salahalyami";//Package Name

    /**
     * At zero the time check below always passes, so only the launch count decides when the dialog
     * appears.
     */
    private final static int DAYS_UNTIL_PROMPT = 0;//Min number of days
    /**
     * Not final, so other code in the class could change it at run time; with 20, the 20th counted
     * launch is the first to prompt.
     */
    private  static int LAUNCH_UNTIL_PROMPT = 20;//Min number of launch times

    private static SharedPreferences prefs;
private static long launch_count;
    public static void app_launched(Context context)
    {
        // Reassigned on every call, so the static field always refers to this call's context.
        prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        // Once either the rate or the decline button has stored the flag, the method returns
        // before counting, and the counter is never touched again.
        if (prefs.getBoolean("dontshowagain", false)) { return ; }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
         launch_count = prefs.getLong("launch_count", 0) + 1;
        // Example: a stored count of 19 becomes 20 here, which reaches the threshold and shows the
        // dialog on this launch.
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_first_launch", 0);
        // Zero is treated as "never launched", so the first call stores the current time and later
        // calls keep that first value.
        if (date_firstLaunch == 0)
        {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCH_UNTIL_PROMPT)
        {
            // The day count is converted to milliseconds and added to the first-launch time.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000))
            {
                // The dialog shows without blocking, so the commit below runs before any button is
                // pressed.
                showRateDialog(context, editor);
            }
        }

        // Saves the new count and first-launch time whether or not the dialog was shown.
        editor.commit();
    }

    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor)
    {
    final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        String msg =  "اذا أعجبك تــــطبيق شيلات صالح اليامي, المرجوا أخذ لحظة من وقتك لتقييمه للمزيد من التطوير إن شاء الله .\n\n شكراً لدعمك !";
alertDialogBuilder.setMessage(msg)
  .setIcon(context.getApplicationInfo().icon)
          .setTitle(APP_TITLE)
        .setCancelable(false)
        .setNeutralButton("ليس الاَن", new DialogInterface.OnClickListener()
        {
        public void onClick(DialogInterface dialog, int id)
        {
            // Because the count was already committed, resetting it to zero makes the next launch
            // count as 1, giving another full run of launches before the next prompt.
            editor.putLong("launch_count", 0);
            editor.apply();
            dialog.dismiss();
        }
    })
        .setNegativeButton("لا شكراً", new DialogInterface.OnClickListener()
        {
        public void onClick(DialogInterface dialog, int id)
        {
            if (editor != null)
            {
                // Stored the same way by the rate button, so both choices end all future counting
                // through the check at the top of app_launched.
                editor.putBoolean("dontshowagain", true);
                editor.commit();
            }
            dialog.dismiss();
        }
    })
           .setPositiveButton("قيمه الاَن", new DialogInterface.OnClickListener()
        {
        public void onClick(DialogInterface dialog, int id)
        {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
            try
            {
                // Opens the store page through a market scheme URI; if no app handles it, the
                // exception is ignored and the dialog still closes.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + APP_PACKAGE_NAME)));
            }
            catch (ActivityNotFoundException e) {	}
            dialog.dismiss();
        }
    });

    AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
