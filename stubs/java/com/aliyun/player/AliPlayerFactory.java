// Stand-in for the Aliyun player's factory (not served; a video renderer). The player it makes draws
// nothing: it plays a clock on the main looper, reporting states, the position each second and the end.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.VidAuth;

import org.json.JSONObject;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new ClockPlayer();
    }

    static class ClockPlayer implements AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PlayerConfig config = new PlayerConfig();
        private OnErrorListener onError;
        private OnPreparedListener onPrepared;
        private OnStateChangedListener onState;
        private OnCompletionListener onCompletion;
        private OnInfoListener onInfo;
        private VidAuth source;
        private long duration, position;
        private int state = idle;
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                position = Math.min(position + 1000, duration);
                if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
                if (position >= duration) {
                    setState(completion);
                    if (onCompletion != null) onCompletion.onCompletion();
                } else if (state == started) { // a listener may have paused or stopped it
                    handler.postDelayed(this, 1000);
                }
            }
        };

        private void setState(int newState) {
            state = newState;
            if (newState != started) handler.removeCallbacks(tick);
            if (onState != null) onState.onStateChanged(newState);
        }

        @Override public void setScaleMode(ScaleMode mode) { }
        @Override public void setOnErrorListener(OnErrorListener l) { onError = l; }
        @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
        @Override public void setOnStateChangedListener(OnStateChangedListener l) { onState = l; }
        @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
        @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
        /**
         * Ignored, so onLoadingBegin, onLoadingProgress and onLoadingEnd never fire, unlike the
         * Aliyun player, which reports buffering through them.
         */
        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { }
        /**
         * Ignored, like setScaleMode and surfaceChanged, so no frame is ever drawn, unlike the
         * Aliyun player, which renders video onto this surface.
         */
        @Override public void setSurface(Surface surface) { }
        @Override public void surfaceChanged() { }
        @Override public void setTraceId(String traceId) { }
        @Override public PlayerConfig getConfig() { return config; }
        @Override public void setConfig(PlayerConfig config) { this.config = config; }
        @Override public void setDataSource(VidAuth source) { this.source = source; }

        /** The play auth carries the video's length (seconds) as JSON; without one there is nothing to play. */
        @Override
        public void prepare() {
            handler.removeCallbacks(tick);
            position = 0;
            try {
                // The Aliyun player learns the length from the media it loads; in this stub it
                // comes only from the play auth's duration field.
                duration = new JSONObject(source.getPlayAuth()).getLong("duration") * 1000;
            } catch (Exception e) {
                if (onError != null) onError.onError(new ErrorInfo(-1, "no playable source: " + e.getMessage()));
                setState(error);
                return;
            }
            handler.post(() -> {
                setState(prepared);
                if (onPrepared != null) onPrepared.onPrepared();
            });
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == completion) {
                setState(started);
                handler.postDelayed(tick, 1000);
            }
        }

        @Override public void pause() { if (state == started) setState(paused); }
        @Override public void stop() { if (state != idle) setState(stopped); }
        @Override public void release() { handler.removeCallbacks(tick); state = idle; }
        @Override public void seekTo(long position) { seekTo(position, SeekMode.Inaccurate); }
        @Override public void seekTo(long position, SeekMode mode) { this.position = Math.max(0, Math.min(position, duration)); }
        @Override public long getDuration() { return duration; }
    }
}
