/*
 * Holds one boolean flag, ts, which is false until setTs changes it.
 */
package com.jalvivan.englishlistener.bean;

public class CloseTsMessage {
    private boolean ts=false;

    public boolean isTs() {
        return ts;
    }

    public void setTs(boolean ts) {
        this.ts = ts;
    }
}
