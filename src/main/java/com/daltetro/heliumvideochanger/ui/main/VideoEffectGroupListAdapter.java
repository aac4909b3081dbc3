/*
 * Drives a two-level effect picker. The outer adapter lists effect groups; clicking a row's icon
 * marks it selected, slides the options ListView in or out with the two loaded animations, and
 * tells its callback whether the pick lies before or after the old selection. The nested
 * VideoEffectsListAdapter lists one group's effects below a shop header it adds to the ListView.
 * Both adapters cache row views in VideoEffectHolder and draw them through the shared static fill
 * helpers. Those helpers switch between the normal and selected icon pairs, the lock overlays and
 * the unused-count overlay.
 */
package com.daltetro.heliumvideochanger.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetro.heliumcore.tracking.Tracking;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideocore.inapp.InAppHelper;
import com.daltetro.heliumvideocore.model.VideoEffect;
import com.daltetro.heliumvideocore.model.VideoEffectGroup;
import com.daltetro.heliumvideocore.video.MainApplication;
import com.makeramen.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for the group list. It also controls the visibility of the options ListView passed to
 * its constructor.
 */
public class VideoEffectGroupListAdapter extends BaseAdapter {

    private final Context context;
    private final List<VideoEffectGroup> videoEffectGroups;
    /**
     * Index into videoEffectGroups of the highlighted row, 0 at start. getView compares each
     * position against it, and showOptionsListIfNeeded reads its old value before it is replaced.
     */
    int lastPositionSelected = 0;

    private final ListView optionsListView;
    private final Animation optionsInAnimation;
    private final Animation optionsOutAnimation;
    /**
     * True once the options list has been slid in. showOptionsListIfNeeded reads it to decide
     * whether an out-animation is needed.
     */
    private boolean isShowingOptions = false;

    /**
     * When false, the lock overlays of rows that are not selected become INVISIBLE instead of
     * VISIBLE.
     */
    private boolean showLockIcons = true;

    /**
     * Can be null; the click handler checks for that before calling it.
     */
    Callback callbackOnVideoEffectGroupSelected;

    /**
     * Told of the group or effect picked, and whether it lies before or after the selected one.
     */
    public interface Callback {
        void displayPreviousEffectGroup(VideoEffectGroup videoEffectGroup, int position, boolean showNotification);

        void displayNextEffectGroup(VideoEffectGroup videoEffectGroup, int position, boolean showNotification);

        void displayPreviousEffectInGroup(VideoEffect videoEffect, int position, boolean showNotification);

        void displayNextEffectInGroup(VideoEffect videoEffect, int position, boolean showNotification);
    }

    /**
     * Loads both slide animations once, so each show or hide reuses them. It then asks Picasso to
     * fetch every group icon ahead of time, so rows can draw from its cache. The list is stored as
     * given, so changes to it appear after notifyDataSetChanged.
     */
    public VideoEffectGroupListAdapter(
            Context context, List<VideoEffectGroup> videoEffectGroups, ListView optionListView,
            Callback callbackOnVideoEffectGroupSelected) {
        this.context = context;
        this.videoEffectGroups = videoEffectGroups;
        this.optionsListView = optionListView;
        this.callbackOnVideoEffectGroupSelected = callbackOnVideoEffectGroupSelected;
        optionsInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.left_to_right);
        optionsOutAnimation = AnimationUtils.loadAnimation(this.context, R.anim.right_to_left);

