/*
 * Records stereo 16-bit PCM from the microphone on a pool thread into a timestamped file under the
 * cache audio folder, then writes a byte-swapped copy to a temp file and passes that to a native
 * routine to make an MP3, reporting START, FINISH or FAIL through the listener. Playback reads PCM
 * files back in chunks into an AudioTrack on pool threads, posting play state and a
 * once-per-second progress count to the main thread. isRecording and isPlaying are volatile flags
 * shared between caller and pool threads: stopRecord clears the first to end the read loop, and
 * playPcmData returns at once while the second is set. releaseAudio frees the recorder and
 * replaces the pool.
 */
package com.w.starrcollege.util

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.Log
import android.widget.Toast
import com.oblafen.nativelib.NativeLib
import com.w.starrcollege.StarApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object RecorderAudioManager {
    const val TAG = "RecorderAudio"
    @Volatile
    private var isRecording = false
    /**
     * Holds the context of the latest recording only for showToast; being weak, it does not keep
     * that context from being collected.
     */
    private var weakReference: WeakReference<Context>? = null
    /**
     * recordState is called on the pool thread, while playState and playProgress are called on the
     * main thread through mHandler.
     */
    var listener: RecorderStateListener? = null
    @Volatile
    private var isPlaying = false
    /**
     * The track of the playback in progress; it is set back to null when playback ends, so a later
     * stopPlay does nothing to it.
     */
    private var player: AudioTrack? = null
    /**
     * Kept after the recording loop ends and released only in releaseAudio.
     */
    var audioRecord: AudioRecord? = null
    /**
     * Cleared and given the new file on each recording, so it holds at most the latest one;
     * playPcm(true) plays each entry.
     */
    private val filePathList: ArrayList<File> = ArrayList(2)
    /**
     * The raw PCM of the latest recording, not the MP3, and the file that playAllRecord and
     * playPcm(false) read.
     */
    var recordFile: File? = null
        private set
    // 播放进度 MSG id
    private const val PROGRESS_FLAG: Int = 0x01

    /** 播放位置 */
    private var playPosition: Int = 0

    /**
     * Read by recording, playback and the native encode alike, so a recording plays back at the
     * rate it was made only while this stays unchanged.
     */
    var sampleRateInHz = 16000
    /**
     * Only playAllRecord reads this; recording and playPcmData use the stereo constants directly.
     */
    var channelConfiguration = AudioFormat.CHANNEL_IN_STEREO
    var audioEncoding = AudioFormat.ENCODING_PCM_16BIT
    /**
     * Main-thread handler used only for toasts; releaseAudio drops whatever it still has queued.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Three core threads let a recording loop and playback tasks run together. releaseAudio shuts
     * this pool down and puts a fresh one in its place for later tasks.
     */
    var threadPoolExecutor: ThreadPoolExecutor? = newPool()

    /**
     * Three core threads, up to five in all, with extra threads ending after a minute idle and
     * room for ten queued tasks; past that, execute throws RejectedExecutionException.
     */
    private fun newPool() = ThreadPoolExecutor(
        3, 5, 1L,
        TimeUnit.MINUTES,
        LinkedBlockingDeque(10)
    )

    /**
     * Evaluated once, when the object is first used; recordings go in its audio subfolder.
     */
    val audioFilePath = StarApplication.application.cacheDir?.absolutePath

    /**
     * Each PROGRESS_FLAG message raises playPosition by one and reports it, then schedules the
     * next one second later while isPlaying holds, so the count is roughly seconds played.
     */
    private val mHandler: Handler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            if (msg.what == PROGRESS_FLAG) {// 防止不是自己发送的消息也处理了
                listener?.playProgress(++playPosition)
                if (isPlaying) {
                    sendUpdateProgress()
                }
            }
            // Returning true marks every message as handled, including ones with other ids.
            true
        })

    /**
     * Returns at once; the recording itself runs on a pool thread until stopRecord or
     * setRecord(false) clears the flag.
     */
    fun startRecord(context: Context) {
        if (isRecording) {
            Log.e(TAG, "startRecord: 正在录音中")
            return
        }
        // Set before the task runs, so a second start is refused and a stopRecord that comes while
        // the recorder is still being set up is not overwritten.
        isRecording = true
        threadPoolExecutor!!.execute { startRecordReal(context) }
    }

    /**
     * Blocks its thread for the whole recording and encode, so it is run from the pool by
     * startRecord rather than called directly.
     */
    fun startRecordReal(context: Context) {
        weakReference = WeakReference(context)
        Log.e(TAG, "开始录音")
        val timeFormat = "yyyy-MMdd-HHmmss"
        // The name has one-second resolution, so two recordings started in the same second share a
        // name and the delete below replaces the earlier file.
        val timeCurrent = DateFormat.format(timeFormat, Calendar.getInstance(Locale.getDefault()))
        val pcmName = "$timeCurrent.pcm"


        // mkdir makes only this last folder level, relying on the cache directory already
        // existing.
        val file = File(audioFilePath, "/audio/")
        if (!file.exists()) {
            file.mkdir()
        }
        val absolutePath = file.absolutePath
        Log.e(TAG, absolutePath)
        recordFile = File(absolutePath, pcmName)
        Log.e(TAG, "生成文件$recordFile")

        if (recordFile!!.exists()) {
            recordFile!!.delete()
            Log.e(TAG, "删除文件")
        }
        try {
            recordFile!!.createNewFile()
            Log.e(TAG, "创建文件")
        } catch (e: IOException) {
            Log.e(TAG, "未能创建")
            isRecording = false
            // Thrown before the try below, so the listener gets no FAIL here; the flag is reset so
            // a new start is accepted.
            throw IllegalStateException("未能创建$recordFile")
        }
        filePathList.clear()
        filePathList.add(recordFile!!)

        // 开始录音
        listener?.recordState(RecorderStateListener.START, recordFile?.path)

        try {
            val dos = DataOutputStream(
                BufferedOutputStream(
                    FileOutputStream(
                        recordFile
                    )
                )
            )
            // 获取录音机缓冲区大小
            val bufferSize = AudioRecord.getMinBufferSize(
                sampleRateInHz,
                AudioFormat.CHANNEL_IN_STEREO,
                audioEncoding
            )
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRateInHz,
                AudioFormat.CHANNEL_IN_STEREO,
                audioEncoding,
                bufferSize
            )
            // getMinBufferSize counts bytes, while this array holds that many shorts, so each read
            // asks for up to twice the minimum buffer's byte count.
            val buffer = ShortArray(bufferSize)

            audioRecord!!.startRecording()
            Log.e(TAG, "开始录音-start")
            // writeShort stores each sample high byte first, so the file is big-endian PCM.
            while (isRecording) {
                val bufferReadResult = audioRecord!!.read(buffer, 0, bufferSize)
                // A negative error code from read makes this range empty, so nothing is written on
                // that pass.
                for (i in 0 until bufferReadResult) {
                    dos.writeShort(buffer[i].toInt())
                }
            }
            // Reached only after the flag is cleared; pauseAudio stops the recorder without
            // clearing it, leaving the loop running.
            audioRecord!!.stop()
            Log.e(TAG, "开始录音-end")
            dos.close()

            // Stamped with the stop time, so the MP3 name usually differs from the PCM name.
            val mp3Name =
                DateFormat.format(timeFormat, Calendar.getInstance(Locale.getDefault())).toString() + ".mp3"
            val mp3Path = "$absolutePath/$mp3Name"
            // Swaps each byte pair: bytes 0x12 0x34 are read as the little-endian short 0x3412,
            // and writeShort emits 0x34 0x12.
            val littleEndianPath = bigtolittle(recordFile?.path)
            Log.e(TAG, "录音完成 开始转码: ${recordFile?.path}")
            // FINISH is sent with the MP3 path only after this native call returns on the same
            // thread.
            NativeLib.pcmToMp3JNI(
                littleEndianPath,
                mp3Path,
                sampleRateInHz,
                2,
                48000
            )
            Log.e(TAG,"转码完成: $mp3Path")
            listener?.recordState(RecorderStateListener.FINISH, mp3Path)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "录音失败")
            // Any failure in setup, reading or encoding lands here: the flag is reset, a toast is
            // shown and FAIL is sent without a path.
            isRecording = false
            showToast("录音失败")
            listener?.recordState(RecorderStateListener.FAIL)
        }
    }

    /**
     * Runs on the caller's thread and loads the whole file at once, two bytes per sample, before
     * one blocking write.
     */
    fun playAllRecord() {
        if (recordFile == null) return
        val musicLength = (recordFile!!.length() / 2).toInt()
        val music = ShortArray(musicLength)

        try {
            val inputStream = FileInputStream(recordFile)
            val bufferedInputStream = BufferedInputStream(inputStream)
            val dataInputStream = DataInputStream(bufferedInputStream)

            var i = 0
            while (dataInputStream.available() > 0) {
                music[i] = dataInputStream.readShort()
                i++
            }

            //todo 目前就一个问题，数据长，全部一次性加载，有内存溢出风险，待解决
            dataInputStream.close()

            // The track buffer is sized to the whole file in bytes, musicLength times two.
            val audioTrack = AudioTrack(
                AudioManager.STREAM_MUSIC, sampleRateInHz,
                channelConfiguration, audioEncoding,
                musicLength * 2,
                AudioTrack.MODE_STREAM
            )
            audioTrack.play()
            audioTrack.write(music, 0, musicLength)
            audioTrack.stop()
        } catch (t: Throwable) {
            Log.e(TAG, "播放失败")
            showToast("播放失败")
        }
    }

    /**
     * With true, one task is submitted per file in filePathList; a task finding isPlaying already
     * set returns without playing. Rejected tasks are caught below.
     */
    fun playPcm(isChecked: Boolean) {
        try {
            if (isChecked) {
                for (file in filePathList) {
                    threadPoolExecutor!!.execute { playPcmData(file) }
                }
            } else {
                threadPoolExecutor!!.execute { playPcmData(recordFile) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    /** 更新进度 */
    private fun sendUpdateProgress() {
        mHandler.sendEmptyMessageDelayed(PROGRESS_FLAG, 1000)
    }

    /**
     * The check-and-set of isPlaying keeps a second call from starting while one is marked as
     * playing.
     */
    fun playPcmData(pcmFile: File?) {
        if (isPlaying) {
            return
        }
        isPlaying = true

        Log.e(
            TAG,
            "打印线程" + Thread.currentThread().name + "  listener:" + listener
        )
        mHandler.post {
            Log.i(TAG, "playPcmData: play")
            listener?.playState(RecorderStateListener.PLAYING)
        }
        try {
            val dis = DataInputStream(
                BufferedInputStream(
                    FileInputStream(
                        pcmFile
                    )
                )
            )
            // 获取播放缓冲区大小
            val bufferSize = AudioTrack.getMinBufferSize(
                sampleRateInHz,
                AudioFormat.CHANNEL_OUT_STEREO,
                audioEncoding
            )
            player = AudioTrack(
                AudioManager.STREAM_MUSIC, sampleRateInHz,
                AudioFormat.CHANNEL_OUT_STEREO, audioEncoding,
                bufferSize, AudioTrack.MODE_STREAM
            )
            val buffer = ShortArray(bufferSize)
            // 零点进度
            playPosition = 0
            sendUpdateProgress()
            player?.play()
            // Each pass fills up to buffer.size shorts; a full buffer means more may follow. With
            // exactly buffer.size shorts left, the next pass writes zero and the loop ends.
            do {
                var i = 0
                while (dis.available() > 0 && i < buffer.size) {
                    buffer[i] = dis.readShort()
                    i++
                }
                player?.write(buffer, 0, i)
            } while (i == buffer.size)
            player?.stop()
            player?.release()
            // A released track throws on stop(), which stopPlay calls on delete, submit and pause.
            player = null
            dis.close()
            // Cleared before the finish post, so the progress handler stops scheduling itself.
            isPlaying = false
            mHandler.post {
                Log.i(TAG, "playPcmData: finish")
                mHandler.removeMessages(PROGRESS_FLAG)
                listener?.playState(RecorderStateListener.PLAY_FINISH)
            }
        } catch (e: Exception) {
            Log.e(TAG, "播放异常: " + e.message)
            showToast("播放异常！！！！")
            e.printStackTrace()
            isPlaying = false
            mHandler.removeMessages(PROGRESS_FLAG)
            mHandler.post { listener?.playState(RecorderStateListener.PLAY_ERROR) }
        }
    }

    /**
     * Leaves isPlaying set: the playing thread clears it when its loop ends or throws, and with
     * player null its remaining writes are skipped.
     */
    fun stopPlay() {
        player?.stop()
        player?.release()
        player = null
        mHandler.removeMessages(PROGRESS_FLAG)
        mHandler.post {
            Log.i(TAG, "playPcmData: finish")
            listener?.playState(RecorderStateListener.PLAY_FINISH)
        }
    }

    /**
     * Same flag startRecord checks; false ends the recording loop just as stopRecord does.
     */
    fun setRecord(isRecording: Boolean) {
        this.isRecording = isRecording
    }

    fun stopRecord() {
        isRecording = false
    }

    /**
     * Stops the recorder but not the loop, since isRecording stays set.
     */
    fun pauseAudio() {
        audioRecord?.stop()
    }

    /**
     * The old pool finishes its running tasks; the fresh one starts its threads only with the next
     * task, so a later startRecord or playPcm still runs.
     */
    fun releaseAudio() {
        // The recorder is released but the field keeps the reference until the next recording
        // replaces it.
        if (audioRecord != null) audioRecord!!.release()

        handler?.removeCallbacksAndMessages(null)
        threadPoolExecutor?.shutdown()
        threadPoolExecutor = newPool()
    }

    /**
     * Posts to the main thread because it is called from pool threads; it shows nothing once the
     * context has been collected.
     */
    private fun showToast(msg: String) {
        if (null != weakReference?.get())
            handler.post { Toast.makeText(weakReference!!.get(), msg, Toast.LENGTH_LONG).show() }
    }

    /**
     * Reads the whole file into one array sized by available(), then writes the byte-swapped copy
     * to a new temp file and returns its path.
     */
    fun bigtolittle(fileName: String?): String {
        val pcm = File(fileName)
        var fis = FileInputStream(pcm)
        val dataLength = fis.available()
        val b = ByteArray(dataLength)
        var k = dataLength
        while (k > 0) {
            val c = fis.read(b, 0, dataLength)
            if (c == -1) break
            k -= c
        }
        val byteBuffer = ByteBuffer.wrap(b, 0, dataLength)
        // Views the bytes as little-endian shorts; an odd last byte is left out of the count.
        val shortBuffer: ShortBuffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        var j = dataLength / 2
        val shorts = ShortArray(j)
        shortBuffer.get(shorts, 0, j)
        val tempFile = File.createTempFile("pcm", null)
        val tempPath = tempFile.path
        val dos = DataOutputStream(BufferedOutputStream(FileOutputStream(tempFile)))
        j = 0
        while (j < dataLength / 2) {
            dos.writeShort(shorts[j].toInt())
            j++
        }
        dos.close()
        Log.d("gg", "bigtolittle: =" + j)
        return tempPath
    }
}
