/*
 * Lazily builds one shared Retrofit client and makes service proxies from it. Gson handles bodies,
 * and the RxJava 2 adapter lets service methods return Observables.
 */
package com.nj.baijiayun.module_public.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client. Its server is the system property api.base.url.
 */
public class PublicApiHelper {
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls cannot build two clients.
     */
    public static synchronized <T> T create(Class<T> service) {
        // The base URL is read only when the client is first built; setting api.base.url
        // afterwards changes nothing.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public static PublicApiService getService() {
        return create(PublicApiService.class);
    }
}
