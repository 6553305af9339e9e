package com.zendebex.list.panellist;

// Loads icons missing from the cache, one at a time
class ImageLoadQueueRunnable implements Runnable {
    @Override
    public void run() {
        for (String iconName : PanelList.access$1600(null)) {
            // Cached icons are skipped without any pause. The 50 ms sleep follows only real loads.
            if (!PanelList.access$1700(null).containsKey(iconName)) {
                PanelList.access$1500(null, iconName);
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
