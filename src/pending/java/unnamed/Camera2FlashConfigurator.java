/*
 * Flash handling for CameraX capture configurations. One method copies a capture config and forces
 * the flash off. The other reports whether any request in a list asks for torch mode. That check
 * only runs when a FlashModeQuirk was found at construction and the caller also asks for it.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.Iterator;
import java.util.List;

public class Camera2FlashConfigurator
{
    private final boolean hasFlashQuirk;
    
    public Camera2FlashConfigurator() {
        // Looked up once, so the result of this lookup stays fixed for the object's lifetime.
        this.hasFlashQuirk = (ViewModelRegistry.getViewModel(FlashModeQuirk.class) != null);
    }
    
    public CaptureConfig applyFlashOff(final CaptureConfig originalOptions) {
        final CaptureConfig.Builder mutableConfig = new CaptureConfig.Builder();
        mutableConfig.setTemplateType(originalOptions.getTemplateType());
        final Iterator<DeferrableSurface> iterator = originalOptions.getSurfaces().iterator();
        while (iterator.hasNext()) {
            mutableConfig.addSurface(iterator.next());
        }
        // The copy keeps the template type, every surface and all original options, and the flash
        // setting is then added on top of them.
        mutableConfig.addImplementationOptions(originalOptions.getImplementationOptions());
        final CaptureRequestOptions.Builder flashOptions = new CaptureRequestOptions.Builder();
        // 0 is CaptureRequest.FLASH_MODE_OFF.
        flashOptions.setCaptureRequestOption(CaptureRequest.FLASH_MODE, 0);
        mutableConfig.addImplementationOptions(flashOptions.build());
        return mutableConfig.build();
    }
    
    public boolean isTorchRequested(final List<CaptureRequest> list, final boolean shouldCheck) {
        if (this.hasFlashQuirk && shouldCheck) {
            final Iterator<CaptureRequest> iterator = list.iterator();
            while (iterator.hasNext()) {
                // A request without a FLASH_MODE entry yields null and is skipped.
                final Integer n = iterator.next().get(CaptureRequest.FLASH_MODE);
                // 2 is CaptureRequest.FLASH_MODE_TORCH
                if (n != null && n == 2) {
                    return true;
                }
            }
        }
        // Also reached for an empty list, or when either the quirk or the flag is absent.
        return false;
    }
}
