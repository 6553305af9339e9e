/*
 * Holds the panel, tile, game name and position given at construction. On a tap it starts a scale
 * animation, swaps in a highlight background and schedules its removal. It then calls
 * OnGameItemClicked at once, before the animation or the restore finishes.
 */
package com.zendebex.list.panellist;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a tapped game tile a short press animation and highlight, then reports the tap with the
 * game's name and position.
 */
class GameItemClickListener implements View.OnClickListener {
    public final PanelList panelList;
    public final PanelList.SquareLinearLayout item;
    public final String gameName;
    public final int position;

    @Override
    public void onClick(View view) {
        // Shrinks to 96% over 60 ms, then the end action returns it to full size over 80 ms.
        view.animate()
                .scaleX(0.96f).scaleY(0.96f).setDuration(60)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                .start();

        // Built fresh by the panel, so the restore puts back the standard tile background rather
        // than whatever the tile showed before.
        GradientDrawable originalBg = panelList.createTileBackground();

        // Briefly highlight the tile
        GradientDrawable clickedBg = new GradientDrawable();
        clickedBg.setShape(GradientDrawable.RECTANGLE);
        clickedBg.setColor(Color.parseColor("#FFE0B2"));
        clickedBg.setCornerRadius(20F);
        clickedBg.setStroke(3, Color.parseColor("#FFC107"));
        item.setBackground(clickedBg);

        // After 100 ms the tile drops the highlight. Each tap's posted action restores its own
        // originalBg.
        item.postDelayed(() -> item.setBackground(originalBg), 100);

        panelList.OnGameItemClicked(gameName, position);
    }

    public GameItemClickListener(PanelList panelList, PanelList.SquareLinearLayout item, String gameName, int position) {
        this.panelList = panelList;
        this.item = item;
        this.gameName = gameName;
        this.position = position;
    }
}
