/*
 * enterRoom() passes the room, sign and title as extras, and onCreate() joins them into a single
 * text view.
 */
package com.baijiayun.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the live SDK's classroom (the SDK is not served): it shows the room it was entered
 * with.
 */
public class LiveRoomActivity extends Activity {

    public static void enterRoom(Context context, String roomId, String sign, String title) {
        context.startActivity(new Intent(context, LiveRoomActivity.class)
                .putExtra("roomId", roomId)
                .putExtra("sign", sign)
                .putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView room = new TextView(this);
        Intent intent = getIntent();
        room.setText(intent.getStringExtra("title") + " room " + intent.getStringExtra("roomId") + " "
                + intent.getStringExtra("sign"));
        setContentView(room);
    }
}
