/*
 * Hands out one Channel per string key from a shared concurrent map, creating it on first use and
 * returning that same instance afterwards.
 */
package com.nj.baijiayun.basic.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keyed channels that keep the last value posted on each key.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public Channel with(String key) {
        // computeIfAbsent is atomic here, so two threads asking for a new key get the same
        // Channel.
        return channels.computeIfAbsent(key, k -> new Channel());
    }

    public static class Channel {
        /**
         * volatile so a value posted on one thread is seen by other threads; each post replaces
         * the previous one.
         */
        private volatile Object value;

        public void postValue(Object value) {
            this.value = value;
        }
    }
}
