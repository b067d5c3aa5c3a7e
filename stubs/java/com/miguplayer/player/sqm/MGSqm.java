// Stand-in for the native video player SDK (com.miguplayer.player): the stream quality monitor switch; it collects nothing here.
package com.miguplayer.player.sqm;

public class MGSqm {

    private static final MGSqm INSTANCE = new MGSqm();

    private boolean enableSQM;

    public static MGSqm getSqmInstance() {
        return INSTANCE;
    }

    public void setEnableSQM(boolean enable) {
        enableSQM = enable;
    }
}
