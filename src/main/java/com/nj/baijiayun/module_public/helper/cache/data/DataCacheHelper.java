/*
 * The map is static, so clear() on any instance empties the cache for all of them.
 */
package com.nj.baijiayun.module_public.helper.cache.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data cached for the course being shown.
 */
public class DataCacheHelper {
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();

    public void clear() {
        CACHE.clear();
    }
}
