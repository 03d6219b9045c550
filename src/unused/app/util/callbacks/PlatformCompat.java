/*
 * Static one-line wrappers over platform calls that the Android SDK added in API level 23, so
 * callers must check the device level before using any of them.
 */
package app.util.callbacks;

import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.os.StrictMode;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class PlatformCompat {
    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    /**
     * Lays out the characters from index 0 up to end, exclusive, wrapped to width pixels.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence charSequence, int end, TextPaint textPaint, int width) {
        return StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
    }

    /**
     * Centres layer index 1 with gravity 17, Gravity.CENTER. The drawable must hold at least two
     * layers.
     */
    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }

    /**
     * Sizes layer index 1, the same second layer that setLayerGravityCenter centres.
     */
    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    /**
     * A speed of 1.0 plays at normal rate.
     */
    public static void setSpeedNormal(PlaybackParams playbackParams) {
        playbackParams.setSpeed(1.0f);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    /**
     * The added spacing comes first and the multiplier second, matching StaticLayout.Builder's own
     * order.
     */
    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void setMaxLinesOf(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setTextAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsizeMode(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void setIncludePadding(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    /**
     * Stream 3 is AudioManager.STREAM_MUSIC, so this reports whether media playback is muted.
     */
    public static boolean isStreamMuted(AudioManager audioManager) {
        return audioManager.isStreamMute(3);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}
