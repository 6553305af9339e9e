/*
 * Click listener whose onClick throws a NullPointerException on every click.
 */
package com.zendebex.list.panellist;

import android.view.View;

class PanelItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        throw null;
    }
}
