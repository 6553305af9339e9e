/*
 * Checks the PanelList component inside a Screen1 opened without a start value, so each test
 * starts with the grid that Initialize drew. The tests cover the layout and order of the 17 game
 * tiles, the error on a container that is not a FrameLayout, and the tap highlight and event. They
 * also cover the icon cache, which background threads fill while the main looper runs what those
 * threads post.
 */
package com.zendebex.list.panellist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynetro.matkaniotron.Dhanlakshmi.Launch;
import com.cynetro.matkaniotron.Dhanlakshmi.Screen1;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PanelListTest {
    private Screen1 screen;
    private PanelList panelList;

    @Before
    public void openScreen1() {
        screen = Launch.open(Screen1.class, null);
        panelList = screen.PanelList1;
    }

    // Waits for the loading threads, running what they post on the main thread
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times at 25 ms, about five seconds, and idles the main looper each
        // time. On timeout it returns quietly, and the next assertion then fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private LinearLayout grid() {
        FrameLayout frame = (FrameLayout) screen.VerticalArrangement1.getView();
        // Asserting one child here also checks, after a second CreateCardViewGameGrid call, that
        // the old grid was replaced rather than kept beside the new one.
        assertEquals(1, frame.getChildCount());
        // The grid is the first child of the frame's first LinearLayout, and the rows are the
        // grid's children.
        return (LinearLayout) ((LinearLayout) frame.getChildAt(0)).getChildAt(0);
    }

    private List<ImageView> icons() {
        return Launch.views(grid(), ImageView.class, new ArrayList<>());
    }

    private static int background(View view) {
        // Icons show their state through a ColorDrawable background: LTGRAY while waiting and
        // TRANSPARENT once loaded.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void gridHasTheGameNamesInNineRowsOfTwo() {
        panelList.CreateCardViewGameGrid(screen.VerticalArrangement1);
        LinearLayout grid = grid();
        assertEquals(9, grid.getChildCount());
        assertEquals(3, ((LinearLayout) grid.getChildAt(0)).getChildCount());
        LinearLayout last = (LinearLayout) grid.getChildAt(8);
        // The 17 names fill eight rows of two plus one tile, so the last row pairs that tile with
        // a view that is not a SquareLinearLayout.
        assertEquals(2, last.getChildCount());
        assertFalse(last.getChildAt(1) instanceof PanelList.SquareLinearLayout);
        List<String> names = Launch.views(grid, TextView.class, new ArrayList<>()).stream()
                .map(text -> text.getText().toString()).collect(Collectors.toList());
        assertEquals(17, names.size());
        // The text views, read in drawing order, must equal GetGameNames, so the tiles follow that
        // list.
        assertEquals(panelList.GetGameNames(), names);
    }

    @Test
    public void gridNeedsAFrameLayout() {
        AndroidViewComponent label = new AndroidViewComponent() {
            @Override
            public View getView() {
                return new TextView(screen);
            }
        };
        // Called directly, not through dispatchEvent, so the YailRuntimeError reaches the test
        // instead of being logged.
        YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> panelList.CreateCardViewGameGrid(label));
        assertEquals("CardViewGridError", error.getErrorType());
    }

    @Test
    public void tapHighlightsTheTileAndReachesScreen1() {
        View tile = ((LinearLayout) grid().getChildAt(1)).getChildAt(2);
        tile.performClick();
        // The click reaches Screen1's handler, which writes the game name and position to its log.
        assertEquals(List.of("OnGameItemClicked Double Pana BOX at 4"),
                ShadowLog.getLogsForTag("Screen1").stream().map(item -> item.msg).collect(Collectors.toList()));
        assertEquals(Color.parseColor("#FFE0B2"), ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor());
        // The highlight is reset only after 100 ms of main-looper time, so the paused looper lets
        // the test see #FFE0B2 first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Color.WHITE, ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tilesShowCachedIconsAtOnceElseThePlaceholderUntilLoaded() throws Exception {
        // Waits until IsAllImagesLoaded without starting a preload itself, so the grid drawn next
        // can find every icon in the cache.
        await(() -> panelList.IsAllImagesLoaded());
        panelList.CreateCardViewGameGrid(screen.VerticalArrangement1);
        List<ImageView> images = icons();
        List<Object> iconNames = panelList.GetGameIcons();
        assertEquals(17, iconNames.size());
        for (int i = 0; i < 17; i++) {
            Bitmap cached = panelList.imageCache.get((String) iconNames.get(i));
            // The tile holds the same Bitmap object as the cache, not a copy, so it took its icon
            // from the cache; the 17 tiles share the 12 cached icons.
            assertSame(cached, ((BitmapDrawable) images.get(i).getDrawable()).getBitmap());
        }

        panelList.ClearImageCache();
        panelList.CreateCardViewGameGrid(screen.VerticalArrangement1);
        List<ImageView> loading = icons();
        // The first tile's icon is not cached yet; later tiles may find it cached by the loads before
        assertEquals(Color.LTGRAY, background(loading.get(0)));
        // Waits until every placeholder has turned transparent as the loads finish.
        await(() -> loading.stream().allMatch(image -> background(image) == Color.TRANSPARENT));
        for (ImageView image : loading) {
            assertEquals(Color.TRANSPARENT, background(image));
        }

        panelList.addGameItem((LinearLayout) grid().getChildAt(8), "No icon", "missing.png", 18);
        // A missing asset gives null, so that tile keeps its LTGRAY placeholder.
        assertNull(PanelList.loadBitmap(panelList, "missing.png"));
        // A fixed wait, because a failed load changes nothing that await could poll for.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        images = icons();
        assertEquals(Color.LTGRAY, background(images.get(images.size() - 1)));
    }

    @Test
    public void cacheIsPreloadedClearedReloadedAndKeptToFifty() throws Exception {
        await(() -> panelList.GetLoadingProgress() == 100);
        assertTrue(panelList.IsAllImagesLoaded());
        // 12 entries for 17 icon names, so several games share an icon file.
        assertEquals(12, panelList.GetCacheSize());
        panelList.ClearImageCache();
        assertEquals(0, panelList.GetCacheSize());
        panelList.PreloadAllImages();
        await(() -> panelList.GetCacheSize() == 12);
        assertEquals(12, panelList.GetCacheSize());

        // With icon.png removed, 11 entries remain, and the loop adds 39 extras to reach 50.
        Bitmap icon = panelList.imageCache.remove("icon.png");
        for (int i = 0; panelList.GetCacheSize() < 50; i++) {
            panelList.imageCache.put("extra" + i, icon);
        }
        assertNotNull(PanelList.loadBitmap(panelList, "icon.png"));
        // Loading icon.png into a full cache keeps the size at 50 while adding icon.png, so an
        // entry is evicted rather than the cache growing to 51.
        assertEquals(50, panelList.GetCacheSize());
        assertTrue(panelList.imageCache.containsKey("icon.png"));
    }
}
