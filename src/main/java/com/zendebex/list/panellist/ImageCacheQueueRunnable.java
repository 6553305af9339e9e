package com.zendebex.list.panellist;

// Loads icons missing from the cache, one at a time
class ImageCacheQueueRunnable implements Runnable {
    @Override
    public void run() {
        for (String iconName : PanelList.access$1300(null)) {
            // Cached icons are skipped without any pause. The 50 ms sleep follows only real loads.
            if (!PanelList.access$1400(null).containsKey(iconName)) {
                PanelList.access$1200(null, iconName);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    // An interrupt stops the rest of the queue. Catching the exception clears the
                    // thread's interrupt flag.
                    break;
                }
            }
        }
    }
}
