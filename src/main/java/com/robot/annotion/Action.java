package com.robot.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a RobotAction with the domain and provider of the URLs it serves
 * ("scheme://domain/provider/action?query"). A RouterConnectService registers the class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Action {
    String domain();

    String provider();
}
