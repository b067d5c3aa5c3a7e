package com.zendarel.imgloader;

/** Why an image did not load. */
public class ImgException extends Exception {

    public ImgException(String message, Throwable cause) {
        super(message, cause);
    }
}
