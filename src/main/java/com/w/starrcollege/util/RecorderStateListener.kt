/*
 * Callback contract for the recorder: recordState gets START, FINISH or FAIL with an optional
 * path, while playState and playProgress carry playback codes and a count, both defaulting to
 * nothing.
 */
package com.w.starrcollege.util

interface RecorderStateListener {
    companion object {
        const val START = 0x01
        const val FINISH = 0x02
        const val FAIL = 0x03

        /** 开始播放 */
        const val PLAYING: Int = 10

        /** 播放结束 */
        const val PLAY_FINISH: Int = 11

        /** 播放失败 */
        const val PLAY_ERROR: Int = 12
    }


    fun recordState(code: Int, audioPath: String? = null)

    fun playState(code: Int) {

    }

    /**
     * 播放进度
     */
    fun playProgress(position: Int) {

    }

}
