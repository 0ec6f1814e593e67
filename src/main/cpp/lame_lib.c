/*
 * liblame_lib: NativeLib's JNI functions over LAME (Debian's libmp3lame): 16-bit PCM or WAV to MP3.
 */
#include <jni.h>
#include <stdio.h>
#include <lame/lame.h>

static lame_global_flags *lame;

JNIEXPORT void JNICALL Java_com_oblafen_nativelib_NativeLib_pcmToMp3JNIDestroy(JNIEnv *env, jobject obj) {
    if (lame) lame_close(lame);
    lame = NULL;
}

/* Encodes interleaved little-endian 16-bit samples read from in after skip bytes; 0 on success. */
static int encode(JNIEnv *env, jobject obj, jstring inPath, jstring outPath, jint rate, jint channels, jint bitRate, long skip) {
    const char *inName = (*env)->GetStringUTFChars(env, inPath, NULL);
    const char *outName = (*env)->GetStringUTFChars(env, outPath, NULL);
    FILE *in = fopen(inName, "rb"), *out = fopen(outName, "wb");
    int result = -1;
    if (in && out && fseek(in, skip, SEEK_SET) == 0) {
        Java_com_oblafen_nativelib_NativeLib_pcmToMp3JNIDestroy(env, obj);
        lame = lame_init();
        lame_set_in_samplerate(lame, rate);
        lame_set_num_channels(lame, channels);
        lame_set_brate(lame, bitRate >= 1000 ? bitRate / 1000 : bitRate); /* LAME takes kbps */
        if (lame_init_params(lame) >= 0) {
            short pcm[8192];
            unsigned char mp3[8192 * 2 + 7200];
            size_t frames;
            int n = 0;
            while ((frames = fread(pcm, 2 * channels, 8192 / channels, in)) > 0 && n >= 0) {
                n = channels == 1 ? lame_encode_buffer(lame, pcm, pcm, (int) frames, mp3, sizeof mp3)
                                  : lame_encode_buffer_interleaved(lame, pcm, (int) frames, mp3, sizeof mp3);
                if (n > 0) fwrite(mp3, 1, n, out);
            }
            if (n >= 0) {
                n = lame_encode_flush(lame, mp3, sizeof mp3);
                if (n > 0) fwrite(mp3, 1, n, out);
                result = n >= 0 ? 0 : -1;
            }
        }
    }
    if (in) fclose(in);
    if (out) fclose(out);
    (*env)->ReleaseStringUTFChars(env, inPath, inName);
    (*env)->ReleaseStringUTFChars(env, outPath, outName);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_oblafen_nativelib_NativeLib_getVersion(JNIEnv *env, jobject obj) {
    return (*env)->NewStringUTF(env, get_lame_version());
}

JNIEXPORT void JNICALL Java_com_oblafen_nativelib_NativeLib_convert(JNIEnv *env, jobject obj, jstring wav, jstring mp3,
        jint rate, jint channels, jint bitRate) {
    encode(env, obj, wav, mp3, rate, channels, bitRate, 44); /* past the canonical WAV header */
}

JNIEXPORT jint JNICALL Java_com_oblafen_nativelib_NativeLib_pcmToMp3JNI(JNIEnv *env, jobject obj, jstring pcm, jstring mp3,
        jint rate, jint channels, jint bitRate) {
    return encode(env, obj, pcm, mp3, rate, channels, bitRate, 0);
}
