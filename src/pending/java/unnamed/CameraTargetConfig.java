package unnamed;

/** Config holding the target name and target class options. */
public interface CameraTargetConfig<T> extends androidx.camera.core.impl.t {

    /** Option: camerax.core.target.name */
    androidx.camera.core.impl.i.a<String> OPTION_TARGET_NAME =
            androidx.camera.core.impl.i.a.a("camerax.core.target.name", String.class);
    /** Option: camerax.core.target.class */
    androidx.camera.core.impl.i.a<Class<?>> OPTION_TARGET_CLASS =
            androidx.camera.core.impl.i.a.a("camerax.core.target.class", Class.class);

    /**
     * Reads the value stored under OPTION_TARGET_NAME.
     */
    String getTargetName();

    /**
     * Returns the stored target name, or defaultValue when the config holds none.
     */
    String resolveTargetName(String defaultValue);
}
