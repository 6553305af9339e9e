/*
 * Asks loadBitmap for a null name, then for "icon.png" if that returns null. Either outcome throws
 * a NullPointerException, which the outer catch takes, so "icon.png" is loaded once more. Every
 * Exception from that retry is swallowed, so run() finishes without throwing any Exception after
 * at most three loads.
 */
package com.zendebex.list.panellist;

import android.graphics.Bitmap;

class BitmapPreloadTask implements Runnable {
    public final PanelList panelList;

    public BitmapPreloadTask(PanelList panelList) {
        this.panelList = panelList;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = PanelList.loadBitmap(panelList, null);
            
            // If not found, try icon.png
            if (bitmap == null) {
                bitmap = PanelList.loadBitmap(panelList, "icon.png");
            }
            
            if (bitmap != null) {
                throw null;
            }
            throw null;
        } catch (Exception e) {
            // Fall back to icon.png
            try {
                if (PanelList.loadBitmap(panelList, "icon.png") != null) {
                    throw null;
                }
            } catch (Exception e2) {
                // Both failed
            }
        }
    }
}
