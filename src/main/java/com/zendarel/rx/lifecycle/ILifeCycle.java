package com.zendarel.rx.lifecycle;

/** A page whose lifecycle a request is tied to (handed to BuildRequest.addRxLifeCycle). */
public interface ILifeCycle {
}
