/*
 * Shows each video effect as one row of effects_list_item, using the effect's title string
 * resource as the row text.
 */
package com.daltetro.heliumvideocore.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.daltetro.heliumvideocore.model.VideoEffect;

import java.util.List;

/**
 * Lists the titles of the video effects.
 */
public class SimpleVideoEffectAdapter extends ArrayAdapter<VideoEffect> {

    public SimpleVideoEffectAdapter(Context context, List<VideoEffect> videoEffects) {
        super(context, R.layout.effects_list_item, R.id.video_effect_list_textview, videoEffects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent inflates or reuses the row and sets the item's toString() text; the next line
        // replaces it with the title resource.
        View view = super.getView(position, convertView, parent);
        ((TextView) view.findViewById(R.id.video_effect_list_textview)).setText(getItem(position).getTitleResId());
        return view;
    }
}
