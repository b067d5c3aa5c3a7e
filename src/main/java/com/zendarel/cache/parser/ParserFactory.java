package com.zendarel.cache.parser;

import com.google.gson.Gson;

/**
 * Parses a whole answer body into the requested class; a String target gets the body itself.
 */
public class ParserFactory {

    public static <T> Parser<T> createParser(Class<T> target, Class<?> source, Gson gson) {
        return new Parser<>(target, gson);
    }

    public static class Parser<T> {
        private final Class<T> target;
        private final Gson gson;

        Parser(Class<T> target, Gson gson) {
            this.target = target;
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        public T parse(String json) {
            if (target == String.class) {
                return (T) json;
            }
            return gson.fromJson(json, target);
        }
    }
}
