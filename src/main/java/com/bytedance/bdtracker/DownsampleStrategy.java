package com.bytedance.bdtracker;

/**
 * Each strategy gives a scale factor from source to requested size and a SampleMode; the four
 * shown here all return QUALITY.
 */
public abstract class DownsampleStrategy {
    /** Scales so that the whole image fits within the requested dimensions. */
    public static final DownsampleStrategy centerInside = new CenterInside();
    /** Scales so that the image covers the requested dimensions. */
    public static final DownsampleStrategy centerOutside = new CenterOutside();
    /** Like {@link #centerInside}, but never scales the image up. */
    public static final DownsampleStrategy noUpscaleCenterInside = new NoUpscaleCenterInside();
    /** Leaves the image's size unchanged. */
    public static final DownsampleStrategy noScale = new NoScale();

    /** Default DownsampleStrategy. */
    public static final DownsampleStrategy defaultStrategy = centerOutside;
    /** Option holding the DownsampleStrategy to use, defaulting to {@link #defaultStrategy}. */
    public static final Option<DownsampleStrategy> strategyOption =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy",
                    DownsampleStrategy.defaultStrategy);

    /**
     * Returns the desired {@link DownsampleStrategy.SampleMode} for the given source and requested
     * dimensions.
     */
    public abstract SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    /**
     * Returns the factor by which an image of the source dimensions is scaled for the requested
     * dimensions.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    public enum SampleMode {
        MEMORY,
        QUALITY,
    }

    public static class CenterInside extends DownsampleStrategy {

        @Override
        public SampleMode getSampleMode(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The smaller ratio makes both sides fit. For example, 400x200 into 100x100 gives
            // min(0.25, 0.5) = 0.25, which is 100x50. The division is in float, so a zero source
            // side gives Infinity or NaN instead of throwing.
            return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    }

    public static class CenterOutside extends DownsampleStrategy {

        @Override
        public SampleMode getSampleMode(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The larger ratio makes the image cover both sides. The same 400x200 into 100x100
            // gives 0.5, which is 200x100.
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }
    }

    public static class NoUpscaleCenterInside extends DownsampleStrategy {

        @Override
        public SampleMode getSampleMode(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // This caps the center-inside factor at 1. For example, 50x50 into 100x100 would be
            // 2.0 but returns 1.
            return Math.min(
                    1f, centerInside.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    }

    public static class NoScale extends DownsampleStrategy {

        @Override
        public SampleMode getSampleMode(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return SampleMode.QUALITY;
        }

        @Override
        public float getScaleFactor(
                int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            // The factor is always 1, whatever the dimensions.
            return 1f;
        }
    }
}
