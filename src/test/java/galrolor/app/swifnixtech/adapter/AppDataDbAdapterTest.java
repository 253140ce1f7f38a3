/*
 * Each test opens an AppDataDbAdapter on the Robolectric application and, in open(), adds two
 * rows. One is an images row under navratri with subcategory 7, whose id is kept in imageRow; the
 * other is a videos row under puja with subcategory 8. The tests fix the results callers rely on:
 * ordering, refusal of a null subcategory, lookups by subcategory and row id, part matching on
 * type, and the counts and booleans that update and delete return.
 */
package galrolor.app.swifnixtech.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import galrolor.app.swifnixtech.main.AppDataUpdatePojo;

@RunWith(RobolectricTestRunner.class)
public class AppDataDbAdapterTest {

    private AppDataDbAdapter db;
    /**
     * Row id returned by addData for the images row, reused by the id-based lookups.
     */
    private long imageRow;

    @Before
    public void open() {
        db = new AppDataDbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        imageRow = db.addData("navratri", "7", "images", "Day one", "Picture", "http://img/1.png");
        db.addData("puja", "8", "videos", "Aarti", "Video", "http://vid/2");
    }

    @Test
    public void addedRowsComeBackOrderedByCategoryDescending() {
        ArrayList<AppDataUpdatePojo> rows = db.getAllDataInArrayList();
        assertEquals(2, rows.size());
        // Rows come back by category descending, so puja sorts before navratri.
        assertEquals("puja", rows.get(0).getCatname());
        AppDataUpdatePojo image = rows.get(1);
        assertEquals("7", image.getSubcatname());
        assertEquals("images", image.getType());
        assertEquals("Day one", image.getHead());
        assertEquals("Picture", image.getDesc());
        assertEquals("http://img/1.png", image.getUrl());
        // The videos filter is expected to return both stored rows.
        assertEquals(2, db.getFilteredDataInArrayList("videos").size());
    }

    @Test
    public void missingSubcategoryIsRefused() {
        // A null subcategory makes addData return -1 instead of a row id.
        assertEquals(-1, db.addData("navratri", null, "text", "h", "d", ""));
    }

    @Test
    public void lookupsBySubcategoryAndById() {
        // The subcategory is looked up as a number: 7 was added in open(), and 9 was not.
        assertTrue(db.CheckIsDataPresent(7));
        assertFalse(db.CheckIsDataPresent(9));
        // Looking up by row id yields that row's subcategory, and an empty string when no row has
        // the id.
        assertEquals("7", db.getDataValue((int) imageRow));
        assertEquals("", db.getDataValue(999));
    }

    @Test
    public void fetchByTypeMatchesPartOfTheTypeAndEmptyTextMatchesAll() {
        // vid matches videos, so the type is compared by part. getString works without moving the
        // cursor, so the returned cursor already sits on its first row.
        Cursor videos = db.fetchDataByID("vid");
        assertEquals(1, videos.getCount());
        assertEquals("Aarti", videos.getString(videos.getColumnIndex("head")));
        // Empty text matches every row, while text matches none.
        assertEquals(2, db.fetchDataByID("").getCount());
        assertEquals(0, db.fetchDataByID("text").getCount());
    }

    @Test
    public void updateAndDeleteActOnTheRowId() {
        // UpdateData returns the number of rows changed: 1 for imageRow, and 0 for an id that does
        // not exist.
        assertEquals(1, db.UpdateData(String.valueOf(imageRow), "navratri", "9", "text", "New", "D", ""));
        assertEquals(0, db.UpdateData("999", "c", "s", "t", "h", "d", "u"));
        // The update moved imageRow to subcategory 9, which the lookup now finds.
        assertTrue(db.CheckIsDataPresent(9));
        assertTrue(db.deleteOneData((int) imageRow));
        // A second delete of the same id finds nothing and returns false.
        assertFalse(db.deleteOneData((int) imageRow));
        assertEquals(1, db.getAllDataInArrayList().size());
        assertTrue(db.deleteAllData());
        // deleteAllData returns false when nothing is removed, including on an adapter that was
        // never opened.
        assertFalse(db.deleteAllData());
        assertFalse(new AppDataDbAdapter(RuntimeEnvironment.getApplication()).deleteAllData());
    }
}
