/*
 * Builds a two-column grid of square game tiles inside an App Inventor arrangement, each tile
 * showing an icon with its name on a gradient label, and raises OnGameItemClicked with the tile's
 * name and 1-based position when it is tapped. Icons come from loadBitmap, which tries the app's
 * media first, falls back to assets, and keeps results in a map shared between the UI thread and
 * background loader threads. The constructor fills the icon list and starts a background preload
 * at once, so tiles built later can often take their icon straight from the cache. The query
 * functions report cache size and progress measured against the icon list.
 */
package com.zendebex.list.panellist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class PanelList extends AndroidNonvisibleComponent {

    public final ComponentContainer container;
    /**
     * Twelve icon names that preloading works through; IsAllImagesLoaded and GetLoadingProgress
     * measure the cache against this count.
     */
    public final ArrayList<String> iconNames;
    /**
     * Shared by the UI thread and loader threads, hence a concurrent map; keys are icon file names
     * and are also the lookup keys for tiles.
     */
    public final ConcurrentHashMap<String, Bitmap> imageCache;

    public PanelList(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.iconNames = new ArrayList<>();
        this.imageCache = new ConcurrentHashMap<>();

        iconNames.add("signle_digit.png");
        iconNames.add("ic_jodidigits.png");
        iconNames.add("single_pana.png");
        iconNames.add("double_pana.png");
        iconNames.add("ic_triplepana.png");
        iconNames.add("ic_oddeven.png");
        iconNames.add("ic_spmotor.png");
        iconNames.add("ic_dpmotor.png");
        iconNames.add("ic_panel_group.png");
        iconNames.add("ic_spdptp.png");
        iconNames.add("sara_digitbased.png");
        iconNames.add("icon.png");

        // Preload all images in background thread
        new Thread(new PanelPreloadRunnable(this)).start();
    }

    @SimpleFunction(description = "Creates CardView-based game grid layout")
    public void CreateCardViewGameGrid(AndroidViewComponent containerComponent) {
        try {
            // The arrangement's view must be a FrameLayout; otherwise the cast fails and the catch
            // below reports it as a YailRuntimeError.
            FrameLayout layout = (FrameLayout) containerComponent.getView();
            // Clears earlier content so that calling this again replaces the grid instead of
            // stacking a second one beneath it.
            layout.removeAllViews();

            LinearLayout mainLayout = new LinearLayout(container.$context());
            mainLayout.setOrientation(LinearLayout.VERTICAL);
            mainLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            mainLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));

            populateGameGrid(mainLayout);
            layout.addView(mainLayout);
        } catch (Exception e) {
            throw new YailRuntimeError("Error creating CardView game grid: " + e.getMessage(), "CardViewGridError");
        }
    }

    public final void populateGameGrid(LinearLayout mainLayout) {
        // Vertical container holding the grid rows
        LinearLayout gridContainer = new LinearLayout(container.$context());
        gridContainer.setOrientation(LinearLayout.VERTICAL);
        gridContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));

        String[] gameNames = {
                "Single Digit BOX", "Jodi Digit BOX", "Single Pana BOX",
                "Double Pana BOX", "Triple Pana BOX", "All In One",
                "Single Ank", "Single Ank Bulk", "Jodi Digit",
                "Jodi Bulk", "Single Pana", "Single Pana Bulk",
                "Double Pana", "Triple Pana", "Full Sangam",
                "Half Sangam - Open", "Half Sangam - Close"
        };

        // Parallel to gameNames by index: gameNames[i] is drawn with gameIcons[i], so both arrays
        // must keep the same length and order. GetGameNames and GetGameIcons repeat the same
        // sequences and need the same edits.
        String[] gameIcons = {
                "signle_digit.png", "ic_jodidigits.png", "single_pana.png",
                "double_pana.png", "ic_triplepana.png", "double_pana.png",
                "signle_digit.png", "signle_digit.png", "ic_jodidigits.png",
                "ic_jodidigits.png", "single_pana.png", "single_pana.png",
                "double_pana.png", "ic_triplepana.png", "ic_dpmotor.png",
                "ic_dpmotor.png", "ic_dpmotor.png"
        };

        // Each pass builds one row holding entries i and i+1. With 17 names this makes 9 rows (i =
        // 0, 2, …, 16), and position is i+1, so the tiles are numbered 1 through 17.
        for (int i = 0; i < gameNames.length; i += 2) {
            LinearLayout rowLayout = new LinearLayout(container.$context());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            addGameItem(rowLayout, gameNames[i], gameIcons[i], i + 1);

            if (i + 1 < gameNames.length) {
                View spacer = new View(container.$context());
                // A fixed 6 px gap between the two tiles in a row; it has no weight, so the tiles
                // split the remaining width equally.
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                        6,
                        1
                );
                spacer.setLayoutParams(spacerParams);
                rowLayout.addView(spacer);

                addGameItem(rowLayout, gameNames[i + 1], gameIcons[i + 1], i + 2);
            } else {
                // Only reached on the last row when the count is odd (i = 16 here): a weight-1
                // blank view takes the second column's space, so the lone tile stays half-width
                // like the others.
                View emptySpacer = new View(container.$context());
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                        0,
                        1,
                        1.0f
                );
                emptySpacer.setLayoutParams(spacerParams);
                rowLayout.addView(emptySpacer);
            }

            gridContainer.addView(rowLayout);
        }

        // Directly add grid container to main layout
        mainLayout.addView(gridContainer);
    }

    public final void addGameItem(LinearLayout rowLayout, String gameName, String iconName, int position) {
        SquareLinearLayout itemLayout = new SquareLinearLayout(container.$context());
        // Width 0 with weight 1 lets the row share width between tiles; the height of 0 is ignored
        // because SquareLinearLayout measures its height from the width spec.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                0,
                0,
                1.0f
        );
        itemParams.setMargins(8, 8, 8, 8);
        itemLayout.setLayoutParams(itemParams);
        itemLayout.setBackground(createTileBackground());
        itemLayout.setGravity(Gravity.CENTER);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setPadding(12, 12, 12, 12);

        FrameLayout contentFrame = new FrameLayout(container.$context());
        contentFrame.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));

        LinearLayout imageDotContainer = new LinearLayout(container.$context());
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        imageParams.setMargins(12, 12, 12, 12);
        imageDotContainer.setLayoutParams(imageParams);
        imageDotContainer.setGravity(Gravity.CENTER);

        GradientDrawable dotBackground = new GradientDrawable();
        dotBackground.setShape(GradientDrawable.RECTANGLE);
        dotBackground.setColor(Color.parseColor("#FFFFFF"));
        // A radius far larger than any tile side rounds the short edges fully, giving a pill or
        // circle shape whatever size the container ends up.
        dotBackground.setCornerRadius(1000f);
        imageDotContainer.setBackground(dotBackground);

        ImageView imageView = new ImageView(container.$context());
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(imageViewParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(false);

        // Check if image is in cache, if yes show immediately, else load
        if (imageCache.containsKey(iconName)) {
            imageView.setImageBitmap(imageCache.get(iconName));
            imageView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            imageView.setBackgroundColor(Color.LTGRAY);
            imageView.setImageResource(android.R.drawable.ic_menu_gallery);
            new Thread(new ImageLoadTask(this, iconName, imageView)).start();
        }

        imageDotContainer.addView(imageView);
        contentFrame.addView(imageDotContainer);

        TextView textView = new TextView(container.$context());
        textView.setText(gameName);
        textView.setTextSize(13);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(1);
        textView.setSingleLine(true);
        textView.setTypeface(null, android.graphics.Typeface.BOLD);

        GradientDrawable textBackground = new GradientDrawable();
        textBackground.setShape(GradientDrawable.RECTANGLE);
        // With no orientation set, GradientDrawable blends these two colours from top to bottom.
        int[] colors = {Color.parseColor("#FF5722"), Color.parseColor("#FF9800")};
        textBackground.setColors(colors);
        textBackground.setCornerRadius(30f);
        textBackground.setStroke(2, Color.parseColor("#FFFFFF"));
        textView.setBackground(textBackground);
        textView.setPadding(16, 8, 16, 8);
        textView.setElevation(4f);

        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Sitting in the same FrameLayout as the icon, the label is pinned over the bottom centre
        // of the tile instead of being placed below it.
        textParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        textParams.setMargins(16, 0, 16, 12);
        textView.setLayoutParams(textParams);

        contentFrame.addView(textView);
        itemLayout.addView(contentFrame);

        // The listener holds the tile, its name and its 1-based position so a tap can animate the
        // tile and report which one was chosen.
        itemLayout.setOnClickListener(new com.zendebex.list.panellist.GameItemClickListener(this, itemLayout, gameName, position));

        rowLayout.addView(itemLayout);
    }

    // Linear layout whose height always matches its width
    public static class SquareLinearLayout extends LinearLayout {
        public SquareLinearLayout(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes LinearLayout measure its height from
            // the width, so each tile gets its height from the column width and not from its
            // content.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    // Loads a bitmap from the app's media or assets and caches it (at most 50 entries)
    public static Bitmap loadBitmap(PanelList panelList, String imageName) {
        ComponentContainer container = panelList.container;
        ConcurrentHashMap<String, Bitmap> cache = panelList.imageCache;

        // Check cache first
        if (cache.containsKey(imageName)) {
            return cache.get(imageName);
        }

        Bitmap bitmap = null;
        // Any failure here, including the MediaUtil call throwing, falls through to a plain asset
        // lookup by the same name.
        try {
            bitmap = MediaUtil.getBitmapDrawable(container.$form(), imageName).getBitmap();
        } catch (Exception e) {
            InputStream inputStream = null;
            try {
                inputStream = container.$context().getAssets().open(imageName);
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e1) {
                // Asset loading failed
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        // Ignore close exception
                    }
                }
            }
        }

        // Store in cache
        if (bitmap != null) {
            // When the cap is reached, one entry is dropped before the insert: whichever key the
            // map's iterator yields first, not the oldest or least used. A 50th distinct image
            // therefore replaces an arbitrary one.
            if (cache.size() >= 50) {
                cache.remove(cache.keySet().iterator().next());
            }
            cache.put(imageName, bitmap);
        }
        return bitmap;
    }

    // Cache management methods
    @SimpleFunction(description = "Clears the image cache to free memory")
    public void ClearImageCache() {
        // After this, tiles built later show placeholders and load their icons again, and the
        // progress functions fall back toward zero until a preload refills the map.
        imageCache.clear();
    }

    @SimpleFunction(description = "Gets the current cache size")
    public int GetCacheSize() {
        return imageCache.size();
    }

    @SimpleFunction(description = "Checks if all images are loaded in cache")
    public boolean IsAllImagesLoaded() {
        // Compares counts only: any 12 cached bitmaps count as complete, whether or not they match
        // the names in iconNames.
        return imageCache.size() >= iconNames.size();
    }

    @SimpleFunction(description = "Gets loading progress percentage (0-100)")
    public int GetLoadingProgress() {
        if (iconNames.size() == 0) return 100;
        // Integer division rounds down: 7 cached of 12 gives 700 / 12 = 58. The result can go
        // above 100 if the cache holds more names than the list.
        return (imageCache.size() * 100) / iconNames.size();
    }

    @SimpleFunction(description = "Preloads all game icons into cache for faster loading")
    public void PreloadAllImages() {
        // Each call starts a new thread, so calls made while a preload is still running load in
        // parallel; names already cached return at once through the cache check in loadBitmap.
        new Thread(new PanelPreloadRunnable(this)).start();
    }

    // Loads every known icon into the cache
    public static class ImagePreloader implements Runnable {
        private final PanelList panelList;
        public ImagePreloader(PanelList panelList) {
            this.panelList = panelList;
        }
        @Override
        public void run() {
            // Loads the icons one after another on the calling thread; loadBitmap stores each
            // success in the cache, and failures are skipped quietly.
            for (String iconName : panelList.iconNames) {
                loadBitmap(panelList, iconName);
            }
        }
    }

    // Loads a single icon and shows it in its image view
    public static class ImageLoader implements Runnable {
        private final PanelList panelList;
        private final String imageName;
        private final ImageView imageView;

        public ImageLoader(PanelList panelList, String imageName, ImageView imageView) {
            this.panelList = panelList;
            this.imageName = imageName;
            this.imageView = imageView;
        }

        @Override
        public void run() {
            // Decoding runs on this worker thread; the view is only updated inside post, which
            // queues the change on the UI thread that owns the view.
            final Bitmap bitmap = loadBitmap(panelList, imageName);
            // On a null bitmap the placeholder and grey background set by the tile stay in place.
            if (bitmap != null) {
                imageView.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                        imageView.setBackgroundColor(Color.TRANSPARENT);
                    }
                });
            }
        }
    }

    // Handles a tap on a game tile
    public static class GameItemClickListener implements View.OnClickListener {
        private final PanelList panelList;
        private final SquareLinearLayout item;
        private final String gameName;
        private final int position;

        public GameItemClickListener(PanelList panelList, SquareLinearLayout item, String gameName, int position) {
            this.panelList = panelList;
            this.item = item;
            this.gameName = gameName;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The tile shrinks to 95% over 80 ms and then, in the end action, scales back to full
            // size over another 80 ms.
            item.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                    .withEndAction(() -> item.animate().scaleX(1f).scaleY(1f).setDuration(80).start())
                    .start();
            // Runs straight after the animation starts, so the event fires without waiting for the
            // bounce to finish.
            panelList.OnGameItemClicked(gameName, position);
        }
    }

    @SimpleEvent(description = "When a game item is clicked")
    public void OnGameItemClicked(String gameName, int position) {
        // Delivers the event to the app's blocks with the name and the 1-based position, so the
        // first tile in the grid reports position 1.
        EventDispatcher.dispatchEvent(this, "OnGameItemClicked", gameName, position);
    }

    @SimpleFunction(description = "Gets all game names as a list")
    public YailList GetGameNames() {
        // Same order as the gameNames array in populateGameGrid, so index k here (counting from 1)
        // matches the position a tap on that tile reports.
        ArrayList<String> gameNames = new ArrayList<>();
        gameNames.add("Single Digit BOX");
        gameNames.add("Jodi Digit BOX");
        gameNames.add("Single Pana BOX");
        gameNames.add("Double Pana BOX");
        gameNames.add("Triple Pana BOX");
        gameNames.add("All In One");
        gameNames.add("Single Ank");
        gameNames.add("Single Ank Bulk");
        gameNames.add("Jodi Digit");
        gameNames.add("Jodi Bulk");
        gameNames.add("Single Pana");
        gameNames.add("Single Pana Bulk");
        gameNames.add("Double Pana");
        gameNames.add("Triple Pana");
        gameNames.add("Full Sangam");
        gameNames.add("Half Sangam - Open");
        gameNames.add("Half Sangam - Close");
        return YailList.makeList(gameNames);
    }

    @SimpleFunction(description = "Gets all game icons as a list")
    public YailList GetGameIcons() {
        // Same order as the gameIcons array in populateGameGrid. Some icons repeat, so this list
        // has 17 entries but only 6 distinct names.
        ArrayList<String> gameIcons = new ArrayList<>();
        gameIcons.add("signle_digit.png");
        gameIcons.add("ic_jodidigits.png");
        gameIcons.add("single_pana.png");
        gameIcons.add("double_pana.png");
        gameIcons.add("ic_triplepana.png");
        gameIcons.add("double_pana.png");
        gameIcons.add("signle_digit.png");
        gameIcons.add("signle_digit.png");
        gameIcons.add("ic_jodidigits.png");
        gameIcons.add("ic_jodidigits.png");
        gameIcons.add("single_pana.png");
        gameIcons.add("single_pana.png");
        gameIcons.add("double_pana.png");
        gameIcons.add("ic_triplepana.png");
        gameIcons.add("ic_dpmotor.png");
        gameIcons.add("ic_dpmotor.png");
        gameIcons.add("ic_dpmotor.png");
        return YailList.makeList(gameIcons);
    }

    @SimpleProperty(description = "Gets the extension version")
    public String Version() {
        return "2.2.0";
    }

    @SimpleProperty(description = "Gets the extension description")
    public String Description() {
        return "Game Grid Layout Extension with automatic image preloading and intelligent caching for instant loading in MIT App Inventor";
    }

    /**
     * Creates a new drawable on each call, so tiles never share one background whose state could
     * change for all of them at once.
     */
    public static GradientDrawable createTileBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(Color.parseColor("#FFFFFF"));
        background.setCornerRadius(20f);
        background.setStroke(2, Color.parseColor("#E0E0E0"));
        return background;
    }
}
