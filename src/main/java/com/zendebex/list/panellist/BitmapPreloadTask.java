package com.zendebex.list.panellist;

import android.graphics.Bitmap;

class BitmapPreloadTask implements Runnable {
    @Override
    public void run() {
        try {
            Bitmap bitmap = PanelList.access$1500(null, null);
            
            // If not found, try icon.png
            if (bitmap == null) {
                bitmap = PanelList.access$1500(null, "icon.png");
            }
            
            if (bitmap != null) {
                throw null;
            }
            throw null;
        } catch (Exception e) {
            // Fall back to icon.png
            try {
                if (PanelList.access$1500(null, "icon.png") != null) {
                    throw null;
                }
            } catch (Exception e2) {
                // Both failed
            }
        }
    }
}
