/*
 * Builds a PluginRegistry of camera Quirk objects by asking each candidate class, through its
 * static shouldLoad, whether it applies to the given characteristics. The checks run in a fixed
 * order and each passing class adds exactly one instance. The registry list therefore keeps that
 * order and is empty when no check passes.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import java.util.ArrayList;
import java.util.List;

public class RuleChainFactory {
    
    /**
     * Only FpsRangeSelector and Camera2Info receive the characteristics in their constructors. The
     * other rules are built with no arguments once their check passes.
     */
    public static PluginRegistry createRuleChain(String id, CameraCharacteristicsWrapper characteristics) {
        // A new list is created on each call, so registries built for different cameras never
        // share a list.
        List<Quirk> rules = new ArrayList<>();

        if (FpsRangeSelector.shouldLoad(characteristics))
            rules.add(new FpsRangeSelector(characteristics));

        if (CameraQuirk.shouldLoad(characteristics))
            rules.add(new CameraQuirk());

        if (FlashQuirk.shouldLoad(characteristics))
            rules.add(new FlashQuirk());

        if (Camera2Info.shouldLoad(characteristics))
            rules.add(new Camera2Info(characteristics));

        if (ZoomQuirk.shouldLoad(characteristics))
            rules.add(new ZoomQuirk());

        if (CaptureQuirk.shouldLoad(characteristics))
            rules.add(new CaptureQuirk());

        if (ExposureQuirk.shouldLoad(characteristics))
            rules.add(new ExposureQuirk());

        if (WhiteBalanceQuirk.shouldLoad(characteristics))
            rules.add(new WhiteBalanceQuirk());

        if (FocusModeQuirk.shouldLoad(characteristics))
            rules.add(new FocusModeQuirk());

        if (CameraLevelChecker.shouldLoad(characteristics))
            rules.add(new CameraLevelChecker());

        if (LegacyCameraCheck.shouldLoad(characteristics))
            rules.add(new LegacyCameraCheck());

        if (CameraHardwareInfo.shouldLoad(characteristics))
            rules.add(new CameraHardwareInfo());

        if (PreviewSizeQuirk.shouldLoad(characteristics))
            rules.add(new PreviewSizeQuirk());

        if (VideoQuirk.shouldLoad(characteristics))
            rules.add(new VideoQuirk());

        if (ThumbnailQuirk.shouldLoad(characteristics))
            rules.add(new ThumbnailQuirk());

        // Example: if only FlashQuirk and ZoomQuirk report true, the registry gets [FlashQuirk,
        // ZoomQuirk] in that order.
        return new PluginRegistry(rules);
    }

}
