package unnamed;

/** Additional options for loading GIFs. */
public final class GifOptions {

    /**
     * Options to control the format used to decode gifs.
     * Default: {@link DecodeFormat#DEFAULT}
     */
    public static final Option<DecodeFormat> decodeFormatOption =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

    /**
     * Option to disable gif animation.
     * Default: false
     */
    public static final Option<Boolean> disableAnimationOption =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
