/*
 * Start screen that initializes the Mobile Ads SDK with the app id, loads a banner ad, and fills a
 * RecyclerView with theme titles read through DeBridge. ThemeAdapter receives both the titles and
 * this activity as its context.
 */
package org.belvalin.newbiology9;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ThemesActivity extends AppCompatActivity
{
    RecyclerView rv;
    private AdView ad;
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_themes);

        // The SDK is initialized here, ahead of the first ad request below.
        MobileAds.initialize(this, getResources().getString(R.string.appid));

        ad = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();

        // Start loading the ad in the background.
        ad.loadAd(adRequest);

        DeBridge bridge = new DeBridge(this);

        rv = findViewById(R.id.rv);

        ThemeAdapter adapter = new ThemeAdapter(bridge.getTitles(), this);

        rv.setAdapter(adapter);
    }
}
