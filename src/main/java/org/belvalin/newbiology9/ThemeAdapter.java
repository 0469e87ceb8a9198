/*
 * Shows theme titles in a RecyclerView, each row a built-in single-TextView layout, and starts
 * ContentViewerActivity for the tapped row.
 */
package org.belvalin.newbiology9;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    List<String> titles;
    Activity activity;

    public ThemeAdapter(List<String> titles, Activity activity)
    {
        this.titles = titles;
        this.activity = activity;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // An anonymous subclass is needed because ViewHolder is abstract; the inflated view is
        // itself the TextView.
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((TextView)holder.itemView).setText(titles.get(position));
        // The position plus one is sent as the id extra, so row 0 opens id 1, matching ids that
        // run consecutively from 1.
        holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, ContentViewerActivity.class).putExtra("id", position + 1)));
    }

    @Override public int getItemCount()
    {
        return titles.size();
    }
}
