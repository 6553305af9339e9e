/*
 * Click handler that shrinks the clicked view to 96% over 60 ms, then restores full size over 80
 * ms.
 */
package com.zendebex.list.panellist;

import android.view.View;

class ScaleDownClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Scale down, then back up
        view.animate()
                .scaleX(0.96f).scaleY(0.96f).setDuration(60)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();
    }
}
