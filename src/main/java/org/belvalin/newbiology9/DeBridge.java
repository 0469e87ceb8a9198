/*
 * Gives read access to a themes table in a SQLite database shipped as an asset: the constructor
 * copies the asset into the app's database path on first run and opens it, and both query methods
 * share that handle.
 */
package org.belvalin.newbiology9;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DeBridge
{
    SQLiteDatabase db;

    public DeBridge(Context context)
    {
        File f = context.getDatabasePath("content.db");
        // The copy runs only when no file exists yet, so an existing database is reused as it is.
        if (!f.exists())
        {
            f.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("content.db"); FileOutputStream out = new FileOutputStream(f))
            {
                byte[] b = new byte[8192];
                // Copies in 8192-byte chunks until read reports no more data.
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        db = context.openOrCreateDatabase("content.db", Context.MODE_PRIVATE, null);
    }

    public ArrayList<String> getTitles()
    {
        ArrayList<String> titles = new ArrayList<>();
        // Sorting by id keeps list positions in id order, which callers turn back into ids.
        try (Cursor c = db.rawQuery("SELECT title FROM themes ORDER BY id", null))
        {
            while (c.moveToNext()) titles.add(c.getString(0));
        }
        return titles;
    }

    public RecordItem getItem(int id)
    {
        RecordItem item = new RecordItem();
        // The id is bound as a string argument, and only the first matching row is read.
        try (Cursor c = db.rawQuery("SELECT title, content FROM themes WHERE id = ?", new String[]{"" + id}))
        {
            c.moveToFirst();
            item.title = c.getString(0);
            item.content = c.getString(1);
        }
        return item;
    }
}
