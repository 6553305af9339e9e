/*
 * Task whose run() throws a NullPointerException every time it runs.
 */
package com.zendebex.list.panellist;

class PanelListRunnable implements java.lang.Runnable {
    @Override
    public void run() {
        throw null;
    }
}
