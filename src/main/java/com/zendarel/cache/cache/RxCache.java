/*
 * Stores and reads answers as JSON files through Gson, one file per cache key. save and load wrap
 * the disk work in Observables that run on subscription and share one lock with clear.
 */
package com.zendarel.cache.cache;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;

/**
 * Answers kept as JSON files, one per cache key, in the cache folder of the app.
 */
public class RxCache {

    private final File directory;
    private final Gson gson = new Gson();

    public RxCache(File directory) {
        this.directory = directory;
    }

    public Observable<Boolean> save(final String key, final Object value) {
        // The write happens on subscription, not on this call; an IOException fails the
        // Observable.
        return Observable.fromCallable(() -> {
            synchronized (RxCache.this) {
                // Returns false instead of failing when the folder can't be made.
                if (!directory.exists() && !directory.mkdirs()) {
                    return false;
                }
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key)), StandardCharsets.UTF_8)) {
                    gson.toJson(value, writer);
                }
                return true;
            }
        });
    }

    public Observable<Boolean> containsKey(final String key) {
        return Observable.fromCallable(() -> file(key).exists());
    }

    /**
     * Emits the stored value, or completes empty when the key holds none.
     */
    public <T> Observable<T> load(final Type type, final String key) {
        // Deferred so that the file is checked at subscription time.
        return Observable.defer(() -> {
            File file = file(key);
            if (!file.exists()) {
                return Observable.<T>empty();
            }
            T value;
            synchronized (RxCache.this) {
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    value = gson.fromJson(reader, type);
                } catch (IOException | JsonParseException e) {
                    return Observable.<T>empty();
                }
            }
            return value == null ? Observable.<T>empty() : Observable.just(value);
        });
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Delete failures are ignored; a missing folder makes listFiles return null, and
                // nothing happens.
                file.delete();
            }
        }
    }

    private File file(String key) {
        // Characters other than letters, digits, dot, underscore and dash become "_". For example,
        // "a/b?c" maps to "a_b_c", so keys that differ only in those characters share a file; a
        // null key becomes "null".
        return new File(directory, String.valueOf(key).replaceAll("[^A-Za-z0-9._-]", "_"));
    }
}
