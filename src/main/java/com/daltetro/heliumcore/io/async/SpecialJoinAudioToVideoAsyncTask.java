package com.daltetro.heliumcore.io.async;

import android.content.Context;

import com.daltetro.heliumcore.model.Recording.FileExtension;
import com.daltetro.heliumcore.model.VoiceEffect;
import com.daltetro.heliumcore.util.FolderHelper;

import java.io.File;

/**
 * Optionally joins the audio to the video, and optionally publishes the result to the public gallery.
 */
public abstract class SpecialJoinAudioToVideoAsyncTask extends JoinAudioToVideoAsyncTask {
    /**
     * Copies of the same values passed to the parent, kept here for moving and publishing.
     */
    private Context context;
    private final File videoFile;
    private final File outputVideoFile;
    private boolean joinAudio;
    private boolean isPublicFolder;

    /**
     * @param context         Context {@link Context}
     * @param audioFile       audio file to be merged
     * @param videoFile       video file to be merged
     * @param outputVideoFile file with the final video
     * @param delay           delay between audio and video
     * @param joinAudio       whether the audio has to be joined to the video
     * @param isPublicFolder  whether the result has to be published to the public gallery
     * @param voiceEffect     effect to apply
     */
    public SpecialJoinAudioToVideoAsyncTask(Context context, File audioFile, File videoFile,
                                            File outputVideoFile, float delay,
                                            boolean joinAudio, boolean isPublicFolder,
                                            VoiceEffect voiceEffect) {
        super(context, audioFile, videoFile, outputVideoFile, delay, voiceEffect);
        this.context = context;
        this.videoFile = videoFile;
        this.outputVideoFile = outputVideoFile;
        this.joinAudio = joinAudio;
        this.isPublicFolder = isPublicFolder;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Without joinAudio no join runs and exception stays null, so the parent reports success.
        if (joinAudio) {
            super.doInBackground(params);
        } else {
            if (isPublicFolder) {
                moveAndPublish();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Publishing happens on the main thread before the parent dispatches onSuccess or
        // onFailure.
        if (exception == null) {
            if (joinAudio && isPublicFolder) {
                FolderHelper.publishToGallery(context, outputVideoFile, FileExtension.MP4);
            } else {
                if (isPublicFolder) {
                    moveAndPublish();
                }
            }
        } else {
            // A failed join still runs moveAndPublish in the public-folder case before onFailure
            // is called.
            if (isPublicFolder) {
                moveAndPublish();
            }
        }
        // The parent decides between onSuccess and onFailure from the exception field. Its
        // argument is unused.
        super.onPostExecute(null);
    }

    /**
     * FolderHelper moves the file using outputVideoFile and videoFile, then publishes
     * outputVideoFile to the gallery as MP4.
     */
    private void moveAndPublish() {
        FolderHelper.moveFileToPublicGallery(outputVideoFile, videoFile);
        FolderHelper.publishToGallery(context, outputVideoFile, FileExtension.MP4);
    }

    /**
     * Called if the join goes well.
     */
    @Override
    public abstract void onSuccess();

    /**
     * Called if something goes wrong.
     *
     * @param e {@link Exception}
     */
    @Override
    public abstract void onFailure(Exception e);
}
