/*
 * Walks panelList.iconNames in order and calls loadBitmap for each name that imageCache lacks at
 * that moment, sleeping 50 ms after each load. An interrupt during a sleep ends the walk, so the
 * remaining names stay unloaded.
 */
package com.zendebex.list.panellist;

// Loads icons missing from the cache, one at a time
class PanelPreloadRunnable implements Runnable {
    public final PanelList panelList;

    @Override
    public void run() {
        for (String iconName : this.panelList.iconNames) {
            if (!this.panelList.imageCache.containsKey(iconName)) {
                PanelList.loadBitmap(this.panelList, iconName);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    public PanelPreloadRunnable(PanelList panelList) {
        this.panelList = panelList;
    }
}
