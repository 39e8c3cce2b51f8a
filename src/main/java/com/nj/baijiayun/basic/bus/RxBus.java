/*
 * Wraps one app-wide serialized PublishSubject. post delivers an event only to observers
 * subscribed at that moment and replays nothing to later ones.
 */
package com.nj.baijiayun.basic.bus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
