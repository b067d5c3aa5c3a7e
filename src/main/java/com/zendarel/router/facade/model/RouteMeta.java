/*
 * Immutable pair of a route path and its destination class, stored by Warehouse and read by
 * ARouter to choose between starting an activity and creating a provider.
 */
package com.zendarel.router.facade.model;

/**
 * One route: its path and the class it leads to.
 */
public class RouteMeta {
    private final String path;
    private final Class<?> destination;

    public RouteMeta(String path, Class<?> destination) {
        this.path = path;
        this.destination = destination;
    }

    public String getPath() {
        return path;
    }

    public Class<?> getDestination() {
        return destination;
    }

    @Override
    public String toString() {
        return "RouteMeta{path='" + path + "', destination=" + destination.getName() + "}";
    }
}
