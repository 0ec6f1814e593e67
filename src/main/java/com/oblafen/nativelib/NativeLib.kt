package com.oblafen.nativelib

object NativeLib {

    /**
     * Runs once, on the first access to NativeLib, so the library is loaded before any external
     * call.
     */
    init {
        System.loadLibrary("lame_lib")
    }

    /**
     * A native external function "getVersion()" to get the version of LAME
     */
    external fun getVersion(): String

    /**
     * A native external function to convert a '.wav' file into an '.mp3' file
     */
    external fun convert(wavFilePath: String, mp3FilePath: String, sampleRate: Int, channels: Int, bitRate: Int)

    external fun pcmToMp3JNIDestroy()

    external fun pcmToMp3JNI(pcmFilePath: String, mp3FilePath: String, sampleRate: Int, channels: Int, bitRate: Int): Int
}
