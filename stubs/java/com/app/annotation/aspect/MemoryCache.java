// Stand-in for the aspect library's @MemoryCache annotation: it marks a method whose result an
// aspect would cache in memory. No aspect is woven here, so the method simply runs each time.
package com.app.annotation.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MemoryCache {
}
