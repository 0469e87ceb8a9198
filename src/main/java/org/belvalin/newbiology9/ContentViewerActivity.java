/*
 * Shows one record, picked by the "id" intent extra and loaded through DeBridge, as a title plus
 * HTML content, under a banner ad. The record title goes to both the action bar and a text view.
 * Inline images in the HTML are supplied by the inner ImageResolver, which scales them using the
 * display size stored in onCreate, so that size must be measured before the content is parsed.
 */
package org.belvalin.newbiology9;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ContentViewerActivity extends AppCompatActivity
{
    TextView title, content;
    DeBridge bridge;
    RecordItem item;
    LinearLayout psv;
    int id = 0;
    AdView ad;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_content_viewer);

        ad = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();

        // Start loading the ad in the background.
        ad.loadAd(adRequest);

        // The display and size are kept in fields because ImageResolver reads size.x while
        // Html.fromHtml runs further down, so this step has to come first.
        display = getWindowManager().getDefaultDisplay();

        size = new Point();

        display.getSize(size);

        bridge = new DeBridge(this);
        // Falls back to record 1 when the intent carries no "id" extra.
        id = getIntent().getIntExtra("id", 1);
        item = bridge.getItem(id);

        psv = findViewById(R.id.psv);

        getSupportActionBar().setTitle(item.title);
        title = findViewById(R.id.titleText);
        content = findViewById(R.id.contentText);
        title.setText(item.title);

        // API 24 and later take a flags overload; legacy mode is passed so the older overload in
        // the else branch renders the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            content.setText(Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY, new ImageResolver(), null));
        }
        else
        {
            content.setText(Html.fromHtml(item.content, new ImageResolver(), null));
        }
    }

    Display display;
    Point size;

    class ImageResolver implements Html.ImageGetter
    {
        @Override
        public Drawable getDrawable(String source)
        {
            // The image source is a file name; drop its 4-character extension to get the drawable name.
            int id = getResources().getIdentifier(source.substring(0, source.length() - 4), "drawable", getPackageName());
            Drawable d = getResources().getDrawable(id);
            Bitmap b = BitmapFactory.decodeResource(getResources(), id);
            // r is width over height, so an 800 by 400 image gives r = 2.
            float r = (float)b.getWidth() / b.getHeight();
            Log.i("TAG", size.x + " ");
            // Scale to the screen width minus 32dp, keeping the aspect ratio.
            float w = size.x - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
            // The height w / r keeps the aspect ratio: with size.x = 1080 and 32dp = 84px, w =
            // 996, and for r = 2 the bounds become 996 by 498.
            d.setBounds(0, 0, (int)w, (int)(w / r));
            return d;
        }
    }
}
