/*
 * Each registered object gets one CompositeDisposable, keyed by identity, holding one subscription
 * per annotated method; destroy disposes that set. Every subscription filters the one shared
 * subject by code and by the posted object's runtime type, then moves to the method's scheduler
 * before calling it reflectively. A PublishSubject keeps no history, so an event reaches only
 * objects registered when it is posted.
 */
package com.zendarel.rx.rxbus;

import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.utils.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over RxJava 2. {@link #init(Object)} registers the object's {@link Subscribe} methods,
 * {@link #post(long, Object)} hands the object to the methods subscribed to that code (whose
 * argument type fits it) on their thread, {@link #destroy(Object)} unregisters the object.
 */
public class RxBus {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile RxBus sInstance;

    /**
     * toSerialized lets post run from several threads at once, as it does from postDelay's timer
     * thread.
     */
    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();
    /**
     * Keys compare by reference, so two equal but distinct objects register separately.
     */
    private final Map<Object, CompositeDisposable> mSubscribers = new IdentityHashMap<>();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void init(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        synchronized (mSubscribers) {
            // A repeated init on the same object returns without new subscriptions, so no method
            // runs twice per event.
            if (mSubscribers.containsKey(subscriber)) {
                return;
            }
            mSubscribers.put(subscriber, disposables);
        }
        // Walks up the class chain so annotated methods of superclasses count too, stopping at
        // java. and android. classes.
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !isFrameworkClass(clazz);
                clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                // Only one-parameter methods qualify; others carrying Subscribe are skipped
                // without notice.
                if (subscribe == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                long code = subscribe.code();
                Class<?> type = method.getParameterTypes()[0];
                // Example: a method taking String with code 5 gets post(5, "x") but not post(5, 3)
                // or post(6, "x"); a null object fails isInstance and reaches no method.
                disposables.add(mBus
                        .filter(event -> event.code == code && type.isInstance(event.object))
                        .observeOn(subscribe.thread().getScheduler())
                        .subscribe(event -> invoke(method, subscriber, event.object)));
            }
        }
    }

    public void destroy(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (mSubscribers) {
            disposables = mSubscribers.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void post(long code, Object object) {
        mBus.onNext(new Event(code, object));
    }

    public void post(Object object) {
        post(Subscribe.NO_CODE, object);
    }

    public void postDelay(long code, Object object, long delay, TimeUnit unit) {
        // The timer fires on the computation scheduler, and the post is made from that thread.
        Observable.timer(delay, unit, Schedulers.computation())
                .subscribe(ignored -> post(code, object));
    }

    private static void invoke(Method method, Object subscriber, Object object) {
        try {
            method.invoke(subscriber, object);
        } catch (InvocationTargetException e) {
            // Exceptions thrown by the method are logged with their cause and not rethrown, so the
            // subscription keeps receiving later events.
            LogUtils.e("RxBus", method.getName() + " failed: " + e.getCause());
        } catch (IllegalAccessException e) {
            LogUtils.e("RxBus", method.getName() + " not accessible: " + e.getMessage());
        }
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("android.");
    }

    private static final class Event {
        final long code;
        final Object object;

        Event(long code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