        // Image caching
        for (VideoEffectGroup videoEffectGroup : videoEffectGroups) {
            // fetch() only warms the cache and has no target view, so nothing is drawn here.
            Picasso.with(context)
                    .load(videoEffectGroup.getIconResId())
                    .fetch();
        }
    }

    /**
     * indexOf matches by equals. A group not in the list gives -1, so no row is drawn as selected,
     * and an open options list for a single-effect group is hidden. Nothing is redrawn here, so
     * rows keep their old highlight until the list refreshes.
     */
    public void setPositionSelected(VideoEffectGroup videoEffectGroup) {
        int position = videoEffectGroups.indexOf(videoEffectGroup);

        // Show or hide options list, before the new position is stored, as on a click
        showOptionsListIfNeeded(videoEffectGroup, position);
        this.lastPositionSelected = position;
    }

    /**
     * A row index into videoEffectGroups, or -1 after setPositionSelected was given a group not in
     * the list.
     */
    public int getPositionSelected() {
        return lastPositionSelected;
    }

    /**
     * Redraws the visible rows, so the lock overlays of rows that are not selected switch between
     * VISIBLE and INVISIBLE.
     */
    public void setShowLockIcons(boolean showLockIcons){
        this.showLockIcons = showLockIcons;
        notifyDataSetChanged();
    }

    public boolean isShowingLockIcons(){
        return showLockIcons;
    }

    @Override
    public int getCount() {
        return videoEffectGroups.size();
    }

    @Override
    public VideoEffectGroup getItem(int position) {
        return videoEffectGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    /**
     * Binds a group row. A new row is inflated once and its child views are cached in a
     * VideoEffectHolder tag; a recycled row reuses that tag. The method then works out the
     * selection, lock and unused state, draws it with fillEffectGroupView, and binds a fresh click
     * listener for this row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        VideoEffectHolder holder;

        if (convertView == null) {
            // Inflated without attaching, because the ListView adds the row itself.
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.effect_item, parent, false);

            final TextView textView = (TextView) convertView.findViewById(R.id.effect_text);
            final RoundedImageView imageView = (RoundedImageView) convertView.findViewById(R.id.effect_icon);
            final RoundedImageView imageViewLocked = (RoundedImageView) convertView.findViewById(R.id.effect_icon_overlay_locked);
            final RoundedImageView imageViewSelected = (RoundedImageView) convertView.findViewById(R.id.effect_icon_selected);
            final RoundedImageView imageViewSelectedLocked = (RoundedImageView) convertView.findViewById(R.id.effect_icon_selected_overlay_locked);
            final View viewUnused = convertView.findViewById(R.id.effect_icon_overlay_unused);
            final TextView textViewUnusedEffects = (TextView) convertView.findViewById(R.id.effect_icon_num_unused);

            holder = new VideoEffectHolder(imageView, imageViewLocked, imageViewSelected, imageViewSelectedLocked, viewUnused, textViewUnusedEffects, textView);
            convertView.setTag(holder);

        } else {
            holder = (VideoEffectHolder) convertView.getTag();
        }

        // Populate the holder
        final VideoEffectGroup videoEffectGroup = getItem(position);

        // Checks
        final boolean isEffectSelected = position == lastPositionSelected;
        final boolean isVideoEffectLocked;
        final boolean isShowingNumUnused;

        // Only a single-effect group can show a lock, and its unused overlay appears only when the
        // count is above 0.
        if(videoEffectGroup.hasOnlyOneVideoEffect()){
            isVideoEffectLocked = InAppHelper.isVideoEffectLocked(context, videoEffectGroup.getFirstVideoEffect());
            isShowingNumUnused = videoEffectGroup.getNumUnusedEffects(context) > 0;
        } else {
            // A group with several effects is never shown locked and always goes through
            // setEffectUnused. With a count of 0 that method hides the overlay but still writes
            // "0".
            isShowingNumUnused = true;
            isVideoEffectLocked = false;
        }

        // FillView
        fillEffectGroupView(
                context,
                holder,
                videoEffectGroup.getTitleResId(),
                videoEffectGroup.getIconResId(),
                isEffectSelected,
                isVideoEffectLocked,
                isShowingNumUnused,
                videoEffectGroup.getNumUnusedEffects(context),
                showLockIcons);


        // Special case for the selected no-operation group
        if(isEffectSelected
                && position == 0
                && videoEffectGroup.equals(VideoEffectGroup.NOOPERATION)){
            // Runs after fillEffectGroupView, so this colour icon replaces the one setIcon just
            // queued for the selected image. Picasso cancels the earlier request on the same view,
            // so the last load wins. This applies only when the no-operation group is at row 0 and
            // selected.
            Picasso.with(context)
                    .load(R.drawable.ic_none_color)
                    .into(holder.imageViewSelected);
        }

        // Set listener
        holder.setImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before lastPositionSelected changes, to give the callback the direction of
                // the move. Clicking the already-selected row counts as "next", because position
                // is not less than itself.
                final int previousPositionSelected = lastPositionSelected;
                // Must run before lastPositionSelected is updated, because the method compares
                // position with the old value to decide on hiding.
                showOptionsListIfNeeded(videoEffectGroup, position);
                lastPositionSelected = position;
                // Redraws every row, so the old and new highlights swap.
                notifyDataSetChanged();
                // The tutorial's list has no callback: there a tap only selects the row.
                if (callbackOnVideoEffectGroupSelected != null) {
                    if (position < previousPositionSelected) {
                        callbackOnVideoEffectGroupSelected.displayPreviousEffectGroup(videoEffectGroup, position, true);
                    } else {
                        callbackOnVideoEffectGroupSelected.displayNextEffectGroup(videoEffectGroup, position, true);
                    }
                }
            }
        });

        return (convertView);
    }

    /**
     * Shows or hides the options list depending on the given group.
     */
    final void showOptionsListIfNeeded(VideoEffectGroup videoEffectGroup, int position) {

        // A group with several effects, or one flagged to always show its effects, shows the list
        // and replays the in-animation on every call, even if the list is already visible.
        // Otherwise the list is animated out and set GONE only if it was showing and a different
        // row is picked. isShowingOptions is cleared either way.
        if (!videoEffectGroup.hasOnlyOneVideoEffect() || videoEffectGroup.shouldShowEffectsAlways()) {

            optionsListView.setVisibility(View.VISIBLE);
            optionsListView.startAnimation(optionsInAnimation);
            isShowingOptions = true;

        } else {

            if (isShowingOptions && lastPositionSelected != position) {
                optionsListView.startAnimation(optionsOutAnimation);
                optionsListView.setVisibility(View.GONE);
            }

            isShowingOptions = false;
        }
    }

    // *************************** INNER CLASSES *************************** //

    public static class VideoEffectHolder {
        private final RoundedImageView imageView;// Non selected
        private final RoundedImageView imageViewLocked; // Non selected and locked
        private final RoundedImageView imageViewSelected;
        private final RoundedImageView imageViewSelectedLocked;

        private final View viewUnused;// Number of unused effects
        /**
         * Null in the options list, which has no count text; setEffectUnused branches on that.
         */
        private final TextView textViewUnusedEffects;// Number of unused effects

        private final TextView textView;

        public VideoEffectHolder(RoundedImageView imageView, RoundedImageView imageViewLocked, RoundedImageView imageViewSelected,
                RoundedImageView imageViewSelectedLocked, View viewUnused, TextView textViewUnusedEffects, TextView textView) {
            this.imageView = imageView;
            this.imageViewLocked = imageViewLocked;
            this.imageViewSelected = imageViewSelected;
            this.imageViewSelectedLocked = imageViewSelectedLocked;
            this.viewUnused = viewUnused;
            this.textViewUnusedEffects = textViewUnusedEffects;
            this.textView = textView;

            // Synchronize margin
            ImageView imageViewMargin = imageViewLocked;
            // Margins come from the plain icon unless it is GONE, else from the locked overlay.
            // They are read at construction, so they reflect the inflated layout. That view's
            // parent must be a RelativeLayout, or the cast below throws ClassCastException.
            if (imageView.getVisibility() != View.GONE) {
                imageViewMargin = imageView;
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams marginLayout = (RelativeLayout.LayoutParams) imageViewMargin.getLayoutParams();
            // The left and top margins are reused for right and bottom, so left 8 and top 4 give
            // 8, 4, 8, 4.
            layoutParams.setMargins(marginLayout.leftMargin, marginLayout.topMargin, marginLayout.leftMargin, marginLayout.topMargin);

            // Replaces the overlay's own layout params, so it ends up WRAP_CONTENT with these
            // margins and no RelativeLayout rules.
            viewUnused.setLayoutParams(layoutParams);
        }

        public void setText(String text) {
            textView.setText(text);
        }

        /**
         * Picasso loads the icon asynchronously into the two unlocked views, fitted and centred.
         * The locked overlays get the same drawable synchronously from resources, without
         * Picasso's scaling.
         */
        public void setIcon(Context context, int iconResId) {
            Picasso.with(context).load(iconResId).fit().centerInside().into(imageView);
            Picasso.with(context).load(iconResId).fit().centerInside().into(imageViewSelected);

            // Locked video effect
            Drawable drawable = context.getResources().getDrawable(iconResId);
            imageViewLocked.setImageDrawable(drawable);
            imageViewSelectedLocked.setImageDrawable(drawable);
        }

        /**
         * All four images share the listener, so a click on whichever pair is visible is handled
         * the same way. The text view gets no listener.
         */
        public void setImageListener(View.OnClickListener onClickListener) {
            imageView.setOnClickListener(onClickListener);
            imageViewLocked.setOnClickListener(onClickListener);
            imageViewSelected.setOnClickListener(onClickListener);
            imageViewSelectedLocked.setOnClickListener(onClickListener);
        }
    }

    /**
     * Adapter for one group's effects. It adds its own non-selectable shop header to the ListView
     * it is given.
     */
    public static class VideoEffectsListAdapter extends BaseAdapter {
        private View header;
        /**
         * Index into videoEffects; -1 after deselectAllOptions, so that no row matches.
         */
        private int selectedOption = 0;
        private boolean showLockIcons = true;
        private Context context;
        private final Resources resources;
        /**
         * Can be null; getCount then returns 0, which hides the header.
         */
        private List<VideoEffect> videoEffects;
        Callback callbackOnVideoEffectSelected;

        /**
         * Told of the effect picked, and whether it lies before or after the selected one. Each
         * method returns whether the effect was applied.
         */
        public interface Callback {
            boolean onPreviousEffectSelected(VideoEffect videoEffect, int position);

            boolean onNextEffectSelected(VideoEffect videoEffect, int position);
        }

        /**
         * context and videoEffects are stored before setupHeader runs. That method inflates
         * through context and calls getCount.
         */
        public VideoEffectsListAdapter(Context context, List<VideoEffect> videoEffects,
                ListView listView, Callback callbackOnVideoEffectSelected) {
            this.context = context;
            resources = context.getResources();
            this.videoEffects = videoEffects;
            this.callbackOnVideoEffectSelected = callbackOnVideoEffectSelected;
            setupHeader(listView);
        }

        /**
         * Resets the selection to the first effect, not to -1. The refresh also re-evaluates the
         * header for the new size.
         */
        public void replaceOptionsList(List<VideoEffect> videoEffects) {
            selectedOption = 0;
            this.videoEffects = videoEffects;
            notifyDataSetChanged();
        }

        public void deselectAllOptions() {
            setSelectedOption(-1);
        }

        /**
         * Shows the options list from its top.
         */
        public void swapOptionPositionList(ListView listView) {
            // In a ListView with a header, adapter position 0 is the header itself.
            listView.setSelection(0);
        }

        public void setSelectedOption(int selectedOption) {
            this.selectedOption = selectedOption;
            notifyDataSetChanged();
        }

        /**
         * Linear search by equals. For [A, B, C] and C, position reaches 2. It redraws only when
         * the index changes, and an absent effect leaves the selection unchanged.
         */
        public void setSelectedOption(VideoEffect videoEffect) {
            int position = 0;
            for (VideoEffect currentEffect : videoEffects) {
                if (!currentEffect.equals(videoEffect)) {
                    position++;
                    continue;
                }
                if (selectedOption != position) {
                    selectedOption = position;
                    notifyDataSetChanged();
                }
                break;
            }
        }

        // Offset by one because of the header
        public int getSelectedOption() {
            return selectedOption + 1;
        }

        /**
         * Inflated against listView for its layout params but not attached. addHeaderView with
         * isSelectable false stops the ListView treating the header as an item. Its click opens
         * the in-app product list, tagged as the sub-effect shop button. The application context
         * must be a MainApplication.
         */
        private void setupHeader(ListView listView) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            header = inflater.inflate(R.layout.shop_item, listView, false);
            listView.addHeaderView(header, null, false);
            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(((MainApplication) context.getApplicationContext())
                            .getInAppProductListIntent(Tracking.Values.SHOP_BUTTON_AS_SUBEFFECT));
                }
            });
            // Sets the starting visibility from the current count, before any refresh.
            updateHeaderVisibility();
        }

        private void updateHeaderVisibility() {
            // The header shows only when there is at least one effect.
            if (getCount() == 0) {
                header.setVisibility(View.GONE);
            } else {
                header.setVisibility(View.VISIBLE);
            }
        }

        public void setShowLockIcons(boolean showLockIcons) {
            this.showLockIcons = showLockIcons;
            notifyDataSetChanged();
        }

        public boolean isShowingLockIcons() {
            return showLockIcons;
        }

        @Override
        public void notifyDataSetChanged() {
            // Every refresh path in this adapter goes through here, so the header follows the list
            // size before the ListView redraws.
            updateHeaderVisibility();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return videoEffects == null ? 0 : videoEffects.size();
        }

        @Override
        public VideoEffect getItem(int position) {
            return videoEffects.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            VideoEffectHolder holder;

            if (convertView == null) {
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.option_item, parent, false);

                final TextView textView = (TextView) convertView.findViewById(R.id.option_text);
                final RoundedImageView imageView = (RoundedImageView) convertView.findViewById(R.id.option_icon);
                final RoundedImageView imageViewLocked = (RoundedImageView) convertView.findViewById(R.id.option_icon_overlay_locked);
                final RoundedImageView imageViewSelected = (RoundedImageView) convertView.findViewById(R.id.option_icon_selected);
                final RoundedImageView imageViewSelectedLocked = (RoundedImageView) convertView.findViewById(R.id.option_icon_selected_overlay_locked);
                final View viewUnused = convertView.findViewById(R.id.option_icon_overlay_unused);

                holder = new VideoEffectHolder(imageView, imageViewLocked, imageViewSelected, imageViewSelectedLocked, viewUnused, null, textView);
                convertView.setTag(holder);

            } else {
                holder = (VideoEffectHolder) convertView.getTag();
            }

            final VideoEffect videoEffect = getItem(position);

            // Checks
            final boolean isEffectSelected = position == selectedOption;
            final boolean isVideoEffectLocked = InAppHelper.isVideoEffectLocked(context, videoEffect);
            // Because there is no count text, setEffectUnused makes the overlay visible whenever
            // this is true, even though the count passed is 0.
            final boolean isShowingUnused = !videoEffect.justUsed(context);

            // FillView
            fillEffectView(context, holder, videoEffect.getTitleResId(), isEffectSelected, isVideoEffectLocked,
                    isShowingUnused, 0, showLockIcons);

            // Set listener
            holder.setImageListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback selects the row when it applies the effect.
                    if (position < selectedOption) {
                        callbackOnVideoEffectSelected.onPreviousEffectSelected(videoEffect, position);
                    } else {
                        callbackOnVideoEffectSelected.onNextEffectSelected(videoEffect, position);
                    }
                }
            });

            return (convertView);
        }
    }

    /* package */ static void fillEffectView(
            Context context, VideoEffectHolder holder,
            int titleResId, boolean isEffectSelected, boolean isVideoEffectLocked, boolean isShowingNumUnused, int num, boolean showLockIcons){
        // -1 as the icon id makes fillEffectGroupView skip setIcon.
        fillEffectGroupView(context, holder, titleResId, -1, isEffectSelected, isVideoEffectLocked, isShowingNumUnused, num, showLockIcons);
    }

    /**
     * Applies a row's state in order: text, optional icon, unused overlay, icon pair, then lock
     * overlay. The lock step must come last, because the pair helpers also set that overlay's
     * visibility and this step overrides it.
     */
    private static void fillEffectGroupView(
            Context context, VideoEffectHolder holder,
            int titleResId, int iconResId, boolean isEffectGroupSelected, boolean isEffectGroupLocked, boolean isShowingNumUnused, int numEffectsGroupUnused, boolean showLockIcons) {
        holder.setText(context.getResources().getString(titleResId));
        if(iconResId != -1){
            holder.setIcon(context, iconResId);
        }

        // Unused option
        if(isShowingNumUnused){
        	setEffectUnused(holder.viewUnused, holder.textViewUnusedEffects, numEffectsGroupUnused);
        } else {
            holder.viewUnused.setVisibility(View.GONE);
        }

        // Effect selected
        if (isEffectGroupSelected) {
            setEffectSelected(holder.imageView, holder.imageViewLocked, holder.imageViewSelected, holder.imageViewSelectedLocked);
        } else {
            setEffectNonSelected(holder.imageView, holder.imageViewLocked, holder.imageViewSelected, holder.imageViewSelectedLocked, showLockIcons);
        }

        // Video effect locked
        if (isEffectGroupLocked) {
            // Only the overlay of the visible pair is changed; the pair step already set the other
            // pair's overlay to GONE. Example: a selected, locked row with showLockIcons false
            // ends with its selected overlay INVISIBLE.
            RoundedImageView imageViewLocked = isEffectGroupSelected ? holder.imageViewSelectedLocked : holder.imageViewLocked;
            showEffectLocked(imageViewLocked, showLockIcons);
        } else {
            RoundedImageView imageViewLocked = isEffectGroupSelected ? holder.imageViewSelectedLocked : holder.imageViewLocked;
            hideEffectLocked(imageViewLocked);
        }
    }

    private static void setEffectUnused(View viewUnused, TextView textViewUnusedEffects, int num){
        // With a count view, the overlay shows only when num is above 0, and the text always gets
        // num: 3 shows "3", while 0 hides the overlay and writes "0". Without a count view, the
        // overlay is made visible regardless of num.
        if(num > 0){
            viewUnused.setVisibility(View.VISIBLE);
        } else {
            viewUnused.setVisibility(View.GONE);
        }

        if(textViewUnusedEffects != null){
            textViewUnusedEffects.setText(String.valueOf(num));
        } else {
            viewUnused.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores full opacity, undoing the 0.99 a recycled row may carry from being drawn as not
     * selected.
     */
    private static void setEffectSelected(RoundedImageView imageView, RoundedImageView imageViewLocked, RoundedImageView imageViewSelected, RoundedImageView imageViewSelectedLocked) {
        imageView.setAlpha(1f);
        imageViewSelected.setAlpha(1f);

        imageView.setVisibility(View.GONE);
        imageViewLocked.setVisibility(View.GONE);
        imageViewSelected.setVisibility(View.VISIBLE);
        imageViewSelectedLocked.setVisibility(View.VISIBLE);
    }

    private static void setEffectNonSelected(RoundedImageView imageView, RoundedImageView imageViewLocked, RoundedImageView imageViewSelected, RoundedImageView imageViewSelectedLocked, boolean showLockIcons) {
        imageView.setAlpha(0.99f);
        imageViewSelected.setAlpha(0.99f);

        imageView.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, so the overlay keeps its space when lock icons are turned off.
        imageViewLocked.setVisibility(showLockIcons ? View.VISIBLE : View.INVISIBLE);
        imageViewSelected.setVisibility(View.GONE);
        imageViewSelectedLocked.setVisibility(View.GONE);
    }

    private static void showEffectLocked(RoundedImageView imageViewLocked, boolean showLockIcons) {
        // The same showLockIcons rule as the non-selected overlay in setEffectNonSelected.
        imageViewLocked.setVisibility(showLockIcons ? View.VISIBLE : View.INVISIBLE);
    }

    private static void hideEffectLocked(RoundedImageView imageViewLocked) {
        // Uses GONE whatever showLockIcons is, so an unlocked row never reserves overlay space.
        imageViewLocked.setVisibility(View.GONE);
    }
}
