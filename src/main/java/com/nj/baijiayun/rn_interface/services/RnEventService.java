/*
 * Keeps one shared instance. sendEvent writes the event name and the data's string form to the
 * Android log under the tag RnEventService.
 */
package com.nj.baijiayun.rn_interface.services;

import android.util.Log;

/**
 * Stand-in for the bridge to the React Native host, which is not part of this module: events are
 * written to the log instead of being emitted to JavaScript.
 */
public class RnEventService {
    private static final RnEventService INSTANCE = new RnEventService();

    public static RnEventService getInstance() {
        return INSTANCE;
    }

    public void sendEvent(String eventName, Object data) {
        Log.i("RnEventService", eventName + " " + data);
    }
}
