/*
 * Builds the screen in code rather than from a layout: one Data instance supplies both the action
 * bar title and the list rows. The policy dialog and the launch counter run only after the content
 * view is set.
 */
package com.valdario.dt;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher activity: lists the song titles of a new Data under the singer's name, shows the
 * privacy policy and counts the launch for the rating prompt.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Data data = new Data();
        setTitle(data.singersName[0]);
        ListView songs = new ListView(this);
        // simple_list_item_1 gives each song string one plain text row, in array order.
        songs.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                data.harbi_songs_name));
        setContentView(songs);

        MyPolicy.showPolicy(this);
        AppRater.app_launched(this);
    }
}
