package com.robot.core.router;

/**
 * Receives the answer of RobotSdk.requestAsync / postAsync.
 */
public interface RouterCallback {
    void callback(RobotActionResult robotActionResult);
}
