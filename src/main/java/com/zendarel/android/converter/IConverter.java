package com.zendarel.android.converter;

/** Turns a server answer of type S into the model R the pages show. */
public interface IConverter<R, S> {
    R convert(S source);
}
