/*
 * Turns camera frames that arrive at uneven times into a queue paced by the fps given to the
 * constructor. setLastRenderedFrame only records the newest input array and its time. Its first
 * call starts a background QueueThreadRunnable, which wakes every few milliseconds. When the time
 * since the first queued frame passes the EncoderUtils threshold for the next index, that thread
 * copies the latest frame into a slot whose pendingEncode is zero and appends the slot to
 * frameQueue. Consumers drain the queue with getNextFrameSlot. A slot becomes reusable only once
 * decrementPendingEncode brings its count back to zero.
 */
package com.daltetro.heliumvideocore.video;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.daltetro.heliumcore.util.RecordingReportHelper;
import com.daltetro.heliumvideocore.video.encoder.EncoderUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class FrameBuffer
{
    /**
     * The constructor throws for any count below this, so 0 or 1 slots fail while 2 is accepted.
     */
    private static final int MIN_SLOTS = 2;
    
    private static final String TAG = "FRAME_BUFFER";
    
    /**
     * Fixed pool created once in the constructor; its size never changes, and getFreeFrameSlot
     * scans it in index order.
     */
    List<FrameSlot> availableSlots;
    /**
     * Unbounded queue of slots ready for encoding; the same slot can appear several times when a
     * frame is repeated, and each entry adds one to its pendingEncode.
     */
    BlockingQueue<FrameSlot> frameQueue;
    
    /**
     * Created by the first setLastRenderedFrame call and null until then, so stop() before any
     * input does nothing.
     */
    private QueueThreadRunnable queueThreadRunnable = null;
    /**
     * Holds the caller's array itself rather than a copy; slots copy the bytes out of it under
     * this buffer's monitor.
     */
    byte[] lastRenderedFrameReference = new byte[0];
    /**
     * SystemClock.elapsedRealtime() in milliseconds when the latest input arrived; each slot
     * copies it as its frame time.
     */
    long lastRenderedFrameTime;
    int fps;
    
    public FrameBuffer(int numberSlots, int fps)
    {
        this.frameQueue = new LinkedBlockingQueue<FrameSlot>();
        this.availableSlots = new ArrayList<FrameSlot>();
        if (numberSlots < MIN_SLOTS)
        {
            throw new IllegalStateException("[" + TAG + "] Slots number must be higher than 1");
        }
        for (int i = 0; i < numberSlots; i++)
        {
            // Each slot keeps a back-reference to this buffer so it can read the latest frame
            // under the same lock.
            FrameSlot fs = new FrameSlot(this, i);
            availableSlots.add(fs);
        }
        this.fps = fps;
    }
    
    public void setLastRenderedFrame(byte[] lastYuvFrameInput)
    {
        RecordingReportHelper.newInputFrame();
        
        synchronized (this)
        {
            
            if (Settings.DEBUG_LOGS)
                Log.d(TAG, new StringBuilder("[" + TAG + "] Updating last YUV input buffer reference of ").append(lastYuvFrameInput.length).append(" bytes").toString());
            
            // The reference and the timestamp change together under this monitor, the same lock
            // copyLastRenderedFrame takes, so a slot never pairs a new array with an old time.
            this.lastRenderedFrameReference = lastYuvFrameInput;
            lastRenderedFrameTime = SystemClock.elapsedRealtime();
        }

        // First time that we render. Start the queue thread
        if (queueThreadRunnable == null)
        {
            // The queue thread starts on the first input so pacing is anchored to a real frame;
            // its first pass queues a frame at once because frameIndex is still zero.
            queueThreadRunnable = new QueueThreadRunnable(this);
            new Thread(queueThreadRunnable).start();
        }
    }

    public FrameSlot getNextFrameSlot()
    {
        // Non-blocking: returns null when nothing is queued.
        return frameQueue.poll();
    }
    
    public int size(){
        // Counts queue entries, which may include the same slot more than once.
        return frameQueue.size();
    }
    
    public void stop(){
        // Blocks until the queue thread has left its loop, because QueueThreadRunnable.stop waits
        // on the mutex that run holds for its whole life.
        if(queueThreadRunnable != null){
            queueThreadRunnable.stop();
        }
    }

    /**
     * Reusable holder for one copied frame; pendingEncode counts how many queue entries still
     * refer to it, and the slot is handed out again only at zero.
     */
    public static class FrameSlot
    {
        private Integer pendingEncode;
        private byte[] frameBuffer;
        private long frameTime;
        private int id;
        final FrameBuffer buffer;
        
        public FrameSlot(FrameBuffer frameBuffer, int id)
        {
            this.buffer = frameBuffer;
            pendingEncode = 0;
            this.id = id;
        }
        
        
        public int getId()
        {
            return id;
        }
        
        public byte[] getFrameBuffer()
        {
            return frameBuffer;
        }
        
        
        public long getFrameTime()
        {
            return frameTime;
        }
        
        public int getPendingEncode()
        {
            synchronized (this)
            {
                return pendingEncode;
            }
        }
        
        public void incrementPendingEncode()
        {
            synchronized (this)
            {
                pendingEncode++;
            }
        }
        
        public void decrementPendingEncode()
        {
            
            synchronized (this)
            {
                pendingEncode--;
            }
            
        }
        
        /**
         * Copies the buffer's latest frame into this slot's own array, allocating only when the
         * slot is empty or the input length differs, so repeated copies of same-sized frames reuse
         * the array. Because it runs under the FrameBuffer monitor, the bytes and frameTime always
         * come from the same setLastRenderedFrame call.
         */
        public void copyLastRenderedFrame()
        {
            synchronized (this.buffer)
            {
                long start = SystemClock.elapsedRealtime();
                
                if (frameBuffer == null || frameBuffer.length != buffer.lastRenderedFrameReference.length)
                {
                    if (Settings.DEBUG_LOGS)
                        Log.d(FrameBuffer.TAG, new StringBuilder("[" + FrameBuffer.TAG + "] Allocating memory for slot ").append(id).toString());
                    frameBuffer = new byte[buffer.lastRenderedFrameReference.length];
                }
                System.arraycopy(buffer.lastRenderedFrameReference, 0, frameBuffer, 0, buffer.lastRenderedFrameReference.length);
                this.frameTime = this.buffer.lastRenderedFrameTime;
                
                if (Settings.DEBUG_LOGS)
                {
                    long copyTime = SystemClock.elapsedRealtime() - start;
                    Log.d(FrameBuffer.TAG, new StringBuilder("[" + FrameBuffer.TAG + "] Updating last YUV input buffer on slot ").append(id).append(", it takes ").append(copyTime).append(" ms.").toString());
                }
            }
        }
        
        
    }

    /**
     * Pacing loop run on its own thread; it alone writes frameIndex, firstFrameTime and
     * lastQueuedSlot, so these need no locking.
     */
    static class QueueThreadRunnable implements Runnable
    {
        
        /**
         * Sentinel meaning no frame has been queued yet; also used for an unset previous frame
         * time.
         */
        private static final long NO_TIME = -1;
        private static final int DEFAULT_DELAY_WAIT_FOR_NEXT_FRAME = 5; // In ms
        
        /**
         * Held by run for its entire loop; stop() synchronizes on it only to wait for run to
         * return.
         */
        private Object stopMutex;
        /**
         * Volatile so that the write in stop() from another thread is seen by the loop.
         */
        private volatile boolean stop;
        
        private long firstFrameTime;
        private long frameIndex;
        private FrameSlot lastQueuedSlot;
        
        final FrameBuffer buffer;
        
        QueueThreadRunnable(FrameBuffer fb)
        {
            this.buffer = fb;
            stopMutex = new Object();
            stop = false;
            firstFrameTime = NO_TIME;
            frameIndex = 0;
            lastQueuedSlot = null;
        }
        
        /**
         * Returns the lowest-index slot with no pending encodes, or null when all are queued or in
         * use; for example, counts {1,0,0} give slot 1.
         */
        private FrameSlot getFreeFrameSlot()
        {
            for (int i = 0; i < buffer.availableSlots.size(); i++)
            {
                if (buffer.availableSlots.get(i).getPendingEncode() == 0) { return buffer.availableSlots.get(i); }
            }
            return null;
        }
        
        /**
         * Increments the count before adding the slot, so getFreeFrameSlot cannot hand out a slot
         * that is in the queue. The first slot ever queued fixes firstFrameTime from its input
         * time, and every later threshold is measured from that time.
         */
        private void enqueueFrameSlot(FrameSlot fs)
        {

            RecordingReportHelper.queueFrame(fs.getFrameTime());

            if (Settings.DEBUG_LOGS)
                Log.d(FrameBuffer.TAG, new StringBuilder("[" + FrameBuffer.TAG + "] Insert frame ").append(frameIndex).append(" from slot ").append(fs.getId()).append(" to the queue").toString());
            fs.incrementPendingEncode();
            buffer.frameQueue.add(fs);
            lastQueuedSlot = fs;
            frameIndex++;
            if (firstFrameTime == NO_TIME)
            {
                firstFrameTime = fs.getFrameTime();
            }
        }
        
        /**
         * Catch-up loop: if the elapsed time has already passed the threshold for frameIndex+1,
         * the thread is more than one frame behind. It then re-queues the last slot, with the same
         * bytes and frame time, and each pass raises frameIndex until the threshold moves past the
         * elapsed time. Nothing happens before the first frame, while lastQueuedSlot is still
         * null.
         */
        private void repeatPreviousFrameIfNeeded()
        {
            while (frameIndex != 0 && SystemClock.elapsedRealtime() - firstFrameTime > EncoderUtils.computePresentationTimeInMilliseconds(frameIndex + 1, buffer.fps))
            {
                RecordingReportHelper.addRepeatedFrameBecauseQueueThreadSleepToMuch();
                enqueueFrameSlot(lastQueuedSlot);
            }
        }

        private void enqueueLastFrameIfMatchTime()
        {
            // Index 0 is due at once; any later index is due once the elapsed time passes the
            // threshold for the frame about to be queued.
            if (frameIndex == 0 || SystemClock.elapsedRealtime() - firstFrameTime > EncoderUtils.computePresentationTimeInMilliseconds(frameIndex, buffer.fps))
            {
                FrameSlot fs = getFreeFrameSlot();
                
                if (fs != null)
                {
                    // Read before copying because, when no new input arrived, the copy carries the
                    // same frame time as the previous slot; that match is how a repeat is
                    // detected.
                    long previousFrameTime;
                    if (lastQueuedSlot == null)
                    {
                        previousFrameTime = NO_TIME;
                    }
                    else
                    {
                        previousFrameTime = lastQueuedSlot.getFrameTime();
                    }
                    fs.copyLastRenderedFrame();
                    if (previousFrameTime != NO_TIME && previousFrameTime == fs.getFrameTime())
                    {
                        RecordingReportHelper.addRepeatedFrameBecauseNoNewInputFrame();
                    }
                }
                else
                {
                    // With every slot busy, the previous slot is queued again and its
                    // pendingEncode rises a second time, so this frame time still gets an entry.
                    RecordingReportHelper.addRepeatedFrameBecauseNoFreeSlot();
                    fs = lastQueuedSlot;
                }
                
                enqueueFrameSlot(fs);
            }
        }
        
        public void run()
        {
            // Background priority so pacing work yields to foreground threads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            
            // Used only in the debug log line below.
            long targetFrametime = EncoderUtils.computePresentationTimeInMilliseconds(1, buffer.fps);
            
            synchronized (stopMutex)
            {
                long time = NO_TIME;
                while (true)
                {
                    if (time != NO_TIME && Settings.DEBUG_LOGS)
                        Log.d(FrameBuffer.TAG, new StringBuilder("[" + FrameBuffer.TAG + "] Wake up frameQueue thread. It was sleeping ").append(SystemClock.elapsedRealtime() - time).append(" ms. Target is ").append(targetFrametime).toString());
                    
                    // 1. Check if we need to copy a frame
                    repeatPreviousFrameIfNeeded();
                    
                    // 2. Copy a frame if difference between first frame time and current time match with the computed Presentation Time
                    enqueueLastFrameIfMatchTime();
                    
                    // Checked after both steps, so a stop request still lets the current pass
                    // queue any due frame.
                    if (stop)
                    {
                        return;
                    }
                    
                    try
                    {
                        time = SystemClock.elapsedRealtime();
                        
                        // Fixed polling interval; frames are timed by comparing elapsed time with
                        // thresholds, not by the length of this sleep.
                        Thread.sleep(DEFAULT_DELAY_WAIT_FOR_NEXT_FRAME);
                        
                    }
                    catch (InterruptedException e)
                    {
                        Log.e(FrameBuffer.TAG, "[" + FrameBuffer.TAG + "] Something happen while sleep the frameQueue thread", e);
                        e.printStackTrace();
                    }
                    
                }
            }
            
        }
        
        /**
         * Sets the flag and then blocks on stopMutex. Since run holds that lock until it returns,
         * the caller waits for the queue thread to finish at most one sleep plus one pass.
         */
        public void stop()
        {
            // 1. Set stop variable
            stop = true;
            
            // 2. Wait until thread is done with their job
            synchronized (stopMutex)
            {
            }
        }
        
    }
}
