/*
 * Hands an input and an output video path to a background IntentService, which moves the input to
 * the output path, publishes it to the gallery as MP4 and deletes any input left over. init keeps
 * the caller's context in a static field and sends the paths and the watermark flag as extras, and
 * onHandleIntent reads them back on the worker thread.
 */
package com.daltetro.heliumcore.io.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.daltetro.heliumcore.model.Recording;
import com.daltetro.heliumcore.util.FolderHelper;

import java.io.File;

import timber.log.Timber;

/**
 * Video compressor service. Compression is no longer implemented: the input video is moved to the
 * public gallery as the output video instead.
 *
 * @deprecated
 */
@Deprecated
public class VideoCompressorService extends IntentService {

    public static final String INPUT_VIDEO_FILE_EXTRA = "input_video_file_extra";
    public static final String OUTPUT_VIDEO_FILE_EXTRA = "output_video_file_extra";
    public static final String WATERMARK_EXTRA = "watermark_extra";

    /**
     * Set only by init and read when an intent is handled, so init must run in this process before
     * the service gets work.
     */
    private static Context context;

    private File inputVideoFile;
    private File outputVideoFile;

    @Deprecated
    public VideoCompressorService() {
        super("VideoCompressor");
    }

    @Deprecated
    public static void init(Context context, String inputVideoFilePath, String outputVideoFilePath, boolean watermark) {
        VideoCompressorService.context = context;

        Intent intent = new Intent(context, VideoCompressorService.class);
        intent.putExtra(INPUT_VIDEO_FILE_EXTRA, inputVideoFilePath);
        intent.putExtra(OUTPUT_VIDEO_FILE_EXTRA, outputVideoFilePath);
        intent.putExtra(WATERMARK_EXTRA, watermark);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Timber.i("VideoCompressor starts!");
        if (intent != null) {
            // A missing path extra passes null to new File, which throws NullPointerException.
            inputVideoFile = new File(intent.getStringExtra(INPUT_VIDEO_FILE_EXTRA));
            outputVideoFile = new File(intent.getStringExtra(OUTPUT_VIDEO_FILE_EXTRA));
            intent.getBooleanExtra(WATERMARK_EXTRA, true);

            new Recording.RecordingBuilder();
            try {
                // The throw is unconditional, so each intent takes the catch branch below.
                throw new RuntimeException("Not implemented since BaseFfmpeg refactor " +
                        "because this is deprecated");
            } catch (Exception e) {
                Timber.e(e, "Error compressing or adding watermark to video: %s", e.getMessage());
                moveAndPublish(context, inputVideoFile, outputVideoFile);
                // Deletes the input only if the move left it in place.
                if (inputVideoFile.exists()) {
                    inputVideoFile.delete();
                }
            }

        }
    }

    private void moveAndPublish(Context context, File inputVideoFile, File outputVideoFile) {
        FolderHelper.moveFileToPublicGallery(outputVideoFile, inputVideoFile);
        FolderHelper.publishToGallery(context, outputVideoFile, Recording.FileExtension.MP4);
    }

}
