/*
 * Runs the list and viewer activities under Robolectric against the bundled data: one test taps a
 * row and checks the viewer's title and image, the other checks what the viewer shows without an
 * id.
 */
package org.belvalin.newbiology9;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    @Test public void listsThemesAndOpensTappedOne()
    {
        ThemesActivity a = Robolectric.setupActivity(ThemesActivity.class);
        assertEquals(3, a.rv.getChildCount());
        assertEquals("Cell division", ((TextView)a.rv.getChildAt(1)).getText());
        // The click records the started intent, which is then handed to the viewer activity.
        a.rv.getChildAt(1).performClick();
        ContentViewerActivity c = Robolectric.buildActivity(ContentViewerActivity.class, Shadows.shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("Cell division", c.getSupportActionBar().getTitle());
        Spanned s = (Spanned)c.content.getText();
        // The first image span in the content must be sized to 288 by 144.
        assertEquals("[0,0][288,144]", s.getSpans(0, s.length(), ImageSpan.class)[0].getDrawable().getBounds().toShortString());
    }

    @Test public void withoutIdShowsFirstTheme()
    {
        assertEquals("The cell", Robolectric.setupActivity(ContentViewerActivity.class).title.getText());
    }
}
