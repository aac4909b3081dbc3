package com.daltetro.heliumcore.model;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.daltetro.heliumcore.HeliumApplication;
import com.daltetro.heliumcore.config.Constants;
import com.daltetro.heliumcore.io.IONonFatalException.PlayException;
import com.lukazakrajsek.timeago.TimeAgo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Model of a Helium recording.
 */
public class Recording {

    private static final String DATE_PATTERN = "yyyy-MM-dd_HH-mm-ss-SSS";
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must not be used from several
     * threads at once.
     */
    static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN, Locale.US);

    private static final String METADATA_KEY_STARRED = "starred";
    private static final String METADATA_KEY_CUSTOMNAME = "customname";
    private static final String METADATA_KEY_VALUE_SEPARATOR = "=";
    private static final String METADATA_SEPARATOR = "_";

    private String id;
    private String customName = null;
    private File file;
    private String fileExtension;
    private String timeAgo;
    private boolean starred;

    private MediaPlayer mediaPlayer;

    private ArrayList<RecordingPlayerListener> recordingPlayerListeners = new ArrayList<RecordingPlayerListener>();


    public enum FileExtension {
        MP4("mp4"), WAV("wav"), RAW("raw"), ETV("etv"), JPG("jpg"), PNG("png");

        private String extension;

        FileExtension(String extension) {
            this.extension = extension;
        }

        public final String getFileExtension() {
            return extension;
        }
    }

    /*package private*/ enum SubFolder {
        VIDEO_BOOTH_RAW("VideoFromVideoBooth"),
        VIDEO_BOOTH("VideoBooth"),

        AUDIO_WAV("AudioFromVideo"),
        AUDIO_RAW("UnprocessedAudio"),

        MICROPHONE_RAW("Unprocessed"),

        HELIUM_RAW("HeliumRaw"),
        HELIUM_WAV("HeliumAudio"),

        HELIUM_VIDEO("HeliumVideo"),
        HELIUM("Helium");

        private final String name;

        SubFolder(String name) {
            this.name = name;
        }

        public final File getFile() {
            File result = new File(Constants.RECORDING_BASE_FOLDER, name);
            // Creates the folder if it is missing, on every call.
            result.mkdirs();
            return result;
        }

        public final void clean() {
            if (getFile() != null) {
                File[] files = getFile().listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (f != null) {
                            // File.delete removes only files and empty folders, so non-empty
                            // subfolders stay.
                            f.delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Names the files of each stage of one recording: the moment the builder is made, in the
     * folder of the stage, with the given extension.
     */
    public static class RecordingBuilder {

        private final String id;
        private File lastFile;

        public RecordingBuilder() {
            // DATE_FORMAT is shared and not thread-safe, and builders are made on several threads.
            synchronized (DATE_FORMAT) {
                id = DATE_FORMAT.format(new Date());
            }
        }

        private File newFile(SubFolder subFolder, FileExtension extension) {
            lastFile = new File(subFolder.getFile(), id + "." + extension.getFileExtension());
            return lastFile;
        }

        public File newVideoBoothTempFile(FileExtension extension) {
            return newFile(SubFolder.VIDEO_BOOTH_RAW, extension);
        }

        public File newVideoBoothFile(FileExtension extension) {
            return newFile(SubFolder.VIDEO_BOOTH, extension);
        }

        public File newUnprocessedFile(FileExtension extension) {
            return newFile(SubFolder.MICROPHONE_RAW, extension);
        }

        public File newProcessedFile(FileExtension extension) {
            return newFile(extension == FileExtension.WAV ? SubFolder.HELIUM_WAV : SubFolder.HELIUM_RAW, extension);
        }

        public File newCompressedFile(FileExtension extension) {
            return newFile(SubFolder.HELIUM_VIDEO, extension);
        }

        public File newSyncAudioVideoFile(FileExtension extension) {
            return newFile(SubFolder.VIDEO_BOOTH_RAW, extension);
        }

        public File newAudioFromVideoFile(FileExtension extension) {
            return newFile(SubFolder.AUDIO_WAV, extension);
        }

        /**
         * Empties the folders of the intermediate stages, whichever recording their files belong
         * to. The finished recordings (HELIUM, HELIUM_VIDEO) stay.
         */
        public void cleanFolders() {
            for (SubFolder subFolder : SubFolder.values()) {
                if (subFolder != SubFolder.HELIUM && subFolder != SubFolder.HELIUM_VIDEO) {
                    subFolder.clean();
                }
            }
        }

        /**
         * @return the recording of the last file this builder named.
         */
        public Recording build() {
            return new Recording(id, lastFile);
        }
    }

    /*package private*/ Recording(String id, File file) {
        this.id = id;
        this.file = file;
        // The extension is the text after the last dot: "a.b.mp4" gives "mp4". With no dot,
        // lastIndexOf is -1 and the whole name becomes the extension.
        this.fileExtension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        this.timeAgo = new TimeAgo(HeliumApplication.getApplication().getApplicationContext()).timeAgo(file.lastModified());

        try {
            // With no dot, substring(0, -1) throws; the catch below leaves starred false and
            // customName null.
            String nameWithoutExtension = file.getName().substring(0, file.getName().lastIndexOf('.'));
            // The file name must start with the id. For id "R1" and name
            // "R1_starred=true_customname=Trip", metadata is "_starred=true_customname=Trip",
            // which splits into "", "starred=true" and "customname=Trip".
            String metadata = nameWithoutExtension.substring(id.length());
            String[] metadataList = metadata.split(METADATA_SEPARATOR);
            for (String m : metadataList) {
                // A custom name holding "_" or "=" is cut at that character, so such names do not
                // survive a save and reload.
                String[] mSplit = m.split(METADATA_KEY_VALUE_SEPARATOR);
                if (mSplit[0].equals(METADATA_KEY_STARRED)) {
                    this.starred = Boolean.parseBoolean(mSplit[1]);
                }
                if (mSplit.length >= 4 && mSplit[2].equals(METADATA_KEY_CUSTOMNAME)) {
                    this.customName = mSplit[3];
                }
                if (mSplit[0].equals(METADATA_KEY_CUSTOMNAME)) {
                    this.customName = mSplit[1];
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Problem getting metadata from filename");
        }
    }

    /**
     * Creates a recording without an id and without reading metadata from the file name.
     */
    /*package private*/ Recording(File file) {
        // The id stays null and starred and customName keep their defaults.
        this.file = file;
        this.fileExtension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        this.timeAgo = new TimeAgo(HeliumApplication.getApplication().getApplicationContext()).timeAgo(file.lastModified());
    }

    /**
     * Add a recording listener.
     *
     * @param recordingPlayerListener the recording listener.
     */
    public void addRecordingPlayerListener(RecordingPlayerListener recordingPlayerListener) {
        // Duplicates are allowed; a listener added twice is notified twice, and remove drops one
        // occurrence.
        this.recordingPlayerListeners.add(recordingPlayerListener);
    }

    /**
     * Remove a recording listener.
     *
     * @param recordingPlayerListener the recording listener.
     */
    public void removeRecordingPlayerListener(RecordingPlayerListener recordingPlayerListener) {
        this.recordingPlayerListeners.remove(recordingPlayerListener);
    }

    /**
     * Notify the recording listeners a recording event.
     */
    final void notifyRecordingPlayerEvent(RecordingPlayerEvent recordingPlayerEvent) {
        // Listeners are called in the order they were added. Adding or removing one during a
        // callback throws ConcurrentModificationException.
        for (RecordingPlayerListener recordingPlayerListener : this.recordingPlayerListeners) {
            recordingPlayerListener.onPlayerEvent(this, recordingPlayerEvent);
        }
    }

    /**
     * @return the ID of the recording.
     */
    public String getId() {
        return this.id;
    }

    public String getCustomName() {
        return this.customName;
    }

    /**
     * @return the recording's file name without extension.
     */
    public String getName() {
        // Throws StringIndexOutOfBoundsException if the file name has no dot.
        return this.file.getName().substring(0, this.file.getName().lastIndexOf('.'));
    }

    /**
     * @return the full corresponding file with extension.
     */
    public File getFile() {
        return this.file;
    }

    /**
     * @return the recording's file extension.
     */
    public String getFileExtension() {
        return this.fileExtension;
    }

    /**
     * @return the time ago since the recording was made.
     */
    public String getTimeAgo() {
        return this.timeAgo;
    }

    /**
     * @return true if the recording was marked as favorite.
     */
    public boolean getStarred() {
        return this.starred;
    }

    public boolean isAudio() {
        // Exact, case-sensitive match: "WAV" is not audio.
        return this.getFileExtension().equals(FileExtension.WAV.getFileExtension());
    }

    public boolean isVideo() {
        return this.getFileExtension().equals(FileExtension.MP4.getFileExtension());
    }

    public boolean isPicture() {
        return this.getFileExtension().equals(FileExtension.JPG.getFileExtension());
    }

    /**
     * Mark the recording as favorite/not favorite.
     */
    public void toggleStarred() {
        this.starred = !this.starred;
        // The state lives in the file name, so each toggle renames the file.
        this.save();
    }

    /**
     * Set a custom name for the recording.
     */
    public void rename(String newName) {
        this.customName = newName;
        this.save();
    }

    /**
     * @return true if the recording file exists.
     */
    public boolean exist() {
        return this.file.exists();
    }

    /**
     * Remove the recording from the device's file system.
     *
     * @return true if the file was deleted.
     */
    public boolean delete() {
        // Releases the player before removing the file it plays.
        this.stop();
        return this.file.delete();
    }

    private void save() {
        // Builds id + "_starred=<bool>" + optional "_customname=<name>" + "." + extension, e.g.
        // "R1_starred=true_customname=Trip.mp4". The constructor parses this format back.
        String filenameWithMetadata = this.id;

        filenameWithMetadata += METADATA_SEPARATOR + METADATA_KEY_STARRED + METADATA_KEY_VALUE_SEPARATOR + this.starred;
        if (this.customName != null) {
            filenameWithMetadata += METADATA_SEPARATOR + METADATA_KEY_CUSTOMNAME + METADATA_KEY_VALUE_SEPARATOR + this.customName;
        }

        // Always targets the HELIUM folder, whatever folder the file came from.
        File fileWithMetadata = new File(SubFolder.HELIUM.getFile(), filenameWithMetadata + "." + this.fileExtension);
        // A name the file system refuses leaves the file, and this recording, where they were.
        if (this.file.renameTo(fileWithMetadata)) {
            this.file = fileWithMetadata;
        }
    }

    /**
     * @return true if the file is being played.
     */
    public boolean isPlaying() {
        // True from the moment a player is created until stop() releases it, not only while audio
        // is sounding.
        return mediaPlayer != null;
    }

    /**
     * Plays the file using the native Android audio player.
     */
    public void play(Context context) throws PlayException {
        // Repeated calls while a player exists do nothing.
        if (!isPlaying()) {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(getFile().getAbsolutePath());
            } catch (Exception e) {
                // The player that can't take the file is let go, so that a later play tries again.
                mediaPlayer.release();
                mediaPlayer = null;
                //Try to open it using another app
                try {
                    if (getFile() != null && getFile().exists()) {
                        // Falls back to an external app through a chooser when the built-in player
                        // cannot take the file.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "audio/*");
                        context.startActivity(Intent.createChooser(intent, null));
                    } else {
                        // This throw is caught just below, which stops the player and rethrows.
                        throw new PlayException("Can't set the data source " + getFile().getAbsolutePath(), e);
                    }
                } catch (Exception e2) {
                    stop();
                    // Wraps the first error e, not e2.
                    throw new PlayException("Can't set the data source " + getFile().getAbsolutePath(), e);
                }
                return;
            }

            try {
                Timber.d("Start playing " + getFile().getAbsolutePath());
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Playback ending on its own releases the player and notifies STOP.
                        stop();
                    }
                });
                // prepare is synchronous and blocks the calling thread until the file is ready.
                mediaPlayer.prepare();
                mediaPlayer.start();

                notifyRecordingPlayerEvent(RecordingPlayerEvent.PLAY);
            } catch (Exception e) {
                //Try to open it using another app
                try {
                    if (getFile() != null && getFile().exists()) {
                        // Releases the failed player before handing the file to another app.
                        stop();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "audio/*");
                        context.startActivity(Intent.createChooser(intent, null));
                    } else {
                        throw new PlayException("Can't play " + getFile().getAbsolutePath(), e);
                    }
                } catch (Exception e2) {
                    stop();
                    throw new PlayException("Can't play " + getFile().getAbsolutePath(), e);
                }
            }
        }
    }

    /**
     * Stop a playing file.
     */
    public void stop() {
        if (isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            // Cleared before notifying, so listeners see isPlaying() as false.
            mediaPlayer = null;

            // Listeners hear STOP only if a player existed; calling stop again does nothing.
            notifyRecordingPlayerEvent(RecordingPlayerEvent.STOP);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // Calls RecordingLoader.removeFromCache for this instance; the JVM gives no timing
        // guarantee for finalize.
        RecordingLoader.removeFromCache(this);
        super.finalize();
    }

}
