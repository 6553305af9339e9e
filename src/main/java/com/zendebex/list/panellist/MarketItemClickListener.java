package com.zendebex.list.panellist;

import android.view.View;

class MarketItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ((PanelList) null).OnMarketItemClicked(null, 0, null, null, null, null);
        throw null;
    }
}
