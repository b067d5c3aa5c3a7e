package com.zendarel.rx.rxbus.annotation;

import com.zendarel.rx.rxbus.event.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a one-argument method that {@code RxBus.init} registers. With a code it receives what is
 * posted under that code; without one it receives the events posted by {@code post(Object)} whose
 * type fits its argument.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    long NO_CODE = -1L;

    long code() default NO_CODE;

    EventThread thread() default EventThread.MAIN_THREAD;
}
