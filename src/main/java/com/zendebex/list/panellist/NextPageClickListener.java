package com.zendebex.list.panellist;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Only one history is paged per click. A non-null result picks withdrawal history, and
        // anything else picks winning history.
        if (PanelList.access$600(null) != null) {
            // Withdrawal history
            ((PanelList) null).LoadNextPageWithdrawalHistory();
            throw null;
        }
        // Winning history
        ((PanelList) null).LoadNextPageWinningHistory();
        throw null;
    }
}
