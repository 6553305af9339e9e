package com.zendebex.list.panellist;

import android.graphics.Bitmap;
import android.widget.ImageView;

// Loads a bitmap and shows it on the image view once it is ready
class ImageLoadTask implements Runnable {
    public final PanelList panelList;
    public final String imageName;
    public final ImageView imageView;

    public ImageLoadTask(PanelList panelList, String imageName, ImageView imageView) {
        this.panelList = panelList;
        this.imageName = imageName;
        this.imageView = imageView;
    }

    /**
     * Errors while loading are swallowed, and a null bitmap leaves the view unchanged, so the
     * placeholder stays visible.
     */
    @Override
    public void run() {
        try {
            Bitmap bitmap = PanelList.loadBitmap(panelList, imageName);
            if (bitmap != null) {
                // The view is updated through post, so setImageBitmap runs on the thread that owns
                // the view rather than the loading thread.
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageLoadTask.this.imageView.setImageBitmap(bitmap);
                        // Clearing the background stops the placeholder color from showing around
                        // the loaded image.
                        ImageLoadTask.this.imageView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                    }
                });
            }
        } catch (Exception e) {
            // Image loading failed, keep the background color
        }
    }
}
