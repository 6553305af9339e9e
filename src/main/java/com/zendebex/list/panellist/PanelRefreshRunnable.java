/*
 * Task whose run() throws a NullPointerException every time it runs.
 */
package com.zendebex.list.panellist;

class PanelRefreshRunnable implements Runnable {
    @Override
    public void run() {
        throw null;
    }
}
