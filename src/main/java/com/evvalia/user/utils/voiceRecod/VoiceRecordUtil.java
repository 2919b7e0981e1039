/*
 * Records microphone audio into a raw PCM temp file and plays that file back, all through one
 * shared instance. startRecording creates the file and starts a background task. That task reads
 * 16-bit mono samples at 11025 Hz and writes each one big-endian with DataOutputStream, with no
 * header, until stopRecording or startPlaying clears the volatile recording flag. startPlaying
 * starts a second task that reads recordFile back with DataInputStream and streams it to an
 * AudioTrack with the same rate, channel and encoding, so a recording must exist before playback.
 */
package com.evvalia.user.utils.voiceRecod;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class VoiceRecordUtil {
    /**
     * Eagerly created singleton, so every caller shares recordFile, the tasks and the flags below.
     */
    private static VoiceRecordUtil instance = new VoiceRecordUtil();
    int audioSource = MediaRecorder.AudioSource.MIC;

    public static VoiceRecordUtil getInstance() {
        return instance;
    }

    private VoiceRecordUtil() {
    }

    int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    File recordFile = null;
    RecordAudioTask recordTask = null;
    PlayAudio playTask = null;
    private boolean playing = false;
    /**
     * Volatile because the caller's thread clears it while the background recording loop polls it.
     */
    private volatile boolean recording = false;
    /**
     * Used by both AudioRecord and AudioTrack; the raw file stores no rate, so both sides depend
     * on this one value.
     */
    private int sampleRate = 11025;

    public void stopRecording() {
        recording = false;
    }

    /**
     * Each call creates a new uniquely named .pcm file in the external storage root and replaces
     * recordFile, so earlier recordings are no longer returned by getRecordFile; a creation
     * failure is printed and rethrown before any task starts.
     */
    public void startRecording() throws IOException {

        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        path.mkdirs();

        try {
            recordFile = File.createTempFile("recording", ".pcm", path);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        recordTask = new RecordAudioTask();
        recordTask.execute();
    }

    public File getRecordFile() {
        return recordFile;
    }

    /**
     * Clearing recording ends the recording loop if one is running, then playback of recordFile
     * starts on its own task.
     */
    public void startPlaying() {
        recording = false;
        playTask = new PlayAudio();
        playTask.execute();
    }

    /***
     * 音频录制线程
     */
    private class RecordAudioTask extends AsyncTask<Void, Integer, Void> {
        /**
         * Sets the flag itself on the background thread, then loops reading the microphone and
         * appending samples until the flag is cleared; the finally block releases the recorder and
         * closes the stream whether the loop ends normally or by exception.
         */
        @Override
        protected Void doInBackground(Void... arg0) {

            recording = true;
            DataOutputStream dos = null;
            AudioRecord record = null;
            try {

                dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(recordFile)));

                int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                record = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
                // The minimum size is in bytes but is used as a count of shorts, so each read asks
                // for up to bufferSize samples.
                short[] buffer = new short[bufferSize];
                record.startRecording();
                int r = 0;
                while (recording) {
                    int bufferReadResult = record.read(buffer, 0, buffer.length);

                    // Only the count actually read is written, so a short read writes fewer
                    // samples and a negative result writes none; each short becomes two big-endian
                    // bytes.
                    for (int i = 0; i < bufferReadResult; i++) {
                        try {
                            dos.writeShort(buffer[i]);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    publishProgress(r);

                    r++;
                }

                record.stop();
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (record != null) {
                    record.release();
                }
                if (dos != null) {
                    try {
                        dos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

        }

    }

    /***
     * 音频播放线程
     */
    private class PlayAudio extends AsyncTask<Void, Integer, Void> {
        /**
         * Reads the file as big-endian shorts, matching the writer, and feeds a streaming
         * AudioTrack chunk by chunk; if the file is missing it returns before a track is created.
         */
        @Override
        protected Void doInBackground(Void... params) {

            playing = true;

            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);

            // getMinBufferSize returns bytes, so for 1024 bytes the buffer holds 256 shorts, which
            // is 512 bytes per write.
            short[] buffer = new short[bufferSize / 4];

            DataInputStream dis = null;
            try {
                dis = new DataInputStream(new BufferedInputStream(new FileInputStream(recordFile)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
            //开始播放
            track.play();
            try {
                // Ends when no buffered bytes remain or playing is cleared; i holds how many
                // samples the inner loop read, so a short final chunk writes no stale data.
                while (playing && dis.available() > 0) {
                    int i = 0;
                    while (dis.available() > 0 && i < buffer.length) {
                        buffer[i] = dis.readShort();
                        i++;
                    }

                    track.write(buffer, 0, i);
                }

                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // In finally so the track is stopped and released even after an IOException.
                track.stop();
                track.release();
            }

            return null;
        }
    }
}
