/*
 * Shows one tutorial page chosen by a TutorialFrame value, which newInstance puts in the fragment
 * arguments and onCreate reads back. onAttach refuses any host activity that is not a
 * TutorialBaseActivity, and the camera buttons' listeners rely on that when they cast the host to
 * move the tutorial to its next page. onCreateView inflates a different layout for each frame and
 * wires that page's views.
 */
package com.daltetro.heliumvideochanger.ui.tutorial;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.daltetro.heliumvideochanger.config.VideoEffectGroupProvider;
import com.daltetro.heliumvideochanger.mirrors.R;
import com.daltetro.heliumvideochanger.ui.main.VideoEffectGroupListAdapter;
import com.daltetro.heliumvideocore.ui.tutorial.TutorialBaseActivity;
import com.google.android.youtube.player.YouTubeIntents;

public class TutorialFragment extends Fragment {

    private TutorialFrame frame;

    private static final String ARG_FRAME = "TutorialFragment:frame";

    public static TutorialFragment newInstance(TutorialFrame frame) {
        TutorialFragment fragment = new TutorialFragment();

        Bundle args = new Bundle();
        // The enum is stored as a Serializable in the arguments, so the frame can be read back
        // from the bundle whenever the fragment is recreated, not only on first creation.
        args.putSerializable(ARG_FRAME, frame);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so frame is set by the time the switch there reads
        // it.
        frame = (TutorialFrame) getArguments().getSerializable(ARG_FRAME);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Checked at attach time so a wrong host fails at once with a clear message, rather than
        // with a ClassCastException on the first camera button click.
        if (activity instanceof TutorialBaseActivity) {
            // Ok. Don't do anything here.
        } else {
            throw new IllegalStateException("Activity " + activity.getLocalClassName()
                    + " must subclass TutorialBaseActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = null;

        // Each of the four frames has its own case, so rootView is inflated for every frame; null
        // would be returned only for a value without a case.
        switch (frame) {
            case FRAME_EFFECTS:
                rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tutorial_frame_effects, container, false);

                ListView effectsList = (ListView) rootView.findViewById(R.id.effects_list);
                ListView optionsList = (ListView) rootView.findViewById(R.id.options_list);

                // The effects page shows the visible effect groups as a preview: the options list
                // is handed to the adapter but hidden just below, and the right menu is hidden
                // too.
                VideoEffectGroupListAdapter groupAdapter = new VideoEffectGroupListAdapter(getActivity(),
                        VideoEffectGroupProvider.getVisibleVideoGroups(), optionsList, null);

                effectsList.setAdapter(groupAdapter);

                optionsList.setVisibility(View.GONE);

                effectsList.setVerticalScrollBarEnabled(false);

                rootView.findViewById(R.id.left_menu).setBackgroundResource(
                        R.drawable.fill_transparent);

                rootView.findViewById(R.id.right_menu).setVisibility(View.GONE);
                break;
            case FRAME_CAMERA:
                rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tutorial_frame_camera, container, false);

                // Both camera buttons only advance the tutorial through nextFrame; neither takes a
                // picture or records a video.
                rootView.findViewById(R.id.camera_pic_button).setOnClickListener(
                        new CameraPicButtonListener(this));
                rootView.findViewById(R.id.camera_video_button).setOnClickListener(
                        new CameraVideoButtonListener(this));
                break;
            case FRAME_SAMPLES:
                rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tutorial_frame_samples, container, false);

                rootView.findViewById(R.id.play_button_sample).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tries the YouTube app first; if no activity handles that intent, the
                        // same video is opened as a web page through ACTION_VIEW.
                        Intent intent = YouTubeIntents.createPlayVideoIntentWithOptions(getActivity(),
                                "BwjgfH2FvZc", true, false);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app handles the YouTube intent, so open the video on a browser
                            intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://www.youtube.com/watch?v=BwjgfH2FvZc"));
                            startActivity(intent);
                        }
                    }
                });
                break;
            case FRAME_COMMUNITY:
                rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tutorial_frame_community, container, false);
                break;
        }

        return rootView;
    }

    /**
     * The demo picture button of the camera page moves the tutorial on.
     */
    static class CameraPicButtonListener implements View.OnClickListener {
        private final TutorialFragment fragment;

        CameraPicButtonListener(TutorialFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            ((TutorialBaseActivity) fragment.getActivity()).nextFrame(v);
        }
    }

    /**
     * The demo video button of the camera page moves the tutorial on, as the picture button does.
     */
    static class CameraVideoButtonListener extends CameraPicButtonListener {
        /**
         * Inherits onClick unchanged, so the video button behaves exactly like the picture button.
         */
        CameraVideoButtonListener(TutorialFragment fragment) {
            super(fragment);
        }
    }
}
